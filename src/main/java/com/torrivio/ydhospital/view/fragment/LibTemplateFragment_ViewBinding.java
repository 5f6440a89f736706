/*
 * Connects LibTemplateFragment's libFollowUpList field to the view with id lib_follow_up_list;
 * unbind sets it back to null.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LibTemplateFragment_ViewBinding implements Unbinder {
  private LibTemplateFragment target;

  @UiThread
  public LibTemplateFragment_ViewBinding(LibTemplateFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SwipeMenuRecyclerView, naming the field in
    // the message.
    target.libFollowUpList = Utils.findRequiredViewAsType(source, R.id.lib_follow_up_list, "field 'libFollowUpList'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibTemplateFragment target = this.target;
    // A repeated unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libFollowUpList = null;
  }
}
