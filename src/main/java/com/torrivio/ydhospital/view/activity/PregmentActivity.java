/*
 * Shows the current user's pregnancy check schedule: due date, current week, days until birth and
 * the recommended checks for a stage. Each resume asks MotherCreator for reminder data, and the
 * store answers through onStoreChange with an action_query_checkremind event that fills the views
 * from mStore. Tapping the more row requests the full list of stages; when it arrives, a bottom
 * popup with a wheel lets the user pick one, and the stage fields switch to that entry. The
 * header's edit text and the set button both open PregnantMumActivity. Only the set button asks
 * for a result, and the date it returns is written to shared preferences.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MotherCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MotherBean;
import com.torrivio.ydhospital.model.MotherDetailBean;
import com.torrivio.ydhospital.stores.MotherStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.PopupMotherWindow;
import com.torrivio.ydhospital.view.widget.WheelView;

import java.util.List;

public class PregmentActivity extends BaseActivity<MotherCreator, MotherStore> {
    @BindView(R.id.txt_pro)
    TextView txt_pro;
    @BindView(R.id.txt_warn)
    TextView txt_warn;
    @BindView(R.id.txt_info)
    TextView txt_info;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_week)
    TextView txt_week;
    @BindView(R.id.txt_birth)
    TextView txt_birth;
    @BindView(R.id.txt_center_week)
    TextView txt_center_week;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * Created each time the stage list arrives and dismissed by any of the popup's buttons.
     */
    PopupWindow mPop;
    @BindView(R.id.warn_date)
    TextView warn_date;

    /**
     * Opens the editor with the edit flag; no result is requested, so changes show through the
     * query that runs in onResume.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(PregmentActivity.this, PregnantMumActivity.class);
            intent.putExtra("PregmentActivityEdit", true);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregment);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("健康孕妈");
        headerBar.setDefaultBackIcon();
        headerBar.setRightText("编辑", listener);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the editor without a result intent gives null data, and nothing is stored
        // then.
        if (data == null) {
            return;
        }
        // requestCode and resultCode are not checked, so txt_date from any returned intent is
        // saved under txtDate.
        String txtDate = data.getStringExtra("txt_date");
        Boolean aBoolean = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getBoolean("key_is_remind", true);
        SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("txtDate", txtDate);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the editor closes, so the shown data
        // is refreshed each time.
        mActions.queryCheckremind();
    }

    private void initViews() {
        String txt_date = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("txtDate", "");
        findViewById(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActions.queryCheckall();
            }
        });
        findViewById(R.id.btn_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PregmentActivity.this, PregnantMumActivity.class);
                intent.putExtra("PregmentActivity", true);
                // The result comes back through onActivityResult, which ignores the request code.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String eventType = event.getEventType();
        switch (eventType) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_query_checkremind":
                // The store must hold the parsed detail before it emits this event, because bean
                // is read without a null check.
                MotherDetailBean bean = mStore.getMotherDetailBean();
                txt_date.setText("预产期\n" + bean.expected_date);
                txt_week.setText("当前孕周\n" + bean.week);
                txt_birth.setText("距宝宝出生\n" + bean.day + "天");

                // For example, start_week 12 and end_week 16 give "孕12-16周", followed by the
                // frequency on a second line.
                txt_center_week.setText("孕" + bean.start_week + "-" + bean.end_week + "周" + "\n" + bean.frequency);

                txt_pro.setText(bean.check_project);

                txt_warn.setText(bean.be_careful);

                txt_info.setText(bean.check_explain);

                // The check date row shows only when reminders are on and a date is set; otherwise
                // it is hidden so a date from an earlier event does not linger.
                if (bean.if_remind && !bean.for_check_date.equals("")) {
                    warn_date.setVisibility(View.VISIBLE);
                    warn_date.setText("产检日期：" + bean.for_check_date);
                } else {
                    warn_date.setVisibility(View.GONE);
                }

                break;
            case "action_query_checkall":
                List<MotherBean> motherBeanList = mStore.getMotherBeenList();
                // A new popup is built on every arrival of the list.
                initPopView(motherBeanList);
                break;
            default:
                break;
        }
    }

    private void getMotherDetail(int index) {
        // index must be within the stage list; it is either 0 or a position reported by the wheel.
        MotherBean mMotherBean = mStore.getMotherBeenList().get(index);
        Log.i("txt_date", mMotherBean.start_week + "-" + mMotherBean.end_week);

        // Only the stage fields change here; the due date, week and days left from the reminder
        // event stay as they are.
        txt_center_week.setText("孕" + mMotherBean.start_week + "-" + mMotherBean.end_week + "周" + "\n" + mMotherBean.frequency);

        txt_pro.setText(mMotherBean.check_project);

        txt_warn.setText(mMotherBean.be_careful);

        txt_info.setText(mMotherBean.check_explain);

    }

    private void initPopView(List<MotherBean> motherBeanList) {

        // Fills the stage fields from the first entry before the popup opens, before the user
        // scrolls the wheel.
        int index = 0;
        getMotherDetail(index);

        mPop = PopupMotherWindow.createSelectFunctionPop(this, motherBeanList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btn_cancel) {
                    // Cancel reverts the fields to the first stage, any other button keeps the
                    // last selection, and every button closes the popup.
                    getMotherDetail(0);
                }
                mPop.dismiss();
            }
        }, new WheelView.onSelectListener() {
            @Override
            public void onSelect(String sex, int position) {
                // The listener's first argument, named sex, is ignored; only position picks the
                // entry.
                getMotherDetail(position);
            }
        });

        // ll_more supplies the window to attach to; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        mPop.showAtLocation(ll_more, Gravity.BOTTOM, 0, 0);
    }

}
