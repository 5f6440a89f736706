/*
 * Binds views from an activity's layout to that activity's fields and sends clicks from seven of
 * them to its single onClick method, then undoes that binding. The constructor looks up each view
 * by resource id under a root view and casts it to the field's type. For clickable views it also
 * keeps the view in a private field so unbind can detach the listener later. Binding must happen
 * before the activity reads these fields. After unbind the fields are null and the binding cannot
 * be used again.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.MonthDateView;

/**
 * Holds the activity and the clickable views from binding until unbind, implementing ButterKnife's
 * Unbinder contract.
 */
public class DeanDaliyActivity_ViewBinding implements Unbinder {
  private DeanDaliyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six view fields below follow
   * the same pattern.
   */
  private View view2131231695;

  private View view2131231707;

  private View view2131231718;

  private View view2131231735;

  private View view2131230834;

  private View view2131231144;

  private View view2131231148;

  @UiThread
  public DeanDaliyActivity_ViewBinding(DeanDaliyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeanDaliyActivity_ViewBinding(final DeanDaliyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, naming the field and
    // method in its message, so a layout missing an id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.txt_day, "field 'txtDay' and method 'onClick'");
    target.txtDay = Utils.castView(view, R.id.txt_day, "field 'txtDay'", TextView.class);
    view2131231695 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset after the
    // current click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, which must tell them apart by the view
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_month, "field 'txtMonth' and method 'onClick'");
    target.txtMonth = Utils.castView(view, R.id.txt_month, "field 'txtMonth'", TextView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_quarter, "field 'txtQuarter' and method 'onClick'");
    target.txtQuarter = Utils.castView(view, R.id.txt_quarter, "field 'txtQuarter'", TextView.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_year, "field 'txtYear' and method 'onClick'");
    target.txtYear = Utils.castView(view, R.id.txt_year, "field 'txtYear'", TextView.class);
    view2131231735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The include views are bound as plain View with no cast, so a view of any type under these
    // ids is accepted.
    target.includeDay = Utils.findRequiredView(source, R.id.include_day, "field 'includeDay'");
    target.includeMonth = Utils.findRequiredView(source, R.id.include_month, "field 'includeMonth'");
    // findRequiredViewAsType finds the view and casts it to the given class; a view of another
    // type throws with the field name in the message.
    target.gvMonth = Utils.findRequiredViewAsType(source, R.id.gv_month, "field 'gvMonth'", GridView.class);
    target.includeQuarter = Utils.findRequiredView(source, R.id.include_quarter, "field 'includeQuarter'");
    target.includeYear = Utils.findRequiredView(source, R.id.include_year, "field 'includeYear'");
    target.gvQuarter = Utils.findRequiredViewAsType(source, R.id.gv_quarter, "field 'gvQuarter'", GridView.class);
    target.gvYear = Utils.findRequiredViewAsType(source, R.id.gv_year, "field 'gvYear'", GridView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.monthDateView = Utils.findRequiredViewAsType(source, R.id.monthDateView, "field 'monthDateView'", MonthDateView.class);
    target.select_year = Utils.findRequiredViewAsType(source, R.id.select_year, "field 'select_year'", TextView.class);
    target.select_year2 = Utils.findRequiredViewAsType(source, R.id.select_year2, "field 'select_year2'", TextView.class);
    target.leftNo = Utils.findRequiredViewAsType(source, R.id.left_no, "field 'leftNo'", TextView.class);
    target.font = Utils.findRequiredViewAsType(source, R.id.font, "field 'font'", TextView.class);
    // The submit button and the two arrow views get click listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131231148 = view;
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
    DeanDaliyActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.txtDay = null;
    target.txtMonth = null;
    target.txtQuarter = null;
    target.txtYear = null;
    target.includeDay = null;
    target.includeMonth = null;
    target.gvMonth = null;
    target.includeQuarter = null;
    target.includeYear = null;
    target.gvQuarter = null;
    target.gvYear = null;
    target.dateText = null;
    target.monthDateView = null;
    target.select_year = null;
    target.select_year2 = null;
    target.leftNo = null;
    target.font = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable through it.
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
  }
}
