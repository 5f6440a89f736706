/*
 * Wires the six views of a check report row into the fields of CheckReportAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id under the row view and casts it to
 * the field's type. unbind drops the holder reference first and then nulls each field, so a second
 * call fails.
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

public class CheckReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckReportAdapter.ViewHolder target;

  @UiThread
  public CheckReportAdapter$ViewHolder_ViewBinding(CheckReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mReportTypeName = Utils.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'mLayout'", LinearLayout.class);
    target.mReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
    target.mReportData = Utils.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
    target.mReportState = Utils.findRequiredViewAsType(source, R.id.tv_report_state_content, "field 'mReportState'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReportAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot: a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportTypeName = null;
    target.mLayout = null;
    target.mReportName = null;
    target.mReportData = null;
    target.mReportState = null;
    target.mArrow = null;
  }
}
