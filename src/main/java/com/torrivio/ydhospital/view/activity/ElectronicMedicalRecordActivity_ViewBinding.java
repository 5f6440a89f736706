/*
 * Binds ElectronicMedicalRecordActivity's toolbar, type label, number field and layout views to
 * fields under a root view. Clicks on the select row and the next button are routed into the
 * activity's onClick. Two view references are kept in this object so that unbind can remove those
 * listeners after nulling all bound fields; unbind works once per instance.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class ElectronicMedicalRecordActivity_ViewBinding implements Unbinder {
  private ElectronicMedicalRecordActivity target;

  /**
   * Holds the select row so unbind can clear its listener; the next field does the same for the
   * next button.
   */
  private View view2131231415;

  private View view2131230817;

  @UiThread
  public ElectronicMedicalRecordActivity_ViewBinding(ElectronicMedicalRecordActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicMedicalRecordActivity_ViewBinding(final ElectronicMedicalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another type, naming the
    // field in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarHeadimg = Utils.findRequiredViewAsType(source, R.id.toolbar_headimg, "field 'toolbarHeadimg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.toolbarRightTx = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tx, "field 'toolbarRightTx'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'reportType'", TextView.class);
    // The select row is both a field and a click target. It is found once as a plain View, then
    // cast to RelativeLayout for the field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    view2131231415 = view;
    // Both click targets go to the one onClick, which switches on the view id; the debouncing
    // listener ignores a repeat click that comes before the last one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number field is bound between the two click targets; the order does not matter because
    // each lookup stands alone.
    target.edtCm = Utils.findRequiredViewAsType(source, R.id.edt_cm, "field 'edtCm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.texName = Utils.findRequiredViewAsType(source, R.id.tex_name, "field 'texName'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicMedicalRecordActivity target = this.target;
    // Fails on a second call; the target reference is cleared before the fields, so a repeated
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backText = null;
    target.toolbarTitle = null;
    target.toolbarHeadimg = null;
    target.headName = null;
    target.toolbarRightTx = null;
    target.toolbarRightImage = null;
    target.toolbar = null;
    target.imgRight = null;
    target.reportType = null;
    target.rlSelect = null;
    target.edtCm = null;
    target.btnNext = null;
    target.texName = null;
    target.llNum = null;

    // Detaching the listeners lets the views drop the listeners that hold the activity.
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
  }
}
