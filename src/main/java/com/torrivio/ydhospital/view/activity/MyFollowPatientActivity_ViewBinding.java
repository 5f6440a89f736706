/*
 * Binds the frame, both radio buttons and the radio group from MyFollowPatientActivity's layout
 * into its fields. No click handlers are attached, so unbind only clears the four fields. Every
 * lookup is required and typed, so a missing id or a mismatched class throws while binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MyFollowPatientActivity_ViewBinding implements Unbinder {
  private MyFollowPatientActivity target;

  @UiThread
  public MyFollowPatientActivity_ViewBinding(MyFollowPatientActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowPatientActivity_ViewBinding(MyFollowPatientActivity target, View source) {
    this.target = target;

    target.followContent = Utils.findRequiredViewAsType(source, R.id.follow_content, "field 'followContent'", FrameLayout.class);
    target.rbTofollow = Utils.findRequiredViewAsType(source, R.id.rb_tofollow, "field 'rbTofollow'", RadioButton.class);
    target.rbHasfollow = Utils.findRequiredViewAsType(source, R.id.rb_hasfollow, "field 'rbHasfollow'", RadioButton.class);
    target.topGroup = Utils.findRequiredViewAsType(source, R.id.top_group, "field 'topGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowPatientActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently re-clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followContent = null;
    target.rbTofollow = null;
    target.rbHasfollow = null;
    target.topGroup = null;
  }
}
