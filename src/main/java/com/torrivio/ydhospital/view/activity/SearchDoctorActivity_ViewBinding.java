/*
 * Binds SearchDoctorActivity's search box, result list, two search panels, delete button and
 * empty-results hint from the layout. Delete-button clicks reach the activity's onClick through a
 * debouncing listener. unbind sets all six fields to null, removes that listener, and throws if
 * the binding was already cleared.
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

public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  /**
   * Kept so unbind can still detach the click listener after target.mDeleteBtn has been set to
   * null.
   */
  private View deleteBtnView;

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
    // Needs setContentView to have run, since every lookup goes through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchView'", RelativeLayout.class);
    target.mSearchFaceView = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchFaceView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    deleteBtnView = view;
    // Repeat taps are dropped until the listener re-enables; each accepted tap is passed to the
    // activity's onClick, which checks the view ID itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this ID is accepted.
    target.mSearchEmptyView = Utils.findRequiredView(source, R.id.search_empty_hint, "field 'mSearchEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorActivity target = this.target;
    // Throws on a second unbind before touching deleteBtnView, which the first call already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSearchList = null;
    target.mSearchView = null;
    target.mSearchFaceView = null;
    target.mDeleteBtn = null;
    target.mSearchEmptyView = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
