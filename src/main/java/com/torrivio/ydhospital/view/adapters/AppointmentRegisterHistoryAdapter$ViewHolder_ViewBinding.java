package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

/**
 * Looks up all eight row TextViews when constructed. Each lookup throws if its id is missing or
 * the view is not a TextView, so the row layout must keep all eight ids.
 */
public class AppointmentRegisterHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentRegisterHistoryAdapter.ViewHolder target;

  @UiThread
  public AppointmentRegisterHistoryAdapter$ViewHolder_ViewBinding(
      AppointmentRegisterHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'mRegisterType'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.tv_check_des, "field 'mDes'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientDepartment = Utils.findRequiredViewAsType(source, R.id.tv_patient_department_content, "field 'mPatientDepartment'", TextView.class);
    target.mPatientDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.tv_patient_diagnosis_time_content, "field 'mPatientDiagnosisTime'", TextView.class);
    target.mPatientDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_patient_department_type_content, "field 'mPatientDepartmentType'", TextView.class);
    target.mPatientRegisterFee = Utils.findRequiredViewAsType(source, R.id.tv_patient_register_fee_content, "field 'mPatientRegisterFee'", TextView.class);
    target.mFastCancel = Utils.findRequiredViewAsType(source, R.id.tv_fast_cancel, "field 'mFastCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterHistoryAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.mRegisterType = null;
    target.mDes = null;
    target.mPatientName = null;
    target.mPatientDepartment = null;
    target.mPatientDiagnosisTime = null;
    target.mPatientDepartmentType = null;
    target.mPatientRegisterFee = null;
    target.mFastCancel = null;
  }
}
