/*
 * A smoking self-test screen. It reads years smoked and a daily count from two text fields, and
 * keeps a level chosen in a radio group as the code string content. On the result button it starts
 * SmokeResultActivity with all three values as String extras. The radio listener keeps content up
 * to date between clicks, so the button handler reads that field and not the group.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import appframe.utils.StringUtils;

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
 * 烟雾危害自测
 */

public class SmokeTestActivity extends BaseActivity<MedicalToolsCreator, MedicalToolsStore> {
    @BindView(R.id.btn_result)
    Button btnResult;
    /**
     * Defaults to "0", the same code the 高 option sets, so a submit without touching the group
     * sends "0".
     */
    String content = "0";
    @BindView(R.id.edt_smoke_time)
    EditText edtSmokeTime;
    @BindView(R.id.edt_smoke_num)
    EditText edtSmokeNum;
    @BindView(R.id.rb_hieght)
    RadioButton rb_hieght;
    @BindView(R.id.rb_middle)
    RadioButton rb_middle;
    @BindView(R.id.rb_low)
    RadioButton rb_low;
    @BindView(R.id.group)
    RadioGroup group;

    @Override
    protected MedicalToolsStore createStore(Dispatcher dispatcher) {
        return new MedicalToolsStore(dispatcher);
    }

    @Override
    protected MedicalToolsCreator createAction(Dispatcher dispatcher) {
        return new MedicalToolsCreator(dispatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_test);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        HeaderBar mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle("吸烟危害自测");
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button's label text, not its id, to a code: 高 gives "0", 中
                // gives "1" and 低 gives "2". Any other label leaves content unchanged.
                int rb_id = radioGroup.getCheckedRadioButtonId();
                String rb_text = ((RadioButton) findViewById(rb_id)).getText().toString();
                switch (rb_text) {
                    case "高":
                        content = "0";
                        break;
                    case "中":
                        content = "1";
                        break;
                    case "低":
                        content = "2";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_result, R.id.txt_warn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_result:
                String year = edtSmokeTime.getText().toString();
                String count = edtSmokeNum.getText().toString();
                // Both fields must pass StringUtils.isNumeric before navigation. If either fails,
                // a toast is shown and nothing starts.
                if (!StringUtils.isNumeric(year) || !StringUtils.isNumeric(count)) {
                    showToast("您的输入不正确");
                    return;
                }
                Intent intent = new Intent(this, SmokeResultActivity.class);
                // The extras carry the raw entered Strings, not parsed numbers, so year "10" and
                // count "20" arrive as text.
                intent.putExtra("year", year);
                intent.putExtra("count", count);
                intent.putExtra("content", content);
                startActivity(intent);

                break;
        }
    }
}
