/*
 * Connects a SelectGroupHolder to its row views. The constructor looks up the group name text and
 * the checkbox by id into the holder's fields, and unbind sets them back to null. No click
 * listener is attached here, because the holder registers its own on the row. A second unbind
 * throws because target is already cleared.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SelectGroupAdapter$SelectGroupHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.SelectGroupHolder target;

  @UiThread
  public SelectGroupAdapter$SelectGroupHolder_ViewBinding(SelectGroupAdapter.SelectGroupHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row lacks either id or a view has a different type.
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupAdapter.SelectGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.mCheckBox = null;
  }
}
