/*
 * Wires the views of a follow-up detail row's holder to the inflated row layout: the date icon and
 * date, plus the three content texts and their containers for remind, education and survey.
 * Utils.findRequiredViewAsType throws, naming the field, when a view is missing or has another
 * type. unbind clears all eight fields and may run only once.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class FollowDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private FollowDetailAdapter.ViewHolder target;

  @UiThread
  public FollowDetailAdapter$ViewHolder_ViewBinding(FollowDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here maps to the field with the same words in camel case, each cast to the declared
    // type.
    target.followDetailDateIcon = Utils.findRequiredViewAsType(source, R.id.follow_detail_date_icon, "field 'followDetailDateIcon'", ImageView.class);
    target.followDetailDate = Utils.findRequiredViewAsType(source, R.id.follow_detail_date, "field 'followDetailDate'", TextView.class);
    target.followDetailRemindContent = Utils.findRequiredViewAsType(source, R.id.follow_detail_remind_content, "field 'followDetailRemindContent'", TextView.class);
    // The three LinearLayout containers are bound next to their content text views.
    target.followDetailRemind = Utils.findRequiredViewAsType(source, R.id.follow_detail_remind, "field 'followDetailRemind'", LinearLayout.class);
    target.followDetailEduContent = Utils.findRequiredViewAsType(source, R.id.follow_detail_edu_content, "field 'followDetailEduContent'", TextView.class);
    target.followDetailEdu = Utils.findRequiredViewAsType(source, R.id.follow_detail_edu, "field 'followDetailEdu'", LinearLayout.class);
    target.followDetailSurveyContent = Utils.findRequiredViewAsType(source, R.id.follow_detail_survey_content, "field 'followDetailSurveyContent'", TextView.class);
    target.followDetailSurvey = Utils.findRequiredViewAsType(source, R.id.follow_detail_survey, "field 'followDetailSurvey'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followDetailDateIcon = null;
    target.followDetailDate = null;
    target.followDetailRemindContent = null;
    target.followDetailRemind = null;
    target.followDetailEduContent = null;
    target.followDetailEdu = null;
    target.followDetailSurveyContent = null;
    target.followDetailSurvey = null;
  }
}
