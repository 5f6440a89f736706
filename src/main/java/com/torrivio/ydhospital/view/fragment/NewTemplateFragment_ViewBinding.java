/*
 * Binds the seven view fields of NewTemplateFragment and sends clicks on add_contain and btn_add
 * to its onClick. The two clickable views are also kept in fields of their own, so unbind can
 * detach their listeners after clearing the fragment's fields.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NewTemplateFragment_ViewBinding implements Unbinder {
  private NewTemplateFragment target;

  /**
   * Holds the add_contain view so unbind can remove its click listener.
   */
  private View view2131230748;

  /**
   * Holds the btn_add view for the same reason.
   */
  private View view2131230795;

  @UiThread
  public NewTemplateFragment_ViewBinding(final NewTemplateFragment target, View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.template_title, "field 'templateTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", TextView.class);
    target.followUpList = Utils.findRequiredViewAsType(source, R.id.follow_up_list, "field 'followUpList'", SwipeMenuRecyclerView.class);
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
    // One lookup serves both the field and the click listener; the error text names both if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.add_contain, "field 'addContain' and method 'onClick'");
    target.addContain = Utils.castView(view, R.id.add_contain, "field 'addContain'", LinearLayout.class);
    view2131230748 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the two views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131230795 = view;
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
    NewTemplateFragment target = this.target;
    // target is set to null just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be freed while the fragment lives
    // on.
    target.templateTitle = null;
    target.etTitle = null;
    target.titleCount = null;
    target.followUpList = null;
    target.addIcon = null;
    target.addContain = null;
    target.btnAdd = null;

    // Removing the listeners drops the views' link back to the fragment through the anonymous
    // listener classes.
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
