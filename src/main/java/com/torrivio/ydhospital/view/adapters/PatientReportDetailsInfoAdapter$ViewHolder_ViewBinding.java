/*
 * Connects the name, value and reference TextViews and the status ImageView of one report row to a
 * PatientReportDetailsInfoAdapter.ViewHolder, and unbind sets them back to null. The constructor
 * throws if any id is missing or has the wrong type. unbind clears target first, so calling it
 * twice throws.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PatientReportDetailsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientReportDetailsInfoAdapter.ViewHolder target;

  @UiThread
  public PatientReportDetailsInfoAdapter$ViewHolder_ViewBinding(
      PatientReportDetailsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mCheckName'", TextView.class);
    target.mCheckValue = Utils.findRequiredViewAsType(source, R.id.tv_check_value, "field 'mCheckValue'", TextView.class);
    // mCheckStatus is the only ImageView here, so its lookup checks for ImageView rather than
    // TextView.
    target.mCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_checked_status, "field 'mCheckStatus'", ImageView.class);
    target.mCheckRef = Utils.findRequiredViewAsType(source, R.id.tv_check_ref, "field 'mCheckRef'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientReportDetailsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckName = null;
    target.mCheckValue = null;
    target.mCheckStatus = null;
    target.mCheckRef = null;
  }
}
