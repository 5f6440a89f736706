/*
 * Shows the follow-up items of one template in a swipe-menu list. onCreate inflates the layout and
 * binds the views, then initview reads the TemplateBean passed under the "patient_info" extra. It
 * titles the header with the template's name and hands the template's follow-up list to
 * FollowDetailAdapter. The Flux base class gets its action creator and store from the two factory
 * overrides, and both are built on the same dispatcher.
 */
package com.torrivio.ydhospital.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.FollowDetailCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.model.TemplateBean;
import com.torrivio.ydhospital.stores.FollowDetailStore;
import com.torrivio.ydhospital.view.adapters.FollowDetailAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowDetailEditActivity extends BaseActivity<FollowDetailCreator, FollowDetailStore> {

    @BindView(R.id.follow_edit_title)
    TextView followEditTitle;
    @BindView(R.id.follow_up_detail_list)
    SwipeMenuRecyclerView followUpDetailList;
    @BindView(R.id.bt_start_follow)
    Button btStartFollow;

    FollowDetailAdapter mAdapter;

    /**
     * Starts as an empty list, so with no template the adapter is given an empty list instead of
     * null.
     */
    List<FollowUpBean> follows=new ArrayList<>();


    /**
     * Null when the activity was started without a "patient_info" extra; the header title and the
     * list both fall back in that case.
     */
    private TemplateBean currentTemplate;
    HeaderBar mHeader;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_edit);
        // Binding has to follow setContentView so the annotated views can be found, and initview
        // uses followUpDetailList, so it has to run after the binding.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        currentTemplate = (TemplateBean) getIntent().getSerializableExtra("patient_info");
        mHeader=new HeaderBar(this);
        mHeader.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no template the header falls back to the generic "choose template" string.
        if(currentTemplate!=null){
            mHeader.setTitle(currentTemplate.getTemplate_name());
        }else {
            mHeader.setTitle(R.string.choose_follow_template);
        }
        if(currentTemplate!=null){
            // Replaces the empty default with the template's own follow-up list before the adapter
            // is built.
            follows=currentTemplate.getFollowups();
        }
        mAdapter=new FollowDetailAdapter(this,follows);
        // The adapter is attached only once, here, so the list shows whatever follows held at that
        // moment.
        followUpDetailList.setAdapter(mAdapter);
    }

    // 3. 创建并返回相应的Store
    @Override
    protected FollowDetailStore createStore(Dispatcher dispatcher) {
        return new FollowDetailStore(dispatcher);
    }

    // 2. 创建并返回Action
    @Override
    protected FollowDetailCreator createAction(Dispatcher dispatcher) {
        return new FollowDetailCreator(dispatcher);
    }

    @OnClick(R.id.bt_start_follow)
    public void onClick() {
    }
}
