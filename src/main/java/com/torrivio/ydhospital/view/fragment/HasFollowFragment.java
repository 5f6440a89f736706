/*
 * Shows a swipeable list of followed patients. onCreateView inflates and binds the layout and sets
 * the list's layout manager, decoration and swipe menu. initData then calls generateData, which
 * builds three fixed PatientBean rows, installs the menu-click handler and sets the adapter.
 * generateData reads hasFollowList, so the binding done in onCreateView must have run first.
 */
package com.torrivio.ydhospital.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.HasFollowActionsCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.HasFollowStore;
import com.torrivio.ydhospital.view.adapters.HasFollowPatientAdapter;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HasFollowFragment extends BaseFragment<HasFollowActionsCreator, HasFollowStore> {

    @BindView(R.id.has_follow_list)
    SwipeMenuRecyclerView hasFollowList;

    /**
     * Created in generateData; null until initData has run.
     */
    HasFollowPatientAdapter mAdapter;




    /**
     * Creates the fragment without an arguments bundle; all its rows come from generateData.
     */
    public static HasFollowFragment newInstance() {
        HasFollowFragment fragment = new HasFollowFragment();
        return fragment;
    }



    @Override
    protected HasFollowStore createStore(Dispatcher dispatcher) {
        return new HasFollowStore(dispatcher);
    }

    @Override
    protected HasFollowActionsCreator createAction(Dispatcher dispatcher) {
        return new HasFollowActionsCreator(dispatcher);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hasfollow, container, false);
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void initview(){
        // LinearLayoutManager defaults to vertical orientation, giving a single-column list.
        hasFollowList.setLayoutManager(new LinearLayoutManager(getContext()));// 布局管理器。
        hasFollowList.addItemDecoration(new ListViewDecoration(28));
        // Clicks on this swipe menu's items are handled by the listener registered in
        // generateData.
        hasFollowList.setSwipeMenuCreator(MySwipeMenuCreator.getPatientInfoAndDeleteSwipeMenu(getContext()));
    }

    @Override
    public void initData() {
        super.initData();
        // Builds the rows after the base class's own setup in super.initData().
        generateData();

    }


    /**
     * Each row is a new PatientBean with its name, birthday, gender, follow-up date and title set
     * field by field, added in order.
     */
    private void generateData() {
        List<PatientBean> patientBeanList = new ArrayList<>();
        PatientBean patientBean = new PatientBean();
        patientBean.real_name = "test1";
        patientBean.birthday = "1990-2-9";
        patientBean.gender = "男";
        patientBean.followup_date = "2017年7月18日";
        patientBean.followup_title = "三级慢阻肺随访计划";
        patientBeanList.add(patientBean);
        PatientBean patientBean1 = new PatientBean();
        patientBean1.real_name = "test2";
        patientBean1.birthday = "1990-2-9";
        patientBean1.gender = "女";
        patientBean1.followup_date = "2017年7月17日";
        patientBean1.followup_title = "二级慢阻肺随访计划";
        patientBeanList.add(patientBean1);
        PatientBean patientBean2 = new PatientBean();
        patientBean2.real_name = "test2";
        patientBean2.birthday = "1990-2-9";
        patientBean2.gender = "女";
        patientBean2.followup_date = "2018年7月17日";
        patientBean2.followup_title = "二级慢阻肺随访计划";
        patientBeanList.add(patientBean2);
        mAdapter = new HasFollowPatientAdapter( patientBeanList);
        hasFollowList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                // A tap on a swipe-menu item closes that menu and prints menuPosition to standard
                // output.
                closeable.smoothCloseMenu();// 关闭被点击的菜单。
                System.out.println("  menuPosition:" + menuPosition);
            }
        });
        // The adapter is set after the listener, over the three rows built above.
        hasFollowList.setAdapter(mAdapter);
    }


}
