/*
 * Assigns the checkbox, avatar image, doctor name and department views of a member row to the
 * holder's fields, looking each one up by id. unbind clears them so the holder no longer refers to
 * the row's views.
 */
package com.torrivio.ydhospital.chat.chatUi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ChatContactListAdapter$ContactMemberHolder_ViewBinding implements Unbinder {
  private ChatContactListAdapter.ContactMemberHolder target;

  @UiThread
  public ChatContactListAdapter$ContactMemberHolder_ViewBinding(
      ChatContactListAdapter.ContactMemberHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and widget type; a missing view, or one with the wrong
    // type, throws while the holder is being built.
    target.selectBox = Utils.findRequiredViewAsType(source, R.id.check_btn_chat, "field 'selectBox'", CheckBox.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.doc_head_chat, "field 'mHeader'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.doc_name_chat, "field 'mDoctorName'", TextView.class);
    target.mDepart = Utils.findRequiredViewAsType(source, R.id.depart_chat, "field 'mDepart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatContactListAdapter.ContactMemberHolder target = this.target;
    // Guards against a second unbind, since the bound fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBox = null;
    target.mHeader = null;
    target.mDoctorName = null;
    target.mDepart = null;
  }
}
