/*
 * Attaches ReferralActivity's onClick to its two referral views and detaches it on unbind. Each
 * view is kept in a field only so unbind can remove its listener. DebouncingOnClickListener
 * filters rapid repeated clicks before calling doClick, which forwards the tapped view so onClick
 * can switch on its id.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  private View view2131231380;

  private View view2131231381;

  @UiThread
  public ReferralActivity_ViewBinding(ReferralActivity target) {
    // Without an explicit root, the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
    this.target = target;

    View view;
    // Throws, citing method onClick, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.referral_patients, "method 'onClick'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_query, "method 'onClick'");
    view2131231381 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw above.
    target = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
  }
}
