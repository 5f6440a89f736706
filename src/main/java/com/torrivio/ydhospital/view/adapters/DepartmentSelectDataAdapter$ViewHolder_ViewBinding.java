/*
 * Links a DepartmentSelectDataAdapter.ViewHolder to the five views of its row: the date and week
 * texts, the expand image, the MeasureGridView and the tip text. It sets no listeners, so unbind
 * only nulls the fields, and a second unbind throws because target is already null.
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
import com.torrivio.ydhospital.view.widget.MeasureGridView;

public class DepartmentSelectDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentSelectDataAdapter.ViewHolder target;

  @UiThread
  public DepartmentSelectDataAdapter$ViewHolder_ViewBinding(DepartmentSelectDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row lacks the id, so the layout
    // must contain all five views.
    target.appointmentDataTv = Utils.findRequiredViewAsType(source, R.id.tv_select_data, "field 'appointmentDataTv'", TextView.class);
    target.appointmentWeekTv = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'appointmentWeekTv'", TextView.class);
    target.appointmentExpandIv = Utils.findRequiredViewAsType(source, R.id.iv_expand_group, "field 'appointmentExpandIv'", ImageView.class);
    target.mGridViewTime = Utils.findRequiredViewAsType(source, R.id.gridView_toolbar, "field 'mGridViewTime'", MeasureGridView.class);
    target.notSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_not_select, "field 'notSelectTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSelectDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentDataTv = null;
    target.appointmentWeekTv = null;
    target.appointmentExpandIv = null;
    target.mGridViewTime = null;
    target.notSelectTip = null;
  }
}
