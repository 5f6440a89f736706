/*
 * Binds DoctorInfoActivity's doctor-detail views and its three click targets to the layout under a
 * given root view, and undoes that binding in unbind. The constructor writes each looked-up view
 * into a field of the activity. It also keeps its own references to the clickable views so that
 * unbind can later remove their listeners. Because every lookup is required, an instance can only
 * be built once the activity's layout is in place, and unbind works once per instance.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  private DoctorInfoActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the other two view fields serve
   * the same purpose.
   */
  private View view2131230841;

  private View view2131230840;

  private View view2131231276;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found; call only after setContentView, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(final DoctorInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted text names the field in that error message.
    target.mDocHead = Utils.findRequiredViewAsType(source, R.id.doctor_head, "field 'mDocHead'", ImageView.class);
    target.mDocName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'mDocName'", TextView.class);
    target.mDocLoc = Utils.findRequiredViewAsType(source, R.id.doctor_loc, "field 'mDocLoc'", TextView.class);
    target.mDocJob = Utils.findRequiredViewAsType(source, R.id.doctor_job, "field 'mDocJob'", TextView.class);
    target.mDocId = Utils.findRequiredViewAsType(source, R.id.doctor_id, "field 'mDocId'", TextView.class);
    target.mDocPhone = Utils.findRequiredViewAsType(source, R.id.doctor_mobile, "field 'mDocPhone'", TextView.class);
    target.mDocShort = Utils.findRequiredViewAsType(source, R.id.doctor_short_number, "field 'mDocShort'", TextView.class);
    target.mJobCategory = Utils.findRequiredViewAsType(source, R.id.job_category, "field 'mJobCategory'", TextView.class);
    target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
    // All three click targets forward to the same target.onClick, which has to tell them apart by
    // the clicked view's id; the debouncing listener drops a repeat click that arrives before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.call_short, "method 'onClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onClick'");
    view2131231276 = view;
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
    DoctorInfoActivity target = this.target;
    // A second unbind fails here rather than running again; target is nulled before the fields so
    // any repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocHead = null;
    target.mDocName = null;
    target.mDocLoc = null;
    target.mDocJob = null;
    target.mDocId = null;
    target.mDocPhone = null;
    target.mDocShort = null;
    target.mJobCategory = null;
    target.mJobTitle = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which hold
    // the activity.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
  }
}
