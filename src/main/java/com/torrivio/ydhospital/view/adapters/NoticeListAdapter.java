/*
 * Shows NoticeBean notices in a swipe-menu RecyclerView, each with a rounded thumbnail loaded
 * through Glide, the title, a formatted date and an unread marker. onCreateContentView inflates
 * each row, and onCompatCreateViewHolder gives it a holder that copies the listener current at
 * that moment. Taps report adapter positions, which getItem maps back to the notice.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.NoticeListActionCreator;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class NoticeListAdapter extends SwipeMenuAdapter<NoticeListAdapter.ViewHolder> {

    private List<NoticeBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public NoticeListAdapter(NoticeListActionCreator creator, List<NoticeBean> data) {
        mData = data;
    }

    /**
     * Stores the given list reference as is and redraws every row. A null list shows as empty.
     */
    public void setData(List<NoticeBean> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so pass a position taken from a current row, such as the one
     * delivered to onItemClick.
     */
    public NoticeBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Only holders created after this call receive the listener, so set it before the list first
     * lays out rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list, parent, false);
        return v;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The listener is copied once at creation. Later calls to setOnItemClickListener do not
        // reach holders that already exist.
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, int position) {
        myViewHolder.setData(mData.get(position));
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notice_img)
        ImageView noticeImg;
        @BindView(R.id.notice_title)
        TextView noticeTitle;
        @BindView(R.id.notice_date)
        TextView noticeDate;
        @BindView(R.id.unread_notice)
        TextView noticeunread;
        Context context;
        OnItemClickListener mOnItemClickListener;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields. This must happen before setData uses them.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed; such a tap is ignored.
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The position is read at tap time, so it stays correct after rows move.
                        // While a row is being removed it is NO_POSITION (-1), and the tap is
                        // dropped.
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(NoticeBean data) {
            String img = data.picture;
            // Glide loads the image asynchronously and shows default_patient until it arrives.
            // Starting a new load into the same ImageView replaces the request that a recycled row
            // had pending.
            Glide.with(context)
                    .load(img)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.default_patient)
                    .into(noticeImg);
            noticeTitle.setText(data.title);
            // The conversion of create_date into display text happens in TimeUtils.getDate.
            noticeDate.setText(TimeUtils.getDate(data.create_date));
            String readstatus = data.readstatus;
            // The marker shows only when readstatus is exactly "1". A null readstatus, or any
            // other value, hides it, and calling equals on the literal cannot throw on null.
            if ("1".equals(readstatus)) {
                noticeunread.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space in the layout, so the row does not reflow
                // between read and unread notices.
                noticeunread.setVisibility(View.INVISIBLE);
            }
        }
    }
}
