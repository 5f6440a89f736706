/*
 * Lets the user pick an outpatient or inpatient electronic medical record and then opens the
 * matching screen. The picked type is held as the text of reportType. strToast holds the prompt
 * shown when the number field is required and empty, or an empty string when no number is needed;
 * the pop-up's choices update both together. On the next button, the outpatient choice opens
 * MyWebview at a fixed web address carrying the entered number, and the inpatient choice opens
 * ElectronicPatientActivity with the stored login name as doctor code.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MyWebview;
import com.torrivio.ydhospital.view.widget.PopWindowReport;

public class ElectronicMedicalRecordActivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_headimg)
    ImageView toolbarHeadimg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.toolbar_right_tx)
    TextView toolbarRightTx;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.report_type)
    TextView reportType;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.edt_cm)
    EditText edtCm;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tex_name)
    TextView texName;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    //选择弹框
    PopupWindow mPop;
    String report_scope = "1";
    String patient_id = "";
    /**
     * Empty means the number field is not required; otherwise it is the prompt toasted when the
     * field is blank. It starts with the outpatient prompt to match the default type set in
     * onCreate.
     */
    private String strToast="请输入门诊号";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_medical_record);
        // Binding must follow setContentView, since it looks up the views in the layout just set.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("电子病历");
        headerBar.setDefaultBackIcon();
        // Outpatient is the default choice, so the number field starts visible and required.
        reportType.setText("门诊电子病历");
        texName.setText("门诊号");
        edtCm.setHint("请输入门诊号");
    }

    @OnClick({R.id.rl_select, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                //选择检查类型
                //showAtLocation(View parent, int gravity, int x, int y) 设置显示的位置
                mPop = PopWindowReport.createSelectFunctionPop(ElectronicMedicalRecordActivity.this, reportType.getText().toString(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.txt_hos_report:
                                reportType.setText("住院电子病历");
                                texName.setText("住院电子病历");
                                edtCm.setVisibility(View.GONE);
                                // Clearing the prompt turns off the number check in the
                                // next-button branch for the inpatient type.
                                strToast="";
                                break;
                            case R.id.txt_report:
                                reportType.setText("门诊电子病历");
                                // The field is emptied when switching back, so a number typed
                                // before an inpatient switch is not carried over.
                                edtCm.setText("");
                                edtCm.setVisibility(View.VISIBLE);
                                strToast="请输入门诊号";
                                edtCm.setHint("请输入门诊号");
                                texName.setText("门诊号");
                                break;
                        }
                        mPop.dismiss();
                    }
                });
                mPop.showAtLocation(rlSelect, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_next:
                //点击下一步
                if (!TextUtils.isEmpty(strToast) && TextUtils.isEmpty(edtCm.getText().toString())) {
                    Toast.makeText(this, strToast, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stops with a toast when no type label is set.
                if (TextUtils.isEmpty(reportType.getText().toString())) {
                    Toast.makeText(this, "请选择病例类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored login name, or an empty string if none is saved, becomes the doctor
                // code for the inpatient patient list.
                String name = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
                Intent intent = new Intent();
                if (reportType.getText().toString().equals("门诊电子病历")){
                    intent.setClass(ElectronicMedicalRecordActivity.this,MyWebview.class);
                   // The entered number is upper-cased and URL-encoded before being appended as
                   // the onum query value, under the extra key "1".
                   intent.putExtra("1","https://203.0.113.10:7751/areasapp/apphome/DoqLeiView?onum="+Uri.encode(edtCm.getText().toString().toUpperCase()));
                }else if(reportType.getText().toString().equals("住院电子病历")){

                    intent.setClass(ElectronicMedicalRecordActivity.this,ElectronicPatientActivity.class);
                    intent.putExtra("doctCode",name);
                }
                startActivity(intent);
                break;
        }
    }

}
