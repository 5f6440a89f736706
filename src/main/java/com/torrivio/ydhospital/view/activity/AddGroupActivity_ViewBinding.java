/*
 * Binds AddGroupActivity's mGroupNameTx to the group_name EditText and passes clicks on
 * add_member_btn to onClick with the clicked view, so the id check there sees add_member_btn. The
 * button is kept in view2131230756 so that unbind can remove its listener. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
  private AddGroupActivity target;

  private View view2131230756;

  @UiThread
  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
    this.target = target;

    View view;
    target.mGroupNameTx = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupNameTx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_member_btn, "method 'onClick'");
    view2131230756 = view;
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
    AddGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mGroupNameTx = null;

    view2131230756.setOnClickListener(null);
    view2131230756 = null;
  }
}
