/*
 * Connects DepartmentFragment's bound fields to the views of its inflated layout and routes clicks
 * on the description arrow to the fragment's onClick(View). The clicked view is passed along so
 * the fragment's switch can match its id. unbind reverses this by nulling every field and removing
 * the arrow's listener. Every lookup is required, so a missing id or a view of the wrong type
 * makes the bind fail at once.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.CircleImage;
import com.torrivio.ydhospital.view.widget.MeasureListView;

public class DepartmentFragment_ViewBinding implements Unbinder {
  private DepartmentFragment target;

  /**
   * Keeps the arrow view so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view2131231129;

  @UiThread
  public DepartmentFragment_ViewBinding(final DepartmentFragment target, View source) {
    this.target = target;

    View view;
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentDes = Utils.findRequiredViewAsType(source, R.id.tv_department_des, "field 'mDepartmentDes'", TextView.class);
    // The arrow is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_arrow_des, "field 'mArrowDes' and method 'onClick'");
    target.mArrowDes = Utils.castView(view, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked arrow view, whose id onClick's switch compares against
        // R.id.iv_arrow_des.
        target.onClick(p0);
      }
    });
    // Each view is cast to its field's declared type: MeasureListView for the list, and plain
    // ViewGroup for the department block further down.
    target.mAppointmentListData = Utils.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentListData'", MeasureListView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    target.mDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'mDepartmentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentDes = null;
    target.mArrowDes = null;
    target.mAppointmentListData = null;
    target.mAppointmentDataEmpty = null;
    target.mDepartmentLayout = null;

    view2131231129.setOnClickListener(null);
    view2131231129 = null;
  }
}
