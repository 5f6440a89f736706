/*
 * Connects a HospitalFirstDepartmentAdapter.ViewHolder to its row. The constructor finds the line,
 * name and item views by ID in the source view and stores them in the holder's fields, and unbind
 * clears those fields again.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalFirstDepartmentAdapter.ViewHolder target;

  @UiThread
  public HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding(
      HospitalFirstDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the ID is absent from the source, so the row layout must contain
    // all three views.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentItem = Utils.findRequiredViewAsType(source, R.id.ll_department_item, "field 'mDepartmentItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalFirstDepartmentAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so unbind works once and any second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mDepartmentName = null;
    target.mDepartmentItem = null;
  }
}
