/*
 * Connects a ForgetPwdActivity to its layout. The constructor looks up six views by id, stores
 * them in the activity's fields and wires the two buttons to the activity's single onClick
 * handler; unbind undoes all of that. Construction must come before unbind, and unbind may run
 * only once: a second call finds the target already cleared and throws.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the send-code button so unbind can still detach its listener after the activity field
   * has been cleared.
   */
  private View view2131231476;

  private View view2131230817;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so each id is found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception raised when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.send_verify_code, "field 'btnCode'", Button.class);
    view2131231476 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onClick once. Both buttons share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here rather than touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCode = null;
    target.edtMobile = null;
    target.edtCode = null;
    target.btnNext = null;
    target.confirmPassword = null;
    target.userName = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
  }
}
