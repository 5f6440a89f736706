/*
 * Looks up the pregnancy screen's nine views in the given root, or in the activity window's decor
 * view by default, and assigns them to the activity's fields. Each lookup fails if its id is
 * missing or the view has another type. No click handlers are attached here, because the activity
 * sets its own in initViews. unbind nulls every field once and throws if called again.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PregmentActivity_ViewBinding implements Unbinder {
  private PregmentActivity target;

  @UiThread
  public PregmentActivity_ViewBinding(PregmentActivity target) {
    // Must run after setContentView, since it searches the inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregmentActivity_ViewBinding(PregmentActivity target, View source) {
    this.target = target;

    target.txt_pro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txt_pro'", TextView.class);
    target.txt_warn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txt_warn'", TextView.class);
    target.txt_info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txt_info'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_week = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txt_week'", TextView.class);
    target.txt_birth = Utils.findRequiredViewAsType(source, R.id.txt_birth, "field 'txt_birth'", TextView.class);
    target.txt_center_week = Utils.findRequiredViewAsType(source, R.id.txt_center_week, "field 'txt_center_week'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.warn_date = Utils.findRequiredViewAsType(source, R.id.warn_date, "field 'warn_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.txt_pro = null;
    target.txt_warn = null;
    target.txt_info = null;
    target.txt_date = null;
    target.txt_week = null;
    target.txt_birth = null;
    target.txt_center_week = null;
    target.ll_more = null;
    target.warn_date = null;
  }
}
