/*
 * Binds ContemporaneousContrastActivity's views from its layout: a line chart, a bar chart, a
 * horizontal list and four text views go into the activity's fields. The txt_this_month view is
 * wired only for clicks, which go to the activity's onClick. unbind clears the fields and that
 * listener, and may be called only once per binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

public class ContemporaneousContrastActivity_ViewBinding implements Unbinder {
  private ContemporaneousContrastActivity target;

  /**
   * txt_this_month has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View txtThisMonthView;

  @UiThread
  public ContemporaneousContrastActivity_ViewBinding(ContemporaneousContrastActivity target) {
    // The search starts at the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContemporaneousContrastActivity_ViewBinding(final ContemporaneousContrastActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from the layout or the view is not of the requested
    // class. The quoted description names the field in that error.
    target.mDoubleLineChar = Utils.findRequiredViewAsType(source, R.id.mDoubleLineChar, "field 'mDoubleLineChar'", LineChart.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
    target.mHorizontalListView = Utils.findRequiredViewAsType(source, R.id.hv_list, "field 'mHorizontalListView'", HorizontalListView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.totalName = Utils.findRequiredViewAsType(source, R.id.total_name, "field 'totalName'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.txt_this_month, "method 'onClick'");
    txtThisMonthView = view;
    // Taps are debounced, so quick repeats are dropped, and then passed to the activity with the
    // clicked view as the argument.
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
    ContemporaneousContrastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw rather than repeat the
    // work.
    this.target = null;

    target.mDoubleLineChar = null;
    target.txtYear = null;
    target.mHorizontalListView = null;
    target.txtTotal = null;
    target.unit = null;
    target.totalName = null;
    target.mBarChart = null;

    // Detaching the listener releases its hold on the activity.
    txtThisMonthView.setOnClickListener(null);
    txtThisMonthView = null;
  }
}
