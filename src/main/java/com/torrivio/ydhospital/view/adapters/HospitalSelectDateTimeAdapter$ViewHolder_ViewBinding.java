/*
 * Connects a HospitalSelectDateTimeAdapter.ViewHolder to its date cell. The constructor finds the
 * date text, weekday text and selection line by ID in the source view and stores them in the
 * holder, and unbind clears the fields again.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalSelectDateTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSelectDateTimeAdapter.ViewHolder target;

  @UiThread
  public HospitalSelectDateTimeAdapter$ViewHolder_ViewBinding(HospitalSelectDateTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDepartmentDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDepartmentDate'", TextView.class);
    target.mDepartmentWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mDepartmentWeek'", TextView.class);
    target.mSelectLine = Utils.findRequiredView(source, R.id.select_line, "field 'mSelectLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSelectDateTimeAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so unbind succeeds once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentDate = null;
    target.mDepartmentWeek = null;
    target.mSelectLine = null;
  }
}
