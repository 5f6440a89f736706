/*
 * Connects AddChatGroupActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id and assigns it to the activity. It also sends clicks on
 * the two clickable views to the activity's onClick. unbind undoes this exactly once, clearing the
 * fields and the listeners.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddChatGroupActivity_ViewBinding implements Unbinder {
  private AddChatGroupActivity target;

  private View view2131230878;
  private View view2131230854;

  @UiThread
  public AddChatGroupActivity_ViewBinding(AddChatGroupActivity target) {
    // With no source view given, views are looked up from the window's decor view, so
    // setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChatGroupActivity_ViewBinding(final AddChatGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error that is raised if the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.choose_group, "field 'chooseGroup' and method 'onClick'");
    target.chooseGroup = Utils.castView(view, R.id.choose_group, "field 'chooseGroup'", TextView.class);
    view2131230878 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the shared onClick,
    // which then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatGroupName = Utils.findRequiredViewAsType(source, R.id.chat_group_name, "field 'chatGroupName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_add_member, "field 'chatAddMember' and method 'onClick'");
    target.chatAddMember = Utils.castView(view, R.id.chat_add_member, "field 'chatAddMember'", ImageButton.class);
    view2131230854 = view;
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
    AddChatGroupActivity target = this.target;
    // The target is cleared first, so a second unbind call fails fast instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseGroup = null;
    target.chatGroupName = null;
    target.chatAddMember = null;

    // Only the two clickable views are kept in fields, because their listeners hold the activity
    // and must be removed; chatGroupName has no listener.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
  }
}
