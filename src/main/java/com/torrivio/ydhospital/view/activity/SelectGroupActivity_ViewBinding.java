/*
 * Connects SelectGroupActivity to its two RecyclerViews. The constructor finds group_list and
 * selected_group_list in the source view and assigns them to the activity's fields, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as the source.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
    this.target = target;

    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", RecyclerView.class);
    target.mSelectedGroupList = Utils.findRequiredViewAsType(source, R.id.selected_group_list, "field 'mSelectedGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupList = null;
    target.mSelectedGroupList = null;
  }
}
