/*
 * Shows follow-up template rows in a swipe-menu RecyclerView, each row showing a start-time prompt
 * or the chosen week, and either an add panel or a summary of the remind, education and inquiry
 * texts. Tapping a row's date icon stores that row's bean and position, then opens a shared week
 * popup. Picking a week there writes it into the stored bean, which is the same object held in
 * mData, and redraws only that row. Tapping the add panel opens AddAndEditFollowActivity for a
 * result. The popup is rebuilt for every holder created, so the field always holds the latest one.
 */
package com.torrivio.ydhospital.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.view.activity.AddAndEditFollowActivity;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.CustomerPop2Window;
import com.torrivio.ydhospital.view.widget.CustomerPopWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class TemplateAdapter extends SwipeMenuAdapter<TemplateAdapter.ViewHolder> {
    private List<FollowUpBean> mData;
    private List<String> weeks;
    private Activity mcontext;
    private CustomerPop2Window   popup2Window;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts as a non-null bean so that the null check in the date click handler passes on the
     * first tap; after that it points at an element of mData.
     */
    private FollowUpBean current_follow=new FollowUpBean();
    /**
     * Runs when a week is picked: the chosen object is cast to String and written into
     * current_follow. A null pick is ignored and leaves the popup open.
     */
    CustomerPopWindow.OnPopItemClickListener listener = new CustomerPopWindow.OnPopItemClickListener() {

        @Override
        public void onPopItemClick(Object obj) {
            if (obj!=null){
                String data= (String) obj;
                if (current_follow!=null){
                    current_follow.week=data;
                }
                // position_choose was set by the same tap that opened the popup, so only the row
                // whose bean was changed is rebound.
                notifyItemChanged(position_choose);
                popup2Window.dismiss();
            }
        }
    };
    /**
     * Index of the row whose date icon was tapped last; read only by the popup listener above.
     */
    private int position_choose;

    public TemplateAdapter(Activity mcontext, List<FollowUpBean> mData, List<String> weeks) {
        this.mData = mData;
        this.weeks=weeks;
        this.mcontext=mcontext;
    }

    public void setData(List<FollowUpBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    public void addItem(FollowUpBean followUpBean, int position) {
        mData.add(followUpBean);
        notifyItemInserted(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public FollowUpBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because the swipe-menu base class wraps it and
        // hands it back as realContentView in onCompatCreateViewHolder.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_template_list, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setData(mData.get(position));
        holder.dateChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mcontext, "第"+position+"个被点击了", Toast.LENGTH_SHORT).show();
                // Height and window location are measured only for the log line below; positioning
                // uses showAsDropDown.
                int height = v.getHeight();
                int[] location3=new int[2];
                v.getLocationInWindow(location3);
                Log.d("TAG","点击的item的高度:"+height+"x值:"+location3[0]+"y值"+location3[1]);
                // Example: a tap on row 2 sets current_follow to mData.get(2) and position_choose
                // to 2. A week picked next then lands in that bean, and notifyItemChanged(2)
                // redraws the row.
                if (current_follow!=null){
                    current_follow=null;
                    current_follow=mData.get(position);
                    position_choose=position;
                }
                 // Opens the most recently created popup below the tapped icon, shifted 20 px left
                 // and 20 px down.
                 popup2Window.showAsDropDown(v,-20,20);
            }
        });
        holder.templateFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result returns to the host activity's onActivityResult under
                // Constants.REQUEST_CODE_ADD_FOLLOW; the adapter itself does not update the list.
                mcontext.startActivityForResult(new Intent(mcontext, AddAndEditFollowActivity.class),Constants.REQUEST_CODE_ADD_FOLLOW);
            }
        });
    }

    @Override
    public TemplateAdapter.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The listener is copied when the holder is created, so setOnItemClickListener must be
        // called before rows are created to reach them.
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        // Replaces the shared popup on each holder creation; every row's date click opens this
        // latest instance.
        popup2Window = new CustomerPop2Window(mcontext, 234, 540, viewHolder.dateChoose, 0,3,0,0, listener, null ,weeks,"");
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_title)
        TextView dateTitle;
        @BindView(R.id.date_content)
        TextView dateContent;
        @BindView(R.id.date_choose)
        ImageView dateChoose;
        @BindView(R.id.template_content)
        TextView templateContent;
        @BindView(R.id.template_choose)
        ImageView templateChoose;
        @BindView(R.id.template_first)
        RelativeLayout templateFirst;
        @BindView(R.id.follow_title)
        TextView followTitle;
        @BindView(R.id.template_edit)
        TextView templateEdit;
        @BindView(R.id.template_remind)
        TextView templateRemind;
        @BindView(R.id.template_edu)
        TextView templateEdu;
        @BindView(R.id.template_table)
        TextView templateTable;
        @BindView(R.id.template_second)
        RelativeLayout templateSecond;

        OnItemClickListener mOnItemClickListener;
        Context context;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must run before anything touches the annotated fields, which stay null until
            // then.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is -1 while the row is being removed or before
                    // layout; such a tap is ignored.
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Example: week null or "" hides dateTitle and shows the start-time prompt; week "X" shows
         * the reference-event text followed by X. The summary panel replaces the add panel unless
         * all three texts equal ""; a null text counts as non-empty and switches to the summary.
         */
        public void setData(FollowUpBean item) {
            if ("".equals(item.week)||item.week==null){
                dateTitle.setVisibility(View.GONE);
                dateContent.setText( "选择发起时间");
            }else {
                dateTitle.setVisibility(View.VISIBLE);
                dateContent.setText( "距参照事件后"+item.week);
            }
            if ("".equals(item.remind)&&"".equals(item.edu)&&"".equals(item.inquiry)){
                templateSecond.setVisibility(View.GONE);
                templateFirst.setVisibility(View.VISIBLE);
            }else {
                templateSecond.setVisibility(View.VISIBLE);
                templateFirst.setVisibility(View.GONE);
                templateRemind.setText(item.remind);
                templateEdu.setText(item.edu);
                templateTable.setText(item.inquiry);
            }
        }
    }
}
