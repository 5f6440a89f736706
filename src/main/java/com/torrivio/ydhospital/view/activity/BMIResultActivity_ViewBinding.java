/*
 * Binds BMIResultActivity's five view fields from its layout and sends taps on the result button
 * to the activity's onClick. Each lookup throws if the view is missing or of the wrong class.
 * unbind nulls the fields and detaches the listener, and may run only once.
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
import com.torrivio.ydhospital.view.widget.WeightTextView;

public class BMIResultActivity_ViewBinding implements Unbinder {
  private BMIResultActivity target;

  /**
   * Only the button gets a listener, so it is the only view kept for unbind.
   */
  private View btnResultView;

  @UiThread
  public BMIResultActivity_ViewBinding(BMIResultActivity target) {
    // Searching from the decor view requires the content view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BMIResultActivity_ViewBinding(final BMIResultActivity target, View source) {
    this.target = target;

    View view;
    target.txt_bmi = Utils.findRequiredViewAsType(source, R.id.txt_bmi, "field 'txt_bmi'", TextView.class);
    target.txt_weight = Utils.findRequiredViewAsType(source, R.id.txt_weight, "field 'txt_weight'", WeightTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_result, "field 'btn_result' and method 'onClick'");
    target.btn_result = Utils.castView(view, R.id.btn_result, "field 'btn_result'", Button.class);
    btnResultView = view;
    // Debounced, so a rapid double tap calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMIResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.txt_bmi = null;
    target.txt_weight = null;
    target.btn_result = null;
    target.txt_content = null;
    target.txt_status = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnResultView.setOnClickListener(null);
    btnResultView = null;
  }
}
