/*
 * Connects AddGroupPreviewActivity's grid, group name label and delete button to its layout and
 * routes clicks on the delete button and the group-name row to its onClick. The constructor fails
 * when a required view is missing or has the wrong type. unbind nulls the fields and detaches both
 * listeners, and it may run only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddGroupPreviewActivity_ViewBinding implements Unbinder {
  private AddGroupPreviewActivity target;

  private View view2131230927;

  private View view2131231197;

  @UiThread
  public AddGroupPreviewActivity_ViewBinding(AddGroupPreviewActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupPreviewActivity_ViewBinding(final AddGroupPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mPreviewList = Utils.findRequiredViewAsType(source, R.id.preview_list, "field 'mPreviewList'", RecyclerView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_group, "field 'mDeleteGroupBtn' and method 'onClick'");
    target.mDeleteGroupBtn = Utils.castView(view, R.id.delete_group, "field 'mDeleteGroupBtn'", Button.class);
    view2131230927 = view;
    // Repeat clicks arriving before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group-name row has no field, only a click handler, so it is looked up as a plain View.
    view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onClick'");
    view2131231197 = view;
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
    AddGroupPreviewActivity target = this.target;
    // Throws on a second unbind, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewList = null;
    target.mGroupName = null;
    target.mDeleteGroupBtn = null;

    // Detaches listeners so the views stop calling into the activity.
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
  }
}
