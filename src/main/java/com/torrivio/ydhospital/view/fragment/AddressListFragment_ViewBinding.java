/*
 * Binds the fragment's two RecyclerViews and letter hint by id and routes clicks on the search
 * container to the fragment's onClick; unbind clears the fields and detaches that click listener.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  /**
   * Holds the search container so unbind can remove the listener it set.
   */
  private View view2131231452;

  @UiThread
  public AddressListFragment_ViewBinding(final AddressListFragment target, View source) {
    this.target = target;

    View view;
    target.mLetterList = Utils.findRequiredViewAsType(source, R.id.letter_list, "field 'mLetterList'", RecyclerView.class);
    target.mContactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'mContactList'", RecyclerView.class);
    target.mLetterHint = Utils.findRequiredViewAsType(source, R.id.letter_hint, "field 'mLetterHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onClick'");
    view2131231452 = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread re-enables
    // it, so a double tap opens one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListFragment target = this.target;
    // Clearing target first makes a second unbind throw here, before it would hit the already
    // nulled view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLetterList = null;
    target.mContactList = null;
    target.mLetterHint = null;

    view2131231452.setOnClickListener(null);
    view2131231452 = null;
  }
}
