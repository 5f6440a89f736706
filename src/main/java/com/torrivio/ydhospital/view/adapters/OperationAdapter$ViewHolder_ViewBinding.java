/*
 * Wires the five TextViews of an OperationAdapter.ViewHolder to the views inside one operation
 * row, and clears them again. The constructor looks each view up by id in the row, and unbind
 * drops the references. unbind can run once per binding: a second call finds target already null
 * and throws.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class OperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperationAdapter.ViewHolder target;

  @UiThread
  public OperationAdapter$ViewHolder_ViewBinding(OperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'date'", TextView.class);
    target.room = Utils.findRequiredViewAsType(source, R.id.room, "field 'room'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bedNo = Utils.findRequiredViewAsType(source, R.id.bed_no, "field 'bedNo'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.room = null;
    target.name = null;
    target.bedNo = null;
    target.docName = null;
  }
}
