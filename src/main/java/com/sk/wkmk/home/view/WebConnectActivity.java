/*
 * Shows a web page in a WebView. The address comes from the "url" intent extra, JavaScript and
 * overview scaling are enabled, and the back button gets a CloseClickListener. onDestroy empties,
 * detaches and destroys the WebView before the activity is torn down.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

public class WebConnectActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.body)
    WebView body;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_connect);
        ButterKnife.bind(this);
        // A missing extra gives null, which is passed to loadUrl unchanged.
        url = getIntent().getStringExtra("url");
        WebSettings settings = body.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true); // 缩放至屏幕的大小

        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        // The largest text size applies to every page loaded in this view.
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        body.loadUrl(url);
        body.setWebViewClient(new WebConnectClient(WebConnectActivity.this));
        back.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onDestroy() {
        if (body != null) {

            // Loading empty content first stops the current page before the view is destroyed.
            body.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            body.clearHistory();

            ((ViewGroup) body.getParent()).removeView(body);
            // The WebView is removed from its parent before destroy, since a WebView must be
            // detached before being destroyed.
            body.destroy();
            // Set to null so a repeated call skips the cleanup block.
            body = null;
        }
        super.onDestroy();
    }
}
