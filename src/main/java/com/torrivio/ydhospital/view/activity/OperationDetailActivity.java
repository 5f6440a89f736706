/*
 * Shows one operation's details from the OperaBean that OperationActivity puts in the intent. Each
 * of the bean's sixteen text fields is copied into its matching TextView. The class extends
 * AppCompatActivity directly, so it uses no store or action creator and sends no request. Any
 * field that is null or empty is shown as a dash placeholder.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.OperaBean;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class OperationDetailActivity extends AppCompatActivity {
    @BindView(R.id.bedno)
    TextView bedNo;
    @BindView(R.id.xshs)
    TextView xshs;
    @BindView(R.id.yz)
    TextView yz;
    @BindView(R.id.zdys)
    TextView zdys;
    @BindView(R.id.xhhs)
    TextView xhhs;
    @BindView(R.id.sz)
    TextView sz;
    @BindView(R.id.predtime)
    TextView predtime;
    @BindView(R.id.patientno)
    TextView patientNo;
    @BindView(R.id.opename)
    TextView opeName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mzys)
    TextView mzys;
    @BindView(R.id.mzfs)
    TextView mzfs;
    @BindView(R.id.fmys)
    TextView fmys;
    @BindView(R.id.ez)
    TextView ez;
    @BindView(R.id.diagnose)
    TextView diagnose;
    @BindView(R.id.console)
    TextView console;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_detail);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("手术室安排表");
        // The extra must be present. A null bean throws NullPointerException on the first field
        // read below.
        OperaBean operaBean = (OperaBean) getIntent().getSerializableExtra("OperaBean");
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // placeholder instead of leaving the view blank.
        bedNo.setText(TextUtils.isEmpty(operaBean.bedNo) ? "——" : operaBean.bedNo);
        zdys.setText(TextUtils.isEmpty(operaBean.zdys) ? "——" : operaBean.zdys);
        yz.setText(TextUtils.isEmpty(operaBean.yz) ? "——" : operaBean.yz);
        xshs.setText(TextUtils.isEmpty(operaBean.xshs) ? "——" : operaBean.xshs);
        xhhs.setText(TextUtils.isEmpty(operaBean.xhhs) ? "——" : operaBean.xhhs);
        sz.setText(TextUtils.isEmpty(operaBean.sz) ? "——" : operaBean.sz);
        predtime.setText(TextUtils.isEmpty(operaBean.predtime) ? "——" : operaBean.predtime);
        patientNo.setText(TextUtils.isEmpty(operaBean.patientNo) ? "——" : operaBean.patientNo);
        opeName.setText(TextUtils.isEmpty(operaBean.opeName) ? "——" : operaBean.opeName);
        name.setText(TextUtils.isEmpty(operaBean.name) ? "——" : operaBean.name);
        mzys.setText(TextUtils.isEmpty(operaBean.mzys) ? "——" : operaBean.mzys);
        mzfs.setText(TextUtils.isEmpty(operaBean.mzfs) ? "——" : operaBean.mzfs);
        fmys.setText(TextUtils.isEmpty(operaBean.fmys) ? "——" : operaBean.fmys);
        ez.setText(TextUtils.isEmpty(operaBean.ez) ? "——" : operaBean.ez);
        diagnose.setText(TextUtils.isEmpty(operaBean.diagnose) ? "——" : operaBean.diagnose);
        console.setText(TextUtils.isEmpty(operaBean.console) ? "——" : operaBean.console);

    }
}
