/*
 * Wires the five text fields of a hospital record row's holder to their views in the inflated row
 * layout, and clears them on unbind. Utils.findRequiredViewAsType throws, naming the field, when a
 * view is missing or has another type. unbind may run only once, because the guard fails on the
 * already-cleared target.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ElectronicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; becomes null once unbind has run.
   */
  private ElectronicAdapter.ViewHolder target;

  @UiThread
  public ElectronicAdapter$ViewHolder_ViewBinding(ElectronicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.patientno = Utils.findRequiredViewAsType(source, R.id.patientno, "field 'patientno'", TextView.class);
    target.deptcode = Utils.findRequiredViewAsType(source, R.id.deptcode, "field 'deptcode'", TextView.class);
    target.doc_name = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'doc_name'", TextView.class);
    target.danger = Utils.findRequiredViewAsType(source, R.id.danger, "field 'danger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.patientno = null;
    target.deptcode = null;
    target.doc_name = null;
    target.danger = null;
  }
}
