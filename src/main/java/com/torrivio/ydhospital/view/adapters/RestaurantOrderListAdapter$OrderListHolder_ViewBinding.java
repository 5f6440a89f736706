/*
 * Connects one OrderListHolder to the views of its row. The constructor looks up four views by id
 * into the holder's fields and routes clicks on the add button to the holder's onClick. unbind
 * reverses both steps. In ButterKnife's scheme, ButterKnife.bind(holder, view) builds this
 * binding. unbind may run only once, because a second call finds target already cleared and
 * throws.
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

public class RestaurantOrderListAdapter$OrderListHolder_ViewBinding implements Unbinder {
  private RestaurantOrderListAdapter.OrderListHolder target;

  /**
   * Keeps the add button so unbind can detach its listener after the holder's fields are cleared.
   */
  private View view2131230945;

  @UiThread
  public RestaurantOrderListAdapter$OrderListHolder_ViewBinding(final RestaurantOrderListAdapter.OrderListHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout without these ids fails at bind time rather than later through a null field.
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    target.dishSale = Utils.findRequiredViewAsType(source, R.id.dish_sale, "field 'dishSale'", TextView.class);
    target.dishPrice = Utils.findRequiredViewAsType(source, R.id.dish_price, "field 'dishPrice'", TextView.class);
    target.dishPic = Utils.findRequiredViewAsType(source, R.id.dish_pic, "field 'dishPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dish_add_btn, "method 'onClick'");
    view2131230945 = view;
    // After a click, further clicks are ignored until a posted re-enable runs, so a fast double
    // tap reaches onClick once.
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
    RestaurantOrderListAdapter.OrderListHolder target = this.target;
    // Clearing target right after this check makes the guard fire on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishName = null;
    target.dishSale = null;
    target.dishPrice = null;
    target.dishPic = null;

    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
