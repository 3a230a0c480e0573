/*
 * Shows one news item in a WebView. The news id comes from the "newsid" extra, or 0 if it is
 * absent. Request "100702" is sent for that id, and InformationDetailsParser and
 * InformationDetailsSubscriber turn the reply into page content on the main thread.
 */
package com.sk.wkmk.information;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

public class InformationDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.body)
    WebView body;

    private int newsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_details);
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        newsId = getIntent().getIntExtra("newsid", 0);
        // The request starts before the WebView is configured, but its reply is posted to the main
        // thread, which is busy running onCreate, so the settings below are in place before the
        // reply is handled.
        loadDetail();
        WebSettings settings = body.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Zoom, the wide viewport and overview mode let wide pages fit the screen and be zoomed.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        back.setOnClickListener(new InformationDetailsCloseListener(this));
    }

    private void loadDetail() {
        ApiClient.getInstance().getService()
                .request("100702", RequestBuilder.buildNewsRequest(newsId))
                .map(new InformationDetailsParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InformationDetailsSubscriber(this, this));
    }
}
