/*
 * Looks up the image, title, date and unread marker of a NoticeListAdapter.ViewHolder by id in a
 * row view, and clears the four fields on unbind. Unbind works only once per binding.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ViewHolder target;

  @UiThread
  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails as soon as the holder is created if the row layout lacks the id
    // or holds a view of another type.
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeDate = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'noticeDate'", TextView.class);
    // The layout id is unread_notice while the field is named noticeunread. The quoted name in any
    // error message refers to the field.
    target.noticeunread = Utils.findRequiredViewAsType(source, R.id.unread_notice, "field 'noticeunread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeImg = null;
    target.noticeTitle = null;
    target.noticeDate = null;
    target.noticeunread = null;
  }
}
