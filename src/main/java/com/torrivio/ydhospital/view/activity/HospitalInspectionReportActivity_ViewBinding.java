/*
 * Binds the inspection-report activity's type label, scroll view, patient-name field and query
 * button. Clicks on the label and the button are routed to the activity's onClick. On unbind it
 * nulls the fields and detaches both click listeners.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalInspectionReportActivity_ViewBinding implements Unbinder {
  private HospitalInspectionReportActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners from these views.
   */
  private View reportTypeView;
  private View btnReportView;
  @UiThread
  public HospitalInspectionReportActivity_ViewBinding(HospitalInspectionReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInspectionReportActivity_ViewBinding(final HospitalInspectionReportActivity target, View source) {
    this.target = target;

    View view;
    // The type label is looked up once and serves both as the mReportType field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'mReportType' and method 'onClick'");
    target.mReportType = Utils.castView(view, R.id.tv_report_type, "field 'mReportType'", TextView.class);
    reportTypeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before its
    // posted re-enable runs; the clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.edtPatient = Utils.findRequiredViewAsType(source, R.id.edt_patient, "field 'edtPatient'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClick'");
    btnReportView = view;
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
    HospitalInspectionReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportType = null;
    target.mScrollView = null;
    target.edtPatient = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity.
    reportTypeView.setOnClickListener(null);
    reportTypeView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
