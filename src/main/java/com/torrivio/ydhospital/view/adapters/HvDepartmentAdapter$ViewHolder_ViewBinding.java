/*
 * Connects an HvDepartmentAdapter.ViewHolder to its row by finding the department text view by ID
 * and storing it in tvName. unbind clears it, and a second unbind throws because the target is
 * already null.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HvDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HvDepartmentAdapter.ViewHolder target;

  @UiThread
  public HvDepartmentAdapter$ViewHolder_ViewBinding(HvDepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HvDepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
