/*
 * Wires each view field of a doctor row's holder to its view in the inflated row layout, and
 * clears those fields again on unbind. The constructor looks up every id under source and casts it
 * to the field's widget type. Utils.findRequiredViewAsType throws, naming the field, when a
 * required view is missing or has another type. The binding keeps the holder in target until
 * unbind, which may run only once.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class DoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null once unbind has run, and that is what the
   * guard in unbind checks.
   */
  private DoctorAdapter.ViewHolder target;

  @UiThread
  public DoctorAdapter$ViewHolder_ViewBinding(DoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    // The layout id tv_doctor_type2 feeds the mDoctorType field, so the id and field names do not
    // match here.
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type2, "field 'mDoctorType'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.mArrowDes = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    target.mAppointmentData = Utils.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder even while its fields are being reset.
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDepartmentType = null;
    target.mDoctorDes = null;
    target.mArrowDes = null;
    target.mAppointmentData = null;
    target.mEmpty = null;
  }
}
