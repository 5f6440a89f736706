/*
 * Connects the activity's four widget fields to views in a layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one accepts
 * any root view. unbind nulls the fields and may run only once per binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AppointDoctorListActivity_ViewBinding implements Unbinder {
  private AppointDoctorListActivity target;

  @UiThread
  public AppointDoctorListActivity_ViewBinding(AppointDoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDoctorListActivity_ViewBinding(AppointDoctorListActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from source or the view
    // has another type.
    target.mHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.rb_hospital_doctor, "field 'mHospitalDoctor'", RadioButton.class);
    target.mQueueHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.rb_hospital_department, "field 'mQueueHospitalDepartment'", RadioButton.class);
    target.mHospitalSelect = Utils.findRequiredViewAsType(source, R.id.rg_hospital_select, "field 'mHospitalSelect'", RadioGroup.class);
    target.mHospitalDepartmentDoctorPager = Utils.findRequiredViewAsType(source, R.id.vp_hospital_department_doctor_pager, "field 'mHospitalDepartmentDoctorPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppointDoctorListActivity target = this.target;
    // Clearing target before the fields makes any second unbind call throw instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalDoctor = null;
    target.mQueueHospitalDepartment = null;
    target.mHospitalSelect = null;
    target.mHospitalDepartmentDoctorPager = null;
  }
}
