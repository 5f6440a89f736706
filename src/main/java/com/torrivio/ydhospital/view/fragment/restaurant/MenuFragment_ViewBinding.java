/*
 * Butter Knife binding for MenuFragment. It finds the two RecyclerViews under the given root, the
 * menu list and the dishes list, and stores them in the fragment's fields. unbind clears both
 * fields so the fragment stops holding the views.
 */
package com.torrivio.ydhospital.view.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not a
    // RecyclerView. Both fields must not be private because they are assigned from here.
    target.mMenuListView = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'mMenuListView'", RecyclerView.class);
    target.mDishListView = Utils.findRequiredViewAsType(source, R.id.dishes_list, "field 'mDishListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // Clearing target makes unbind a one-time call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuListView = null;
    target.mDishListView = null;
  }
}
