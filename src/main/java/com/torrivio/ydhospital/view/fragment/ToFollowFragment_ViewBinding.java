/*
 * Connects ToFollowFragment to its layout by finding the patient list and the all-follow button
 * and assigning them to the fragment's fields. The button also gets a debounced click listener
 * that forwards to the fragment's onClick. unbind clears these fields and the listener, and a
 * second call throws.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ToFollowFragment_ViewBinding implements Unbinder {
  private ToFollowFragment target;

  private View btAllFollowView;

  @UiThread
  public ToFollowFragment_ViewBinding(final ToFollowFragment target, View source) {
    this.target = target;

    View view;
    target.toFollowList = Utils.findRequiredViewAsType(source, R.id.to_follow_list, "field 'toFollowList'", SwipeMenuRecyclerView.class);
    // One lookup serves both the btAllFollow field and the click binding; castView then checks
    // that the found view really is a Button.
    view = Utils.findRequiredView(source, R.id.bt_all_follow, "field 'btAllFollow' and method 'onClick'");
    target.btAllFollow = Utils.castView(view, R.id.bt_all_follow, "field 'btAllFollow'", Button.class);
    btAllFollowView = view;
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
    ToFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toFollowList = null;
    target.btAllFollow = null;

    btAllFollowView.setOnClickListener(null);
    btAllFollowView = null;
  }
}
