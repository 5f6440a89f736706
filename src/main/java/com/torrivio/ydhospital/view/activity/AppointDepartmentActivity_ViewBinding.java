/*
 * Connects AppointDepartmentActivity's two ListView fields and its onItemClick method to the
 * layout. The constructor finds list_parent and list_child under the source view, casts them into
 * the activity's fields, and registers listeners that forward every item click to
 * target.onItemClick. It keeps both views so that unbind can detach the listeners and clear the
 * activity's fields, and unbind may run only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AppointDepartmentActivity_ViewBinding implements Unbinder {
  private AppointDepartmentActivity target;

  private View listParentView;
  private View listChildView;

  @UiThread
  public AppointDepartmentActivity_ViewBinding(AppointDepartmentActivity target) {
    // The window's decor view is the search root, so this must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDepartmentActivity_ViewBinding(final AppointDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw. The description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.list_parent, "field 'mListParent' and method 'onItemClick'");
    target.mListParent = Utils.castView(view, R.id.list_parent, "field 'mListParent'", ListView.class);
    // The view is kept so unbind can remove its listener after the activity's field is cleared.
    listParentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_child, "field 'mListChild' and method 'onItemClick'");
    target.mListChild = Utils.castView(view, R.id.list_child, "field 'mListChild'", ListView.class);
    listChildView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointDepartmentActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListParent = null;
    target.mListChild = null;

    ((AdapterView<?>) listParentView).setOnItemClickListener(null);
    listParentView = null;
    ((AdapterView<?>) listChildView).setOnItemClickListener(null);
    listChildView = null;
  }
}
