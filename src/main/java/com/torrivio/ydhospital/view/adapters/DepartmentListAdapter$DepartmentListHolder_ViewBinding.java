/*
 * Wires a DepartmentListAdapter.DepartmentListHolder to its row by assigning the image, name and
 * phone views to the holder's fields. A click on the phone view is routed to the holder's onClick.
 * unbind clears the fields, detaches that listener and throws if called a second time.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class DepartmentListAdapter$DepartmentListHolder_ViewBinding implements Unbinder {
  private DepartmentListAdapter.DepartmentListHolder target;

  /**
   * Keeps the phone view itself, apart from the holder's field, so unbind can still remove the
   * click listener after the fields are nulled.
   */
  private View view2131231125;

  @UiThread
  public DepartmentListAdapter$DepartmentListHolder_ViewBinding(final DepartmentListAdapter.DepartmentListHolder target,
      View source) {
    this.target = target;

    View view;
    target.departImg = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'departImg'", ImageView.class);
    target.departName = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'departName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'departPhone' and method 'onClick'");
    target.departPhone = Utils.castView(view, R.id.item_phone, "field 'departPhone'", TextView.class);
    view2131231125 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it posts
    // after each click, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentListAdapter.DepartmentListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departImg = null;
    target.departName = null;
    target.departPhone = null;

    view2131231125.setOnClickListener(null);
    view2131231125 = null;
  }
}
