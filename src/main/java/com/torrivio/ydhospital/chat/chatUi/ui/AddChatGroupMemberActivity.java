/*
 * Lets the user pick doctors from a contact list and returns the picked ids to the caller as a
 * "newmembers" array. Contacts come from the Flux-style AddressActionsCreator and AddressStore.
 * Each action answers with a store event that onStoreChange turns into adapter data, loading
 * state, toasts or scrolling. A side letter bar and a search box both go through actions. The save
 * button in the header reads the selected doctors from the store, removes anyone already in the
 * group, and finishes with RESULT_OK.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddressActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.chat.chatUi.adapter.ChatContactListAdapter;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.AddressStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.DoctorInfoActivity;
import com.torrivio.ydhospital.view.adapters.LetterListAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AddChatGroupMemberActivity extends BaseActivity<AddressActionsCreator,AddressStore> {

	@BindView(R.id.chat_rl_search)
	RelativeLayout chatRlSearch;
	@BindView(R.id.chat_ll_search)
	LinearLayout chatLlSearch;
	@BindView(R.id.chat_search_container)
	RelativeLayout chatSearchContainer;
	@BindView(R.id.chat_member_list)
	RecyclerView chatMemberList;
	@BindView(R.id.chat_letter_list)
	RecyclerView chatLetterList;
	@BindView(R.id.chat_letter_hint)
	TextView chatLetterHint;
	@BindView(R.id.chat_search_et)
	EditText chatSearchEt;
	@BindView(R.id.chat_delete_btn)
	ImageView chatDeleteBtn;
	ScrollLinearLayoutManager mContactLayoutManager;
	ChatContactListAdapter mContactAdapter;
	LetterListAdapter mLetterAdapter;

	protected boolean isCreatingNewGroup;
	protected InputMethodManager inputMethodManager;
	//用来存储群成员
	private List<String> existMembers;
	/**
	 * move and mIndex carry a pending scroll target from smoothMoveToPosition to the scroll
	 * listener, which aligns that row once scrolling goes idle.
	 */
	boolean move = false;
	private int mIndex = 0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_chat_group_member);
		ButterKnife.bind(this);
		initview();
		initData();
	}

	public void initData(){
		// Local contacts fill the list first. The version request then leads to a DownloadContact
		// call from onStoreChange.
		mActions.getLocalContactList();
		mActions.getDoctorVersion();

	}

	private void initview() {
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		String groupId = getIntent().getStringExtra("groupId");
		// Without a groupId extra the screen is picking members for a new group and existMembers
		// stays empty. With one, it collects the group's members, owner and admins so that they
		// can be excluded on save.
		if (groupId == null) {
			isCreatingNewGroup = true;
		} else {
			EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
			existMembers = group.getMembers();
			existMembers.add(group.getOwner());
			existMembers.addAll(group.getAdminList());
		}
		if (existMembers == null) {
			existMembers = new ArrayList<>();
		}

		HeaderBar headerBar = new HeaderBar(this);
		headerBar.setDefaultBackIcon();
		headerBar.setTitle(R.string.add_chat_group_member);
		// The check on doctors comes before the check on the filtered list, so an empty selection
		// gets its own message. Example: with existing member b and selected a and b, the result
		// is [a]; with only b selected, the second toast is shown.
		headerBar.setRightText(R.string.save, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("select group doctors");
				List<String> doctors = ((AddressStore)mStore).getDoctors();
				List<String> newmembers;
				if (existMembers != null && existMembers.size() > 0) {
					newmembers = getToBeAddMembers(doctors);
				} else {
					newmembers = doctors;
				}
				if(doctors == null || doctors.size() == 0) {
					showToast("请先选择医生");
					return;
				}
				if (newmembers == null || newmembers.size() == 0) {
					showToast("请选择新的聊天成员");
					return;
				}
				System.out.println("AddchatGroupMemberActivity:" + newmembers.size());
				// The list is returned as a String array because AddChatGroupActivity reads it
				// with getStringArrayExtra("newmembers").
				setResult(RESULT_OK, new Intent().putExtra("newmembers", newmembers.toArray(new String[newmembers.size()])));
				finish();
			}
		});


		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		chatLetterList.setLayoutManager(layoutManager);
		mLetterAdapter = new LetterListAdapter();
		chatLetterList.setAdapter(mLetterAdapter);
		// Each touch event over a letter, whether down or move, dispatches showLetter for that
		// letter. A position below zero means the touch is between letter rows and is skipped.
		chatLetterList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			@Override
			public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
				View child = chatLetterList.findChildViewUnder(e.getX(), e.getY());
				int touchingPosition = chatLetterList.getChildAdapterPosition(child);
				System.out.println("touchingPosition:"+touchingPosition);
				if (touchingPosition >= 0) {
					mActions.showLetter(mLetterAdapter.getItem(touchingPosition));
				}
				// On down, the bar is dimmed and the large letter hint is shown. On up, the bar
				// returns to a transparent background and the hint is hidden.
				switch (e.getAction()) {
					case MotionEvent.ACTION_DOWN:
						chatLetterList.setBackgroundColor(getResources().getColor(R.color.tx_color_666666));
						chatLetterList.setAlpha(0.6f);
						chatLetterHint.setVisibility(View.VISIBLE);
						break;
					case MotionEvent.ACTION_UP:
						chatLetterList.setBackgroundColor(getResources().getColor(android.R.color.transparent));
						chatLetterHint.setVisibility(View.GONE);
						break;
					default:break;
				}
				// Returning false never claims the gesture, so the letter list still receives and
				// handles the events itself.
				return false;
			}

			@Override
			public void onTouchEvent(RecyclerView rv, MotionEvent e) {

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}
		});


		mContactAdapter = new ChatContactListAdapter(this,mActions);
		mContactLayoutManager = new ScrollLinearLayoutManager(this);
		chatMemberList.setLayoutManager(mContactLayoutManager);
		chatMemberList.setAdapter(mContactAdapter);
		chatMemberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// This finishes a scroll that smoothMoveToPosition started toward a row below the
				// screen. smoothScrollToPosition stops as soon as the row is visible at the
				// bottom, so this adds a scroll by the row's top offset to bring it to the top.
				if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
					move = false;
					// Example: with mIndex 30 and first visible row 22, n is 8, and the list
					// scrolls by the top of child 8.
					int n = mIndex - mContactLayoutManager.findFirstVisibleItemPosition();
					if (n >= 0 && n < chatMemberList.getChildCount()) {
						int top = chatMemberList.getChildAt(n).getTop();
						chatMemberList.smoothScrollBy(0, top);
					}
				}
			}
		});
		chatSearchEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				System.out.println("afterTextChanged:"+s.toString());
				// Clearing the text restores the store's full doctor list right away. Any other
				// text goes through searchDocInList, and its result arrives later as the
				// "search_doc" event.
				if(TextUtils.isEmpty(s.toString())){
					chatDeleteBtn.setVisibility(View.GONE);
					mContactAdapter.setData(mStore.getDoctorList());
				}else {
					chatDeleteBtn.setVisibility(View.VISIBLE);
					mActions.searchDocInList(s.toString());
				}
			}
		});
		chatDeleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chatSearchEt.getText().clear();
				hideSoftKeyboard();
			}
		});
	}


	protected void hideSoftKeyboard() {
		// The keyboard is only hidden when the window is not already set to keep it hidden and
		// some view has focus to give a window token.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected AddressStore createStore(Dispatcher dispatcher) {
		return new AddressStore(dispatcher);
	}

	@Override
	protected AddressActionsCreator createAction(Dispatcher dispatcher) {
		return new AddressActionsCreator(dispatcher);
	}

	/**
	 * Event type strings must match what the store posts; unknown types are ignored.
	 */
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

			// Both the version reply and the all-doctors reply request contacts again, using the
			// store's current page number and doctor version.
			case "get_d_version":
				mActions.DownloadContact(mStore.getCurrentPageNum(), mStore.getDoctorVersion());
				break;

			case "get_all_doc":
				mActions.DownloadContact(mStore.getCurrentPageNum(), mStore.getDoctorVersion());
				break;

			case "get_local_doc":
				mContactAdapter.setData(mStore.getDoctorList());
				break;

			case "show_doc":
				DoctorBean doctorBean = (DoctorBean) event.getEventData();
				if (doctorBean != null) {
					Intent i = new Intent(this, DoctorInfoActivity.class);
					i.putExtra("doctor_info", doctorBean);
					startActivity(i);
				}
				break;
			case "show_letter":
				String showLetter = (String) event.getEventData();
				showLetter(showLetter);
				break;

			case "search_doc":
				mContactAdapter.setData(mStore.getsearchDoctorList());
				break;

			default:
				break;
		}
	}

	private void showLetter(String letter) {
		chatLetterHint.setText(letter);
		System.out.println("position:"+mStore.getShowLetterPosition());
		// A negative position means the store found no row for the letter, so the hint text
		// changes but the list does not move.
		if (mStore.getShowLetterPosition() >= 0) {
			chatMemberList.stopScroll();
			smoothMoveToPosition(mStore.getShowLetterPosition());
		}
	}

	private void smoothMoveToPosition(int index) {
		int firstItem = mContactLayoutManager.findFirstVisibleItemPosition();
		int lastItem = mContactLayoutManager.findLastVisibleItemPosition();
		// Example with rows 10 to 20 visible: index 5 scrolls up until row 5 is at the top. Index
		// 15 is on screen as child 5, so the list scrolls by that child's top offset.
		if (index <= firstItem) {
			chatMemberList.smoothScrollToPosition(index);
		} else if (index <= lastItem) {
			// index minus firstItem converts the adapter position into a child index among the
			// rows currently laid out.
			int top = chatMemberList.getChildAt(index - firstItem).getTop();
			chatMemberList.smoothScrollBy(0, top);
		} else {
			// target is below the visible range; finish aligning it once scrolling stops
			chatMemberList.smoothScrollToPosition(index);
			// Stored so the scroll listener can finish aligning this row when the scroll state
			// becomes idle.
			mIndex = index;
			move = true;
		}
	}


	/**
	 * Keeps the selected ids that are not in existMembers, in their original order. A duplicate id
	 * in the input is kept twice.
	 */
	private List<String> getToBeAddMembers(List<String> members) {
		List<String> toBeAddMembers = new ArrayList<String>();
		for (int i = 0; i < members.size(); i++) {
			String username = members.get(i);
			if (!existMembers.contains(username)) {
				toBeAddMembers.add(username);
			}
		}
		return toBeAddMembers;
	}

	private void search() {}

}
