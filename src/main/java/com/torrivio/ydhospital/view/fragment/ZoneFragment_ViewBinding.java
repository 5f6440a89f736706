/*
 * Wires a ZoneFragment to its inflated layout. The constructor finds a pie chart, a list and four
 * text views by id and stores them in the fragment's fields. It also sends taps on the percent and
 * zone labels to the fragment's single onClick. unbind reverses this by clearing every field and
 * both click listeners, and it may run only once per binding.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.torrivio.ydhospital.R;

public class ZoneFragment_ViewBinding implements Unbinder {
  private ZoneFragment target;

  /**
   * Kept only so unbind can detach the click listener from the percent label.
   */
  private View view2131231713;

  private View view2131231736;

  @UiThread
  public ZoneFragment_ViewBinding(final ZoneFragment target, View source) {
    this.target = target;

    View view;
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    // The view is first fetched as a plain View, so the same reference can be cast into the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_percent, "field 'txtPercent' and method 'onClick'");
    target.txtPercent = Utils.castView(view, R.id.txt_percent, "field 'txtPercent'", TextView.class);
    view2131231713 = view;
    // The debouncing listener drops taps that come too soon after an accepted one, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zone, "field 'txtZone' and method 'onClick'");
    target.txtZone = Utils.castView(view, R.id.txt_zone, "field 'txtZone'", TextView.class);
    view2131231736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lstZone = Utils.findRequiredViewAsType(source, R.id.lst_zone, "field 'lstZone'", ListView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneFragment target = this.target;
    // A second unbind fails here rather than dereferencing view fields that have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.txtPercent = null;
    target.txtZone = null;
    target.lstZone = null;
    target.txtTotal = null;
    target.unit = null;

    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;
  }
}
