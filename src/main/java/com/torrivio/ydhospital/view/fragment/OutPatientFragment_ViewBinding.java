/*
 * Butter Knife binding for OutPatientFragment. The constructor finds the ListView with id listView
 * under the given root and stores it in the fragment's listView field. unbind clears that field so
 * the fragment stops holding the view.
 */
package com.torrivio.ydhospital.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class OutPatientFragment_ViewBinding implements Unbinder {
  private OutPatientFragment target;

  @UiThread
  public OutPatientFragment_ViewBinding(OutPatientFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // ListView. The field must not be private because it is assigned from here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutPatientFragment target = this.target;
    // Clearing target makes unbind a one-time call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
