/*
 * Shows a fixed sample list of follow-up templates in a swipe-menu list. onCreateView inflates the
 * layout, binds the views with ButterKnife, then sets up the list's layout and spacing. When
 * initData runs, generateData builds two TemplateBean entries and hands them to a fresh
 * LibTemplateAdapter. Store and action creator are FollowTemplateStores and FollowTemplateCreator,
 * both built on the dispatcher the base class passes in.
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

public class MyTemplateFragment extends BaseFragment<FollowTemplateCreator,FollowTemplateStores>{

    @BindView(R.id.my_follow_up_list)
    SwipeMenuRecyclerView myFollowUpList;

    public static MyTemplateFragment newInstance() {
        return new MyTemplateFragment();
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
        View view=inflater.inflate(R.layout.my_template_fragement,container,false);
        // Binding must come before initview, which reads myFollowUpList; without it that field is
        // still null and initview would throw.
        ButterKnife.bind(this,view);
        initview();
        return view;
    }


    LibTemplateAdapter madapter;
    private List<TemplateBean> lib_template;

    private void initview(){
        if (lib_template==null){
            lib_template=new ArrayList<>();
        }
        // Each onCreateView inflates a new list, so this layout manager and the decoration below
        // are added once per view, not stacked.
        myFollowUpList.setLayoutManager(new LinearLayoutManager(getContext()));
        myFollowUpList.addItemDecoration(new ListViewDecoration(28));
    }

    @Override
    public void initData() {
        super.initData();
        // generateData sets a new adapter every time, replacing any list content shown before.
        generateData();

    }

    private void generateData() {
        List<FollowUpBean> followUpBeans=new ArrayList<>();
        FollowUpBean followUpBean=new FollowUpBean();
        followUpBean.week="一周";
        followUpBean.edu="慢阻肺如何预防";
        followUpBean.inquiry="呼吸疾病问诊表";
        followUpBeans.add(followUpBean);

        FollowUpBean followUpBean2=new FollowUpBean();
        followUpBean2.week="2周";
        followUpBean2.edu="慢阻肺如何预防";
        followUpBean2.inquiry="呼吸疾病问诊表";
        followUpBeans.add(followUpBean2);

        // The third row sets no fields, so its week, edu and inquiry keep FollowUpBean's own
        // defaults.
        FollowUpBean followUpBean3=new FollowUpBean();
        followUpBeans.add(followUpBean3);

        List<TemplateBean> templateBeans=new ArrayList<>();
        TemplateBean templateBean=new TemplateBean();
        templateBean.setTemplate_name("医生对应模板一");
        // Both templates get the same followUpBeans list object, so a change to a row through one
        // template also shows through the other.
        templateBean.setFollowups(followUpBeans);
        templateBean.setHas_used(false);
        templateBeans.add(templateBean);

        TemplateBean templateBean2=new TemplateBean();
        templateBean2.setTemplate_name("医生对应模板一");
        templateBean2.setFollowups(followUpBeans);
        // The two entries differ only in has_used (false, then true); name and rows are the same.
        templateBean2.setHas_used(true);
        templateBeans.add(templateBean2);

        // Adapter rows come from templateBeans in order: index 0 is the unused template, index 1
        // the used one.
        madapter=new LibTemplateAdapter(templateBeans,1);
        myFollowUpList.setAdapter(madapter);

    }
}
