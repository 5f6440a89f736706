package com.torrivio.ydhospital.view.widget;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrivio.ydhospital.R;

/**
 * Web page screen for the electronic medical records: loads the URL passed in extra "1" under a
 * header with a back icon and title. Links open inside the page; the back key steps back through
 * the pages before it leaves the screen.
 */
public class MyWebview extends AppCompatActivity {
    /**
     * System property that, when set (for example to http://127.0.0.1:8089), replaces the scheme,
     * host and port of the record page's address, so runs and tests reach a server on this machine.
     */
    public static final String KEY_RECORD_URL = "ydhospital.record.url";

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.workbench_emr_title);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("1");
        if (!TextUtils.isEmpty(System.getProperty(KEY_RECORD_URL))) {
            url = url.replaceFirst("^[^:/]+://[^/]+", System.getProperty(KEY_RECORD_URL));
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
