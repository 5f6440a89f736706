/*
 * Shows TemplateBean rows in a swipe-menu RecyclerView, each with the template name and a label
 * saying whether the template is in use. onCreateContentView inflates the row layout. The view
 * that comes back into onCompatCreateViewHolder as realContentView gets a holder, and that holder
 * receives the listener current at that moment. Taps are reported as adapter positions, and
 * callers map them back with getItem. The type given to the constructor decides whether the label
 * is shown.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.TemplateBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class LibTemplateAdapter extends SwipeMenuAdapter<LibTemplateAdapter.ViewHolder> {

    private List<TemplateBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * A value of 0 shows the usage label and 1 hides it. Any other value leaves the label's
     * visibility as the recycled row or the layout already had it.
     */
    int type;


    public LibTemplateAdapter(List<TemplateBean> mData, int type) {
        this.mData = mData;
        this.type = type;
    }

    /**
     * Stores the given list reference as is and redraws every row. Passing null is accepted and
     * makes the list count as empty.
     */
    public void setData(List<TemplateBean> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so the position must belong to a current row, such as the one
     * passed to onItemClick.
     */
    public TemplateBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Only holders created after this call get the listener, because onCompatCreateViewHolder
     * copies it into each new holder. Set it before the list first lays out rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lib_template_list, parent, false);
        return v;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, int position) {
        myViewHolder.setData(mData.get(position));
    }

    /**
     * This is a non-static inner class, so setData can read the outer adapter's type field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lib_template_title)
        TextView libTemplateTitle;
        @BindView(R.id.lib_template_type)
        TextView libTemplateType;

        Context context;
        OnItemClickListener mOnItemClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields. This must happen before setData touches them.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed; such a tap is ignored.
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The position is read at tap time rather than saved at bind time, so it
                        // stays correct after rows are inserted or removed.
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(TemplateBean data) {
            libTemplateTitle.setText(data.template_name);
            // Both branches set the text and the colour, because a recycled row would otherwise
            // keep the previous row's label colour.
            if (data.isHas_used()) {
                libTemplateType.setText("已选用");
                libTemplateType.setTextColor(context.getResources().getColor(R.color.tx_color_999999));
            } else {
                libTemplateType.setText("未选用");
                libTemplateType.setTextColor(context.getResources().getColor(R.color.template_textcolor));
            }
            if (type == 0) {
                libTemplateType.setVisibility(View.VISIBLE);
            } else if (type == 1) {
                libTemplateType.setVisibility(View.GONE);
            }

        }
    }
}
