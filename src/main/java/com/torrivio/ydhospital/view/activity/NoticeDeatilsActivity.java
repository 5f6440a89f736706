/*
 * Queries one notice from the server using the bean passed in, then renders the reply in a
 * WebView. The store's success event carries the notice bean to display, and its failure event
 * carries a message that is shown as a toast. A loading indicator covers the time between
 * request_start and request_end.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.NoticeListActionCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.stores.NoticeListStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * One notice, passed as the "notice_info" extra: reads it from the server by its news_id (which
 * marks it read) and shows what comes back, its detail_url page when it has one, else its title
 * over its content (HTML).
 */
public class NoticeDeatilsActivity extends BaseActivity<NoticeListActionCreator, NoticeListStore> {
    @BindView(R.id.notice_detail)
    WebView noticeDetail;

    @Override
    protected NoticeListStore createStore(Dispatcher dispatcher) {
        return new NoticeListStore(dispatcher);
    }

    @Override
    protected NoticeListActionCreator createAction(Dispatcher dispatcher) {
        return new NoticeListActionCreator(dispatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details);
        ButterKnife.bind(this);
        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(R.string.chat_notice_detail);

        NoticeBean notice = (NoticeBean) getIntent().getSerializableExtra("notice_info");
        // Without the extra, no query is made and the screen shows only its header.
        if (notice == null) {
            return;
        }
        mActions.queryNoticeByid(notice);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "query_notice_by_id_sc":
                // The notice displayed is the one in the event, not the copy from the extra.
                show((NoticeBean) event.getEventData());
                break;

            case "query_notice_by_id_fa":
                showToast((String) event.getEventData());
                break;

            default:
        }
    }

    private void show(NoticeBean notice) {
        // A null result leaves the WebView as it is.
        if (notice == null) {
            return;
        }
        if (!TextUtils.isEmpty(notice.detail_url)) {
            // Links open inside this view rather than in a browser.
            noticeDetail.setWebViewClient(new WebViewClient());
            noticeDetail.loadUrl(notice.detail_url);
        } else {
            // Only the title is HTML-escaped, so characters such as < in it appear as text; the
            // content is inserted as markup, and a null title or content becomes empty.
            String title = notice.title == null ? "" : TextUtils.htmlEncode(notice.title);
            String content = notice.content == null ? "" : notice.content;
            // Example: a title A&B with content <p>x</p> becomes <h3>A&amp;B</h3><p>x</p>, which
            // renders as the heading A&B over the paragraph x.
            noticeDetail.loadDataWithBaseURL(null, "<h3>" + title + "</h3>" + content, "text/html", "utf-8", null);
        }
    }
}
