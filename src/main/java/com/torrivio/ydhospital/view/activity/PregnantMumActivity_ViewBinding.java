/*
 * Connects PregnantMumActivity's annotated view fields to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity's whole window, while the two-argument
 * one searches any given root. unbind nulls every bound field and may run only once.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PregnantMumActivity_ViewBinding implements Unbinder {
  private PregnantMumActivity target;

  @UiThread
  public PregnantMumActivity_ViewBinding(PregnantMumActivity target) {
    // Searching the decor view covers the full window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantMumActivity_ViewBinding(PregnantMumActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.txtCom = Utils.findRequiredViewAsType(source, R.id.txt_com, "field 'txtCom'", TextView.class);
    target.btnSvae = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSvae'", Button.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_dates = Utils.findRequiredViewAsType(source, R.id.txt_dates, "field 'txt_dates'", TextView.class);
    target.txt_warn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txt_warn'", TextView.class);
    target.rlWarn = Utils.findRequiredViewAsType(source, R.id.rl_warn, "field 'rlWarn'", RelativeLayout.class);
    target.check_btn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'check_btn'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantMumActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txtCom = null;
    target.btnSvae = null;
    target.rlSelect = null;
    target.txt_date = null;
    target.txt_dates = null;
    target.txt_warn = null;
    target.rlWarn = null;
    target.check_btn = null;
  }
}
