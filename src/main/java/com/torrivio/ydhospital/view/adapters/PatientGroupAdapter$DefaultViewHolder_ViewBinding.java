/*
 * Looks up the name and member-count TextViews of one patient-group row for a
 * PatientGroupAdapter.DefaultViewHolder, and unbind clears them. unbind nulls target before
 * clearing the fields, so a second call throws instead of running twice.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PatientGroupAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private PatientGroupAdapter.DefaultViewHolder target;

  @UiThread
  public PatientGroupAdapter$DefaultViewHolder_ViewBinding(PatientGroupAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // The group_member_count id feeds groupNumber. A missing or wrongly typed view makes this
    // lookup throw.
    target.groupNumber = Utils.findRequiredViewAsType(source, R.id.group_member_count, "field 'groupNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientGroupAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.groupNumber = null;
  }
}
