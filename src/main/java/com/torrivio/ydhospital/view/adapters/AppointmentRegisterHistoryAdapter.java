/*
 * Feeds a ListView with appointment registration history, one row per RegisterDetailBean in the
 * list given at construction. getView reuses a row's ViewHolder through the view tag and picks a
 * status label from the record's type and status codes. It then fills the patient, department,
 * time and fee text and attaches details and cancel listeners. Those listeners report the row
 * position to callbacks the owner registers through the setters.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.RegisterDetailBean;

import java.util.List;

public class AppointmentRegisterHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private OnClickCancelListener mCancelListener;
    private OnClickDesListener mListener;
    /**
     * Held by reference, so getCount follows the list's current size.
     */
    List<RegisterDetailBean> data;

    public AppointmentRegisterHistoryAdapter(Context context, List<RegisterDetailBean> data) {
        this.mContext = context;
        this.data = data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id names the same record only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        // A new row is inflated and its ViewHolder is stored as the tag. A recycled convertView
        // already carries its holder, so the view lookups run once per row view.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.appointment_register_history_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RegisterDetailBean registerInfo = data.get(position);

        // type and status must be non-null, since equals is called on type and a switch on a null
        // String throws NullPointerException. The same status code maps to a different label under
        // each type; for example, "0" under type "1" differs from "0" under type "2".
        if(registerInfo.type.equals("1")) {
            // status labels for record type "1"
            switch (registerInfo.status) {
                case "0":
                    viewHolder.mRegisterType.setText("待挂号");
                    break;
                case "1":
                    viewHolder.mRegisterType.setText("待就诊");
                    break;
                case "2":
                    viewHolder.mRegisterType.setText("已就诊");
                    break;
                case "3":
                    viewHolder.mRegisterType.setText("已取消");
                    break;
                case "4":
                    viewHolder.mRegisterType.setText("已爽约");
                    break;
                case "5":
                    viewHolder.mRegisterType.setText("支付失败");
                    break;
                case "6":
                    viewHolder.mRegisterType.setText("已挂号");
                    break;
                case "7":
                    viewHolder.mRegisterType.setText("待支付");
                    break;
                case "8":
                    viewHolder.mRegisterType.setText("待就诊/已支付");
                    break;
                default: {
                    viewHolder.mRegisterType.setText("未知");
                }
                break;
            }
        } else if (registerInfo.type.equals("2")) {
            // status labels for record type "2"
            switch (registerInfo.status) {
                case "0":
                    viewHolder.mRegisterType.setText("已就诊");
                    break;
                case "1":
                    viewHolder.mRegisterType.setText("待支付");
                    break;
                case "2":
                    viewHolder.mRegisterType.setText("待就诊");
                    break;
                case "3":
                    viewHolder.mRegisterType.setText("已取消");
                    break;
                case "4":
                    viewHolder.mRegisterType.setText("退费中");
                    break;
                case "5":
                    viewHolder.mRegisterType.setText("支付失败");
                    break;
                case "6":
                    viewHolder.mRegisterType.setText("通知失败");
                    break;
                case "9":
                    viewHolder.mRegisterType.setText("挂号异常");
                    break;
                default: {
                    viewHolder.mRegisterType.setText("未知");
                }
                break;
            }
        }

        viewHolder.mPatientName.setText(registerInfo.real_name);
        viewHolder.mPatientDepartment.setText(registerInfo.department_name);
        // The visit time is the date, weekday and time joined by single spaces.
        viewHolder.mPatientDiagnosisTime.setText(registerInfo.clinic_date +" " + registerInfo.clinic_week + " " + registerInfo.visit_time);

        // A missing or empty doctor name leaves just the clinic type followed by a space.
        viewHolder.mPatientDepartmentType.setText(registerInfo.clinic_type+" " +(TextUtils.isEmpty(registerInfo.doctor_name) ? "" : registerInfo.doctor_name));
        String registFeeText = registerInfo.sub_diagnostic_fee + " 元";
        // The highlight range runs from 0 to the fee's length, so it covers the amount without the
        // unit. For a fee of "12.50", the text is "12.50 元" and the range passed is 0 to 5.
        viewHolder.mPatientRegisterFee.setText(StringUtils.getHighLightText(registFeeText, ContextCompat.getColor(mContext, R.color.tx_color_red_fb696a), 0,registerInfo.sub_diagnostic_fee.length()) );

        // Listeners are replaced on every bind, so a recycled row reports the position it now
        // shows, captured through the final parameter.
        viewHolder.mDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickDes(position);
            }
        });
        viewHolder.mFastCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelListener.onClickCancel(position);
            }
        });

        return view;
    }


    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its fields through
     * AppointmentRegisterHistoryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder{
        @BindView(R.id.tv_register_type)
        TextView mRegisterType;
        @BindView(R.id.tv_check_des)
        TextView mDes;
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;
        @BindView(R.id.tv_patient_department_content)
        TextView mPatientDepartment;
        @BindView(R.id.tv_patient_diagnosis_time_content)
        TextView mPatientDiagnosisTime;
        @BindView(R.id.tv_patient_department_type_content)
        TextView mPatientDepartmentType;
        @BindView(R.id.tv_patient_register_fee_content)
        TextView mPatientRegisterFee;
        @BindView(R.id.tv_fast_cancel)
        TextView mFastCancel;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Must be set before any details link is clicked, because the click handler calls it directly.
     */
    public void setOnClickDesListener(OnClickDesListener listener) {
        this.mListener = listener;
    }
    public interface OnClickDesListener {
        void onClickDes(int position);
    }

    /**
     * The same requirement applies to the cancel listener, which receives the clicked row's
     * position.
     */
    public void setOnClickCancelListener(OnClickCancelListener listener) {
        this.mCancelListener = listener;
    }

    public interface OnClickCancelListener {
        void onClickCancel(int position);
    }

    public interface OnClickFastListener {
        void onClickFast(int position);
    }


}
