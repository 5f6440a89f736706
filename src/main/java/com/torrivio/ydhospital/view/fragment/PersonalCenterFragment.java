/*
 * Shows the signed-in doctor's profile card and routes taps on its rows to other screens. Each
 * time the fragment becomes visible, onVisible first fills the card from the DoctorBean held by
 * MyApplication. It then asks PersonalCenterActionsCreator to query that doctor's detail. When the
 * PersonalCenterStore reports a "query_detail" event, onStoreChange calls setDoctorInfo again on
 * the same DoctorBean. Loading and failure events from the same store toggle the loading indicator
 * or show a toast.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.PersonalCenterActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.stores.PersonalCenterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.PersonalInfoActivity;
import com.torrivio.ydhospital.view.activity.SettingsActivity;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class PersonalCenterFragment extends BaseFragment<PersonalCenterActionsCreator, PersonalCenterStore> {
    @BindView(R.id.doctor_head)
    ImageView mDocHead;
    @BindView(R.id.doctor_name)
    TextView mDocName;
    @BindView(R.id.doctor_loc)
    TextView mDocLoc;
    @BindView(R.id.doctor_job)
    TextView mDocJob;
    @BindView(R.id.doctor_id)
    TextView mDocId;
    @BindView(R.id.job_category)
    TextView mJobCategoryTx;
    @BindView(R.id.job_title)
    TextView mJobTitleTx;


    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_personal_center, container,false);
        ButterKnife.bind(this, v);
        initView(v);
        return v;
    }

    private void initView(View v) {
        // HeaderBar needs an AppCompatActivity, so this fragment must be hosted by one; any other
        // host throws ClassCastException on this cast.
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(),v);
        headerBar.setTitle(R.string.hospital_name);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Whatever is already cached is drawn before the network query starts, so the card is not
        // blank while waiting; the query result later triggers setDoctorInfo again through
        // onStoreChange.
        setDoctorInfo();
        // Assumes MyApplication already holds a doctor; if getDoctor() returned null this line
        // would throw before any query is sent.
        String doctorCode = MyApplication.getInstance().getDoctor().getDoctor_id();
        mActions.queryDoctorDetailInfo(doctorCode);
    }

    /**
     * Reads only MyApplication's DoctorBean and its attached detail, never the store, so a
     * "query_detail" event changes the screen only if that DoctorBean now carries the new detail.
     */
    private void setDoctorInfo() {
        DoctorBean doctorBean = MyApplication.getInstance().getDoctor();
        DoctorDetailBean detailBean = doctorBean.getDoctorDetail();

        // Memory cache is skipped and disk caching is turned off, so Glide loads the photo again
        // on every call and a new photo at the same address shows up. The default drawable is
        // shown until the load finishes.
        Glide.with(getActivity())
                .load(doctorBean.getPhoto())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(getActivity()))
                .placeholder(R.drawable.default_doctor)
                .into(mDocHead);
        mDocName.setText(doctorBean.getDoctor_name());
        mDocLoc.setText(doctorBean.getDepartment_name());
        System.out.println("detailBean:"+(detailBean==null));
        // Without a detail object, only the photo, name and department are refreshed, and the job,
        // ID and category views keep whatever they showed before.
        if (null!=detailBean){
            System.out.println("detailBean:"+detailBean.doctor_code);
            // INVISIBLE keeps the label's space in the layout, so neighbours do not shift. For
            // example, technical_title "" hides the title view, while "Chief" shows it.
            mJobTitleTx.setVisibility(TextUtils.isEmpty(detailBean.technical_title) ? View.INVISIBLE : View.VISIBLE);
            mJobCategoryTx.setVisibility(TextUtils.isEmpty(detailBean.work_job) ? View.INVISIBLE : View.VISIBLE);
            mDocJob.setText(detailBean.job_postion);
            mDocId.setText("工号："+detailBean.doctor_code);
            mJobCategoryTx.setText(detailBean.work_job);
            mJobTitleTx.setText(detailBean.technical_title);
        }
    }

    @OnClick({R.id.rl_wage, R.id.rl_food_card, R.id.rl_book, R.id.rl_work_time,R.id.rl_collection,R.id.rl_setting,R.id.rl_doctor_info})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.rl_doctor_info:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
        }
    }

    @Override
    protected PersonalCenterStore createStore(Dispatcher dispatcher) {
        return  new PersonalCenterStore(dispatcher);
    }

    @Override
    protected PersonalCenterActionsCreator createAction(Dispatcher dispatcher){
        return new PersonalCenterActionsCreator(dispatcher);
    }

    /**
     * Handles store events by their type string; a type not listed here is ignored.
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
                // For "common_fail" the event data has to be a String, because it is cast without
                // a check before being shown as a toast.
                showToast((String) event.getEventData());
                break;
            case "query_detail":
                setDoctorInfo();
                break;
        }
    }




}
