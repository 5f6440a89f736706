/*
 * A screen for starting a patient's follow-up plan. It shows the patient name from the
 * "patient_info" extra and fills in-memory lists of two follow-up templates, six events and six
 * week labels. The user picks a template and an event from two drop-down pop-ups. A template pick
 * reveals the detail section and fills the list with a TemplateAdapter over that template's
 * follow-up rows and the week labels; an event pick only updates its label. Both picks animate
 * their title through showTitle. generateData has to run before either pop-up opens, because the
 * pop-ups are given templates and ls_events.
 */
package com.torrivio.ydhospital.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.StartFollowActionsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.TemplateBean;
import com.torrivio.ydhospital.stores.StartFollowStore;
import com.torrivio.ydhospital.view.adapters.TemplateAdapter;
import com.torrivio.ydhospital.view.widget.CustomerPop2Window;
import com.torrivio.ydhospital.view.widget.CustomerPopWindow;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StartFollowActivity extends BaseActivity<StartFollowActionsCreator, StartFollowStore> implements CustomerPopWindow.OnPopItemClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_headimg)
    ImageView toolbarHeadimg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.toolbar_right_tx)
    TextView toolbarRightTx;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.follow_patient_name_title)
    TextView followPatientNameTitle;
    @BindView(R.id.follow_patient_name)
    TextView followPatientName;
    @BindView(R.id.follow_template_title)
    TextView followTemplateTitle;
    @BindView(R.id.follow_name)
    TextView followName;
    @BindView(R.id.follow_template_choose)
    ImageView followTemplateChoose;
    @BindView(R.id.follow_enent_title)
    TextView followEnentTitle;
    @BindView(R.id.follow_event_choose)
    TextView followEventChoose;
    @BindView(R.id.follow_event_choose_img)
    ImageView followEventChooseImg;
    @BindView(R.id.follow_enent_data)
    TextView followEnentData;
    @BindView(R.id.follow_event_date_choose)
    TextView followEventDateChoose;
    @BindView(R.id.follow_up_list_start)
    SwipeMenuRecyclerView followUpListStart;
    @BindView(R.id.add_icon_start)
    ImageView addIconStart;
    @BindView(R.id.add_contain_start)
    LinearLayout addContainStart;
    @BindView(R.id.follow_up_detail_content)
    LinearLayout followUpDetailContent;
    @BindView(R.id.btn_start)
    Button btnStart;
    HeaderBar mHeader;
    private CustomerPopWindow popupWindow; //随访模板选择
    private CustomerPop2Window popup2Window; //随访事件选择
    /**
     * Stays null until a template is picked, and initview hides the detail section while it is
     * null.
     */
    private TemplateBean currenTemplate = null;
    private List<TemplateBean> templates;
    private List<String> ls_events;//随访事件
    private List<String> ls_weeks;
    /**
     * generateData copies these in order into ls_events and ls_weeks, and the lists, not the
     * arrays, go to the pop-up and the adapter.
     */
    private String[] events = new String[]{"就诊", "首次治疗", "治疗结束", "末次月经", "出院", "手术"};
    private String[] weeks = new String[]{"1周", "2周", "3周", "4周", "5周", "6周"};
    private PatientBean currentPatient;
    private String currentEvent;
    /**
     * Replaced by a new adapter on each template pick.
     */
    TemplateAdapter mAdapter;

    @Override
    protected StartFollowStore createStore(Dispatcher dispatcher) {
        return new StartFollowStore(dispatcher);
    }

    @Override
    protected StartFollowActionsCreator createAction(Dispatcher dispatcher) {
        return new StartFollowActionsCreator(dispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_follow);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeader.setTitle(R.string.start_follow);
        // The extra is optional; without it the name field keeps its layout text.
        currentPatient = (PatientBean) getIntent().getSerializableExtra("patient_info");
        if (currentPatient != null) {
            followPatientName.setText(currentPatient.real_name);
        }
        // A layout manager has to be set before showAllInfo attaches an adapter, or the
        // RecyclerView lays out no rows.
        followUpListStart.setLayoutManager(new LinearLayoutManager(this));
        // Runs once here, and the pop-ups built later read templates and ls_events.
        generateData();
        if (currenTemplate == null) {
            followUpDetailContent.setVisibility(View.GONE);
        }
        // Each of the two image views opens one pop-up, and each tap toggles that window.
        followTemplateChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupwindow();
            }
        });
        followEventChooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupwindow2();
            }
        });
    }

    /**
     * Lists are created lazily but filled by appending, so a second call would duplicate every
     * event and week entry. Each template gets its own followups list and rows. bean3 is added with
     * no fields set.
     */
    private void generateData() {
        if (templates == null) {
            templates = new ArrayList<>();
        }
        if (ls_events == null) {
            ls_events = new ArrayList<>();
        }
        if (ls_weeks == null) {
            ls_weeks = new ArrayList<>();
        }
        for (int i = 0; i < events.length; i++) {
            ls_events.add(events[i]);
        }
        for (int i = 0; i < weeks.length; i++) {
            ls_weeks.add(weeks[i]);
        }
        List<FollowUpBean> beans = new ArrayList<>();
        FollowUpBean bean = new FollowUpBean();
        bean.week = "一周";
        bean.edu = "慢阻肺如何预防";
        bean.inquiry = "呼吸疾病问诊表";
        beans.add(bean);
        FollowUpBean bean2 = new FollowUpBean();
        bean2.week = "2周";
        bean2.edu = "慢阻肺如何预防";
        bean2.inquiry = "呼吸疾病问诊表";
        beans.add(bean2);
        FollowUpBean bean3 = new FollowUpBean();
        beans.add(bean3);
        TemplateBean templateBean = new TemplateBean();
        templateBean.setTemplate_name("一级慢阻肺随访");
        templateBean.setFollowups(beans);
        templates.add(templateBean);
        TemplateBean tb1 = new TemplateBean();
        tb1.setTemplate_name("三级慢阻肺随访");
        tb1.setFollowups(copyFollowups(beans));
        templates.add(tb1);
    }

    /**
     * Copies only week, edu and inquiry into fresh beans, so the copy of bean3 has the same unset
     * fields. Three source beans give three new beans in the same order.
     */
    private List<FollowUpBean> copyFollowups(List<FollowUpBean> src) {
        List<FollowUpBean> copy = new ArrayList<>();
        for (FollowUpBean b : src) {
            FollowUpBean c = new FollowUpBean();
            c.week = b.week;
            c.edu = b.edu;
            c.inquiry = b.inquiry;
            copy.add(c);
        }
        return copy;
    }

    /**
     * 随访模板选择弹框
     */
    private void showPopupwindow() {
        // A tap while the window is showing closes it. Otherwise a new window is built each time,
        // with this activity as its item listener, so a pick reaches onPopItemClick.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {

            popupWindow = new CustomerPopWindow(this, 540, 540, followTemplateChoose, 0, 3, 0, 0, this, null, templates, "");
            popupWindow.showAsDropDown(followTemplateChoose, -20, 20);
        }
    }

    /**
     * 随访事件选择弹出窗口
     */
    private void showPopupwindow2() {
        if (popup2Window != null && popup2Window.isShowing()) {
            popup2Window.dismiss();
        } else {
            // Passes the listener field instead of this, so event picks go to a separate handler
            // from template picks. Field initializers run at construction, so the field is already
            // set here.
            popup2Window = new CustomerPop2Window(this, 234, 540, followEventChooseImg, 0, 3, 0, 0, listener, null, ls_events, "");
            popup2Window.showAsDropDown(followEventChooseImg, -20, 20);
        }
    }


    @Override
    public void onPopItemClick(Object select) {
        // A null selection is ignored and the pop-up stays open. A non-null one is cast to
        // TemplateBean, which matches the templates list handed to the window.
        if (select != null) {
            currenTemplate = (TemplateBean) select;
            showTitle(followTemplateTitle, followName, currenTemplate.getTemplate_name());
            showAllInfo(currenTemplate);
            // popupWindow is the window that was given this listener in showPopupwindow.
            popupWindow.dismiss();
        }
    }

    /**
     * 标题动画
     */
    private void showTitle(View view, final TextView show, final String title) {
        // The label view is shown first so that the slide is visible even if the view was hidden.
        view.setVisibility(View.VISIBLE);
        // Slides up from 70 px below to the view's resting position over 500 ms.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{70f, 0f});
        mAnimator.setDuration(500);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The value text is blanked during the slide and set only at the end, so the new
                // title appears once the label settles.
                show.setText("");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                show.setText(title);

            }

            // Android's Animator also calls onAnimationEnd after a cancel, so the title is still
            // set even though this method is empty.
            @Override
            public void onAnimationCancel(Animator animator) {


            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mAnimator.start();
    }

    /**
     * 隐藏标题
     */
    private void hideTitle(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    /**
     * 显示(随访模板)所有内容
     */
    private void showAllInfo(TemplateBean templateBean) {
        // A null template hides the detail section again. Otherwise a fresh adapter over the
        // template's follow-ups and the shared week labels replaces any earlier adapter.
        if (templateBean != null) {
            followUpDetailContent.setVisibility(View.VISIBLE);
            mAdapter = new TemplateAdapter(this, templateBean.getFollowups(), ls_weeks);
            followUpListStart.setAdapter(mAdapter);

        } else {
            followUpDetailContent.setVisibility(View.GONE);
        }
    }

    //    选择事件
    CustomerPopWindow.OnPopItemClickListener listener = new CustomerPopWindow.OnPopItemClickListener() {
        // Event items are the Strings of ls_events, hence the cast. A null pick is ignored and the
        // window stays open.
        @Override
        public void onPopItemClick(Object select) {
            if (select != null) {
                currentEvent = (String) select;
                // Animates the event label and writes the event into followEventChoose after the
                // slide; currentEvent is only stored.
                showTitle(followEnentTitle, followEventChoose, currentEvent);
                popup2Window.dismiss();
            }
        }
    };
}
