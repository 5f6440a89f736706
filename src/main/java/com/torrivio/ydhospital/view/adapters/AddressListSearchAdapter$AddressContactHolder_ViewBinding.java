/*
 * Wires an AddressContactHolder to its row layout. The constructor looks up the avatar, name and
 * divider views under the given root and stores them in the holder. It then routes clicks on the
 * message and call buttons to the holder's single onClick, which tells them apart by view id.
 * unbind reverses all of this and may run only once.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddressListSearchAdapter$AddressContactHolder_ViewBinding implements Unbinder {
  private AddressListSearchAdapter.AddressContactHolder target;

  /**
   * Keeps the message button so that unbind can detach its click listener; the call button field
   * below serves the same role.
   */
  private View view2131231266;

  private View view2131230840;

  @UiThread
  public AddressListSearchAdapter$AddressContactHolder_ViewBinding(
      final AddressListSearchAdapter.AddressContactHolder target, View source) {
    this.target = target;

    View view;
    target.mContactHeader = Utils.findRequiredViewAsType(source, R.id.contact_head, "field 'mContactHeader'", ImageView.class);
    target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    // The description string appears only in the error raised when the required view is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    view2131230840 = view;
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
    AddressListSearchAdapter.AddressContactHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding is released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactHeader = null;
    target.mContactName = null;
    target.mDivider = null;

    // Detaching the listeners drops the anonymous listeners' reference to the holder, which they
    // captured as a final parameter.
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
