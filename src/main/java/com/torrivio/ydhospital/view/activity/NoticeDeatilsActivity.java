package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * One notice, passed as the "notice_info" extra: its detail_url page when it has one, else its
 * title over its content (HTML).
 */
public class NoticeDeatilsActivity extends AppCompatActivity {
    @BindView(R.id.notice_detail)
    WebView noticeDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details);
        ButterKnife.bind(this);
        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(R.string.chat_notice_detail);

        NoticeBean notice = (NoticeBean) getIntent().getSerializableExtra("notice_info");
        if (notice == null) {
            return;
        }
        if (!TextUtils.isEmpty(notice.detail_url)) {
            // Links open inside this view rather than in a browser.
            noticeDetail.setWebViewClient(new WebViewClient());
            noticeDetail.loadUrl(notice.detail_url);
        } else {
            String title = notice.title == null ? "" : TextUtils.htmlEncode(notice.title);
            String content = notice.content == null ? "" : notice.content;
            noticeDetail.loadDataWithBaseURL(null, "<h3>" + title + "</h3>" + content, "text/html", "utf-8", null);
        }
    }
}
