/*
 * Binds the single-chat settings views to the activity's fields and sends clicks on the image and
 * the delete label to the activity's onClick. unbind later undoes all of it. Both constructors run
 * on the UI thread, and unbind may succeed only once.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SingleChatSettingActivty_ViewBinding implements Unbinder {
  private SingleChatSettingActivty target;

  /**
   * Kept so unbind can detach the click listener from the image view. view2131231491 does the same
   * for the delete view.
   */
  private View view2131231488;

  private View view2131231491;

  @UiThread
  public SingleChatSettingActivty_ViewBinding(SingleChatSettingActivty target) {
    // Searches the whole window decor view, so the activity's layout must already be inflated or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleChatSettingActivty_ViewBinding(final SingleChatSettingActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.single_chat_img, "field 'singleChatImg' and method 'onClick'");
    target.singleChatImg = Utils.castView(view, R.id.single_chat_img, "field 'singleChatImg'", ImageView.class);
    view2131231488 = view;
    // DebouncingOnClickListener ignores further clicks until the first one is handled, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.singleChatName = Utils.findRequiredViewAsType(source, R.id.single_chat_name, "field 'singleChatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.single_delete, "field 'singleDelete' and method 'onClick'");
    target.singleDelete = Utils.castView(view, R.id.single_delete, "field 'singleDelete'", TextView.class);
    view2131231491 = view;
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
    SingleChatSettingActivty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleChatImg = null;
    target.singleChatName = null;
    target.singleDelete = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity.
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
  }
}
