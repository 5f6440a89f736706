/*
 * Connects DoctorFragment's two view fields to the views with ids lv_doctors and tv_empty_bg in
 * the inflated layout; unbind later sets both fields back to null.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class DoctorFragment_ViewBinding implements Unbinder {
  private DoctorFragment target;

  @UiThread
  public DoctorFragment_ViewBinding(DoctorFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is of another type, naming the quoted field in
    // the message.
    target.mDoctors = Utils.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctors = null;
    target.mEmpty = null;
  }
}
