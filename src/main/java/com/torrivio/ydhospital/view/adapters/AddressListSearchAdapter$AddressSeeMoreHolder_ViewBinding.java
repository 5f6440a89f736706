/*
 * Binds the "more" row of the address search list. One lookup supplies both the holder's mMoreText
 * field and the click target, whose clicks go to the holder's onClick. The view is kept so that
 * unbind can remove the listener after clearing the field. unbind throws if it is called twice.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddressListSearchAdapter$AddressSeeMoreHolder_ViewBinding implements Unbinder {
  private AddressListSearchAdapter.AddressSeeMoreHolder target;

  private View view2131231275;

  @UiThread
  public AddressListSearchAdapter$AddressSeeMoreHolder_ViewBinding(
      final AddressListSearchAdapter.AddressSeeMoreHolder target, View source) {
    this.target = target;

    View view;
    // A single findRequiredView serves both the field and the method. castView then checks that
    // the found view is a TextView and fails with the field's description otherwise.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMoreText' and method 'onClick'");
    target.mMoreText = Utils.castView(view, R.id.more, "field 'mMoreText'", TextView.class);
    view2131231275 = view;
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
    AddressListSearchAdapter.AddressSeeMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreText = null;

    view2131231275.setOnClickListener(null);
    view2131231275 = null;
  }
}
