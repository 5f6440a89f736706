/*
 * Attaches click handlers to four views of the contact list header (department, duty room, group
 * chat and contact). Each handler forwards the clicked view to ContactHeaderHolder.onClick. The
 * views are kept in fields so unbind can detach their listeners and release them. target is
 * cleared first, which makes unbind usable only once.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ContactListAdapter$ContactHeaderHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactHeaderHolder target;

  /**
   * Kept only so unbind can remove the listener from this same view.
   */
  private View view2131230930;

  private View view2131230970;

  private View view2131231060;

  private View view2131230893;

  @UiThread
  public ContactListAdapter$ContactHeaderHolder_ViewBinding(
      final ContactListAdapter.ContactHeaderHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.department, "method 'onClick'");
    view2131230930 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread after the previous one, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so the handler still
        // reaches the holder after the field is cleared, until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duty_room, "method 'onClick'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_chat, "method 'onClick'");
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    view2131230893 = view;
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
    // Only the holder link is cleared here. The header holder has no bound fields, so the rest of
    // unbind deals only with listeners.
    target = null;

    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
