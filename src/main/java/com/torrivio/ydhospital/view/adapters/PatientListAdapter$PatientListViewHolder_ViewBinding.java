/*
 * Binds one patient-list row to a PatientListAdapter.PatientListViewHolder. Four views are looked
 * up into its fields, and the message and call_phone views get click listeners that forward to the
 * holder's onClick. The two clickable views are kept in fields so unbind can detach their
 * listeners, and unbind throws on a second call because target is already null.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PatientListAdapter$PatientListViewHolder_ViewBinding implements Unbinder {
  private PatientListAdapter.PatientListViewHolder target;

  private View view2131231266;

  private View view2131230840;

  @UiThread
  public PatientListAdapter$PatientListViewHolder_ViewBinding(
      final PatientListAdapter.PatientListViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.patient_head, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.patient_sex, "field 'iv_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.patient_age, "field 'tv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    view2131231266 = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view on, so onClick
    // can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    view2131230840 = view;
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
    PatientListAdapter.PatientListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_age = null;

    // Removing the listeners stops taps from reaching a holder whose fields are already null.
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
