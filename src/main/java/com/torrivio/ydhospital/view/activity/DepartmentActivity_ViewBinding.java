/*
 * Connects DepartmentActivity's annotated fields to views found under a root view and routes
 * clicks on the search button and the delete icon to its onClick. unbind undoes both, so the views
 * no longer refer to the activity.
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

public class DepartmentActivity_ViewBinding implements Unbinder {
  private DepartmentActivity target;

  private View view2131231206;
  private View view2131230924;

  @UiThread
  public DepartmentActivity_ViewBinding(DepartmentActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentActivity_ViewBinding(final DepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, instead of
    // leaving the field null.
    target.mDepartmentList = Utils.findRequiredViewAsType(source, R.id.department_list, "field 'mDepartmentList'", RecyclerView.class);
    target.mSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchHolder'", RelativeLayout.class);
    // The view is looked up once and then cast, because it serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.ll_search, "field 'mSearchBtn'", LinearLayout.class);
    // Kept so unbind can remove this listener again.
    view2131231206 = view;
    // The debouncing listener drops clicks that arrive before the re-enable step posted by the
    // previous click has run, then forwards to the activity's onClick.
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
  }

  @Override

  @CallSuper
  public void unbind() {
    DepartmentActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentList = null;
    target.mSearchHolder = null;
    target.mSearchBtn = null;
    target.mSearchInput = null;
    target.mDeleteBtn = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
