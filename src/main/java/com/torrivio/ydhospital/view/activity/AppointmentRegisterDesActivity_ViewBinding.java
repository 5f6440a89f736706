/*
 * Links the activity's annotated view fields to views found under a root view and routes taps on
 * the cancel button to the activity's onClick; unbind undoes both. The one-argument constructor
 * uses the window's decor view as that root. Each lookup is required, so a missing id or a view of
 * the wrong type makes construction fail rather than leaving a null field.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AppointmentRegisterDesActivity_ViewBinding implements Unbinder {
  private AppointmentRegisterDesActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own fields are cleared.
   */
  private View cancelView;

  @UiThread
  public AppointmentRegisterDesActivity_ViewBinding(AppointmentRegisterDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRegisterDesActivity_ViewBinding(final AppointmentRegisterDesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each call finds the id under source and casts it to the given class; the quoted field name
    // appears only in the failure message.
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.iv_appointment_register_type, "field 'mImageType'", ImageView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_type, "field 'mTextType'", TextView.class);
    target.mTextTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_title, "field 'mTextTypeTitle'", TextView.class);
    target.mTextTitleType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_des_type, "field 'mTextTitleType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_see_doctor_time, "field 'mTime'", TextView.class);
    target.mRecNumberAddress = Utils.findRequiredViewAsType(source, R.id.tv_rec_number_address, "field 'mRecNumberAddress'", TextView.class);
    target.mSeeDoctorAddress = Utils.findRequiredViewAsType(source, R.id.tv_see_doctor_address, "field 'mSeeDoctorAddress'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mstate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_state, "field 'mstate'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mRegisterFee = Utils.findRequiredViewAsType(source, R.id.tv_register_fee, "field 'mRegisterFee'", TextView.class);
    target.mSubmitData = Utils.findRequiredViewAsType(source, R.id.tv_submit_data, "field 'mSubmitData'", TextView.class);
    // Found as a plain View first because the same object is needed both for the typed field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_appointment, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel_appointment, "field 'mCancel'", Button.class);
    cancelView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPromptly = Utils.findRequiredViewAsType(source, R.id.btn_promptly_register, "field 'mPromptly'", Button.class);
  }

  /**
   * Clears target first, so a second call throws instead of running twice. The views are then
   * released so the activity no longer refers to them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageType = null;
    target.mTextType = null;
    target.mTextTypeTitle = null;
    target.mTextTitleType = null;
    target.mTime = null;
    target.mRecNumberAddress = null;
    target.mSeeDoctorAddress = null;
    target.mDepartmentName = null;
    target.mDepartmentType = null;
    target.mstate = null;
    target.mPatientName = null;
    target.mRegisterFee = null;
    target.mSubmitData = null;
    target.mCancel = null;
    target.mPromptly = null;

    // Removes the listener so the button no longer calls into the activity after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
