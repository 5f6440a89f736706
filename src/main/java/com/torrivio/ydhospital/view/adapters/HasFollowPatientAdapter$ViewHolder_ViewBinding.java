/*
 * Finds the eight views of a followed-patient row and stores them in
 * HasFollowPatientAdapter.ViewHolder: the year header container and its text, photo, name, gender
 * icon, age, follow-up title and date. unbind sets them all back to null and allows only one call.
 * The constructor is marked for the UI thread.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HasFollowPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HasFollowPatientAdapter.ViewHolder target;

  @UiThread
  public HasFollowPatientAdapter$ViewHolder_ViewBinding(HasFollowPatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or belongs to a view of another class,
    // so a layout mismatch shows up at bind time.
    target.followYear = Utils.findRequiredViewAsType(source, R.id.follow_year, "field 'followYear'", TextView.class);
    target.followYearContainer = Utils.findRequiredViewAsType(source, R.id.follow_year_container, "field 'followYearContainer'", LinearLayout.class);
    target.hasPatientHead = Utils.findRequiredViewAsType(source, R.id.has_patient_head, "field 'hasPatientHead'", ImageView.class);
    target.hasPatientName = Utils.findRequiredViewAsType(source, R.id.has_patient_name, "field 'hasPatientName'", TextView.class);
    target.hasPatientSex = Utils.findRequiredViewAsType(source, R.id.has_patient_sex, "field 'hasPatientSex'", ImageView.class);
    target.hasPatientAge = Utils.findRequiredViewAsType(source, R.id.has_patient_age, "field 'hasPatientAge'", TextView.class);
    target.hasPatientFollow = Utils.findRequiredViewAsType(source, R.id.has_patient_follow, "field 'hasPatientFollow'", TextView.class);
    target.hasFollowDate = Utils.findRequiredViewAsType(source, R.id.has_follow_date, "field 'hasFollowDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasFollowPatientAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.followYear = null;
    target.followYearContainer = null;
    target.hasPatientHead = null;
    target.hasPatientName = null;
    target.hasPatientSex = null;
    target.hasPatientAge = null;
    target.hasPatientFollow = null;
    target.hasFollowDate = null;
  }
}
