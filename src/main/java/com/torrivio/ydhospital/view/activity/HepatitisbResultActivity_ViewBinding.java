/*
 * Connects a HepatitisbResultActivity to its layout by finding the result view, checking that it
 * is a TextView and storing it in the activity. unbind clears that field and the kept target.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class HepatitisbResultActivity_ViewBinding implements Unbinder {
  private HepatitisbResultActivity target;

  @UiThread
  public HepatitisbResultActivity_ViewBinding(HepatitisbResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HepatitisbResultActivity_ViewBinding(HepatitisbResultActivity target, View source) {
    this.target = target;

    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HepatitisbResultActivity target = this.target;
    // The target is cleared before the field, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_result = null;
  }
}
