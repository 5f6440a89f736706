/*
 * Binds FollowUpMagActivity's two row layouts and sends a click on either one to its single
 * onClick(View), passing the tapped view so the activity can switch on its id. Each row is also
 * kept in its own field, so unbind can detach its listener after the activity's references are
 * cleared.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class FollowUpMagActivity_ViewBinding implements Unbinder {
  private FollowUpMagActivity target;

  /**
   * Holds the first clickable row until unbind removes its listener.
   */
  private View view2131231282;

  private View view2131231285;

  @UiThread
  public FollowUpMagActivity_ViewBinding(FollowUpMagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpMagActivity_ViewBinding(final FollowUpMagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView on the next line fails if the view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.my_follow_up, "field 'myFollowUp' and method 'onClick'");
    target.myFollowUp = Utils.castView(view, R.id.my_follow_up, "field 'myFollowUp'", LinearLayout.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself, which is what lets the single handler tell the two rows
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_template, "field 'myTemplate' and method 'onClick'");
    target.myTemplate = Utils.castView(view, R.id.my_template, "field 'myTemplate'", LinearLayout.class);
    view2131231285 = view;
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
    FollowUpMagActivity target = this.target;
    // A second call throws, because target is set to null on the line below during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFollowUp = null;
    target.myTemplate = null;

    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
  }
}
