/*
 * Fills MyTemplateFragment's list field from an inflated view and clears it on unbind.
 * ButterKnife.bind builds one of these, and unbind may run only once.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyTemplateFragment_ViewBinding implements Unbinder {
  private MyTemplateFragment target;

  @UiThread
  public MyTemplateFragment_ViewBinding(MyTemplateFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SwipeMenuRecyclerView; the quoted
    // text names the field in that error.
    target.myFollowUpList = Utils.findRequiredViewAsType(source, R.id.my_follow_up_list, "field 'myFollowUpList'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTemplateFragment target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFollowUpList = null;
  }
}
