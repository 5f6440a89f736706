/*
 * Lets the user pick a date for one of three purposes and pass it to the MotherCreator actions.
 * The purposes are a known due date, a last-period date used in the "calculate due date" mode, or
 * a prenatal checkup date with a reminder switch when the intent extra "PregmentActivity" is true.
 * onResume puts the screen back into its starting mode each time it shows. Tapping the date row
 * opens a picker whose callback fills in the date and enables saving. The save button picks the
 * action from isPregment and isKown, and onStoreChange reacts to store events by setting
 * "key_is_set", opening PregmentActivity or returning a result.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MotherCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MotherStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.ChangeDatePopwindow;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 预产期
 */
public class PregnantMumActivity extends BaseActivity<MotherCreator,MotherStore>{

    @BindView(R.id.txt_com)
    TextView txtCom;
    @BindView(R.id.btn_save)
    Button btnSvae;
    HeaderBar headerBar;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_dates)
    TextView txt_dates;
    @BindView(R.id.txt_warn)
    TextView txt_warn;
    @BindView(R.id.rl_warn)
    RelativeLayout rlWarn;
    @BindView(R.id.check_btn)
    CheckBox check_btn;
    /**
     * True while the screen is in "calculate due date" mode. It is passed to each new picker and
     * decides which argument of addCheckremind receives the date.
     */
    boolean isKown = false;
    boolean isPregment=false;
    /**
     * Set only by the picker callback. Save sends nothing while it is false and shows a "please
     * pick a date" toast instead.
     */
    boolean hasSet=false;
    /**
     * Follows the reminder checkbox and is sent with updateCheckremind in checkup mode.
     */
    boolean if_remind=true;
    boolean if_reminds=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_mum);
        ButterKnife.bind(this);
        headerBar=new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        isPregment=getIntent().getBooleanExtra("PregmentActivity",false);
        initViews();
    }

    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        headerBar.setTitle("设置预产期");
        txtCom.setText("不知道预产期，计算预产期");
        txt_date.setText("选择预产期");
        txt_warn.setText("请输入产检时医生告知的预产期，如尚未产检可以使用“计算预产期”");
        // Every resume clears the chosen date and the mode, so coming back from another screen
        // starts over. Save stays gray and unclickable until a date is picked.
        txt_dates.setVisibility(View.INVISIBLE);
        btnSvae.setClickable(false);
        btnSvae.setBackgroundResource(R.drawable.selector_gray_btn);
        hasSet=false;
        isKown=false;
        isPregment=getIntent().getBooleanExtra("PregmentActivity",false);
         // Read only to decide whether the existing-record query below is skipped.
         Boolean isEdit=getIntent().getBooleanExtra("PregmentActivityEdit",false);
        // Checkup mode shows the reminder row, hides the mode toggle and swaps in checkup labels.
        if (isPregment){
            rlWarn.setVisibility(View.VISIBLE);
            txtCom.setVisibility(View.INVISIBLE);
            headerBar.setTitle("提醒设置");
            txt_date.setText("选择产检日期");
            txt_warn.setText("开启产检提醒，我们会在产检前一天提醒您");
        }else {
            rlWarn.setVisibility(View.GONE);
            if(!isEdit){
                // In due-date mode, when not editing, asks whether a record already exists. The
                // "action_query_checkremind" handler leaves for PregmentActivity if one is found.
                mActions.queryCheckremind();
            }

        }


    }

    private void initViews() {
        // Reminders default to on whenever the screen is created, before the user touches the
        // checkbox.
        SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_remind", true);
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if_remind = isChecked;
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_remind", isChecked);

            }
        });

        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap with the current isKown, so it follows the
                // mode the user is in.
                ChangeDatePopwindow popwindow = new ChangeDatePopwindow(PregnantMumActivity.this, isKown);
                popwindow.showAtLocation(txt_date, Gravity.BOTTOM, 0, 0);
                popwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {


                    @Override
                    public void onClick(String year, String month, String day) {
                        hasSet=true;
                        // The picker's year, month and day strings are joined with hyphens exactly
                        // as returned. This text is what save sends later.
                        txt_date.setText(year + "-" + month + "-" + day);
                        txt_dates.setVisibility(View.VISIBLE);
                        btnSvae.setBackgroundResource(R.drawable.selector_green_btn);
                        btnSvae.setClickable(true);
                        check_btn.getResources().getDrawable(R.drawable.ease_open_icon);
                    }
                });

            }
        });

        txtCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the mode greys out save again and swaps every label between the two
                // modes.
                btnSvae.setClickable(false);
                btnSvae.setBackgroundResource(R.drawable.selector_gray_btn);
                if (!isKown) {
                    headerBar.setTitle("计算预产期");
                    txtCom.setText("知道预产期");
                    txt_date.setText("末次月经日期");
                    txt_warn.setText("填写月经详情，自动为您计算出预产期");
                    isKown = true;
                } else {
                    headerBar.setTitle("设置预产期");
                    txtCom.setText("不知道预产期，计算预产期");
                    txt_date.setText("选择预产期");
                    txt_warn.setText("请输入产检时医生告知的预产期，如尚未产检可以使用“计算预产期”");
                    isKown = false;
                }

            }
        });
        btnSvae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In checkup mode the date goes to updateCheckremind with the reminder flag.
                // Otherwise, when isKown is true the date is the first argument of addCheckremind
                // with an empty second. When isKown is false the first is empty and the date is
                // second.
                if (hasSet) {
                    if (isPregment) {
                        mActions.updateCheckremind(txt_date.getText().toString(), if_remind);
                    } else {
                        if (isKown) {
                            mActions.addCheckremind(txt_date.getText().toString(), "");
                        } else {
                            mActions.addCheckremind("", txt_date.getText().toString());
                        }
                    }
                }else{
                    Toast toast = Toast.makeText(PregnantMumActivity.this, "请选择日期", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();

                }



            }
        });
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // The event type strings come from the store. Unknown types are ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_add_checkremind":
                // saveSet calls finish before startActivity. finish only schedules closing, so
                // PregmentActivity is still started.
                saveSet();
                Intent intent = new Intent(PregnantMumActivity.this, PregmentActivity.class);
                startActivity(intent);
                break;
            case "action_query_checkremind":
                // With no detail bean the user stays here to set a date. With one, the flag is
                // stored and this screen is replaced by PregmentActivity.
                if (mStore.getMotherDetailBean() != null) {
                    intent = new Intent(PregnantMumActivity.this, PregmentActivity.class);
                    SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_set", true);
                    startActivity(intent);
                    finish();
                }
                break;
            case "action_update_checkremind":
                intent = new Intent();
                intent.putExtra("txt_date",txt_date.getText().toString());
                // Returns the chosen date text under extra "txt_date" with result code 1, then
                // closes through saveSet.
                setResult(1,intent);
                saveSet();
                break;
            default:
                break;
        }
    }

    /**
     * 保存设置
     */
    private void saveSet() {
        showToast("保存成功");
        // Persists that a date has been saved. The query handler sets the same flag.
        SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_set", true);
        finish();
    }



}
