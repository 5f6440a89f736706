/*
 * Looks up the spacer view and the letter text of a contact letter row and stores them in
 * ContactListAdapter.ContactLetterHolder. unbind clears the holder reference, then nulls both
 * fields, and throws if run a second time.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ContactListAdapter$ContactLetterHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactLetterHolder target;

  @UiThread
  public ContactListAdapter$ContactLetterHolder_ViewBinding(
      ContactListAdapter.ContactLetterHolder target, View source) {
    this.target = target;

    // No cast is needed because gap is a plain View field; a missing id still throws.
    target.gap = Utils.findRequiredView(source, R.id.gap, "field 'gap'");
    target.mLetter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'mLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.ContactLetterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gap = null;
    target.mLetter = null;
  }
}
