/*
 * Lists the current user's appointment and registration history. Each onResume reads the saved
 * login name and asks the action creator for the list, so the list reloads whenever the screen
 * returns to the front. The store then posts events, which onStoreChange turns into loading
 * changes, toasts or list updates. initViews builds the adapter from the store's list and hooks up
 * its detail and cancel callbacks. The detail callback opens a description screen with the entry's
 * type, status and id; the cancel callback shows a confirmation dialog.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.RegisterDetailBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.AppointmentRegisterHistoryAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MeasureListView;

import java.util.List;

public class HospitalAppointmentHistoryActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> {

    @BindView(R.id.lv_appointment_register_history)
    MeasureListView mAppointmentRegisterHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_appointment_history);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("我的预约挂号");
    }

    /**
     * The list parameter is final because both callbacks read it by position when an item is
     * tapped.
     */
    private void initViews(final List<RegisterDetailBean> appointmentRegisterData) {
        AppointmentRegisterHistoryAdapter adapter = new AppointmentRegisterHistoryAdapter(this, appointmentRegisterData);
        mAppointmentRegisterHistory.setAdapter(adapter);
        adapter.setOnClickDesListener(new AppointmentRegisterHistoryAdapter.OnClickDesListener() {
            @Override
            public void onClickDes(int position) {
                // Passes the tapped entry's type, status and id, plus a constant that marks this
                // list as the caller.
                Intent intent = new Intent(HospitalAppointmentHistoryActivity.this, AppointmentRegisterDesActivity.class);
                intent.putExtra("type", appointmentRegisterData.get(position).type);
                intent.putExtra("sub_status", appointmentRegisterData.get(position).status);
                intent.putExtra("id", appointmentRegisterData.get(position).id);
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY);
                startActivity(intent);
            }
        });
        adapter.setOnClickCancelListener(new AppointmentRegisterHistoryAdapter.OnClickCancelListener() {
            @Override
            public void onClickCancel(int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(HospitalAppointmentHistoryActivity.this)
                        .setTitle("取消预约")
                        .setMessage("您真的要取消这个预约吗？")
                        .setPositiveButton("取消预约", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("不取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                alertDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When no login name is stored, the default empty name is sent on as it is.
        String userName = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
        // Requesting here rather than in onCreate refreshes the list each time the screen becomes
        // visible, for example after returning from the description screen.
        mActions.getAppointmentAndRegisterList(userName);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Picks a reaction by event type string; unknown types are ignored.
        switch (event.getEventType()) {
            case "action_get_appointment_history_list":
                List<RegisterDetailBean> appointHistories = mStore.getAppointHistories();
                // A non-empty result builds a new adapter every time. An empty result removes any
                // earlier adapter and sets the empty view.
                if (appointHistories.size() > 0) {
                    initViews(appointHistories);
                } else {
                    mAppointmentRegisterHistory.setAdapter(null);
                    mAppointmentRegisterHistory.setEmptyView(findViewById(R.id.rl_empty));
                }
                break;

            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            // A failure only shows the toast carried in the event data; the loading state is
            // hidden only by the request end event.
            case "common_fail":
                showToast((String)event.getEventData());
                break;

        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        // Each call returns a new store built on the dispatcher it is given.
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }
}
