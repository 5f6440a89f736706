/*
 * Shows a patient group's members in a five-column grid, either for an existing group (intent_from
 * 1) or for a new group being assembled. onCreate stores the Intent's extras through actions,
 * builds the grid from the store, then loads the passed patients. The store answers with events
 * handled in onStoreChange. From here the user can add members in AddGroupMemberActivity, rename
 * the group in ModifyGroupNameActivity, open a patient's details, or delete the group. Results
 * from adding and renaming return through onActivityResult and are fed back into the store.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AddGroupPreviewActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.AddGroupPreviewStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.AddGroupPreviewListAdapter;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.List;

public class AddGroupPreviewActivity extends BaseActivity<AddGroupPreviewActionsCreator, AddGroupPreviewStore> {
    @BindView(R.id.preview_list)
    RecyclerView mPreviewList;
    @BindView(R.id.delete_group)
    Button mDeleteGroupBtn;
    @BindView(R.id.group_name)
    TextView mGroupName;
    AddGroupPreviewListAdapter mAdapter;

    /**
     * Kept as a field so the title can be changed after a rename.
     */
    HeaderBar header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_pre_view);
        ButterKnife.bind(this);
        // A missing extra gives -1, which initView treats as a new group. The source id and name
        // are saved before initView because it reads both from the store.
        mActions.differIntentSource(getIntent().getIntExtra("intent_from",-1));
        mActions.saveGroupName(getIntent().getStringExtra("group_name"));
        mActions.saveGroupId(getIntent().getStringExtra("group_id"));
        initView();
        // Runs after initView so mAdapter already exists when the get_list event calls setData on
        // it.
        mActions.getSelectedPatientsList((List<PatientBean>)getIntent().getSerializableExtra("selected_patients"));
    }

    private void initView() {
        mGroupName.setText(mStore.getGroupName());
        header = new HeaderBar(this);
        header.setDefaultBackIcon();
        // Only source 1 shows the group name as the title and keeps the delete button. Any other
        // source gets the new-group title and hides deletion.
        if(mStore.getIntentSourceId() == 1){
            header.setTitle(mStore.getGroupName());
        }else{
            header.setTitle(R.string.add_new_group);
            mDeleteGroupBtn.setVisibility(View.GONE);
        }
        // Five columns scrolling vertically; six patients, for example, fill one row of five and a
        // second row of one.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5, LinearLayoutManager.VERTICAL,false);
        mPreviewList.setLayoutManager(layoutManager);
        mAdapter = new AddGroupPreviewListAdapter(mActions,mStore.getList());
        mPreviewList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen leaves delete mode and redraws the grid.
        mActions.resetDeleteView();
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected AddGroupPreviewStore createStore(Dispatcher dispatcher) {
        return new AddGroupPreviewStore(dispatcher);
    }

    @Override
    protected AddGroupPreviewActionsCreator createAction(Dispatcher dispatcher) {
        return new AddGroupPreviewActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String)event.getEventData());
                break;
            case "get_list":
                mAdapter.setData(mStore.getList());
                break;
            case "show_or_hide_delete":
                mAdapter.setData(mStore.getList());
                break;
            // Notifies only the removed cell, at the position the store recorded for the deletion.
            case "delete_patient_suc":
                mAdapter.notifyItemRemoved(mStore.getDeletePosition());
                break;
            // Passes the current members as the preselection, plus the source id and group id, so
            // AddGroupMemberActivity can decide between adding to a group and creating one.
            case "show_add":
                Intent intent = new Intent(this,AddGroupMemberActivity.class);
                intent.putExtra("selected_patients", (Serializable)mStore.getList());
                intent.putExtra("intent_from",mStore.getIntentSourceId());
                intent.putExtra("group_id",mStore.getGroupId());
                startActivityForResult(intent,Constants.REQUEST_CODE_ADD_PATIENT);
                break;
            case "show_patient":
                Intent intent3 = new Intent(this,PatientDetailActivity.class);
                intent3.putExtra("patient_info",(PatientBean)event.getEventData());
                startActivity(intent3);
                break;
            // Reopens MyPatientActivity in a fresh task, which clears this screen and the rest of
            // the back stack.
            case "delete_group":
                Intent intent2 = new Intent(this,MyPatientActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @OnClick({R.id.delete_group,R.id.ll_group_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_group:
                // Deletion runs only after the user confirms; the cancel button has no listener
                // and just closes the dialog.
                new CommonDialog.Builder(this)
                        .setTitle(R.string.delete_or_not)
                        .setMessage(R.string.delete_or_not_msg)
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.out.println("Positive button onClick");
                                mActions.deleteGroup(mStore.getGroupId());
                            }
                        })
                        .setNegativeButton(R.string.cancel,null)
                        .create().show();
                break;
            case R.id.ll_group_name:
                Intent intent = new Intent(this,ModifyGroupNameActivity.class);
                // Sends the name currently displayed, so the rename screen starts from it.
                intent.putExtra("group_name",mGroupName.getText().toString());
                intent.putExtra("group_id",mStore.getGroupId());
                startActivityForResult(intent,Constants.REQUEST_CODE_MODIFY_GROUP_NAME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and data is read only in that case.
        if(resultCode ==RESULT_OK){
            switch (requestCode){
                case Constants.REQUEST_CODE_MODIFY_GROUP_NAME:
                    String groupName = data.getStringExtra("group_name");
                    // The name is saved even when empty, but the label keeps its old text in that
                    // case. For an existing group, the header title is set either way.
                    mActions.saveGroupName(groupName);
                    if(!TextUtils.isEmpty(groupName)){
                        mGroupName.setText(groupName);
                    }
                    if(mStore.getIntentSourceId() == 1){
                        header.setTitle(groupName);
                    }
                    break;
                case Constants.REQUEST_CODE_ADD_PATIENT:
                    // Replaces the grid's list with the selection returned by
                    // AddGroupMemberActivity.
                    mActions.getSelectedPatientsList((List<PatientBean>)data.getSerializableExtra("selected_patients"));
                    break;
            }
        }
    }
}
