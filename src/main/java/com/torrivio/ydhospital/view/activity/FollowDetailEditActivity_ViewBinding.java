/*
 * Connects FollowDetailEditActivity's annotated fields to views in a given view tree and routes
 * clicks on the start button to the activity's onClick. The one-argument constructor searches the
 * activity's whole window decor view. unbind undoes every assignment and detaches the listener,
 * and it may be called only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FollowDetailEditActivity_ViewBinding implements Unbinder {
  private FollowDetailEditActivity target;

  /**
   * Keeps the start button so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view2131230792;

  @UiThread
  public FollowDetailEditActivity_ViewBinding(FollowDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDetailEditActivity_ViewBinding(final FollowDetailEditActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with a message naming the field if the id is absent or the view has
    // another type, so a layout mismatch shows up when the activity is created.
    target.followEditTitle = Utils.findRequiredViewAsType(source, R.id.follow_edit_title, "field 'followEditTitle'", TextView.class);
    target.followUpDetailList = Utils.findRequiredViewAsType(source, R.id.follow_up_detail_list, "field 'followUpDetailList'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_start_follow, "field 'btStartFollow' and method 'onClick'");
    target.btStartFollow = Utils.castView(view, R.id.bt_start_follow, "field 'btStartFollow'", Button.class);
    view2131230792 = view;
    // The debouncing listener ignores repeat clicks until the first has been handled, so a quick
    // double tap reaches onClick once.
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
    FollowDetailEditActivity target = this.target;
    // A second unbind throws here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followEditTitle = null;
    target.followUpDetailList = null;
    target.btStartFollow = null;

    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
