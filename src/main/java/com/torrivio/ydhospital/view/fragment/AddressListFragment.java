/*
 * Shows the doctor contact list next to a touchable letter index, working in a Flux style:
 * requests go out through mActions, and results come back as store change events handled in
 * onStoreChange. initData loads the local contacts and asks for the doctor version. A version or
 * all-doctors event triggers DownloadContact with the store's page number and version, and a
 * local-list event fills the contact adapter. Touching a letter sends it through the actions; the
 * returned show_letter event scrolls the contacts to the store's position for that letter. mIndex
 * and move carry a pending far scroll over to the scroll listener, which aligns the item once
 * scrolling stops.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddressActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.AddressStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.DoctorInfoActivity;
import com.torrivio.ydhospital.view.activity.SearchDoctorActivity;
import com.torrivio.ydhospital.view.adapters.ContactListAdapter;
import com.torrivio.ydhospital.view.adapters.LetterListAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ScrollLinearLayoutManager;

public class AddressListFragment extends BaseFragment<AddressActionsCreator, AddressStore> {

    @BindView(R.id.letter_list)
    RecyclerView mLetterList;
    @BindView(R.id.contact_list)
    RecyclerView mContactList;
    @BindView(R.id.letter_hint)
    TextView mLetterHint;

    ContactListAdapter mContactAdapter;
    LetterListAdapter mLetterAdapter;
    ScrollLinearLayoutManager mContactLayoutManager;

    public static AddressListFragment newInstance() {
        AddressListFragment fragment = new AddressListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_list, container, false);
        // Binding has to precede initView, which uses the bound RecyclerViews and hint.
        ButterKnife.bind(this, view);

        initView(view);

        return view;
    }

    @Override
    public void initData() {
        super.initData();

        mActions.getLocalContactList();
        mActions.getDoctorVersion();
    }

    private void initView(View view) {
        // The host context is cast to AppCompatActivity, so this fragment fails with a cast
        // exception in any other kind of activity.
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("Example Care Center");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mLetterList.setLayoutManager(layoutManager);
        mLetterAdapter = new LetterListAdapter();
        mLetterList.setAdapter(mLetterAdapter);
        // Called for every event of a touch gesture, because it never intercepts. Each down and
        // each move re-reads the letter under the finger, so sliding along the column sends a
        // stream of showLetter actions.
        mLetterList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View childView = mLetterList.findChildViewUnder(e.getX(), e.getY());
                // When no child is under the finger the position is negative, and the check below
                // skips it.
                int touchingPosition = mLetterList.getChildAdapterPosition(childView);
                System.out.println("touchingPosition:" + touchingPosition);
                if (touchingPosition >= 0) {
                    mActions.showLetter(mLetterAdapter.getItem(touchingPosition));
                }

                // Down dims the column and shows the hint; up or cancel restores both. Moves leave
                // the look unchanged.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLetterList.setBackgroundColor(getResources().getColor(R.color.tx_color_666666));
                        mLetterList.setAlpha(0.6f);
                        mLetterHint.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mLetterList.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        mLetterList.setAlpha(1f);
                        mLetterHint.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // Returning false keeps the letter list handling its own scrolling and taps.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        mContactAdapter = new ContactListAdapter(getActivity(), mActions);
        mContactLayoutManager = new ScrollLinearLayoutManager(getActivity());
        mContactList.setLayoutManager(mContactLayoutManager);
        mContactList.setAdapter(mContactAdapter);

        mContactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                System.out.println("onScrollStateChanged:" + newState);

                // once a long scroll settles, align the pending target item to the top
                if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    System.out.println("SCROLL_STATE_IDLE");
                    move = false;
                    // n is the target's index among the attached children. Example: mIndex 40 with
                    // first visible 35 gives child 5, and scrolling by that child's top brings it
                    // to the top edge. The bounds check avoids getChildAt returning null.
                    int n = mIndex - mContactLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < mContactList.getChildCount()) {
                        int top = mContactList.getChildAt(n).getTop();
                        mContactList.smoothScrollBy(0, top);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected AddressStore createStore(Dispatcher dispatcher) {
        return new AddressStore(dispatcher);
    }

    @Override
    protected AddressActionsCreator createAction(Dispatcher dispatcher) {
        return new AddressActionsCreator(dispatcher);
    }

    @OnClick({R.id.search_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_container:
                startActivity(new Intent(getActivity(), SearchDoctorActivity.class));
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // common_fail events must carry a String message, otherwise this cast throws.
                showToast((String)event.getEventData());
                break;
            case "get_d_version":
                // Both events request the next download using the page number and version
                // currently held by the store.
                mActions.DownloadContact(mStore.getCurrentPageNum(),mStore.getDoctorVersion());
                break;
            case "get_all_doc":
                mActions.DownloadContact(mStore.getCurrentPageNum(),mStore.getDoctorVersion());
                break;
            case "get_local_doc":
                mContactAdapter.setData(mStore.getDoctorList());
                break;
            case "show_doc":
                // A null doctor is ignored. Passing the bean as an extra requires DoctorBean to be
                // Parcelable or Serializable.
                DoctorBean doctorBean = (DoctorBean) event.getEventData();
                if(doctorBean != null){
                    Intent intent = new Intent(getActivity(), DoctorInfoActivity.class);
                    intent.putExtra("doctor_info", doctorBean);
                    startActivity(intent);
                }
                break;
            case "show_letter":
                String letter = (String) event.getEventData();
                showLetter(letter);
                break;
        }
    }

    /**
     * The hint text is always updated. The list scrolls only when the store found a position for
     * the letter, and a negative value means none.
     */
    private void showLetter(String letter) {
        mLetterHint.setText(letter);

        System.out.println("AddressListFragment showLetter position:" + mStore.getShowLetterPosition());

        if(mStore.getShowLetterPosition() >= 0){
            // Stops any running fling first so it does not fight the new smooth scroll.
            mContactList.stopScroll();
            smoothMoveToPosition(mStore.getShowLetterPosition());
        }
    }

    /**
     * Example with items 10 to 20 visible: n 5 scrolls upward and arrives at the top edge. n 15
     * scrolls by the top of child 5, putting it at the top. n 30 only scrolls until item 30
     * appears, usually at the bottom, so mIndex and move ask the scroll listener to align it once
     * scrolling goes idle.
     */
    private void smoothMoveToPosition(int n) {
        int firstItem = mContactLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mContactLayoutManager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            mContactList.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mContactList.getChildAt(n - firstItem).getTop();
            mContactList.smoothScrollBy(0, top);
        } else {
            mContactList.smoothScrollToPosition(n);
            mIndex = n;
            move = true;
        }
    }

    /**
     * Shared with the scroll listener; both are read and written only from UI callbacks.
     */
    private int mIndex = 0;
    boolean move = false;
}
