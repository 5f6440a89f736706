/*
 * Connects AddGroupMemberActivity's annotated fields to views in its layout and routes clicks on
 * the search button and the clear button to its onClick. The constructor looks up each view by id
 * and fails when a required view is missing or has the wrong type. unbind nulls every field and
 * removes both click listeners, and it may be called only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddGroupMemberActivity_ViewBinding implements Unbinder {
  private AddGroupMemberActivity target;

  private View view2131231206;

  private View view2131230924;

  @UiThread
  public AddGroupMemberActivity_ViewBinding(AddGroupMemberActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupMemberActivity_ViewBinding(final AddGroupMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // RecyclerView.
    target.mMemberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'mMemberList'", RecyclerView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", RelativeLayout.class);
    target.mSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchHolder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.ll_search, "field 'mSearchBtn'", LinearLayout.class);
    // The two clickable views are kept in fields so unbind can detach their listeners later.
    view2131231206 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, then forwards to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so no type check is done.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mSelectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'mSelectedList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupMemberActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberList = null;
    target.mSearchContainer = null;
    target.mSearchHolder = null;
    target.mSearchBtn = null;
    target.mSearchInput = null;
    target.mDeleteBtn = null;
    target.mEmptyView = null;
    target.mSelectedList = null;

    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
