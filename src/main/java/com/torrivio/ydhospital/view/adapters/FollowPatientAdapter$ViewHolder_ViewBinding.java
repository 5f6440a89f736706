/*
 * Looks up the four views of a follow-list row inside the given source view and stores them in the
 * matching FollowPatientAdapter.ViewHolder fields, and unbind sets them back to null. Construction
 * must come first, and unbind may run only once.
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

public class FollowPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowPatientAdapter.ViewHolder target;

  @UiThread
  public FollowPatientAdapter$ViewHolder_ViewBinding(FollowPatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or its view has another class, so a
    // layout missing one of these ids fails at bind time instead of on first use.
    target.foPatientHead = Utils.findRequiredViewAsType(source, R.id.fo_patient_head, "field 'foPatientHead'", ImageView.class);
    target.foPatientName = Utils.findRequiredViewAsType(source, R.id.fo_patient_name, "field 'foPatientName'", TextView.class);
    target.foPatientSex = Utils.findRequiredViewAsType(source, R.id.fo_patient_sex, "field 'foPatientSex'", ImageView.class);
    target.foPatientAge = Utils.findRequiredViewAsType(source, R.id.fo_patient_age, "field 'foPatientAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowPatientAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foPatientHead = null;
    target.foPatientName = null;
    target.foPatientSex = null;
    target.foPatientAge = null;
  }
}
