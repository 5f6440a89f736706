/*
 * Binds a WorkSpaceFragment to its layout. The constructor stores the pager and the dot RadioGroup
 * in the fragment's fields and puts a listener on each of eight shortcut views. Every listener
 * forwards to the fragment's onClick, which branches on the view id. Each shortcut view is kept in
 * its own field so that unbind can remove those listeners. unbind clears both fragment fields,
 * detaches all eight listeners and nulls target, and a second call throws IllegalStateException.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class WorkSpaceFragment_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment until unbind; null means the binding has already been cleared.
   */
  private WorkSpaceFragment target;

  private View view2131231697;

  private View view2131231706;

  private View view2131231284;

  private View view2131231565;

  private View view2131231484;

  private View view2131231254;

  private View view2131231496;

  private View view2131231710;

  @UiThread
  public WorkSpaceFragment_ViewBinding(final WorkSpaceFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes these lookups throw with the quoted field or
    // method name in the message, so the fragment never receives a null mViewPager or mDots.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mViewPager'", ViewPager.class);
    target.mDots = Utils.findRequiredViewAsType(source, R.id.dot_group, "field 'mDots'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txt_deandaily, "method 'onClick'");
    view2131231697 = view;
    // Debouncing drops a click that lands while an earlier one is still pending, so a quick double
    // tap on a shortcut starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_medicalrecord, "method 'onClick'");
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_patient, "method 'onClick'");
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools, "method 'onClick'");
    view2131231565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sicks, "method 'onClick'");
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicine, "method 'onClick'");
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sos, "method 'onClick'");
    view2131231496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_operation, "method 'onClick'");
    view2131231710 = view;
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
    WorkSpaceFragment target = this.target;
    // target doubles as the bound flag, so the check rejects an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mDots = null;

    // Each listener captures target, and detaching them lets the fragment be released even if
    // these views are still referenced elsewhere.
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
  }
}
