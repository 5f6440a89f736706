/*
 * Finds the date, weekday and status text views of a schedule row and stores them in
 * HospitalDepartmentDataPagerAdapter.ViewHolder, and clears them on unbind.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalDepartmentDataPagerAdapter.ViewHolder target;

  @UiThread
  public HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding(HospitalDepartmentDataPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if an id is missing from the layout or is bound to a view that is not a
    // TextView.
    target.mDepartmentData = Utils.findRequiredViewAsType(source, R.id.tv_department_data, "field 'mDepartmentData'", TextView.class);
    target.mDepartmentWeek = Utils.findRequiredViewAsType(source, R.id.tv_department_week, "field 'mDepartmentWeek'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDepartmentDataPagerAdapter.ViewHolder target = this.target;
    // unbind works once: the first call nulls target, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentData = null;
    target.mDepartmentWeek = null;
    target.mDepartmentType = null;
  }
}
