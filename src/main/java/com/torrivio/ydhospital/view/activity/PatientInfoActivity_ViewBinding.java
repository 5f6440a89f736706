/*
 * Fills PatientInfoActivity's four annotated view fields from a root view and nulls them on
 * unbind; mPatientPhoto is taken from the patient_head id. A cleared binding rejects a second
 * unbind with IllegalStateException.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  private PatientInfoActivity target;

  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, naming the field in the message.
    target.mPatientPhoto = Utils.findRequiredViewAsType(source, R.id.patient_head, "field 'mPatientPhoto'", ImageView.class);
    target.mPatientSex = Utils.findRequiredViewAsType(source, R.id.patient_sex, "field 'mPatientSex'", ImageView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientAge = Utils.findRequiredViewAsType(source, R.id.patient_age, "field 'mPatientAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientPhoto = null;
    target.mPatientSex = null;
    target.mPatientName = null;
    target.mPatientAge = null;
  }
}
