/*
 * Fills the avatar, name, department and divider fields of a contact member row and hooks the
 * message and call buttons to ContactMemberHolder.onClick. Field views are set on the holder,
 * while the two button views are held here so unbind can strip their listeners. unbind clears
 * target first, so a second call throws, then nulls the holder's fields before removing the
 * listeners.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ContactListAdapter$ContactMemberHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactMemberHolder target;

  /**
   * Holds the message button so unbind can remove its listener.
   */
  private View view2131231266;

  private View view2131230840;

  @UiThread
  public ContactListAdapter$ContactMemberHolder_ViewBinding(
      final ContactListAdapter.ContactMemberHolder target, View source) {
    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.patient_head, "field 'mHeader'", ImageView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.mDepart = Utils.findRequiredViewAsType(source, R.id.patient_depart, "field 'mDepart'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    view2131231266 = view;
    // Debounced like the header buttons: a repeat click is ignored until the main thread
    // re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured final parameter, so this still works after the target field is
        // cleared, until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    view2131230840 = view;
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
    ContactListAdapter.ContactMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mPatientName = null;
    target.mDepart = null;
    target.mDivider = null;

    // Detaching the listeners releases the anonymous handlers, which still point at the holder.
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
