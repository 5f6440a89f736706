/*
 * Fills an AddressGroupHolder's avatar and name fields from its inflated row, looking each view up
 * by id under the given root and checking it is an ImageView or TextView. unbind clears both
 * fields and throws on a second call. The group row has no bound click targets, so no views are
 * kept for listener removal.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddressListSearchAdapter$AddressGroupHolder_ViewBinding implements Unbinder {
  private AddressListSearchAdapter.AddressGroupHolder target;

  @UiThread
  public AddressListSearchAdapter$AddressGroupHolder_ViewBinding(
      AddressListSearchAdapter.AddressGroupHolder target, View source) {
    this.target = target;

    target.mGroupHeader = Utils.findRequiredViewAsType(source, R.id.group_chat_head, "field 'mGroupHeader'", ImageView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_chat_name, "field 'mGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListSearchAdapter.AddressGroupHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupHeader = null;
    target.mGroupName = null;
  }
}
