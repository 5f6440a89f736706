/*
 * Binds the twelve view fields of a TemplateAdapter row holder to the views with matching ids in
 * the row layout, and clears them all again on unbind. The constructor runs once per holder and
 * fills every field before the holder is used. unbind works only once: it clears the stored target
 * first, so a second call finds it null and throws.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

/**
 * Keeps the holder in target only so that unbind can later reach the same fields it filled.
 */
public class TemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemplateAdapter.ViewHolder target;

  @UiThread
  public TemplateAdapter$ViewHolder_ViewBinding(TemplateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception whose message uses the quoted field description
    // if the id is missing from the row or the view has a different type, so a layout change
    // surfaces at creation rather than at first use.
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.dateContent = Utils.findRequiredViewAsType(source, R.id.date_content, "field 'dateContent'", TextView.class);
    target.dateChoose = Utils.findRequiredViewAsType(source, R.id.date_choose, "field 'dateChoose'", ImageView.class);
    target.templateContent = Utils.findRequiredViewAsType(source, R.id.template_content, "field 'templateContent'", TextView.class);
    target.templateChoose = Utils.findRequiredViewAsType(source, R.id.template_choose, "field 'templateChoose'", ImageView.class);
    target.templateFirst = Utils.findRequiredViewAsType(source, R.id.template_first, "field 'templateFirst'", RelativeLayout.class);
    target.followTitle = Utils.findRequiredViewAsType(source, R.id.follow_title, "field 'followTitle'", TextView.class);
    target.templateEdit = Utils.findRequiredViewAsType(source, R.id.template_edit, "field 'templateEdit'", TextView.class);
    target.templateRemind = Utils.findRequiredViewAsType(source, R.id.template_remind, "field 'templateRemind'", TextView.class);
    target.templateEdu = Utils.findRequiredViewAsType(source, R.id.template_edu, "field 'templateEdu'", TextView.class);
    target.templateTable = Utils.findRequiredViewAsType(source, R.id.template_table, "field 'templateTable'", TextView.class);
    target.templateSecond = Utils.findRequiredViewAsType(source, R.id.template_second, "field 'templateSecond'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateAdapter.ViewHolder target = this.target;
    // Nulling the target before clearing the fields makes any repeated unbind fail fast with this
    // exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // in memory.
    target.dateTitle = null;
    target.dateContent = null;
    target.dateChoose = null;
    target.templateContent = null;
    target.templateChoose = null;
    target.templateFirst = null;
    target.followTitle = null;
    target.templateEdit = null;
    target.templateRemind = null;
    target.templateEdu = null;
    target.templateTable = null;
    target.templateSecond = null;
  }
}
