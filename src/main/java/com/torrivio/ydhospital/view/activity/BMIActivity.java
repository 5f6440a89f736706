/*
 * Reads weight and height from two text fields, computes the body mass index when the result
 * button is tapped, and either shows an input-error toast or starts BMIResultActivity with the
 * value in the "BMI" extra. The other tap target opens an explanatory dialog. ButterKnife fills
 * the fields and routes both taps to one onClick after the layout is set. The store and action
 * creator come from the BaseActivity factory hooks.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MedicalToolsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MedicalToolsStore;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 功 能：	BMI计算器页
 */
public class BMIActivity extends BaseActivity<MedicalToolsCreator, MedicalToolsStore> {

    @BindView(R.id.edt_cm)
    EditText edtCm;
    @BindView(R.id.edt_kg)
    EditText edtKg;
    @BindView(R.id.btn_result)
    Button btnResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("BMI计算器");
    }

    @Override
    protected MedicalToolsStore createStore(Dispatcher dispatcher) {
        return new MedicalToolsStore(dispatcher);
    }

    @Override
    protected MedicalToolsCreator createAction(Dispatcher dispatcher) {
        return new MedicalToolsCreator(dispatcher);
    }

    @OnClick({R.id.btn_result, R.id.txt_warn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_result:
                // Empty fields are ignored silently, with no toast.
                if (TextUtils.isEmpty(edtKg.getText().toString()) || TextUtils.isEmpty(edtCm.getText().toString())){
                   return;
                }

                double weight = Double.parseDouble(edtKg.getText().toString());
                double height = Double.parseDouble(edtCm.getText().toString());
                // Evaluated left to right as ((height/100)*height)/100, which is the height in
                // metres squared. For example, 70 kg and 175 cm give 1.75*175/100 = 3.0625, so the
                // BMI is about 22.86. Double division by zero yields Infinity or NaN instead of
                // throwing, so the check below still catches a zero height.
                double bmi = weight / (height/100 * height/100);
                // Values outside 15 to 45 count as bad input, so the result page only receives a
                // BMI in that range.
                if (weight<=0 || height <=0 ||bmi<15 || bmi>45) {
                    showToast("请输入正确的体重和身高");
                }else {
                    Intent intent = new Intent(this,BMIResultActivity.class);
                    // The key "BMI" must match the one BMIResultActivity passes to getDoubleExtra.
                    intent.putExtra("BMI",bmi);
                    startActivity(intent);
                }
                break;
            case R.id.txt_warn:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder .setTitle("身体质量指数")
                        .setMessage("BMI=体重kg÷身高㎡。是国际上常用的衡量人体胖瘦程度以及是否健康的一个标准。")
                        .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create().show();
                break;
        }
    }
}
