/*
 * Screen for editing a group's name. The intent's group id and name are handed to the actions at
 * start, and the store's copies then decide what saving means. With no group id, the typed name is
 * returned to the caller directly. With an id, it is sent through updateGroupName and returned
 * once the store reports "update_group_name". The back icon and the header's save text both lead
 * to saveGroupName, but back first asks before discarding a changed, non-empty name.
 */
package com.torrivio.ydhospital.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddGroupPreviewActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.AddGroupPreviewStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 修改组名界面
 */

public class ModifyGroupNameActivity extends BaseActivity<AddGroupPreviewActionsCreator, AddGroupPreviewStore> {

    @BindView(R.id.input_group_name)
    EditText mGroupNameTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_name);
        ButterKnife.bind(this);
        // These two calls come before the field is filled below and before any save, because both
        // of those read the store's group id and name.
        mActions.saveGroupId(getIntent().getStringExtra("group_id"));
        mActions.saveGroupName(getIntent().getStringExtra("group_name"));
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(R.string.modify_group_name);
        headerBar.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mGroupNameTx.getText().toString();
                // Leaves without asking when the field is empty or still equals the stored name.
                // For example, with a stored name "A", the text "A" finishes at once, while "B"
                // opens the save dialog.
                if (TextUtils.isEmpty(name) || (!TextUtils.isEmpty(mStore.getGroupName()) && name.equals(mStore.getGroupName()))) {
                    finish();
                } else {
                    new CommonDialog.Builder(ModifyGroupNameActivity.this).setTitle(R.string.kind_alert).setMessage(R.string.save_or_not).setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            System.out.println("Positive button onClick");
                            // Choosing save still goes through the checks in saveGroupName; the
                            // dialog itself does not close the screen.
                            saveGroupName();
                        }
                    }).setNegativeButton(R.string.not_save, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
                }
            }
        });
        headerBar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGroupName();
            }
        });
        // Fills the field with the stored name, so the unchanged check in the back handler passes
        // until the user edits the text.
        mGroupNameTx.setText(mStore.getGroupName());
    }

    /**
     * Empty text shows a toast and the screen stays open. With no stored group id, the name goes
     * back as RESULT_OK under "group_name" without any request. With an id and an unchanged name,
     * the screen finishes. Otherwise updateGroupName is sent, and finishing waits for the store
     * event.
     */
    private void saveGroupName() {
        String name = mGroupNameTx.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入分组名称", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(mStore.getGroupId())) {
                Intent intent = new Intent();
                intent.putExtra("group_name", name);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // An unchanged name on an existing group closes the screen without calling
                // setResult, so the caller does not get RESULT_OK in this case.
                if (!TextUtils.isEmpty(mStore.getGroupName()) && mStore.getGroupName().equals(name)) {
                    finish();
                } else {
                    mActions.updateGroupName(mStore.getGroupId(), name);
                }
            }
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
            case "update_group_name": {
                Intent intent = new Intent();
                // The returned name is read again from the field rather than from the store, so it
                // is whatever text the field holds when the event arrives.
                intent.putExtra("group_name", mGroupNameTx.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
        }
    }
}
