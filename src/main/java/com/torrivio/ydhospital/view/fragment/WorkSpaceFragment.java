/*
 * Shows the workspace screen: a titled header, an auto-advancing pager with dot indicators, and
 * shortcuts that open other activities or show a toast. onCreateView binds the views and builds
 * the pager. onVisible starts a Timer and onHidden stops it. Every 3000 ms the Timer sends
 * NEXT_PIC to mHandler, which advances the pager on the handler's thread. A page-change listener
 * keeps the checked dot in step with the current page, taken modulo the real page count.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import appframe.utils.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.WorkSpaceActionsCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.WorkSpaceStore;
import com.torrivio.ydhospital.view.activity.DeanPieDataActivity;
import com.torrivio.ydhospital.view.activity.ElectronicMedicalRecordActivity;
import com.torrivio.ydhospital.view.activity.MedicalLibraryActivity;
import com.torrivio.ydhospital.view.activity.MyPatientsActivity;
import com.torrivio.ydhospital.view.activity.OperationActivity;
import com.torrivio.ydhospital.view.adapters.MyPagerAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.Timer;
import java.util.TimerTask;

public class WorkSpaceFragment extends BaseFragment<WorkSpaceActionsCreator, WorkSpaceStore> {

	@BindView(R.id.main_vp)
	ViewPager mViewPager;
	@BindView(R.id.dot_group)
	RadioGroup mDots;


	MyPagerAdapter mPagerAdapter;

	// 文案轮播时间间隔
	private final int VIEW_PERIOD = 3000;

	// ViewPage滑动消息定义 请在Handler中使用
	private final int NEXT_PIC = 0x01;

	// 定时器
	Timer mTimer = new Timer();

	// 定时器任务
	TimerTask mTimerTask;

	/**
	 * It is built with no Looper argument, so handleMessage runs on the thread that constructed
	 * the fragment. This moves the pager step off the Timer's background thread, because views
	 * must only be touched on the UI thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == NEXT_PIC) {
				mPagerAdapter.next();
			}
		}
	};
	
	/**
	 * Factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of fragment WorkSpaceFragment.
	 */
	public static WorkSpaceFragment newInstance() {
		return new WorkSpaceFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_work_space, container, false);
		// Binding must come before initViewPager, which uses mViewPager and mDots.
		ButterKnife.bind(this,rootView);
		// The cast requires the host context to be an AppCompatActivity; any other host throws
		// ClassCastException.
		HeaderBar headerBar=new HeaderBar((AppCompatActivity) getContext(),rootView);
		headerBar.setTitle("晴川康复中心");

		initViewPager();
		return rootView;
	}


	@Override
	protected WorkSpaceStore createStore(Dispatcher dispatcher) {
		return new WorkSpaceStore(dispatcher);
	}

	@Override
	protected WorkSpaceActionsCreator createAction(Dispatcher dispatcher) {
		return new WorkSpaceActionsCreator(dispatcher);
	}

	/**
	 * A single handler covers all eight shortcuts. Four of them (tools, sicks, medicine, sos) only
	 * show a toast, and the other four each start a different activity.
	 */
	@OnClick({R.id.txt_deandaily,R.id.txt_medicalrecord, R.id.my_patient,R.id.tools,R.id.sicks,R.id.medicine,R.id.sos,R.id.txt_operation})
	public void onClick(View view) {
		new Intent(getActivity(), MedicalLibraryActivity.class);
		switch (view.getId()) {
			case R.id.txt_deandaily:
				startActivity(new Intent(getActivity(), DeanPieDataActivity.class));
				break;
			case R.id.txt_medicalrecord:
				startActivity(new Intent(getActivity(), ElectronicMedicalRecordActivity.class ));
				break;
			case R.id.my_patient:
				startActivity(new Intent(getActivity(), MyPatientsActivity.class ));
				break;
			case R.id.tools:
				showToast("功能暂未开放");
				break;
			case R.id.sicks:
				showToast("功能暂未开放");
				break;
			case R.id.medicine:
				showToast("功能暂未开放");
				break;
			case R.id.sos:
				showToast("功能暂未开放");
				break;
			case R.id.txt_operation:
				startActivity(new Intent(getActivity(), OperationActivity.class ));
				break;
		}
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		LogUtils.d("MainFragment onVisible:" + isVisible());

		// A cancelled Timer cannot be scheduled again, so any running timer is cancelled and a
		// fresh Timer and task are built. Cancelling first also stops repeated onVisible calls
		// from stacking timers.
		cancelTimer();
		mTimer = new Timer();
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(NEXT_PIC);
			}
		};
		// The first tick comes 3000 ms after the fragment becomes visible, then one every 3000 ms
		// until cancelTimer runs.
		mTimer.schedule(mTimerTask, VIEW_PERIOD, VIEW_PERIOD);
	}

	@Override
	protected void onHidden() {
		super.onHidden();
		LogUtils.d("MainFragment onHidden" + isVisible());
		cancelTimer();
	}

	/**
	 * 取消计时器
	 */
	private void cancelTimer() {
		// This acts only when both fields are set. Afterwards both are null, so a repeat call does
		// nothing.
		if (mTimer != null && mTimerTask != null) {
			mTimer.cancel();
			mTimerTask.cancel();
			mTimer = null;
			mTimerTask = null;
		}
	}

	/**
	 * 初始化ViewPager，会自动轮播
	 */
	private void initViewPager() {
		mPagerAdapter = new MyPagerAdapter(getActivity(), mViewPager);
		mViewPager.setAdapter(mPagerAdapter);

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// The pager position is mapped to a real page by remainder. If getActualCount()
				// returns 5, position 300 gives 0 and checks dot_1, and 302 gives 2 and checks
				// dot_3. Remainders above 4 check no dot, and a count of zero throws
				// ArithmeticException.
				switch (i % mPagerAdapter.getActualCount()) {
					case 0:
						mDots.check(R.id.dot_1);
						break;
					case 1:
						mDots.check(R.id.dot_2);
						break;
					case 2:
						mDots.check(R.id.dot_3);
						break;
					case 3:
						mDots.check(R.id.dot_4);
						break;
					case 4:
						mDots.check(R.id.dot_5);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		// Starting at 300 leaves 300 positions to the left of the first page shown. With 5 real
		// pages this start maps to dot_1.
		mViewPager.setCurrentItem(300);

	}

	public interface OnFragmentInteractionListener{
		void onFragmentInteraction(Uri uri);
	}
}
