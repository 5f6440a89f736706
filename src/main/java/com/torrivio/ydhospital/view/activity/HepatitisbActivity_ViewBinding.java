/*
 * Connects a HepatitisbActivity to its layout. The constructor finds the ten marker text views by
 * id and stores each one in the activity field of the same name. Clicks from those views and from
 * the result button all go to the activity's onClick. Each clicked view is also kept in a private
 * field here, so unbind can detach its listener after the activity fields are cleared. unbind must
 * follow construction and may run only once; a second call throws.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HepatitisbActivity_ViewBinding implements Unbinder {
  private HepatitisbActivity target;

  /**
   * Eleven view fields, one for each listener set in the constructor. unbind clears each listener
   * and then the field.
   */
  private View view2131231794;

  private View view2131231243;

  private View view2131231795;

  private View view2131231244;

  private View view2131231796;

  private View view2131231245;

  private View view2131231797;

  private View view2131231246;

  private View view2131231798;

  private View view2131231247;

  private View view2131230825;

  @UiThread
  public HepatitisbActivity_ViewBinding(HepatitisbActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HepatitisbActivity_ViewBinding(final HepatitisbActivity target, View source) {
    // The target is kept so unbind can reach it and can detect a repeated call.
    this.target = target;

    View view;
    // If wo_1 is absent from the layout, this fails with an exception naming the field and the
    // method. The other lookups behave the same way.
    view = Utils.findRequiredView(source, R.id.wo_1, "field 'wo_1' and method 'onClick'");
    // The cast checks that the found view is a TextView before it goes into the activity field.
    target.wo_1 = Utils.castView(view, R.id.wo_1, "field 'wo_1'", TextView.class);
    view2131231794 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onClick once. All eleven listeners call the same onClick, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_1, "field 'ma_1' and method 'onClick'");
    target.ma_1 = Utils.castView(view, R.id.ma_1, "field 'ma_1'", TextView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wo_2, "field 'wo_2' and method 'onClick'");
    target.wo_2 = Utils.castView(view, R.id.wo_2, "field 'wo_2'", TextView.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_2, "field 'ma_2' and method 'onClick'");
    target.ma_2 = Utils.castView(view, R.id.ma_2, "field 'ma_2'", TextView.class);
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wo_3, "field 'wo_3' and method 'onClick'");
    target.wo_3 = Utils.castView(view, R.id.wo_3, "field 'wo_3'", TextView.class);
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_3, "field 'ma_3' and method 'onClick'");
    target.ma_3 = Utils.castView(view, R.id.ma_3, "field 'ma_3'", TextView.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wo_4, "field 'wo_4' and method 'onClick'");
    target.wo_4 = Utils.castView(view, R.id.wo_4, "field 'wo_4'", TextView.class);
    view2131231797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_4, "field 'ma_4' and method 'onClick'");
    target.ma_4 = Utils.castView(view, R.id.ma_4, "field 'ma_4'", TextView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wo_5, "field 'wo_5' and method 'onClick'");
    target.wo_5 = Utils.castView(view, R.id.wo_5, "field 'wo_5'", TextView.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_5, "field 'ma_5' and method 'onClick'");
    target.ma_5 = Utils.castView(view, R.id.ma_5, "field 'ma_5'", TextView.class);
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The result button has no activity field, so only its view is kept here, for detaching its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_result, "method 'onClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HepatitisbActivity target = this.target;
    // The target is read and cleared first, so a repeated unbind fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.wo_1 = null;
    target.ma_1 = null;
    target.wo_2 = null;
    target.ma_2 = null;
    target.wo_3 = null;
    target.ma_3 = null;
    target.wo_4 = null;
    target.ma_4 = null;
    target.wo_5 = null;
    target.ma_5 = null;

    // Removing each listener releases the anonymous class that refers to the activity, so the
    // views no longer keep it reachable.
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231797.setOnClickListener(null);
    view2131231797 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
