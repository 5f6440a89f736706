/*
 * Binds the sixteen TextViews of OperationDetailActivity by id and clears them again on unbind.
 * The one-argument constructor uses the activity's decor view as the root, so the lookups cover
 * the whole window. The two-argument form accepts any root view. findRequiredViewAsType checks
 * both that each view exists and that it has the right type. A layout that lacks one of these ids
 * therefore fails at bind time with an exception naming the field, not later at setText.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class OperationDetailActivity_ViewBinding implements Unbinder {
  private OperationDetailActivity target;

  @UiThread
  public OperationDetailActivity_ViewBinding(OperationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationDetailActivity_ViewBinding(OperationDetailActivity target, View source) {
    // target is stored first so that unbind can find it and clear its fields.
    this.target = target;

    target.bedNo = Utils.findRequiredViewAsType(source, R.id.bedno, "field 'bedNo'", TextView.class);
    target.xshs = Utils.findRequiredViewAsType(source, R.id.xshs, "field 'xshs'", TextView.class);
    target.yz = Utils.findRequiredViewAsType(source, R.id.yz, "field 'yz'", TextView.class);
    target.zdys = Utils.findRequiredViewAsType(source, R.id.zdys, "field 'zdys'", TextView.class);
    target.xhhs = Utils.findRequiredViewAsType(source, R.id.xhhs, "field 'xhhs'", TextView.class);
    target.sz = Utils.findRequiredViewAsType(source, R.id.sz, "field 'sz'", TextView.class);
    target.predtime = Utils.findRequiredViewAsType(source, R.id.predtime, "field 'predtime'", TextView.class);
    target.patientNo = Utils.findRequiredViewAsType(source, R.id.patientno, "field 'patientNo'", TextView.class);
    target.opeName = Utils.findRequiredViewAsType(source, R.id.opename, "field 'opeName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mzys = Utils.findRequiredViewAsType(source, R.id.mzys, "field 'mzys'", TextView.class);
    target.mzfs = Utils.findRequiredViewAsType(source, R.id.mzfs, "field 'mzfs'", TextView.class);
    target.fmys = Utils.findRequiredViewAsType(source, R.id.fmys, "field 'fmys'", TextView.class);
    target.ez = Utils.findRequiredViewAsType(source, R.id.ez, "field 'ez'", TextView.class);
    target.diagnose = Utils.findRequiredViewAsType(source, R.id.diagnose, "field 'diagnose'", TextView.class);
    target.console = Utils.findRequiredViewAsType(source, R.id.console, "field 'console'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationDetailActivity target = this.target;
    // target is set to null on the next line, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these references are dropped, the activity no longer holds its views once unbind has
    // run.
    target.bedNo = null;
    target.xshs = null;
    target.yz = null;
    target.zdys = null;
    target.xhhs = null;
    target.sz = null;
    target.predtime = null;
    target.patientNo = null;
    target.opeName = null;
    target.name = null;
    target.mzys = null;
    target.mzfs = null;
    target.fmys = null;
    target.ez = null;
    target.diagnose = null;
    target.console = null;
  }
}
