/*
 * Shows comments in a RecyclerView, one row per CommentBean, filling in name, time, text and star
 * rating. setData swaps in a new list and redraws every row. A null list yields no rows.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.CommentBean;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.DishListHolder> {
    /**
     * May be null: getItemCount treats null as empty, so no bind is requested then.
     */
    private List<CommentBean> mData;

    public CommentListAdapter(List<CommentBean> commentBeans) {
        this.mData = commentBeans;
    }


    public void setData(List<CommentBean> datas) {
        this.mData = datas;
        // No finer-grained change is reported, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }

    public CommentBean getItem(int position){
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public DishListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params but without attaching, because
        // RecyclerView adds the view itself.
        return new DishListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DishListHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class DishListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.comment_time)
        TextView commentTime;

        @BindView(R.id.comment_content)
        TextView commentContent;

        @BindView(R.id.user_header)
        ImageView userHeader;
        @BindView(R.id.rank)
        RatingBar rating;


        public DishListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CommentBean bean) {
            userName.setText(bean.userName);
            commentTime.setText(bean.commentTime);
            commentContent.setText(bean.commentContent);
            // rank arrives as text and is parsed, so "4.5" gives 4.5 stars. A null or non-numeric
            // rank throws here.
            rating.setRating(Float.parseFloat(bean.rank));

        }
    }
}
