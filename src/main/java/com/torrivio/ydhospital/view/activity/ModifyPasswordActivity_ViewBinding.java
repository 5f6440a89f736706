/*
 * Attaches a ModifyPasswordActivity to its layout. The constructor looks up the original, new and
 * confirm password EditText views and stores them in the activity's fields, then sends clicks on
 * the complete button to the activity's onClick. unbind reverses each step. Every lookup is
 * required, so a missing id or a view of the wrong type throws during binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Keeps the complete button so unbind can remove its click listener.
   */
  private View view2131230805;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    target.mOriginPwd = Utils.findRequiredViewAsType(source, R.id.origin_password, "field 'mOriginPwd'", EditText.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'mNewPwd'", EditText.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPwd'", EditText.class);
    view2131230805 = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view2131230805.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOriginPwd = null;
    target.mNewPwd = null;
    target.mConfirmPwd = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
