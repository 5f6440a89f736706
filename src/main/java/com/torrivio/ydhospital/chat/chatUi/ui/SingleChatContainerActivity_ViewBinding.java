/*
 * Binds SingleChatContainerActivity's single_content FrameLayout, found either in the activity's
 * window decor view or in a given root view, and clears it again on unbind.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SingleChatContainerActivity_ViewBinding implements Unbinder {
  private SingleChatContainerActivity target;

  @UiThread
  public SingleChatContainerActivity_ViewBinding(SingleChatContainerActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleChatContainerActivity_ViewBinding(SingleChatContainerActivity target, View source) {
    this.target = target;

    // If the id is missing or is not a FrameLayout, findRequiredViewAsType throws, and the message
    // names the field.
    target.singleContent = Utils.findRequiredViewAsType(source, R.id.single_content, "field 'singleContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChatContainerActivity target = this.target;
    // unbind can succeed only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleContent = null;
  }
}
