/*
 * Binds ChatFragment's view fields to the views in its inflated layout and routes clicks on the
 * search container to the fragment's onClick(). unbind undoes both. The constructor runs on the UI
 * thread during ButterKnife.bind, and every lookup is required, so a missing id or a wrong view
 * type makes the bind fail at once.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Keeps the search container view so unbind can clear its click listener after the fragment's
   * fields are nulled.
   */
  private View view2131231452;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view is not of the given class.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarHeadimg = Utils.findRequiredViewAsType(source, R.id.toolbar_headimg, "field 'toolbarHeadimg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.toolbarRightTx = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tx, "field 'toolbarRightTx'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
    target.chatTabs = Utils.findRequiredViewAsType(source, R.id.chat_tabs, "field 'chatTabs'", TabLayout.class);
    target.viewPageChat = Utils.findRequiredViewAsType(source, R.id.viewPage_chat, "field 'viewPageChat'", ViewPager.class);
    // The search view is looked up once and used both for the field and for the listener, which is
    // why the find and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.search_container, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search_container, "field 'search'", RelativeLayout.class);
    view2131231452 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, then
    // forwards the click to target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // unbind may run only once. target is cleared first, so a second call fails here instead of
    // writing to fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbarHeadimg = null;
    target.headName = null;
    target.toolbarRightTx = null;
    target.toolbarRightImage = null;
    target.chatTabs = null;
    target.viewPageChat = null;
    target.search = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment.
    view2131231452.setOnClickListener(null);
    view2131231452 = null;
  }
}
