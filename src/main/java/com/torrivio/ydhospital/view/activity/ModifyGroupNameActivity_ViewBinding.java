/*
 * Binds ModifyGroupNameActivity's group-name EditText by id when constructed and sets it to null
 * on unbind, which may be called only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ModifyGroupNameActivity_ViewBinding implements Unbinder {
  private ModifyGroupNameActivity target;

  @UiThread
  public ModifyGroupNameActivity_ViewBinding(ModifyGroupNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyGroupNameActivity_ViewBinding(ModifyGroupNameActivity target, View source) {
    this.target = target;

    // Throws if input_group_name is missing or is not an EditText, so the activity never carries
    // on with a null field.
    target.mGroupNameTx = Utils.findRequiredViewAsType(source, R.id.input_group_name, "field 'mGroupNameTx'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGroupNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameTx = null;
  }
}
