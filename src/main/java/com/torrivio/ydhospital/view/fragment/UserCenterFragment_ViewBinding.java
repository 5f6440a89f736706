/*
 * Binds a UserCenterFragment to its inflated layout. The constructor looks up one image view and
 * seven text views by resource id and stores them in the fragment's fields. It then attaches click
 * listeners to three rows, and each listener forwards to the fragment's single onClick, which
 * tells the rows apart by view id. The three row views are kept in fields only so unbind can later
 * detach their listeners.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what makes a second unbind call throw.
   */
  private UserCenterFragment target;

  private View view2131231413;

  private View view2131231403;

  private View view2131231418;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent from
    // source or the view has another class, so a layout mismatch fails here rather than as a later
    // null.
    target.mDocHead = Utils.findRequiredViewAsType(source, R.id.doctor_head, "field 'mDocHead'", ImageView.class);
    target.mDocName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'mDocName'", TextView.class);
    target.mDocLoc = Utils.findRequiredViewAsType(source, R.id.doctor_loc, "field 'mDocLoc'", TextView.class);
    target.mDocJob = Utils.findRequiredViewAsType(source, R.id.doctor_job, "field 'mDocJob'", TextView.class);
    target.mDocId = Utils.findRequiredViewAsType(source, R.id.doctor_id, "field 'mDocId'", TextView.class);
    target.mJobCategoryTx = Utils.findRequiredViewAsType(source, R.id.job_category, "field 'mJobCategoryTx'", TextView.class);
    target.mJobTitleTx = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitleTx'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_regist, "method 'onClick'");
    view2131231413 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // processed, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_info, "method 'onClick'");
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocHead = null;
    target.mDocName = null;
    target.mDocLoc = null;
    target.mDocJob = null;
    target.mDocId = null;
    target.mJobCategoryTx = null;
    target.mJobTitleTx = null;
    target.txt_content = null;

    // The listeners capture the fragment, so detaching them lets it be released even if these
    // views are still referenced.
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
  }
}
