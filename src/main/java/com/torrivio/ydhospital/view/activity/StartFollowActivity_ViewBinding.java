/*
 * Assigns every view field of StartFollowActivity from its layout and clears them again on unbind.
 * It wires no click listeners, because the activity sets its own in initview, so unbind only sets
 * fields to null.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class StartFollowActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private StartFollowActivity target;

  @UiThread
  public StartFollowActivity_ViewBinding(StartFollowActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartFollowActivity_ViewBinding(StartFollowActivity target, View source) {
    this.target = target;

    // The toolbar views come first. A missing id, or a view of another type, makes the Utils call
    // throw, and the message names the field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarHeadimg = Utils.findRequiredViewAsType(source, R.id.toolbar_headimg, "field 'toolbarHeadimg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.toolbarRightTx = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tx, "field 'toolbarRightTx'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Patient row: the activity writes real_name from its intent extra into followPatientName.
    target.followPatientNameTitle = Utils.findRequiredViewAsType(source, R.id.follow_patient_name_title, "field 'followPatientNameTitle'", TextView.class);
    target.followPatientName = Utils.findRequiredViewAsType(source, R.id.follow_patient_name, "field 'followPatientName'", TextView.class);
    // Template row: followName receives the picked template's name, and followTemplateChoose opens
    // the template pop-up.
    target.followTemplateTitle = Utils.findRequiredViewAsType(source, R.id.follow_template_title, "field 'followTemplateTitle'", TextView.class);
    target.followName = Utils.findRequiredViewAsType(source, R.id.follow_name, "field 'followName'", TextView.class);
    target.followTemplateChoose = Utils.findRequiredViewAsType(source, R.id.follow_template_choose, "field 'followTemplateChoose'", ImageView.class);
    // Event row: followEventChooseImg opens the event pop-up and followEventChoose shows the pick.
    target.followEnentTitle = Utils.findRequiredViewAsType(source, R.id.follow_enent_title, "field 'followEnentTitle'", TextView.class);
    target.followEventChoose = Utils.findRequiredViewAsType(source, R.id.follow_event_choose, "field 'followEventChoose'", TextView.class);
    target.followEventChooseImg = Utils.findRequiredViewAsType(source, R.id.follow_event_choose_img, "field 'followEventChooseImg'", ImageView.class);
    target.followEnentData = Utils.findRequiredViewAsType(source, R.id.follow_enent_data, "field 'followEnentData'", TextView.class);
    target.followEventDateChoose = Utils.findRequiredViewAsType(source, R.id.follow_event_date_choose, "field 'followEventDateChoose'", TextView.class);
    // The activity gives this list a LinearLayoutManager and a new TemplateAdapter on each
    // template pick.
    target.followUpListStart = Utils.findRequiredViewAsType(source, R.id.follow_up_list_start, "field 'followUpListStart'", SwipeMenuRecyclerView.class);
    target.addIconStart = Utils.findRequiredViewAsType(source, R.id.add_icon_start, "field 'addIconStart'", ImageView.class);
    target.addContainStart = Utils.findRequiredViewAsType(source, R.id.add_contain_start, "field 'addContainStart'", LinearLayout.class);
    // This is the section the activity hides until a template is chosen.
    target.followUpDetailContent = Utils.findRequiredViewAsType(source, R.id.follow_up_detail_content, "field 'followUpDetailContent'", LinearLayout.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFollowActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Every field bound in the constructor is set to null here in the same order, which releases
    // the views from the activity.
    target.backImg = null;
    target.backText = null;
    target.toolbarTitle = null;
    target.toolbarHeadimg = null;
    target.headName = null;
    target.toolbarRightTx = null;
    target.toolbarRightImage = null;
    target.toolbar = null;
    target.followPatientNameTitle = null;
    target.followPatientName = null;
    target.followTemplateTitle = null;
    target.followName = null;
    target.followTemplateChoose = null;
    target.followEnentTitle = null;
    target.followEventChoose = null;
    target.followEventChooseImg = null;
    target.followEnentData = null;
    target.followEventDateChoose = null;
    target.followUpListStart = null;
    target.addIconStart = null;
    target.addContainStart = null;
    target.followUpDetailContent = null;
    target.btnStart = null;
  }
}
