/*
 * Builds the chat tab screen. It inflates the layout, lets ButterKnife fill the bound fields, adds
 * a header bar whose right image opens a popup for starting a group chat, and hosts two child chat
 * fragments in a ViewPager linked to a TabLayout. setIndicator uses reflection to reach into the
 * TabLayout and set the tab spacing. The store and action creator that BaseFragment uses are built
 * on the shared Dispatcher through the createStore and createAction hooks.
 */
package com.torrivio.ydhospital.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ChatActionsCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.chat.chatUi.ui.AddChatGroupActivity;
import com.torrivio.ydhospital.chat.chatUi.ui.DoctorChatFragment;
import com.torrivio.ydhospital.chat.chatUi.ui.PatientChatFragment;
import com.torrivio.ydhospital.chat.chatUi.widget.PopWindowGreater;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.ChatStore;
import com.torrivio.ydhospital.view.activity.SearchDoctorActivity;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters fix the classes that createAction and createStore must return.
 */
public class ChatFragment extends BaseFragment<ChatActionsCreator, ChatStore> {

    @BindView(R.id.back_img)
    ImageView backImg;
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
    @BindView(R.id.chat_tabs)
    TabLayout chatTabs;
    @BindView(R.id.viewPage_chat)
    ViewPager viewPageChat;
    /**
     * ButterKnife first attaches onClick() to this view. initview later sets a new listener on the
     * same view, which replaces the first one, so clicks open SearchDoctorActivity.
     */
    @BindView(R.id.search_container)
    RelativeLayout search;

    /**
     * Holds the latest popup so its own click handler can dismiss it. showPopUp creates a new one
     * on every call.
     */
    PopupWindow popupWindow;
    protected InputMethodManager inputMethodManager;

    public ChatFragment() {
        // Required empty public constructor
    }

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.out.println("onCreateView=======");
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the fragment's context to be an AppCompatActivity, or it throws
        // ClassCastException. headerBar is final so the anonymous listener below can capture it.
        final HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("示例诊所");
        headerBar.setRightImage(R.drawable.nav_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp(headerBar);
            }
        });
        // Must run after ButterKnife.bind, since it uses the bound search, viewPageChat and
        // chatTabs fields.
        initview();
        return view;
    }

    /**
     * 弹出添加群聊菜单
     */
    private void showPopUp(HeaderBar headerBar) {
        // Of the popup's clicks, only the add-group item reacts. It opens AddChatGroupActivity and
        // then closes the popup through the field assigned here.
        popupWindow = PopWindowGreater.createSelectFunctionPop(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.add_group_chat) {
                    startActivity(new Intent(getActivity(), AddChatGroupActivity.class));
                    popupWindow.dismiss();
                }
            }
        });

        // Anchors the popup under the header's right image, which is the view that was tapped.
        popupWindow.showAsDropDown(headerBar.getRightImageView());
    }

    @Override
    public void onResume() {
        System.out.println("onResume=======");
        super.onResume();
    }

    private void initview() {
        // Setting this listener replaces the one ButterKnife installed during bind, because a View
        // holds a single OnClickListener.
        search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchDoctorActivity.class));

            }
        });
        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));


        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Page order follows the addFrag calls: index 0 is DoctorChatFragment and index 1 is
        // PatientChatFragment, each titled from its string resource.
        adapter.addFrag(new DoctorChatFragment(), getResources().getString(R.string.doctor_chat));
        adapter.addFrag(new PatientChatFragment(), getResources().getString(R.string.patient_chat));
        viewPageChat.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page from getPageTitle, so the adapter
        // has to be set before this call.
        chatTabs.setupWithViewPager(viewPageChat);
        chatTabs.setTabMode(TabLayout.MODE_FIXED);//TabLayout.MODE_FIXED 固定宽度
        //设置tabLayout下划线宽度
        setIndicator(getActivity(), chatTabs, 50, 50);

    }

    /**
     * Keeps fragments and titles in two parallel lists that addFrag always fills together, so one
     * index gives both a page and its title. A position outside 0..size-1 throws
     * IndexOutOfBoundsException from the list.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    protected ChatStore createStore(Dispatcher dispatcher) {
        return new ChatStore(dispatcher);
    }

    @Override
    protected ChatActionsCreator createAction(Dispatcher dispatcher) {
        return new ChatActionsCreator(dispatcher);
    }

    /**
     * Reaches the tab strip through reflection. getDeclaredField searches only the runtime class
     * itself, so this works only if "slidingTabIndicator" (the strip's field in design 28) is
     * declared directly on that class. Each tab gets an equal share of the width, minus the margins.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class tabsClass = tabs.getClass();
        Field tabStripField = null;
        try {
            tabStripField = tabsClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStripField.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStripField.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the display density and truncates the result. At density
        // 2.0, 50 dip gives 100 px; at 1.5 it gives 75.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        // The strip only has children once setupWithViewPager has created the tabs, so this must
        // run after it. Padding is zeroed so that only the margins set here space the tab views.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    /**
     * Fills a new DisplayMetrics from the window's default display. The context must be an
     * Activity, or the cast throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);

        return metric;
    }

    /**
     * Uses the resources' metrics, so any Context works here, not only an Activity. For example,
     * 10 dp at density 3.0 gives 30.0f, with no rounding.
     */
    public static float getPXfromDP(float dp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;

    }

    /**
     * The ButterKnife click target for the search container. It has no body, and once initview
     * sets its own listener on that view, this method is no longer reached.
     */
    @OnClick(R.id.search_container)
    public void onClick() {
    }
}
