/*
 * Binds the list, the empty-text view and the area layout of OperationActivity by id from the
 * given root, which is the window's decor view by default. Unbind clears all three.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class OperationActivity_ViewBinding implements Unbinder {
  private OperationActivity target;

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception quoting the field description if the id is
    // missing or the view is of another type.
    target.lstOpr = Utils.findRequiredViewAsType(source, R.id.lst_opr, "field 'lstOpr'", ListView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationActivity target = this.target;
    // target is set to null below, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstOpr = null;
    target.txtEmpty = null;
    target.rlArea = null;
  }
}
