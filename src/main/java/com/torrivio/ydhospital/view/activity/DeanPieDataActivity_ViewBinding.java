/*
 * Links DeanPieDataActivity's annotated fields to views in its layout and sends clicks on
 * txt_this_month to its onClick. Each lookup requires the view to exist with the stated type.
 * unbind clears the fields and the click listener, and it may run only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

public class DeanPieDataActivity_ViewBinding implements Unbinder {
  private DeanPieDataActivity target;

  private View view2131231724;

  @UiThread
  public DeanPieDataActivity_ViewBinding(DeanPieDataActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeanPieDataActivity_ViewBinding(final DeanPieDataActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomGroup = Utils.findRequiredViewAsType(source, R.id.bottom_group, "field 'mBottomGroup'", RadioGroup.class);
    target.mHorizontalListView = Utils.findRequiredViewAsType(source, R.id.hv_list, "field 'mHorizontalListView'", HorizontalListView.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
    target.rlSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rlSelectDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_this_month, "method 'onClick'");
    view2131231724 = view;
    // The debouncing listener drops rapid repeat clicks, so the picker is not started twice by one
    // tap.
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
    DeanPieDataActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomGroup = null;
    target.mHorizontalListView = null;
    target.txtYear = null;
    target.rlSelectDate = null;

    view2131231724.setOnClickListener(null);
    view2131231724 = null;
  }
}
