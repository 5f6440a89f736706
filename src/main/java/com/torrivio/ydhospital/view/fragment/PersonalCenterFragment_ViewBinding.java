/*
 * Connects PersonalCenterFragment to its inflated layout. The constructor finds the seven profile
 * views by id and writes them into the fragment's fields. It also attaches a click listener to
 * each of the seven row views, and every listener forwards the tapped view to the fragment's
 * onClick. ButterKnife.bind(this, v) in the fragment creates this object. unbind reverses the
 * work: it drops the fragment reference, clears those fields and detaches every listener.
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

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  /**
   * The clickable rows are kept here only so that unbind can remove their listeners later; the
   * fragment has no field for them.
   */
  private View rlWageView;
  private View rlFoodCardView;
  private View rlBookView;
  private View rlWorkTimeView;
  private View rlCollectionView;
  private View rlSettingView;
  private View rlDoctorInfoView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error message.
    target.mDocHead = Utils.findRequiredViewAsType(source, R.id.doctor_head, "field 'mDocHead'", ImageView.class);
    target.mDocName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'mDocName'", TextView.class);
    target.mDocLoc = Utils.findRequiredViewAsType(source, R.id.doctor_loc, "field 'mDocLoc'", TextView.class);
    target.mDocJob = Utils.findRequiredViewAsType(source, R.id.doctor_job, "field 'mDocJob'", TextView.class);
    target.mDocId = Utils.findRequiredViewAsType(source, R.id.doctor_id, "field 'mDocId'", TextView.class);
    target.mJobCategoryTx = Utils.findRequiredViewAsType(source, R.id.job_category, "field 'mJobCategoryTx'", TextView.class);
    target.mJobTitleTx = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wage, "method 'onClick'");
    rlWageView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the next main-thread frame, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_food_card, "method 'onClick'");
    rlFoodCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book, "method 'onClick'");
    rlBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_time, "method 'onClick'");
    rlWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "method 'onClick'");
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_info, "method 'onClick'");
    rlDoctorInfoView = view;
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
    PersonalCenterFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views from a layout that is being
    // destroyed.
    target.mDocHead = null;
    target.mDocName = null;
    target.mDocLoc = null;
    target.mDocJob = null;
    target.mDocId = null;
    target.mJobCategoryTx = null;
    target.mJobTitleTx = null;

    // Removing each listener breaks the link from the view back to the fragment, because every
    // listener holds the fragment as its target.
    rlWageView.setOnClickListener(null);
    rlWageView = null;
    rlFoodCardView.setOnClickListener(null);
    rlFoodCardView = null;
    rlBookView.setOnClickListener(null);
    rlBookView = null;
    rlWorkTimeView.setOnClickListener(null);
    rlWorkTimeView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlDoctorInfoView.setOnClickListener(null);
    rlDoctorInfoView = null;
  }
}
