/*
 * Shows the signed-in doctor's profile card, including a specialty text, and routes taps on its
 * rows to other screens. Each time the fragment becomes visible, onVisible only starts a detail
 * query for the doctor id held by MyApplication. The card is filled when PersonalCenterStore
 * reports a "query_detail" event, which makes onStoreChange pass the store's DoctorDetailBean to
 * setDoctorInfo. Other store events toggle the loading indicator or show a toast.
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
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.stores.PersonalCenterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.PersonalInfoActivity;
import com.torrivio.ydhospital.view.activity.SettingsActivity;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class UserCenterFragment extends BaseFragment<PersonalCenterActionsCreator, PersonalCenterStore> {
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

    /**
     * Holds the doctor's specialty text, which only this fragment's layout shows.
     */
    @BindView(R.id.txt_content)
    TextView txt_content;


    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_center, container,false);
        ButterKnife.bind(this, v);
        initView(v);
        return v;
    }

    private void initView(View v) {
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(),v);
        // The header title is a literal string here, not a string resource.
        headerBar.setTitle("示例诊所");
    }

    /**
     * Unlike a render-then-query approach, nothing is drawn from cached data here; the card stays
     * as it was until the query's "query_detail" event arrives.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        String doctorCode = MyApplication.getInstance().getDoctor().getDoctor_id();

        mActions.queryDoctorDetailInfo(doctorCode);
    }

    private void setDoctorInfo(DoctorDetailBean doctorBean) {
        // A null detail returns before touching any view, so the card keeps the values it showed
        // last.
        if (doctorBean == null) {
            System.out.println("detailBean:true");
            return;
        }

        // With both caches disabled, Glide loads the photo from the source every time, and the
        // default drawable is shown until the load finishes.
        Glide.with(getActivity())
                .load(doctorBean.photo)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(getActivity()))
                .placeholder(R.drawable.default_doctor)
                .into(mDocHead);

        txt_content.setText(doctorBean.doctor_specialty);


        mDocName.setText(doctorBean.doctor_name);
        mDocLoc.setText(doctorBean.department_name);
        System.out.println("detailBean:"+(doctorBean==null));
        if (null!=doctorBean){
            System.out.println("detailBean:"+doctorBean.doctor_code);
            // An empty title makes the view INVISIBLE but keeps its space; for example, work_job
            // null hides the category view, while "Surgery" shows it.
            if (TextUtils.isEmpty(doctorBean.technical_title)){
                mJobTitleTx.setVisibility(View.INVISIBLE);
            } else {
                mJobTitleTx.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(doctorBean.work_job)){
                mJobCategoryTx.setVisibility(View.INVISIBLE);
            } else {
                mJobCategoryTx.setVisibility(View.VISIBLE);
            }
            mDocJob.setText(doctorBean.job_postion);
            mDocId.setText("工号："+doctorBean.doctor_code);
            mJobCategoryTx.setText(doctorBean.work_job);
            mJobTitleTx.setText(doctorBean.technical_title);
        }
    }


    /**
     * The registration row is clickable but only shows a fixed toast message; the other two rows
     * open activities.
     */
    @OnClick({R.id.rl_regist, R.id.rl_doctor_info,R.id.rl_setting})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.rl_regist:
                showToast("功能暂未开放");
                break;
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
            case "query_detail":
                // This fragment renders from the store's bean, not from MyApplication, so the card
                // shows exactly what the last query put in the store.
                setDoctorInfo(mStore.getDoctorDetailBean());
                break;
        }
    }




}
