/*
 * Fills DepartmentSaleActivity's seven annotated fields from views found under a root and clears
 * them again in unbind; no click listeners are attached here, because the activity sets its own in
 * code.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

public class DepartmentSaleActivity_ViewBinding implements Unbinder {
  private DepartmentSaleActivity target;

  @UiThread
  public DepartmentSaleActivity_ViewBinding(DepartmentSaleActivity target) {
    // The decor view is the root, so ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSaleActivity_ViewBinding(DepartmentSaleActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, so a missing view
    // shows up at bind time rather than as a null field later.
    target.gvDepartment = Utils.findRequiredViewAsType(source, R.id.hv_department, "field 'gvDepartment'", HorizontalListView.class);
    target.gvAllDepartment = Utils.findRequiredViewAsType(source, R.id.gv_all_department, "field 'gvAllDepartment'", GridView.class);
    target.lstSale = Utils.findRequiredViewAsType(source, R.id.lst_sale, "field 'lstSale'", ListView.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", RelativeLayout.class);
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override

  @CallSuper
  public void unbind() {
    DepartmentSaleActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.gvDepartment = null;
    target.gvAllDepartment = null;
    target.lstSale = null;
    target.llLoad = null;
    target.imgLoad = null;
    target.txtEmpty = null;
    target.rlData = null;
  }
}
