/*
 * Connects AddAndEditFollowActivity's annotated fields to views and routes add_follow clicks to
 * its onClick. The constructor looks up follow_content_list and add_follow under the given root
 * and fails if either is missing. It keeps the add_follow view so that unbind can detach the
 * listener. unbind clears the fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AddAndEditFollowActivity_ViewBinding implements Unbinder {
  private AddAndEditFollowActivity target;

  private View view2131230750;

  @UiThread
  public AddAndEditFollowActivity_ViewBinding(AddAndEditFollowActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditFollowActivity_ViewBinding(final AddAndEditFollowActivity target, View source) {
    this.target = target;

    View view;
    target.followContentList = Utils.findRequiredViewAsType(source, R.id.follow_content_list, "field 'followContentList'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_follow, "field 'addFollow' and method 'onClick'");
    target.addFollow = Utils.castView(view, R.id.add_follow, "field 'addFollow'", FloatingActionButton.class);
    view2131230750 = view;
    // DebouncingOnClickListener guards against rapid repeat clicks before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followContentList = null;
    target.addFollow = null;

    view2131230750.setOnClickListener(null);
    view2131230750 = null;
  }
}
