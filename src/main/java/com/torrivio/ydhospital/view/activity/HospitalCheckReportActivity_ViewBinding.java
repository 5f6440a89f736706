/*
 * Binds the check-report activity's report ListView and empty-state RelativeLayout by id, and
 * nulls both fields when unbound.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HospitalCheckReportActivity_ViewBinding implements Unbinder {
  private HospitalCheckReportActivity target;

  @UiThread
  public HospitalCheckReportActivity_ViewBinding(HospitalCheckReportActivity target) {
    // With no source view given, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCheckReportActivity_ViewBinding(HospitalCheckReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the hierarchy or if the view is not of the
    // requested class.
    target.mReport = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'mReport'", ListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalCheckReportActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReport = null;
    target.rlEmpty = null;
  }
}
