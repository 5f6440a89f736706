/*
 * Binds the all-patients row of EmptyActivity to its onClick through a debouncing listener under a
 * given root view. The row is kept so that unbind can remove that listener.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class EmptyActivity_ViewBinding implements Unbinder {
  private EmptyActivity target;

  private View view2131231187;

  @UiThread
  public EmptyActivity_ViewBinding(EmptyActivity target) {
    // Searches from the window's decor view, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyActivity_ViewBinding(final EmptyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_all_patient, "method 'onClick'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231187.setOnClickListener(null);
    view2131231187 = null;
  }
}
