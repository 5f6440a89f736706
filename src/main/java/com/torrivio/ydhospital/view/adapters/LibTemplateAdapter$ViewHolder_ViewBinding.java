/*
 * Looks up the two text views of a LibTemplateAdapter.ViewHolder by id in the row view and assigns
 * them to its fields, then clears those fields again in unbind. Unbind works once per binding.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class LibTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibTemplateAdapter.ViewHolder target;

  @UiThread
  public LibTemplateAdapter$ViewHolder_ViewBinding(LibTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view is not a
    // TextView. The quoted field name appears in that error message.
    target.libTemplateTitle = Utils.findRequiredViewAsType(source, R.id.lib_template_title, "field 'libTemplateTitle'", TextView.class);
    target.libTemplateType = Utils.findRequiredViewAsType(source, R.id.lib_template_type, "field 'libTemplateType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibTemplateAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libTemplateTitle = null;
    target.libTemplateType = null;
  }
}
