/*
 * Binds the report-detail activity's ten views by id. Eight are typed: seven TextViews and one
 * ListView. The two included panels are kept as plain Views, which the activity only shows or
 * hides. unbind sets all ten fields back to null.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalReportDesActivity_ViewBinding implements Unbinder {
  private HospitalReportDesActivity target;

  @UiThread
  public HospitalReportDesActivity_ViewBinding(HospitalReportDesActivity target) {
    // With no source given, the lookup runs over the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalReportDesActivity_ViewBinding(HospitalReportDesActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, with the field
    // named in the message.
    target.mReportTypeName = Utils.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
    target.mReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
    target.mReportPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_report_patient_age_content, "field 'mReportPatientAge'", TextView.class);
    target.mReportPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_report_patient_sex_content, "field 'mReportPatientSex'", TextView.class);
    target.mReportData = Utils.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
    target.mReportList = Utils.findRequiredViewAsType(source, R.id.lv_report_list, "field 'mReportList'", ListView.class);
    target.mXJBGResult = Utils.findRequiredViewAsType(source, R.id.tv_xjbg_result, "field 'mXJBGResult'", TextView.class);
    target.mXJBGContent = Utils.findRequiredViewAsType(source, R.id.tv_xjbg_content, "field 'mXJBGContent'", TextView.class);
    // The include roots are fetched without a cast because only their visibility is used.
    target.mXJBG = Utils.findRequiredView(source, R.id.include_xjbg, "field 'mXJBG'");
    target.mJYD = Utils.findRequiredView(source, R.id.include_jyd, "field 'mJYD'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalReportDesActivity target = this.target;
    // Calling unbind a second time throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the view hierarchy.
    target.mReportTypeName = null;
    target.mReportName = null;
    target.mReportPatientAge = null;
    target.mReportPatientSex = null;
    target.mReportData = null;
    target.mReportList = null;
    target.mXJBGResult = null;
    target.mXJBGContent = null;
    target.mXJBG = null;
    target.mJYD = null;
  }
}
