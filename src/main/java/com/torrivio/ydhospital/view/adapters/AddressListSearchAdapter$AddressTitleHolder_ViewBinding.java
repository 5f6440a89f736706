/*
 * Looks up the header TextView in the inflated title row and stores it as the holder's mTitle.
 * unbind sets it back to null and throws IllegalStateException if the binding was already cleared.
 * No click targets are bound for this row.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddressListSearchAdapter$AddressTitleHolder_ViewBinding implements Unbinder {
  private AddressListSearchAdapter.AddressTitleHolder target;

  @UiThread
  public AddressListSearchAdapter$AddressTitleHolder_ViewBinding(
      AddressListSearchAdapter.AddressTitleHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this view or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListSearchAdapter.AddressTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
