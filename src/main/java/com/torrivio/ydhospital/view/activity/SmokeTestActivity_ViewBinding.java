/*
 * Binds SmokeTestActivity's view fields to views in its layout and routes clicks on btn_result and
 * txt_warn to its onClick. unbind undoes both steps. It keeps its own references to the two
 * clickable views so that their listeners can be cleared later.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SmokeTestActivity_ViewBinding implements Unbinder {
  private SmokeTestActivity target;

  private View btnResultView;
  private View txtWarnView;

  @UiThread
  public SmokeTestActivity_ViewBinding(SmokeTestActivity target) {
    // Searches the activity's whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeTestActivity_ViewBinding(final SmokeTestActivity target, View source) {
    this.target = target;

    View view;
    // Each Utils lookup throws if the id is absent from source, and the quoted text names the
    // field or method in that error.
    view = Utils.findRequiredView(source, R.id.btn_result, "field 'btnResult' and method 'onClick'");
    target.btnResult = Utils.castView(view, R.id.btn_result, "field 'btnResult'", Button.class);
    btnResultView = view;
    // DebouncingOnClickListener filters repeat clicks that come in quick succession, then forwards
    // the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSmokeTime = Utils.findRequiredViewAsType(source, R.id.edt_smoke_time, "field 'edtSmokeTime'", EditText.class);
    target.edtSmokeNum = Utils.findRequiredViewAsType(source, R.id.edt_smoke_num, "field 'edtSmokeNum'", EditText.class);
    target.rb_hieght = Utils.findRequiredViewAsType(source, R.id.rb_hieght, "field 'rb_hieght'", RadioButton.class);
    target.rb_middle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rb_middle'", RadioButton.class);
    target.rb_low = Utils.findRequiredViewAsType(source, R.id.rb_low, "field 'rb_low'", RadioButton.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    // txt_warn has no field in the activity, so only the view is kept here, for unbind.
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
    SmokeTestActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResult = null;
    target.edtSmokeTime = null;
    target.edtSmokeNum = null;
    target.rb_hieght = null;
    target.rb_middle = null;
    target.rb_low = null;
    target.group = null;

    // Removing the listeners means the views no longer hold callbacks into the activity.
    btnResultView.setOnClickListener(null);
    btnResultView = null;
    txtWarnView.setOnClickListener(null);
    txtWarnView = null;
  }
}
