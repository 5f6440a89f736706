/*
 * Finds the single department text view of a row and stores it in
 * GvAllDepartmentAdapter.ViewHolder, and clears it again on unbind.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class GvAllDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GvAllDepartmentAdapter.ViewHolder target;

  @UiThread
  public GvAllDepartmentAdapter$ViewHolder_ViewBinding(GvAllDepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if txt_department is missing or is not a TextView.
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txtDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GvAllDepartmentAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartment = null;
  }
}
