/*
 * Shows one patient's details from a PatientBean passed in the intent under "patient_info". The
 * bean is handed to the action creator for SearchPatientStore, and the views are then filled from
 * what the store returns. That covers the photo, loaded by Glide with a rounded transform, plus
 * the name, a sex icon, an age worked out from the birthday, the mobile number and the birthday.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SearchPatientActionsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.SearchPatientStore;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class PatientDetailActivity extends BaseActivity<SearchPatientActionsCreator, SearchPatientStore> {

    @BindView(R.id.patient_photo)
    ImageView mPatientPhoto;
    @BindView(R.id.patient_name)
    TextView mPatientName;
    @BindView(R.id.patient_sex)
    ImageView mPatientSex;
    @BindView(R.id.patient_age)
    TextView mPatientAge;
    @BindView(R.id.patient_birthday)
    TextView mPatientBirth;
    @BindView(R.id.patient_mobile)
    TextView mPatientMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail);
        ButterKnife.bind(this);

        HeaderBar mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle(R.string.patient_detail);

        PatientBean mPatientInfo = (PatientBean)getIntent().getSerializableExtra("patient_info");

        // The bean goes to the action creator unchanged, with no null check in this method; the
        // store keeps it, and the views show it from there.
        mActions.getIntentData(mPatientInfo);
        // This is read straight after getIntentData, so the store must already hold the bean when
        // that call returns. A null here throws on the first field access.
        PatientBean patient = mStore.getPatientBean();
        // The default_patient drawable is shown while the photo loads.
        Glide.with(this).load(patient.photo).transform(new GlideRoundTransform(this))
                .placeholder(R.drawable.default_patient).into(mPatientPhoto);
        mPatientName.setText(patient.real_name);
        // Only the exact string "男" selects the man icon. Any other value, null included, shows
        // the woman icon.
        mPatientSex.setImageResource("男".equals(patient.gender) ? R.drawable.man : R.drawable.woman);
        // TimeUtils works out the age from the birthday string, and the birthday itself is shown
        // separately below.
        mPatientAge.setText(TimeUtils.getAgeString(patient.birthday));
        mPatientMobile.setText(patient.phone);
        mPatientBirth.setText(patient.birthday);
    }

    @Override
    protected SearchPatientStore createStore(Dispatcher dispatcher) {
        return new SearchPatientStore(dispatcher);
    }

    @Override
    protected SearchPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new SearchPatientActionsCreator(dispatcher);
    }
}
