/*
 * Shows one report's details. onCreate takes the ReportBean and the patient id from the intent,
 * requests the full detail from ReportCreator, and fills the header from the bean right away. The
 * report type picks the layout: "2" shows the result panel and "1" shows the item list backed by
 * inspectListBeen. When the store announces the detail, onStoreChange refreshes age and gender,
 * then either reloads the shared list in place or, for type "2", writes the date, result and
 * message.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ReportCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.InspectBean;
import com.torrivio.ydhospital.model.ReportBean;
import com.torrivio.ydhospital.model.ReportDetailBean;
import com.torrivio.ydhospital.stores.ReportStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.PatientReportDetailsInfoAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.List;

public class HospitalReportDesActivity extends BaseActivity<ReportCreator, ReportStore> {
    @BindView(R.id.tv_report_type_name) TextView mReportTypeName;      //报告名称
    @BindView(R.id.tv_report_name_content) TextView mReportName;       //病人名称
    @BindView(R.id.tv_report_patient_age_content) TextView mReportPatientAge;  //病人年龄
    @BindView(R.id.tv_report_patient_sex_content) TextView mReportPatientSex;  //病人性别
    @BindView(R.id.tv_report_data_content) TextView mReportData;        //报告日期
    @BindView(R.id.lv_report_list) ListView mReportList;        //报告内容
    @BindView(R.id.tv_xjbg_result) TextView mXJBGResult;         //报告结果
    @BindView(R.id.tv_xjbg_content) TextView mXJBGContent;        //报告结果内容
    @BindView(R.id.include_xjbg) View mXJBG;               //检查报告
    @BindView(R.id.include_jyd) View mJYD;                 //检验单
    private PatientReportDetailsInfoAdapter adapter;
    /**
     * This list is shared by reference with the adapter, so the detail handler refills this same
     * list instead of building a new adapter.
     */
    private List<InspectBean> inspectListBeen = new ArrayList<>();
    String patientId ;
    ReportBean mReportBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report_des);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("报告详情");
        Intent intent = getIntent();
        // The ReportBean extra is a precondition: its fields feed the request and the header, and
        // its report_type is checked again when the detail arrives.
        mReportBean = (ReportBean) intent.getSerializableExtra("ReportBean");
        patientId = intent.getStringExtra("patientId");
        // The reply to this request is handled in onStoreChange, not here.
        mActions.queryReportDetail("",mReportBean.report_type,mReportBean.report_id,"",patientId);
        initDataAndListener();
    }

    private void initDataAndListener() {

        mReportTypeName.setText(mReportBean.report_name);
        mReportName.setText(mReportBean.real_name);
        mReportPatientAge.setText(mReportBean.age);
        mReportPatientSex.setText(mReportBean.gender);
        mReportData.setText(mReportBean.report_date);
        // The adapter is created only for type "1"; any other type leaves it unset and leaves both
        // panels' visibility untouched.
        if (mReportBean.report_type.equals("2")) {
            mXJBG.setVisibility(View.VISIBLE);
            mJYD.setVisibility(View.GONE);
        } else if(mReportBean.report_type.equals("1")){
            mJYD.setVisibility(View.VISIBLE);
            mXJBG.setVisibility(View.GONE);
            adapter = new PatientReportDetailsInfoAdapter(this, inspectListBeen);
            mReportList.setAdapter(adapter);
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                hideLoading();
                showToast((String) event.getEventData());
                break;
            case "action_queryreport_detail":
                ReportDetailBean reportDetailBean = mStore.getReportDetailBean();
                // Age and gender from the detail replace the values first shown from the
                // ReportBean.
                mReportPatientAge.setText(reportDetailBean.age);
                mReportPatientSex.setText(reportDetailBean.gender);
                // The branch follows the ReportBean's type rather than a field of the detail, so
                // it matches the panel chosen in initDataAndListener.
                if (mReportBean.report_type.equals("1")) {
                    inspectListBeen.clear();
                    // Clearing before addAll keeps a repeated detail event from doubling the rows.
                    inspectListBeen.addAll(reportDetailBean.itemList);
                    adapter.notifyDataSetChanged();
                } else if (mReportBean.report_type.equals("2")) {
                    mReportData.setText(reportDetailBean.report_date);
                    // StringUtils turns the rich-text result and message into a CharSequence
                    // before display.
                    mXJBGResult.setText(StringUtils.getCharSequenceByRichText(reportDetailBean.report_result));
                    mXJBGContent.setText(StringUtils.getCharSequenceByRichText(reportDetailBean.report_message));
                }
                break;
        }
    }
    /**
     * Returns a new ReportStore over the given dispatcher, matching the store type this activity
     * is parameterised with.
     */
    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportCreator createAction(Dispatcher dispatcher) {
        return new ReportCreator(dispatcher);
    }

}
