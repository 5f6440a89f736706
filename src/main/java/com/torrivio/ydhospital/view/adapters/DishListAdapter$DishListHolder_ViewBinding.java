/*
 * Binds a DishListAdapter.DishListHolder to its dish row by assigning the name, sales and price
 * texts and the picture to the holder's fields. The add button gets no field and is only hooked to
 * the holder's onClick through a debouncing listener. unbind nulls the four fields, detaches that
 * listener and throws if called a second time.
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

public class DishListAdapter$DishListHolder_ViewBinding implements Unbinder {
  private DishListAdapter.DishListHolder target;

  /**
   * Holds the add button only so unbind can remove its click listener, since the holder has no
   * field for it.
   */
  private View view2131230945;

  @UiThread
  public DishListAdapter$DishListHolder_ViewBinding(final DishListAdapter.DishListHolder target,
      View source) {
    this.target = target;

    View view;
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    target.dishSale = Utils.findRequiredViewAsType(source, R.id.dish_sale, "field 'dishSale'", TextView.class);
    target.dishPrice = Utils.findRequiredViewAsType(source, R.id.dish_price, "field 'dishPrice'", TextView.class);
    target.dishPic = Utils.findRequiredViewAsType(source, R.id.dish_pic, "field 'dishPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dish_add_btn, "method 'onClick'");
    view2131230945 = view;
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
    DishListAdapter.DishListHolder target = this.target;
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
