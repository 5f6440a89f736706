/*
 * Wires the five views of a comment row (user name, time, text, avatar image and rating bar) into
 * CommentListAdapter.DishListHolder. Each view is looked up by id and type under the row view.
 * unbind clears the holder reference and then each field, and throws if it is called again after
 * that.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class CommentListAdapter$DishListHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.DishListHolder target;

  @UiThread
  public CommentListAdapter$DishListHolder_ViewBinding(CommentListAdapter.DishListHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is not of the stated class. The quoted
    // text names the field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.DishListHolder target = this.target;
    // The null check comes before any field is touched, so a second unbind fails at once and
    // leaves nothing half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.userHeader = null;
    target.rating = null;
  }
}
