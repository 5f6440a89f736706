/*
 * Lists patients waiting for follow-up in a swipe-menu RecyclerView and opens other screens from
 * it. onCreateView binds the views and sets up the list's layout, divider and swipe menu. initData
 * then builds the patient list, creates FollowPatientAdapter with it and attaches two listeners. A
 * swipe-menu button opens PatientDetailActivity, a row tap opens StartFollowActivity, and each
 * passes the chosen PatientBean as "patient_info". The button below the list opens
 * AllFollowPatientActivity.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ToFollowActionsCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.ToFollowStore;
import com.torrivio.ydhospital.view.activity.AllFollowPatientActivity;
import com.torrivio.ydhospital.view.activity.PatientDetailActivity;
import com.torrivio.ydhospital.view.activity.StartFollowActivity;
import com.torrivio.ydhospital.view.adapters.FollowPatientAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ToFollowFragment extends BaseFragment<ToFollowActionsCreator,ToFollowStore> {
    @BindView(R.id.to_follow_list)
    SwipeMenuRecyclerView toFollowList;
    @BindView(R.id.bt_all_follow)
    Button btAllFollow;
    /**
     * Set in generateData; both listeners resolve the tapped position back to a PatientBean
     * through it.
     */
    FollowPatientAdapter mAdapter;

    public static ToFollowFragment newInstance(){
        return new ToFollowFragment();
    }

    @Override
    protected ToFollowStore createStore(Dispatcher dispatcher) {
        return new ToFollowStore(dispatcher);
    }

    @Override
    protected ToFollowActionsCreator createAction(Dispatcher dispatcher) {
        return new ToFollowActionsCreator(dispatcher);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tofollow,container,false);
        ButterKnife.bind(this,v);
        initview();
        return v;
    }

    private void initview() {
        toFollowList.setLayoutManager(new LinearLayoutManager(getContext()));
        toFollowList.addItemDecoration(new ListViewDecoration(28));
        toFollowList.setSwipeMenuCreator(MySwipeMenuCreator.getPatientInfoSwipeMenu(getContext()));
    }

    @Override
    public void initData() {
        super.initData();
        // generateData uses toFollowList, so initData has to run after onCreateView has bound the
        // views; called any earlier, the list field would still be null.
        generateData();
    }

    @OnClick(R.id.bt_all_follow)
    public void onClick(View v){
        if (   v.getId()==R.id.bt_all_follow){
            Intent allFollow = new Intent(getContext(), AllFollowPatientActivity.class);
            startActivity(allFollow);
        }
    }
    /**
     * Builds a fixed two-entry list, each with a name, birthday and gender. It replaces the
     * adapter and the swipe listener every time it runs.
     */
    private void generateData(){
        //测试数据
        List<PatientBean> patientInfoList = new ArrayList<>();
        PatientBean bean;
        bean = new PatientBean();
        bean.real_name = "test1";
        bean.birthday = "1990-2-9";
        bean.gender = "男";
        patientInfoList.add(bean);
        bean = new PatientBean();
        bean.real_name = "test2";
        bean.birthday = "1990-2-9";
        bean.gender = "女";
        patientInfoList.add(bean);

        mAdapter = new FollowPatientAdapter(patientInfoList);
        toFollowList.setAdapter(mAdapter);
        // menuPosition and direction do not change what happens: any button in the swipe menu
        // opens the detail screen for the row at adapterPosition.
        toFollowList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                // The open menu is closed first, so the row is back in its resting state when the
                // user returns to this list.
                closeable.smoothCloseMenu();
                System.out.println("  menuPosition:"+menuPosition);
                PatientBean patientBean = mAdapter.getItem(adapterPosition);
                Intent intent = new Intent(getContext(), PatientDetailActivity.class);
                // putExtra accepts the bean only because PatientBean is Serializable or
                // Parcelable, and the receiving activity gets a copy rather than this instance.
                intent.putExtra("patient_info",patientBean);
                startActivity(intent);
            }
        });
        // A tap on the row itself, not on its swipe menu, starts a follow-up for that patient.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PatientBean patientBean = mAdapter.getItem(position);
                Intent start = new Intent(getContext(), StartFollowActivity.class);
                start.putExtra("patient_info",patientBean);
                startActivity(start);
            }
        });
    }

}
