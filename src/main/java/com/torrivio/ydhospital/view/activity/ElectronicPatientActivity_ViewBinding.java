/*
 * Binds the patient list, the empty-state text and the count text of ElectronicPatientActivity to
 * fields under a root view, and clears them in unbind. There are no click targets, so unbind only
 * has fields to undo.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ElectronicPatientActivity_ViewBinding implements Unbinder {
  private ElectronicPatientActivity target;

  @UiThread
  public ElectronicPatientActivity_ViewBinding(ElectronicPatientActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicPatientActivity_ViewBinding(ElectronicPatientActivity target, View source) {
    this.target = target;

    target.lstOpr = Utils.findRequiredViewAsType(source, R.id.lst_opr, "field 'lstOpr'", ListView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicPatientActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstOpr = null;
    target.txtEmpty = null;
    target.txtNum = null;
  }
}
