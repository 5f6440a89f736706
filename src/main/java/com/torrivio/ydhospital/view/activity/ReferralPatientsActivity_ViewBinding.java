/*
 * Binds the add-new-patient view of ReferralPatientsActivity to its onClick through a debouncing
 * listener. It keeps that view so unbind can detach the listener, and unbind may run only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ReferralPatientsActivity_ViewBinding implements Unbinder {
  private ReferralPatientsActivity target;

  private View view2131230758;

  @UiThread
  public ReferralPatientsActivity_ViewBinding(ReferralPatientsActivity target) {
    // Defaults the search root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralPatientsActivity_ViewBinding(final ReferralPatientsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.add_new_patient_info, "method 'onClick'");
    view2131230758 = view;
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
    // A second unbind throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230758.setOnClickListener(null);
    view2131230758 = null;
  }
}
