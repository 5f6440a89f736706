/*
 * Wires the five tool icons of MedicalToolsActivity to its single onClick method and unwires them
 * later. The constructor finds each icon by id, keeps it in a field, and attaches a listener that
 * forwards the clicked view to target.onClick, which then switches on the view id. unbind removes
 * every listener and clears the stored views; it may be called only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MedicalToolsActivity_ViewBinding implements Unbinder {
  private MedicalToolsActivity target;

  /**
   * Each of these five fields holds one bound icon so that unbind can reach it again to detach its
   * listener.
   */
  private View view2131231090;

  private View view2131231093;

  private View view2131231095;

  private View view2131231091;

  private View view2131231094;

  @UiThread
  public MedicalToolsActivity_ViewBinding(MedicalToolsActivity target) {
    // The decor view is the search root, so the icons must be somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalToolsActivity_ViewBinding(final MedicalToolsActivity target, View source) {
    this.target = target;

    View view;
    // The third argument names the method in the exception thrown when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.icon_bmi, "method 'onClick'");
    view2131231090 = view;
    // DebouncingOnClickListener passes only the first of several rapid clicks to doClick, so a
    // quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_hepatitisb, "method 'onClick'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_testreport, "method 'onClick'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_duedate, "method 'onClick'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_smoke, "method 'onClick'");
    view2131231094 = view;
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
    // The target is cleared first, so a second call throws here before it touches the views, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the reference to the activity that the view held through the
    // anonymous listener.
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
