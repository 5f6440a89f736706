/*
 * Fills the spacer and letter fields of a letter-row holder from its row view, and nulls them
 * again on unbind.
 */
package com.torrivio.ydhospital.chat.chatUi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ChatContactListAdapter$ContactLetterHolder_ViewBinding implements Unbinder {
  private ChatContactListAdapter.ContactLetterHolder target;

  @UiThread
  public ChatContactListAdapter$ContactLetterHolder_ViewBinding(
      ChatContactListAdapter.ContactLetterHolder target, View source) {
    this.target = target;

    target.gap = Utils.findRequiredView(source, R.id.gap, "field 'gap'");
    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.mLetter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'mLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that its fields can still be cleared after
    // this.target is nulled; a second call throws.
    ChatContactListAdapter.ContactLetterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gap = null;
    target.mLetter = null;
  }
}
