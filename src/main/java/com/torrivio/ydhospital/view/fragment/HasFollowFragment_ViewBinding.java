/*
 * Connects HasFollowFragment's hasFollowList field to the view with id has_follow_list; unbind
 * sets it back to null.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HasFollowFragment_ViewBinding implements Unbinder {
  private HasFollowFragment target;

  @UiThread
  public HasFollowFragment_ViewBinding(HasFollowFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a SwipeMenuRecyclerView.
    target.hasFollowList = Utils.findRequiredViewAsType(source, R.id.has_follow_list, "field 'hasFollowList'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasFollowFragment target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hasFollowList = null;
  }
}
