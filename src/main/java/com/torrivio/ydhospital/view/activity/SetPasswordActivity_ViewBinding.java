/*
 * Binds SetPasswordActivity's two password fields and its complete button, and sends button clicks
 * to the activity's onClick through a debouncing listener. The button view is kept in a field so
 * unbind can detach that listener as well as clearing the activity's references.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View view2131230889;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mSetPasswordTx = Utils.findRequiredViewAsType(source, R.id.password, "field 'mSetPasswordTx'", EditText.class);
    target.mConfirmPasswordTx = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPasswordTx'", EditText.class);
    // One lookup serves both the mConfirmBtn field and the click handler, and castView checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.complete, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.complete, "field 'mConfirmBtn'", Button.class);
    view2131230889 = view;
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
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetPasswordTx = null;
    target.mConfirmPasswordTx = null;
    target.mConfirmBtn = null;

    // The listener is removed before the reference is dropped, so later clicks can no longer reach
    // the unbound activity.
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
