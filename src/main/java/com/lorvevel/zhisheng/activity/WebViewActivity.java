/*
 * Shows one web page: initIntent reads the extras "url" and "title", and initLogic sets the title,
 * enables JavaScript and loads the url. The title bar's back closes the screen through
 * BaseActivity.onClick.
 */
package com.lorvevel.zhisheng.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * Shows the page of extra "url" under the title of extra "title"; links open in the same view.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.webview)
    WebView webView;

    private String url;
    private String title;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(this);
    }

    @Override
    public void initLogic() {
        titleBar.setHeaderTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Without a "url" extra nothing loads and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initRefPush() {

    }
}
