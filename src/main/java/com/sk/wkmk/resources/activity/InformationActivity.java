/*
 * Shows one news item fetched by its "id" intent extra, either as HTML in a WebView or as a
 * downloaded PDF in a PDFView. initViews builds the request and hands it to RequestSender together
 * with a ResNewsEntity, which is the event type dataResult subscribes to on the default EventBus.
 * The progress dialog opened in initViews is closed either directly for HTML content or in the
 * download callback for PDF content. Registration in onCreate and unregistration in onDestroy
 * bracket the period in which a result can be delivered.
 */
package com.sk.wkmk.resources.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.joanzapata.pdfview.PDFView;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.ResNewsEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 资讯页面
 */
@ContentView(R.layout.activity_resources_information)
public class InformationActivity extends BaseActivity {

    @ViewInject(R.id.webview) private WebView webView;
    @ViewInject(R.id.pdfView) PDFView pdfView;
    @ViewInject(R.id.left_back_layout) private ImageView backButton;
    /**
     * Shown at the end of initViews and dismissed on the HTML path of dataResult or in onFinished
     * of the PDF download.
     */
    ProgressDialog progressDialog;

    /**
     * Read from the "id" extra, defaulting to 0 when it is absent, and copied into the request
     * JSON.
     */
    private int newsId;

    private void initViews() {
        // newsId has to be set before buildNewsRequest runs, because the request captures its
        // value at that moment.
        newsId = getIntent().getIntExtra("id", 0);
        RequestParams params = buildNewsRequest();
        RequestSender.send(params, new ResNewsEntity());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载...");
        // Cancelable, so the user can still close it when a newstype other than "1" or "2" arrives
        // and nothing else dismisses it.
        progressDialog.setCancelable(true);
        progressDialog.show();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Fetches the file at url through xUtils and loads it into the PDFView; onFinished runs after
     * success or after error, so the dialog closes either way.
     */
    private void downloadFile(String url) {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                pdfView.fromFile(result).load();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed download is only printed, which leaves the PDFView empty.
                System.out.println(ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Posts "module" plus a "params" value made by passing the JSON text through ParamEncoder,
     * e.g. newsId 42 becomes {"newsid":42} before encoding.
     */
    private RequestParams buildNewsRequest() {
        RequestParams params = new RequestParams("http://www.app.example/api/app/appService.action");
        String module = "100601";
        params.addBodyParameter("module", module);
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("newsid", newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String code = ParamEncoder.encode(paramsJson.toString());
        params.addBodyParameter("params", code);
        return params;
    }

    /**
     * A newstype of "1" shows HTML and "2" shows a PDF; any other value, or a null entity, changes
     * nothing.
     */
    @Subscribe
    public void dataResult(ResNewsEntity newsEntity) {
        if (newsEntity != null) {
            if (newsEntity.getNewstype().equals("1")) {
                pdfView.setVisibility(View.GONE);
                // The HTML string is rendered with a null base URL as UTF-8 text/html.
                webView.loadDataWithBaseURL(null, newsEntity.getHtmlcontent(), "text/html", "utf-8", null);
                webView.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            } else if (newsEntity.getNewstype().equals("2")) {
                pdfView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // Here the dialog stays open until the download callback finishes.
                downloadFile(newsEntity.getFilepath());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before initViews means a reply to the request sent there cannot arrive
        // before this subscriber exists.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
