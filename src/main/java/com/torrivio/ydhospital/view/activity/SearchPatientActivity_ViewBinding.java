/*
 * Binds SearchPatientActivity's search box, delete button and patient list from the layout.
 * Delete-button clicks reach the activity's onClick through a debouncing listener. unbind clears
 * the three fields and detaches that listener, and throws if the binding was already cleared.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SearchPatientActivity_ViewBinding implements Unbinder {
  private SearchPatientActivity target;

  /**
   * Kept so unbind can still detach the listener after target.mDeleteBtn is set to null.
   */
  private View deleteBtnView;

  @UiThread
  public SearchPatientActivity_ViewBinding(SearchPatientActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatientActivity_ViewBinding(final SearchPatientActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    deleteBtnView = view;
    // Taps that come before the listener re-enables are dropped; accepted ones reach onClick with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lst_patient = Utils.findRequiredViewAsType(source, R.id.lst_patient, "field 'lst_patient'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatientActivity target = this.target;
    // A repeated unbind throws here, before deleteBtnView, already set to null by the first call,
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mDeleteBtn = null;
    target.lst_patient = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
