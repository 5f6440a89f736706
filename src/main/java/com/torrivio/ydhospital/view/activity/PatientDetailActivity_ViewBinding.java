/*
 * Binds PatientDetailActivity's six view fields to views found by id under a root view, and clears
 * them again on unbind. All lookups happen in the constructor. unbind works once only: it nulls
 * the stored target, so a second call finds null and throws IllegalStateException.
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

public class PatientDetailActivity_ViewBinding implements Unbinder {
  private PatientDetailActivity target;

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // With no root given, the activity's window decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text names the field in that error.
    target.mPatientPhoto = Utils.findRequiredViewAsType(source, R.id.patient_photo, "field 'mPatientPhoto'", ImageView.class);
    target.mPatientSex = Utils.findRequiredViewAsType(source, R.id.patient_sex, "field 'mPatientSex'", ImageView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientAge = Utils.findRequiredViewAsType(source, R.id.patient_age, "field 'mPatientAge'", TextView.class);
    target.mPatientMobile = Utils.findRequiredViewAsType(source, R.id.patient_mobile, "field 'mPatientMobile'", TextView.class);
    target.mPatientBirth = Utils.findRequiredViewAsType(source, R.id.patient_birthday, "field 'mPatientBirth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientPhoto = null;
    target.mPatientSex = null;
    target.mPatientName = null;
    target.mPatientAge = null;
    target.mPatientMobile = null;
    target.mPatientBirth = null;
  }
}
