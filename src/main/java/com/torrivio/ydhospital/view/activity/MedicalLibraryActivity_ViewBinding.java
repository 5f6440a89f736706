/*
 * Binds the RecyclerView with id rv_list inside the given root view (by default the activity's
 * decor view) to the activity's rvList field, and fails at construction if that view is missing or
 * of another type. unbind nulls the field and drops the activity; a second unbind throws
 * IllegalStateException.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MedicalLibraryActivity_ViewBinding implements Unbinder {
  private MedicalLibraryActivity target;

  @UiThread
  public MedicalLibraryActivity_ViewBinding(MedicalLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalLibraryActivity_ViewBinding(MedicalLibraryActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
