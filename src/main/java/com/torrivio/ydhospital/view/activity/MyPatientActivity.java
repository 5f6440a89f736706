/*
 * Lists the current doctor's patient groups in a swipe-menu list, with an all-patients row above
 * it. Each onResume asks the action creator to query groups. The store answers with events handled
 * in onStoreChange, which refreshes the adapter and the total count. A swipe action asks for
 * confirmation and then sends the group to deleteGroup, and the store's delete_group event redraws
 * the list. Tapping a group or the all-patients row opens AllPatientActivity with that bean as the
 * group_info extra.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MyPatientActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.stores.MyPatientStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.PatientGroupAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.torrivio.ydhospital.view.widget.PopWindowGenerator;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPatientActivity extends BaseActivity<MyPatientActionsCreator, MyPatientStore> {

    @BindView(R.id.group_list)
    SwipeMenuRecyclerView mList;
    @BindView(R.id.all_patients)
    TextView mAllPatientsTx;

    /**
     * Created over the store's group list and refreshed through setData whenever the store reports
     * a change.
     */
    PatientGroupAdapter mAdapter;

    HeaderBar mHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patient);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the groups each time the user returns from
        // the add or detail screens.
        mActions.queryPatientsGroup(MyApplication.getInstance().getDoctor().getDoctor_id());
    }

    @Override
    protected MyPatientStore createStore(Dispatcher dispatcher) {
        return new MyPatientStore(dispatcher);
    }

    @Override
    protected MyPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new MyPatientActionsCreator(dispatcher);
    }

    private void initView() {
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mHeader.setTitle(R.string.my_patient);
        // The right header image opens a drop-down popup anchored under that image. Its handler
        // picks the add-patient or add-group screen by the clicked view's id.
        mHeader.setRightImage(R.drawable.nav_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowGenerator.createSelectFunctionPop(MyPatientActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.add_patient:
                                Intent intent = new Intent(MyPatientActivity.this, AddPatientActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.add_group:
                                Intent intent1 = new Intent(MyPatientActivity.this, AddGroupActivity.class);
                                startActivity(intent1);
                                break;
                            default:
                                break;
                        }
                    }
                }).showAsDropDown(mHeader.getRightImageView());
            }
        });
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new ListViewDecoration(63));
        // Any swipe menu item leads to the delete confirmation, because menuPosition and direction
        // are not checked.
        mList.setSwipeMenuCreator(MySwipeMenuCreator.getDeleteSwipeMenu(this));
        mList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
                // Closes the swiped row first, so it does not stay open whether or not the user
                // confirms.
                closeable.smoothCloseMenu();
                // adapterPosition is final so the dialog listener can use it. The group is looked
                // up from the adapter only when the user presses delete.
                new CommonDialog.Builder(MyPatientActivity.this).setTitle(R.string.delete_or_not).setMessage(R.string.delete_or_not_msg).setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("Positive button onClick");
                        ((MyPatientActionsCreator)mActions).deleteGroup(mAdapter.getItem(adapterPosition));
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
            }
        });
        // The adapter starts with whatever list the store holds now. The query started in onResume
        // fills it later through onStoreChange.
        mAdapter = new PatientGroupAdapter(mStore.getGroupList());
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PatientGroupBean group = mAdapter.getItem(position);

                Intent intent = new Intent(MyPatientActivity.this, AllPatientActivity.class);
                // Passes the tapped group under group_info, the same key the all-patients row
                // uses. AllPatientActivity can therefore read either the same way.
                intent.putExtra("group_info", group);
                startActivity(intent);
            }
        });

    }

    /**
     * Runs the normal back handling, then starts MainActivity with NEW_TASK and CLEAR_TASK. This
     * empties the task so MainActivity becomes its only activity. The header's back icon also ends
     * up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Bound by ButterKnife to the all-patients row and the add_group view, then dispatched by view
     * id.
     */
    @OnClick({R.id.ll_all_patient, R.id.add_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_patient:
                Intent intent = new Intent(MyPatientActivity.this, AllPatientActivity.class);
                // Sends the store's all-patients bean, so AllPatientActivity gets a group_info
                // extra here just as it does for a group tap.
                intent.putExtra("group_info", mStore.getAllPatientsBean());
                startActivity(intent);
                break;
            case R.id.add_group:
                startActivity(new Intent(MyPatientActivity.this, AddGroupActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Receives store events keyed by type string. request_start and request_end show and hide the
     * loading indicator, and common_fail carries the message text to toast.
     */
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
                showToast((String) event.getEventData());
                break;
            case "query_group_sc":
                mAdapter.setData(mStore.getGroupList());
                // Appends the store's patients_amount in parentheses to the all-patients label.
                // For example, an amount of 12 gives the label text followed by (12).
                mAllPatientsTx.setText(getString(R.string.all_patient) + "(" + mStore.getAllPatientsBean().patients_amount + ")");
                break;
            // After a delete only the list is redrawn; the all-patients count keeps its previous
            // value until the next query.
            case "delete_group":
                mAdapter.setData(mStore.getGroupList());
                break;
            default:
                break;
        }
    }
}
