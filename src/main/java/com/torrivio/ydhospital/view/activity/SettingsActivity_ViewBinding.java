/*
 * Wires the four settings rows (change password, service terms, about us and quit login) to
 * SettingsActivity.onClick, each through its own debouncing listener. No fields on the activity
 * are set. Each view is kept so unbind can later remove its listener.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view2131231398;

  private View view2131231417;

  private View view2131231392;

  private View view2131231361;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // onClick method the view was meant for.
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "method 'onClick'");
    view2131231398 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open the
    // same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_term, "method 'onClick'");
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_login, "method 'onClick'");
    view2131231361 = view;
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
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each listener is removed before its reference is cleared. The activity has no bound fields
    // to null.
    view2131231398.setOnClickListener(null);
    view2131231398 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
  }
}
