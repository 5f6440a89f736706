/*
 * Connects a SelectedGroupHolder to its row views. The group name view is looked up once, cast to
 * TextView for the holder's field, and given a click listener that calls the holder's no-argument
 * onClick. The new-group input is looked up as an EditText. unbind clears both fields, removes the
 * click listener, and throws if called a second time.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SelectedGroupAdapter$SelectedGroupHolder_ViewBinding implements Unbinder {
  private SelectedGroupAdapter.SelectedGroupHolder target;

  private View view2131231068;

  @UiThread
  public SelectedGroupAdapter$SelectedGroupHolder_ViewBinding(final SelectedGroupAdapter.SelectedGroupHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view serves both the field and the click
    // handler, and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.group_name, "field 'groupName' and method 'onClick'");
    target.groupName = Utils.castView(view, R.id.group_name, "field 'groupName'", TextView.class);
    view2131231068 = view;
    // Clicks are debounced, and the view argument is dropped because onClick takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.newGroupTx = Utils.findRequiredViewAsType(source, R.id.add_new_group, "field 'newGroupTx'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGroupAdapter.SelectedGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.newGroupTx = null;

    view2131231068.setOnClickListener(null);
    view2131231068 = null;
  }
}
