/*
 * Binds the list, empty-state text and count text from MyPatientsActivity's layout into its
 * fields, and clears them again in unbind. There are no click bindings. A missing id or a view of
 * the wrong class throws during binding.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MyPatientsActivity_ViewBinding implements Unbinder {
  private MyPatientsActivity target;

  @UiThread
  public MyPatientsActivity_ViewBinding(MyPatientsActivity target) {
    // Searches from the window's decor view, which must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPatientsActivity_ViewBinding(MyPatientsActivity target, View source) {
    this.target = target;

    target.lstOpr = Utils.findRequiredViewAsType(source, R.id.lst_opr, "field 'lstOpr'", ListView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPatientsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstOpr = null;
    target.txtEmpty = null;
    target.txtNum = null;
  }
}
