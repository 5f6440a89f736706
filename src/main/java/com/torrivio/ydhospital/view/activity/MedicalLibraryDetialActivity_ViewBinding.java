/*
 * Connects MedicalLibraryDetialActivity's view fields to views in its layout and later releases
 * them. The constructor looks up nine name/content TextView pairs and nine divider views, line1 to
 * line9, by resource id and stores each one straight into the activity's fields. unbind clears all
 * of them again. Construction must come after the activity's content view is set, because the
 * lookups search whatever view tree exists at that moment. Each binding object can be unbound only
 * once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class MedicalLibraryDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled, kept so that unbind can clear the same fields; it
   * becomes null after unbinding.
   */
  private MedicalLibraryDetialActivity target;

  @UiThread
  public MedicalLibraryDetialActivity_ViewBinding(MedicalLibraryDetialActivity target) {
    // When only the activity is given, the window's decor view is the search root, so any view in
    // the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalLibraryDetialActivity_ViewBinding(MedicalLibraryDetialActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field when the id is missing or
    // the view is not a TextView. A layout without one of these ids therefore fails at bind time
    // instead of leaving a null field for later.
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", TextView.class);
    target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
    target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", TextView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
    target.name7 = Utils.findRequiredViewAsType(source, R.id.name7, "field 'name7'", TextView.class);
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", TextView.class);
    target.name8 = Utils.findRequiredViewAsType(source, R.id.name8, "field 'name8'", TextView.class);
    target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'", TextView.class);
    target.name9 = Utils.findRequiredViewAsType(source, R.id.name9, "field 'name9'", TextView.class);
    target.content9 = Utils.findRequiredViewAsType(source, R.id.content9, "field 'content9'", TextView.class);
    // The divider views are fetched as plain View, so any widget type with these ids is accepted;
    // a missing id still throws.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.line9 = Utils.findRequiredView(source, R.id.line9, "field 'line9'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are dropped. A
    // second call then finds null and throws IllegalStateException instead of running again.
    MedicalLibraryDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so the activity must not use them once unbind has
    // run.
    target.name1 = null;
    target.content1 = null;
    target.name2 = null;
    target.content2 = null;
    target.name3 = null;
    target.content3 = null;
    target.name4 = null;
    target.content4 = null;
    target.name5 = null;
    target.content5 = null;
    target.name6 = null;
    target.content6 = null;
    target.name7 = null;
    target.content7 = null;
    target.name8 = null;
    target.content8 = null;
    target.name9 = null;
    target.content9 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.line9 = null;
  }
}
