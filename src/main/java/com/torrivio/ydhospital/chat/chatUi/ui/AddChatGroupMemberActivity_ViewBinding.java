/*
 * Assigns AddChatGroupMemberActivity's eight annotated view fields from its layout and clears them
 * again on unbind. No listeners are set here. The activity wires its own touch, scroll, text and
 * click listeners after binding.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddChatGroupMemberActivity_ViewBinding implements Unbinder {
  private AddChatGroupMemberActivity target;

  @UiThread
  public AddChatGroupMemberActivity_ViewBinding(AddChatGroupMemberActivity target) {
    // The decor view is used as the lookup root, so binding must follow setContentView, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChatGroupMemberActivity_ViewBinding(AddChatGroupMemberActivity target, View source) {
    this.target = target;

    // Each lookup fails with the given field description if the id is missing from the layout or
    // the view has another type.
    target.chatRlSearch = Utils.findRequiredViewAsType(source, R.id.chat_rl_search, "field 'chatRlSearch'", RelativeLayout.class);
    target.chatLlSearch = Utils.findRequiredViewAsType(source, R.id.chat_ll_search, "field 'chatLlSearch'", LinearLayout.class);
    target.chatSearchContainer = Utils.findRequiredViewAsType(source, R.id.chat_search_container, "field 'chatSearchContainer'", RelativeLayout.class);
    target.chatMemberList = Utils.findRequiredViewAsType(source, R.id.chat_member_list, "field 'chatMemberList'", RecyclerView.class);
    target.chatLetterList = Utils.findRequiredViewAsType(source, R.id.chat_letter_list, "field 'chatLetterList'", RecyclerView.class);
    target.chatLetterHint = Utils.findRequiredViewAsType(source, R.id.chat_letter_hint, "field 'chatLetterHint'", TextView.class);
    target.chatSearchEt = Utils.findRequiredViewAsType(source, R.id.chat_search_et, "field 'chatSearchEt'", EditText.class);
    target.chatDeleteBtn = Utils.findRequiredViewAsType(source, R.id.chat_delete_btn, "field 'chatDeleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChatGroupMemberActivity target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. The listeners the activity added in initview stay attached to
    // the views.
    target.chatRlSearch = null;
    target.chatLlSearch = null;
    target.chatSearchContainer = null;
    target.chatMemberList = null;
    target.chatLetterList = null;
    target.chatLetterHint = null;
    target.chatSearchEt = null;
    target.chatDeleteBtn = null;
  }
}
