/*
 * Shows the signed-in doctor's notices in a swipeable list that loads more pages as the user
 * scrolls to the bottom. Tapping a row opens that notice's details, and the row's swipe menu sends
 * a delete. The activity only sends requests through mActions. mStore holds the notice list and
 * the end-of-data flag, and onStoreChange rebuilds the adapter from the store when a query or
 * delete is reported. onResume restarts from the first page each time the screen comes forward,
 * and the scroll listener then asks for later pages. isLoading is set before each request and
 * cleared on request_end, so the scroll listener sends nothing while a page is pending.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.NoticeListActionCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.stores.NoticeListStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.NoticeListAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticeListActionCreator, NoticeListStore> {
    @BindView(R.id.notice_list)
    SwipeMenuRecyclerView noticeList;

    NoticeListAdapter mAdapter;

    HeaderBar mHeader;

    private NoticeBean noticeBean = null;

    /**
     * Counter for the page to ask for next. It is 1 after each onResume, goes up by one for each
     * load-more, and is passed to queryNotice just before pageNum.
     */
    private int pageSize = 1;
    /**
     * Stays 20 and is passed as the last queryNotice argument with every request.
     */
    private int pageNum = 20;
    /**
     * True while a page request is in flight, so load-more is not sent again before its
     * request_end.
     */
    private boolean isLoading = false;

    @Override
    protected NoticeListStore createStore(Dispatcher dispatcher) {
        return new NoticeListStore(dispatcher);
    }

    @Override
    protected NoticeListActionCreator createAction(Dispatcher dispatcher) {
        return new NoticeListActionCreator(dispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);

        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle("通知公告");

        initView();
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, so the first page is requested here. Clearing the
        // store and its end flag first makes the list start empty instead of adding to what was
        // shown before. Setting isLoading before the call stops the scroll listener from asking
        // for page 2 while page 1 is still pending.
        super.onResume();
        pageSize = 1;
        mStore.clear();
        mStore.setIsend(false);
        isLoading = true;
        mActions.queryNotice("samplehospitaluser", MyApplication.getInstance().getDoctor().getDoctor_id(), "1", "", pageSize, pageNum);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){
            //通用
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                // isLoading is cleared only here, so load-more is allowed again only after the
                // store reports that the pending request has ended.
                isLoading = false;
                break;

            case "common_fail":
                // The store sends the failure message as the event data, and it is cast to String
                // for the toast.
                showToast((String) event.getEventData());
                break;

            case "query_notice_list_sc":
                break;

            case "query_notice_list_fa":
                break;
            case "query_notice_sc":
                if(mAdapter != null){
                    // The adapter is given whatever list the store now holds. mAdapter is already
                    // set in onCreate, before onResume sends the first query.
                    mAdapter.setData(mStore.getNoticeList());
                }
                break;

            case "delete_notice":
                // After a delete, the rows shown follow the store's list as it stands once that
                // event arrives.
                mAdapter.setData(mStore.getNoticeList());
                break;

            case "query_notice_by_id_sc":
                // noticeBean is never set: the details screen reads the notice itself, and its answer
                // reaches this store too, so this opens nothing.
                if(noticeBean != null) {
                    Intent intent = new Intent(this, NoticeDeatilsActivity.class);
                    intent.putExtra("notice_info", noticeBean);
                    startActivity(intent);
                }
                break;

            case "query_notice_by_id_fa":
            default:
        }
    }

    private void initView(){
        // Sets a vertical list, a divider decoration with 28 as its argument, and the delete swipe
        // menu used by both swipe handlers.
        noticeList.setLayoutManager(new LinearLayoutManager(this));
        noticeList.addItemDecoration(new ListViewDecoration(28));
        noticeList.setSwipeMenuCreator(MySwipeMenuCreator.getDeleteSwipeMenu(this));
        initNoticeData();
    }

    private void generalData(){
        List<NoticeBean> list = new ArrayList<NoticeBean>();

        NoticeBean item0 = new NoticeBean();
        item0.content = "test1";
        item0.news_id = "123";
        item0.create_date = "2015-6-2";

        list.add(item0);

        NoticeBean item1 = new NoticeBean();
        item1.content = "test1";
        item1.news_id = "456";
        item1.create_date = "2015-6-2";

        list.add(item1);

        mAdapter = new NoticeListAdapter(mActions, list);
        noticeList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int position, int menuPosition, @SwipeMenuRecyclerView.DirectionMode int direction) {
                closeable.smoothCloseMenu();

                System.out.println("  menuPosition:" +menuPosition);
                mActions.deleteNotice(mAdapter.getItem(position));
            }
        });
        noticeList.setAdapter(mAdapter);
    }

    private void initNoticeData() {
        // The adapter is built on the store's list before the first query, which is sent later
        // from onResume; later events hand it the store's list again.
        mAdapter = new NoticeListAdapter(mActions, mStore.getNoticeList());
        noticeList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int position, int menuPosition, @SwipeMenuRecyclerView.DirectionMode int direction) {
                // The menu is closed first, then the adapter item at the clicked position is sent
                // for deletion. The list on screen changes only when the delete_notice event comes
                // back.
                closeable.smoothCloseMenu();

                System.out.println("  menuPosition:" + menuPosition);
                mActions.deleteNotice(mAdapter.getItem(position));
            }
        });
        // mOnScrollListener is set by a field initializer when the activity object is constructed.
        // It is therefore already non-null here, even though it is declared further down.
        noticeList.addOnScrollListener(mOnScrollListener);
        noticeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row's whole bean is passed as the notice_info extra, so the details screen
                // gets the bean itself and not just an id.
                NoticeBean noticeBean = mAdapter.getItem(position);

                Intent intent = new Intent(NoticeListActivity.this, NoticeDeatilsActivity.class);
                intent.putExtra("notice_info", noticeBean);
                startActivity(intent);
            }
        });
    }
    /**
     * Runs on every scroll callback. It acts only when the list cannot scroll further down,
     * meaning canScrollVertically(1) is false, and no request is pending.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView.canScrollVertically(1) || isLoading){
                return;
            }
            // Once the store marks the end, each scroll callback at the bottom shows this toast
            // and sends nothing.
            if(mStore.isend()){
                Toast.makeText(NoticeListActivity.this,"没有数据了！",Toast.LENGTH_SHORT).show();
                return;
            }

            // Example: after onResume asks for page 1 and request_end clears isLoading, reaching
            // the bottom sets pageSize to 2 and isLoading to true. Further scroll events then do
            // nothing until that request ends.
            pageSize++;
            isLoading = true;
            mActions.queryNotice("samplehospitaluser", MyApplication.getInstance().getDoctor().getDoctor_id(), "1", "", pageSize, pageNum);
        }
    };
}
