/*
 * Displays a web page inside the app. initView reads title and url from the launch bundle and sets
 * the header. It then configures the WebView and loads the url after serverUrl has rewritten its
 * origin. The title field is shared with the chrome client, so the page's own title fills the
 * header only when none was passed. Back presses walk the page history before the screen closes.
 */
package com.dralefen.jxgj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import okhttp3.HttpUrl;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;

/**
 * Shows "url" with "title" in the header; an empty title is replaced by the page's own title.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Title from the bundle. onReceivedTitle reads it to decide whether the page's title may
     * overwrite the header.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        Bundle bundle = getBundle();
        title = bundle != null ? bundle.getString("title") : null;
        setHeaderTitle(title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view; without one, links
        // would be handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    setHeaderTitle(pageTitle);
                }
            }
        });
        // With a missing or empty url, nothing is loaded and the WebView stays blank.
        String url = bundle != null ? bundle.getString("url") : null;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(serverUrl(url));
        }
    }

    /**
     * When the system property api.server is set, as for every request, the page is loaded from that
     * server: its scheme, host and port replace the page's, keeping path and query.
     */
    private static String serverUrl(String url) {
        HttpUrl page = HttpUrl.parse(url);
        HttpUrl server = HttpUrl.parse(System.getProperty("api.server", ""));
        // If either the page or the configured server fails to parse, the url is loaded unchanged.
        // Example: a page with scheme https, host A and path /p?q=1, and a server with scheme
        // http, host B and port 8080, gives http, host B, port 8080, /p?q=1.
        if (page == null || server == null) {
            return url;
        }
        return page.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Goes back through the pages visited inside the WebView first. The activity closes only
        // when no history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
