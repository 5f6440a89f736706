/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up each required view
 * by ID and stores it in the activity's fields. It also sends clicks on the send-code button, the
 * next-step button and the agreement text to the activity's single onClick. unbind clears every
 * field and listener, and can run only once for each binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept separately so unbind can still reach this view to remove its listener after
   * target.sendVerifyCode has been set to null.
   */
  private View sendVerifyCodeView;

  private View nextStepView;

  private View agreementView;

  /**
   * Binds against the window's decor view, so it must run after setContentView or the required
   * lookups fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with the ID or the view is not the named
    // class; the quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", EditText.class);
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txt_pwd, "field 'txtPwd'", EditText.class);
    target.txtRepwd = Utils.findRequiredViewAsType(source, R.id.txt_repwd, "field 'txtRepwd'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onClick'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", Button.class);
    sendVerifyCodeView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables. All three
    // clickable views share one onClick, which must tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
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
    RegisterActivity target = this.target;
    // Target is read and set to null first, so a second unbind throws here instead of failing on
    // the views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.txtNum = null;
    target.txtPwd = null;
    target.txtRepwd = null;
    target.mobile = null;
    target.verifyCode = null;
    target.sendVerifyCode = null;
    target.nextStep = null;
    target.checkBtn = null;
    target.agreement = null;

    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
