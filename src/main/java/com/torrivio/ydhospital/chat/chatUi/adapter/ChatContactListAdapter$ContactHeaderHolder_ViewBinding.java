/*
 * Wires the four shortcut entries of the contact list header row to the holder's click handler,
 * and later detaches them. The constructor finds each entry by id inside the row, keeps a
 * reference to it, and installs a debouncing listener that passes the clicked view to
 * target.onClick, which picks the screen by id. unbind may run once after construction: it clears
 * target, then removes every listener so the row stops calling into the holder.
 */
package com.torrivio.ydhospital.chat.chatUi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ChatContactListAdapter$ContactHeaderHolder_ViewBinding implements Unbinder {
  private ChatContactListAdapter.ContactHeaderHolder target;

  /**
   * Each of these four view fields is kept only so that unbind can remove the listener set on that
   * entry.
   */
  private View departmentView;

  private View dutyRoomView;

  private View groupChatView;

  private View contactView;

  @UiThread
  public ChatContactListAdapter$ContactHeaderHolder_ViewBinding(
      final ChatContactListAdapter.ContactHeaderHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the row, so the header layout must contain
    // all four ids.
    view = Utils.findRequiredView(source, R.id.department, "method 'onClick'");
    departmentView = view;
    // The debouncing listener ignores repeated taps that arrive before the first one has been
    // handled, so one quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.duty_room, "method 'onClick'");
    dutyRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_chat, "method 'onClick'");
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    contactView = view;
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
    // A second unbind throws here instead of failing on the views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    departmentView.setOnClickListener(null);
    departmentView = null;
    dutyRoomView.setOnClickListener(null);
    dutyRoomView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
