/*
 * Binds RestaurantOrderListFragment's mOrderList to the order_list view, failing at once if that
 * view is missing or is not a RecyclerView. unbind clears the field again.
 */
package com.torrivio.ydhospital.view.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class RestaurantOrderListFragment_ViewBinding implements Unbinder {
  private RestaurantOrderListFragment target;

  @UiThread
  public RestaurantOrderListFragment_ViewBinding(RestaurantOrderListFragment target,
      View source) {
    this.target = target;

    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind this field stays null, so any later call throws at the check above
    // instead of clearing a fragment it no longer holds.
    this.target = null;

    target.mOrderList = null;
  }
}
