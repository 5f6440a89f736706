/*
 * Binds PatientInfosActivity's five text views and its action button, and routes button clicks to
 * the activity's onClick through a debouncing listener. The button's view is kept in btnActionView
 * so that unbind can detach the listener after nulling the target's fields.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PatientInfosActivity_ViewBinding implements Unbinder {
  private PatientInfosActivity target;

  private View btnActionView;

  @UiThread
  public PatientInfosActivity_ViewBinding(PatientInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientInfosActivity_ViewBinding(final PatientInfosActivity target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txt_gender'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_id_card = Utils.findRequiredViewAsType(source, R.id.txt_id_card, "field 'txt_id_card'", TextView.class);
    target.txt_patient_card = Utils.findRequiredViewAsType(source, R.id.txt_patient_card, "field 'txt_patient_card'", TextView.class);
    View view;
    // The button is found once and used both for the field, after a cast to Button, and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btn_action' and method 'onClick'");
    target.btn_action = Utils.castView(view, R.id.btn_action, "field 'btn_action'", Button.class);
    btnActionView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after one it has already
    // accepted, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfosActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_gender = null;
    target.txt_phone = null;
    target.txt_id_card = null;
    target.txt_patient_card = null;
    target.btn_action = null;

    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
