/*
 * Binds SmokeResultActivity's result button and its two TextViews, and sends button clicks to the
 * activity's onClick through a debouncing listener. unbind clears the three fields and removes the
 * listener. A second unbind throws because target is already null.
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

public class SmokeResultActivity_ViewBinding implements Unbinder {
  private SmokeResultActivity target;

  private View view2131230825;

  @UiThread
  public SmokeResultActivity_ViewBinding(SmokeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeResultActivity_ViewBinding(final SmokeResultActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup of btn_result fills btnResult and carries the click listener. Its message
    // names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_result, "field 'btnResult' and method 'onClick'");
    target.btnResult = Utils.castView(view, R.id.btn_result, "field 'btnResult'", Button.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_day_lose = Utils.findRequiredViewAsType(source, R.id.txt_day_lose, "field 'txt_day_lose'", TextView.class);
    target.txt_hour_lose = Utils.findRequiredViewAsType(source, R.id.txt_hour_lose, "field 'txt_hour_lose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResult = null;
    target.txt_day_lose = null;
    target.txt_hour_lose = null;

    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
