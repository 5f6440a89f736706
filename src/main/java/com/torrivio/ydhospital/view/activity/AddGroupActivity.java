/*
 * First step of creating a patient group. The user types a name, then either saves it directly
 * through AddGroupActionsCreator.addGroup or moves on to AddGroupMemberActivity to pick members.
 * Store events drive the UI: request start and end toggle the loading indicator, common_fail shows
 * the error text, and add_group_sc confirms and closes the screen. A RESULT_OK from the member
 * screen closes this screen as well, so the whole flow ends together.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AddGroupActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.AddGroupStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 *
 * 新增用户分组(第一步设置分组名称)
 *
 */
public class AddGroupActivity extends BaseActivity<AddGroupActionsCreator,AddGroupStore>{
    @BindView(R.id.group_name)
    EditText mGroupNameTx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.add_new_group);
        headerBar.setRightText(R.string.save,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The typed name is sent as it is, with an empty string as the second argument.
                mActions.addGroup(mGroupNameTx.getText().toString(),"");
            }
        });
    }

    @Override
    protected AddGroupStore createStore(Dispatcher dispatcher) {
        return new AddGroupStore(dispatcher);
    }

    @Override
    protected AddGroupActionsCreator createAction(Dispatcher dispatcher) {
        return new AddGroupActionsCreator(dispatcher);
    }

    @OnClick(R.id.add_member_btn)
    public void onClick(View view){
        if(view.getId() == R.id.add_member_btn) {
         String groupName =    mGroupNameTx.getText().toString();
            // An empty name stops here with a toast, so the member screen always receives a
            // non-empty group_name extra.
            if(TextUtils.isEmpty(groupName)){
                showToast("请输入分组名称");
                return;
            }
            Intent intent = new Intent(AddGroupActivity.this, AddGroupMemberActivity.class);
            intent.putExtra("group_name",groupName);
            // The request code lets onActivityResult recognise the result that belongs to this
            // request.
            startActivityForResult(intent,Constants.REQUEST_CODE_ADD_PATIENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the member screen finishes with OK for this request, this screen closes as well.
        if(resultCode == RESULT_OK && requestCode == Constants.REQUEST_CODE_ADD_PATIENT){
            finish();
        }
    }

    /**
     * Event types are matched as plain strings, so each case must equal exactly the type the store
     * emits.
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
                // The common_fail payload is cast to String for the toast.
                String errMsg = (String) event.getEventData();
                showToast(errMsg);
                break;

            // 添加成功
            case "add_group_sc":
                showToast("添加成功");
                finish();
                break;
            default:
                break;
        }
    }
}
