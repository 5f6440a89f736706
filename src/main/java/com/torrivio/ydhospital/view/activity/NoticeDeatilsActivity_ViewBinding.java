/*
 * Finds the notice_detail WebView in NoticeDeatilsActivity's layout and stores it in the
 * activity's field, and unbind clears it. The lookup is required, so a missing id or a non-WebView
 * throws during binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class NoticeDeatilsActivity_ViewBinding implements Unbinder {
  private NoticeDeatilsActivity target;

  @UiThread
  public NoticeDeatilsActivity_ViewBinding(NoticeDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDeatilsActivity_ViewBinding(NoticeDeatilsActivity target, View source) {
    this.target = target;

    target.noticeDetail = Utils.findRequiredViewAsType(source, R.id.notice_detail, "field 'noticeDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDeatilsActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeDetail = null;
  }
}
