/*
 * Shows the report list for one patient. onCreate reads the patient id and report type from the
 * launching intent, asks ReportCreator for the list, and adds a header row to the ListView.
 * ReportStore change events arrive in onStoreChange, which toggles the loading indicator and shows
 * failures as a toast. On a list result it installs a fresh adapter, and a detail click on that
 * adapter opens HospitalReportDesActivity with the chosen ReportBean and the patient id.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ReportCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.ReportBean;
import com.torrivio.ydhospital.stores.ReportStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.CheckReportAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.List;

public class HospitalCheckReportActivity extends BaseActivity<ReportCreator, ReportStore> {
    @BindView(R.id.lv_report)        //报告
            ListView mReport;
    @BindView(R.id.rl_empty)        //空视图
            RelativeLayout rlEmpty;
    private CheckReportAdapter adapter;
    private String patientName;
    private String patientId;
    private String reportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_check_report);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("查看报告");
        // These extra keys must match the ones HospitalInspectionReportActivity puts when it
        // starts this screen.
        patientName = getIntent().getStringExtra("patientName");
        patientId = getIntent().getStringExtra("patientId");
        reportType = getIntent().getStringExtra("reportType");
        mActions.queryReportList("", "", patientId, reportType, "1");
        View view = View.inflate(this, R.layout.layout_check_report_head, null);
        mReport.addHeaderView(view);

    }


    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportCreator createAction(Dispatcher dispatcher) {
        return new ReportCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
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
            case "action_queryreportlist":
                // The list is held in a final local so the click listener below indexes the same
                // list the adapter was built from.
                final List<ReportBean> checkReportList = mStore.getBean().list;
                mReport.setVisibility(View.VISIBLE);
                // An empty result, e.g. zero reports, shows the empty view and hides the list.
                if (checkReportList.size() <= 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReport.setVisibility(View.GONE);
                }
                // Each list event builds a new adapter that replaces any previous one.
                adapter = new CheckReportAdapter(this, checkReportList);
                mReport.setAdapter(adapter);
                adapter.setOnReportDesListener(new CheckReportAdapter.OnReportDesListener() {
                    @Override
                    public void onReportDesClick(int position) {
                        // The position reported by the adapter is used directly as an index into
                        // the captured list.
                        ReportBean reportBean = checkReportList.get(position);
                        Intent intent = new Intent(HospitalCheckReportActivity.this, HospitalReportDesActivity.class);
                        // HospitalReportDesActivity reads these two keys, "ReportBean" and
                        // "patientId", and fetches the bean there as a Serializable extra.
                        intent.putExtra("ReportBean", reportBean);
                        intent.putExtra("patientId", patientId);
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
