/*
 * Lets the signed-in doctor edit a free-text specialty description and save it through the
 * personal center actions. The field is prefilled from the doctor detail held by the application,
 * and a label under it counts the characters left out of 200. Saving goes through mActions, and
 * the result comes back as store events to onStoreChange. Those events show loading or errors, or
 * on success copy the text into the shared doctor detail and close the screen. Leaving by the back
 * icon with changed text first asks whether to save.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.PersonalCenterActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.stores.PersonalCenterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 个人简介
 */

public class PersonalSpecialtyActivity  extends BaseActivity<PersonalCenterActionsCreator,PersonalCenterStore> {

    @BindView(R.id.et_personal_skill)
    EditText mSkillTx;
    @BindView(R.id.tx_limit)
    TextView mLimitTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_skill);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        // Back closes directly when there is nothing new to save; otherwise it opens a
        // save-or-discard dialog.
        headerBar.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String localDesc = mSkillTx.getText().toString();
                DoctorDetailBean doctorDetailBean = MyApplication.getInstance().getDoctor().getDoctorDetail();
                // An empty field counts as nothing to save, even when a stored specialty exists. A
                // missing detail, or a missing stored specialty, always prompts when the field has
                // text.
                if (TextUtils.isEmpty(localDesc) || (doctorDetailBean != null && !TextUtils.isEmpty(doctorDetailBean.doctor_specialty) && doctorDetailBean.doctor_specialty.equals(localDesc))){
                    finish();
                }else {
                    new CommonDialog.Builder(PersonalSpecialtyActivity.this).setTitle("温馨提示").setMessage("是否保存本次编辑").setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Saving here does not close the screen; finish comes from the
                            // update_person_specialty event once the request succeeds.
                            mActions.updatePersonalSpecialty(mSkillTx.getText().toString());
                        }
                    }).setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    }).create().show();
                }
            }
        });

        headerBar.setTitle(R.string.personal_skill);
        // The header's save sends the text as it is, including empty text.
        headerBar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActions.updatePersonalSpecialty(mSkillTx.getText().toString());
            }
        });

        mSkillTx.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 150 characters give remain 50 and the label "剩余50字". An empty field
                // gives 200, which fails the test and restores the default limit string.
                int remain = 200 - editable.toString().length();
                if (remain<200){
                    mLimitTx.setText("剩余"+remain+"字");
                }else {
                    mLimitTx.setText(R.string.tx_limit);
                }
            }
        });

        // Setting the text fires the watcher registered above, so the counter matches the
        // prefilled length; the watcher must be added first for that to happen. A null detail
        // leaves the field empty.
        DoctorDetailBean doctorDetail = MyApplication.getInstance().getDoctor().getDoctorDetail();
        if (doctorDetail != null) {
            mSkillTx.setText(doctorDetail.doctor_specialty);
        }

    }

    @Override
    protected PersonalCenterStore createStore(Dispatcher dispatcher) {
        return new PersonalCenterStore(dispatcher);
    }

    @Override
    protected PersonalCenterActionsCreator createAction(Dispatcher dispatcher) {
        return new PersonalCenterActionsCreator(dispatcher);
    }

    /**
     * Clearing the field also runs the watcher, which resets the counter to the default text.
     */
    @OnClick(value = {R.id.delete_btn})
    public void onClick(View view){
        if (view.getId() == R.id.delete_btn){
            mSkillTx.setText("");
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent){
        // Event types must match the strings the store emits; unknown types fall through and are
        // ignored.
        switch (changeEvent.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // On failure the event data carries the message, and the cast expects it to be a
                // String.
                showToast((String) changeEvent.getEventData());
                break;
            case "update_person_specialty":
                showToast("保存成功");
                // Writing the saved text into the shared detail means the next visit prefills it,
                // and the back check compares against it.
                MyApplication.getInstance().getDoctor().getDoctorDetail().doctor_specialty = mSkillTx.getText().toString();
                finish();
                break;
        }
    }
}
