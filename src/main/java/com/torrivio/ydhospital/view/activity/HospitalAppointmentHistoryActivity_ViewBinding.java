/*
 * Binds the appointment-history activity's MeasureListView into its mAppointmentRegisterHistory
 * field by looking the view up by id in a source view, and clears that field again on unbind.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.MeasureListView;

public class HospitalAppointmentHistoryActivity_ViewBinding implements Unbinder {
  private HospitalAppointmentHistoryActivity target;

  @UiThread
  public HospitalAppointmentHistoryActivity_ViewBinding(HospitalAppointmentHistoryActivity target) {
    // With no explicit source, the lookup searches the activity's window decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalAppointmentHistoryActivity_ViewBinding(HospitalAppointmentHistoryActivity target,
      View source) {
    this.target = target;

    target.mAppointmentRegisterHistory = Utils.findRequiredViewAsType(source, R.id.lv_appointment_register_history, "field 'mAppointmentRegisterHistory'", MeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalAppointmentHistoryActivity target = this.target;
    // A second unbind fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppointmentRegisterHistory = null;
  }
}
