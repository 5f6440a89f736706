/*
 * Screen for composing a new follow-up template: a title field with a live character counter, a
 * swipe list of follow-up rows, and a control that appends blank rows. onCreateView binds the
 * views, then initview hooks focus and text listeners onto the title. initData fills the list with
 * sample rows and six week labels, but only while the list has no adapter. A click on add_contain
 * appends an empty FollowUpBean to the end of mAdapter, so it needs initData to have run first.
 */
package com.torrivio.ydhospital.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.FollowTemplateCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.stores.FollowTemplateStores;
import com.torrivio.ydhospital.view.adapters.TemplateAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewTemplateFragment extends BaseFragment<FollowTemplateCreator,FollowTemplateStores>{

    @BindView(R.id.template_title)
    TextView templateTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.title_count)
    TextView titleCount;
    @BindView(R.id.follow_up_list)
    SwipeMenuRecyclerView followUpList;
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.add_contain)
    LinearLayout addContain;
    @BindView(R.id.btn_add)
    Button btnAdd;


    public static NewTemplateFragment newInstance() {
        return new NewTemplateFragment();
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
        View view=inflater.inflate(R.layout.new_template_fragement,container,false);
        ButterKnife.bind(this,view);
        initview();
        return view;

    }

    TemplateAdapter mAdapter;
    private String[] weeks={"1周","2周","3周","4周","5周","6周"};
    private List<String> ls_weeks;
    /**
     * Uses the views bound in onCreateView, so it must run after ButterKnife.bind.
     */
    private void initview(){
        followUpList.setLayoutManager(new LinearLayoutManager(getContext()));
        //edittext焦点监听
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Text of only spaces counts as blank. On gaining focus with blank text, the label
                // slides in and the hint is cleared. On losing focus with blank text, the hint
                // comes back. With real text, focus changes leave the hint alone.
                if (b){
                    if ("".equals(etTitle.getText().toString().trim())){
                        showAnim(templateTitle);
                        etTitle.setHint("");
                    }
                }else{
                    if ("".equals(etTitle.getText().toString().trim())){
                        etTitle.setHint(R.string.template_title);
                    }
                }
            }
        });
        //edittext内容监听
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence str, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence str, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length=editable.length();
                // Counts every character, spaces included, unlike the trimmed check in the focus
                // listener; typing "ab " shows "3/30".
                titleCount.setText(String.valueOf(length)+"/"+"30");
            }
        });
	}

	/**
	 * 显示动画
	 */
	private void showAnim(View view) {
		view.setVisibility(View.VISIBLE);
		// Runs from 70 px below to the view's current translationY; with a current value of 0 the
		// label rises 70 px into place over 500 ms. Each focus-in with blank text replays it from
		// 70.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 70, view.getTranslationY());
		animator.setDuration(500);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
			}

			@Override
			public void onAnimationEnd(Animator animator) {
			}

			@Override
			public void onAnimationCancel(Animator animator) {
			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		animator.start();
	}

	@Override
	public void initData() {
		super.initData();
        // Only a new view gets the sample rows; back from the content editor the composed rows stay.
        if (followUpList.getAdapter() == null) {
            generateData();
        }
	}

	/**
	 * Builds three rows, two filled and one left with FollowUpBean defaults, plus the week labels,
	 * then installs a new TemplateAdapter.
	 */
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

        FollowUpBean followUpBean3=new FollowUpBean();
        followUpBeans.add(followUpBean3);
        
        // ls_weeks survives between calls and is cleared before it is filled, so it holds each
        // week once.
        if(ls_weeks==null){
            ls_weeks=new ArrayList<>();
        }
        ls_weeks.clear();
        for (int i = 0; i <weeks.length; i++) {
            ls_weeks.add(weeks[i]);
        }
		// The adapter gets the rows and the shared week labels. mAdapter is what onClick later
		// appends to.
		mAdapter = new TemplateAdapter(getActivity(), followUpBeans,ls_weeks);
		followUpList.setAdapter(mAdapter);
	}

    @OnClick({R.id.add_contain, R.id.btn_add})
	public void onClick(View view) {
		switch (view.getId()) {
            case R.id.add_contain:
                FollowUpBean followUpBean1=new FollowUpBean();
                // Before generateData runs, mAdapter is null and the click is ignored. Passing
                // getItemCount as the position puts the row last: with 3 rows it goes in at 3.
                if (mAdapter != null) {
                    mAdapter.addItem(followUpBean1,mAdapter.getItemCount());
                }
                break;
            case R.id.btn_add:
                break;
		}
	}

}
