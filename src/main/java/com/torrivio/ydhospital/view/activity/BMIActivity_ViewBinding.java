/*
 * Connects BMIActivity's layout to its fields. It looks up each required view in the source
 * hierarchy, casts it into the activity's field, and sends taps on the result button and the
 * warning text to the activity's single onClick. unbind reverses this and may run only once.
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

public class BMIActivity_ViewBinding implements Unbinder {
  private BMIActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners; the warning text has no field
   * in the activity.
   */
  private View btnResultView;
  private View txtWarnView;

  @UiThread
  public BMIActivity_ViewBinding(BMIActivity target) {
    // The search starts at the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BMIActivity_ViewBinding(final BMIActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_result, "field 'btnResult' and method 'onClick'");
    target.btnResult = Utils.castView(view, R.id.btn_result, "field 'btnResult'", Button.class);
    btnResultView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a double tap starts the
    // result page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCm = Utils.findRequiredViewAsType(source, R.id.edt_cm, "field 'edtCm'", EditText.class);
    target.edtKg = Utils.findRequiredViewAsType(source, R.id.edt_kg, "field 'edtKg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_warn, "method 'onClick'");
    txtWarnView = view;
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
    BMIActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResult = null;
    target.edtCm = null;
    target.edtKg = null;

    btnResultView.setOnClickListener(null);
    btnResultView = null;
    txtWarnView.setOnClickListener(null);
    txtWarnView = null;
  }
}
