/*
 * Attaches a MyPatientActivity to its layout. It stores the swipe-menu group list and the
 * all-patients TextView in the activity's fields. Clicks on the all-patients row and on the
 * add_group view go to the activity's single onClick, which tells them apart by view id. unbind
 * clears both fields, detaches both listeners and drops the target. A second call throws.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPatientActivity_ViewBinding implements Unbinder {
  private MyPatientActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131230808;

  private View view2131230906;

  @UiThread
  public MyPatientActivity_ViewBinding(MyPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPatientActivity_ViewBinding(final MyPatientActivity target, View source) {
    this.target = target;

    // A typed lookup, so a group_list view that is not a SwipeMenuRecyclerView throws at bind
    // time.
    target.mList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mList'", SwipeMenuRecyclerView.class);
    target.mAllPatientsTx = Utils.findRequiredViewAsType(source, R.id.all_patients, "field 'mAllPatientsTx'", TextView.class);
    view2131230808 = Utils.findRequiredView(source, R.id.ll_all_patient, "method 'onClick'");
    // The debouncing listener ignores repeat clicks until a posted reset runs, so one tap starts
    // at most one activity.
    view2131230808.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230906 = Utils.findRequiredView(source, R.id.add_group, "method 'onClick'");
    view2131230906.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPatientActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mAllPatientsTx = null;

    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
  }
}
