/*
 * Fills FollowTemplateActivity's three radio buttons, its radio group and its content frame from a
 * view tree, and clears them again in unbind. No click listeners are set here, because the
 * activity wires tab switching itself through the radio group. With the one-argument constructor
 * the search covers the activity's whole decor view.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class FollowTemplateActivity_ViewBinding implements Unbinder {
  private FollowTemplateActivity target;

  @UiThread
  public FollowTemplateActivity_ViewBinding(FollowTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowTemplateActivity_ViewBinding(FollowTemplateActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has the wrong type, so layout
    // mismatches surface when the activity is created.
    target.templateRbNew = Utils.findRequiredViewAsType(source, R.id.template_rb_new, "field 'templateRbNew'", RadioButton.class);
    target.templateRbLib = Utils.findRequiredViewAsType(source, R.id.template_rb_lib, "field 'templateRbLib'", RadioButton.class);
    target.templateRbMy = Utils.findRequiredViewAsType(source, R.id.template_rb_my, "field 'templateRbMy'", RadioButton.class);
    target.templateTopGroup = Utils.findRequiredViewAsType(source, R.id.template_top_group, "field 'templateTopGroup'", RadioGroup.class);
    target.templateContent = Utils.findRequiredViewAsType(source, R.id.template_content, "field 'templateContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTemplateActivity target = this.target;
    // Guards against a second unbind: target is nulled before the fields are cleared, so a repeat
    // call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateRbNew = null;
    target.templateRbLib = null;
    target.templateRbMy = null;
    target.templateTopGroup = null;
    target.templateContent = null;
  }
}
