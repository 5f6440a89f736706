/*
 * Shows a list of follow-up plan templates in a swipe recycler view. onCreateView binds the view
 * and sets its layout manager and decoration. initData then runs generateData, which builds a
 * fixed set of follow-up entries and two templates and sets a LibTemplateAdapter over them.
 * generateData reads libFollowUpList, so the binding from onCreateView must come first.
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
import com.torrivio.ydhospital.actions.creator.FollowTemplateCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.model.TemplateBean;
import com.torrivio.ydhospital.stores.FollowTemplateStores;
import com.torrivio.ydhospital.view.adapters.LibTemplateAdapter;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LibTemplateFragment extends BaseFragment<FollowTemplateCreator, FollowTemplateStores> {

    @BindView(R.id.lib_follow_up_list)
    SwipeMenuRecyclerView libFollowUpList;

    private List<TemplateBean> lib_template;

    LibTemplateAdapter madapter;
    /**
     * Creates the fragment without an arguments bundle.
     */
    public static LibTemplateFragment newInstance() {
        LibTemplateFragment fragment = new LibTemplateFragment();
        return fragment;
    }




    @Override
    protected FollowTemplateStores createStore(Dispatcher dispatcher) {
        return new FollowTemplateStores(dispatcher);
    }

    @Override
    protected FollowTemplateCreator createAction(Dispatcher dispatcher) {
        return new FollowTemplateCreator(dispatcher);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_template_fragement, container, false);
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void initview(){
        // The list is created only when still null, so a recreated view keeps an existing list.
        if (lib_template==null)
            lib_template=new ArrayList<>();
        // LinearLayoutManager defaults to vertical orientation.
        libFollowUpList.setLayoutManager(new LinearLayoutManager(getContext()));// 布局管理器。
        libFollowUpList.addItemDecoration(new ListViewDecoration(28));
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base class's own initData.
        generateData();
    }



    //模拟数据
    private void generateData() {
        //初始化随访内容
        List<FollowUpBean> followups = new ArrayList<>();
        FollowUpBean followupBean = new FollowUpBean();
        followupBean.week = "一周";
        followupBean.edu = "慢阻肺如何预防";
        followupBean.inquiry = "呼吸疾病问诊表";
        followups.add(followupBean);
        FollowUpBean followupBean1 = new FollowUpBean();
        followupBean1.week = "2周";
        followupBean1.edu = "慢阻肺如何预防";
        followupBean1.inquiry = "呼吸疾病问诊表";
        followups.add(followupBean1);
        FollowUpBean followupBean2 = new FollowUpBean();
        // The third entry is added with none of its fields assigned.
        followups.add(followupBean2);
        //初始化模板
        List<TemplateBean> templateBeanList = new ArrayList<>();
        TemplateBean templateBean = new TemplateBean();
        templateBean.setTemplate_name("医生对应模板一");
        // Both templates receive the same followups list object, so a change made through one is
        // seen through the other.
        templateBean.setFollowups(followups);
        templateBean.setHas_used(false);
        templateBeanList.add(templateBean);
        TemplateBean templateBean1 = new TemplateBean();
        templateBean1.setTemplate_name("医生对应模板一");
        templateBean1.setFollowups(followups);
        // The two templates share a name and follow-ups and differ only in the has_used flag.
        templateBean1.setHas_used(true);
        templateBeanList.add(templateBean1);
        madapter = new LibTemplateAdapter(templateBeanList,0);
        // Set after the templates are built, so the list shows nothing until initData has run.
        libFollowUpList.setAdapter(madapter);
    }
}
