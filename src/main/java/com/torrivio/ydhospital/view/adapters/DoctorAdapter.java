/*
 * Supplies the rows of a doctor list, each showing a photo, name, job title, a specialty line that
 * one row at a time can expand, and a horizontal strip of appointment dates. getView reuses row
 * views through the ViewHolder kept in the view's tag and fills it from the DoctorScheduleBean at
 * that position. It turns the bean's dayHasNumMap into a date-sorted list of ScheduleSourceBean
 * for an inner HospitalDepartmentDataPagerAdapter. A tap on an inner date reaches the listener
 * passed to setOnItemClickListener as a row and date position pair. The expanded row is kept in
 * index and changed by each row's arrow click handler.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DoctorScheduleBean;
import com.torrivio.ydhospital.model.ScheduleSourceBean;
import com.torrivio.ydhospital.view.widget.RecyclerViewDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Position of the one row whose specialty text is shown in full; -1 means every row is
     * collapsed.
     */
    private int index=-1;
    List<DoctorScheduleBean> data ;
    private HashMap<Integer, ArrayList<ScheduleSourceBean>> dataHash = new HashMap<>();
    /**
     * Inner date adapter built most recently; each getView that shows dates replaces it, so it
     * only ever refers to the last such row.
     */
    private HospitalDepartmentDataPagerAdapter adapter;
    /**
     * Receives date taps as row and date positions; it must be set before the first tap, because
     * the inner click handler calls it without a null check.
     */
    private setOnRecyclerViewItemClickListener mRecyclerView;

    public DoctorAdapter(Context context, List<DoctorScheduleBean> datas){
        mContext = context;
        data = datas;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int viewPosition, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound only when there is no view to reuse; a reused view
        // already carries its holder in the tag.
        if(view == null){
            view = View.inflate(mContext, R.layout.item_doctors, null);
            viewHolder = new ViewHolder(view);
            viewHolder.mDoctorType.setVisibility(View.VISIBLE);
            view.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder) view.getTag();
        }

        DoctorScheduleBean bean = data.get(viewPosition);

        // The expand arrow only means something when there is specialty or summary text; INVISIBLE
        // still keeps its space, so the row layout does not shift.
        if(TextUtils.isEmpty(bean.doctor_specialty) && TextUtils.isEmpty(bean.doctor_summary)){
            viewHolder.mArrowDes.setVisibility(View.INVISIBLE);
        }
        else{
            viewHolder.mArrowDes.setVisibility(View.VISIBLE);
        }

        //擅长
        String doctor_specialty = "擅长："+(TextUtils.isEmpty(bean.doctor_specialty)?"暂无":bean.doctor_specialty);
        // The expanded row shows the full text with the arrow pointing up; other rows are cut down
        // to about one line by getSubString. In both cases the first 3 characters, the label "擅长："
        // (specialty), are coloured green.
        if (index == viewPosition) {
            viewHolder.mDoctorDes.setText(StringUtils.getHighLightText(doctor_specialty, mContext.getResources().getColor(R.color.btn_green_noraml), 0, 3));
            viewHolder.mArrowDes.setImageResource(R.drawable.arrow_up);
        }else {
            viewHolder.mDoctorDes.setText(StringUtils.getHighLightText(getSubString(viewHolder.mDoctorDes,doctor_specialty,1), mContext.getResources().getColor(R.color.btn_green_noraml), 0, 3));
            viewHolder.mArrowDes.setImageResource(R.drawable.arrow_down);
        }
        //姓名
        viewHolder.mDoctorName.setText(bean.doctor_name == null ? "" : bean.doctor_name);
        //职称
        if(TextUtils.isEmpty(bean.cli_job_title)){
            // INVISIBLE rather than GONE, so an empty title still takes its space, and the
            // neighbouring views stay aligned across reused rows.
            viewHolder.mDoctorType.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.mDoctorType.setVisibility(View.VISIBLE);
            viewHolder.mDoctorType.setText(bean.cli_job_title);
        }
        //头像
        Glide.with(mContext)
                .load(bean.photo == null ? "" : bean.photo)
                .dontAnimate()
                .placeholder(R.drawable.pic_default_doctor)
                .into(viewHolder.mDoctorLogo);

        // Tapping the arrow of the open row closes it, and tapping another row opens that one
        // instead; notifyDataSetChanged redraws every row, so the old row collapses. Example:
        // index 2, tap row 2 gives -1; tap row 5 gives 5.
        viewHolder.mArrowDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(index == viewPosition){
                    index = -1;
                }else{
                    index = viewPosition;
                }
                notifyDataSetChanged();
            }
        });

        //查找预约数据
        ArrayList<ScheduleSourceBean> mDoctorList = new ArrayList<>();
        boolean isToday = false;
        if(bean.dayHasNumMap != null){
            List<String> mapKeyList = new ArrayList<>();
            for (Map.Entry<String,String> entry : bean.dayHasNumMap.entrySet()) {
                mapKeyList.add(entry.getKey());
            }
            //对key值进行排序
            Collections.sort(mapKeyList);

            // Keys are in sorted string order, and each becomes one entry holding its date and the
            // map value as has_num.
            for(String date : mapKeyList){
                // Marks whether the current date is already in the map, so it is not added a
                // second time below.
                if(DateUtils.getCurrentDate(0).equals(date)) isToday = true;
                ScheduleSourceBean doctorData = new ScheduleSourceBean();
                doctorData.clinic_date = date;
                doctorData.has_num = bean.dayHasNumMap.get(date);
                mDoctorList.add(doctorData);
            }

            //添加当天的数据
            if(!isToday){
                // When the current date is not among the keys, it is put at the front with has_num
                // "0", so the strip always starts with the current date.
                ScheduleSourceBean doctorData = new ScheduleSourceBean();
                doctorData.clinic_date = DateUtils.getCurrentDate(0);
                doctorData.has_num = "0";
                mDoctorList.add(0,doctorData);
            }
            viewHolder.mAppointmentData.setVisibility(View.GONE);
            viewHolder.mEmpty.setVisibility(View.VISIBLE);
        }
        // An empty hasScheduleFlag shows the date strip and hides the empty text; any other value
        // hides the strip. This choice overrides the visibility set inside the block above.
        if(bean.hasScheduleFlag.equals("")){
            adapter = new HospitalDepartmentDataPagerAdapter(mContext, mDoctorList);
            viewHolder.mAppointmentData.setAdapter(adapter);
            viewHolder.mAppointmentData.setVisibility(View.VISIBLE);
            viewHolder.mEmpty.setVisibility(View.GONE);
            adapter.setOnItemClickListener(new HospitalDepartmentDataPagerAdapter.setOnRecyclerViewItemClickListener() {
                @Override
                public void onRecyclerViewItemClick(int itemPosition) { //传递itemPosition
                    // viewPosition is captured per getView call, so the listener learns which
                    // doctor row the tapped date belongs to.
                    mRecyclerView.onRecyclerViewItemClick(viewPosition,itemPosition);
                }
            });
        }else{
            viewHolder.mAppointmentData.setVisibility(View.GONE);
            viewHolder.mEmpty.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Callback type for a date tapped inside a doctor row.
     */
    public static abstract class setOnRecyclerViewItemClickListener {
        /***
         * 位置
         *
         * @param rowPostion      医生列表中的位置
         * @param position        日期列表中的位置
         */
        public abstract void onRecyclerViewItemClick(int rowPostion,int position);

    }

    /**
     * Cuts text so it takes about max lines of tv, with half a line to spare. rate is the measured
     * text width divided by the layout width. Example: text 450 px wide in a 200 px view gives
     * rate 2.25; with max 1 the limit is 1.5, so the length is divided by 2.25 / 1.5 = 1.5, and 30
     * characters become 20 plus "...". It relies on a fixed pixel width in the layout params.
     */
    public String getSubString(TextView tv,String targetText,int max) {
        // 获取指定文本在textview中占用的长度
        float effectiveLength = tv.getPaint().measureText(targetText);

        // textview设置的宽度
        int textWidth = tv.getLayoutParams().width;

        double rate = effectiveLength / textWidth;

        // 预留点余地不然会出现多一点点就放不下的情况
        if (rate > max + 0.5) {
            // The cut length scales the character count by the share of the text that fits; it
            // assumes characters of about equal width.
            int effeciveLen = (int) (targetText.length() / (rate / (max + 0.5)));
            targetText = targetText.substring(0, effeciveLen) + "...";
        }
        return targetText;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemClickListener(setOnRecyclerViewItemClickListener mRecyclerViewItemClickListener) {
        this.mRecyclerView = mRecyclerViewItemClickListener;
    }


    /**
     * Inner, not static, because it reads mContext of the adapter to build its layout manager and
     * decoration.
     */
    class ViewHolder {
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type2)
        TextView mDoctorType;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.iv_arrow_des)
        ImageView mArrowDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView mEmpty;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
            // Each holder gets its own horizontal layout manager and one decoration, added only
            // once when the row is created, so reused rows do not stack decorations.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(layoutManager);

            RecyclerViewDecoration decoration = new RecyclerViewDecoration(mContext);
            mAppointmentData.addItemDecoration(decoration);
        }

    }
}
