/*
 * Shows a document as a PDF. onCreate registers with EventBus and requests the document's details,
 * using the file id from the launching Intent. dataResult receives the resulting
 * TextContentEntity, keeps it and downloads its PDF through xUtils into PdfLoadCallback. The menu
 * button opens TextInfoActivity with the file id and whatever content has arrived so far, which is
 * null until dataResult runs.
 */
package com.sk.wkmk.resources.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joanzapata.pdfview.PDFView;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextContentEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.content_text)
public class TextActivity extends BaseActivity{
    @ViewInject(R.id.textView)
    PDFView pdfView;
    private int fileId;
    private TextContentEntity content;
    ProgressDialog loadingDialog;

    @Event({R.id.home,R.id.menu})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.home:
                finish();
                break;
            case R.id.menu:
                Intent intent=new Intent(TextActivity.this, TextInfoActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("id",fileId);
                bundle.putSerializable("entity",content);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
                break;
        }
    }

    private void loadContent(){
        // If the "id" extra is missing it defaults to 0, and 0 is still sent as the file id.
        fileId= getIntent().getIntExtra("id",0);
        RequestSender.get(buildRequestParams(), new TextContentEntity());

        // The dialog is shown after the request is sent. It is cancelable, so the user can dismiss
        // it with back.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在加载...");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void downloadPdf(String url){
        org.xutils.x.http().get(new RequestParams(url), new PdfLoadCallback(TextActivity.this));
    }

    private RequestParams buildRequestParams(){
        RequestParams requestParams=new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module","100501");
        JSONObject paramObject=new JSONObject();
        try {
            paramObject.put("fileid",fileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ParamEncoder encodes the JSON params before they are sent as the "params" body field. A
        // JSONException is only logged, and that key is left out.
        requestParams.addBodyParameter("params", ParamEncoder.encode(paramObject.toString()));
        return requestParams;
    }

    @Subscribe
    public void dataResult(TextContentEntity entity){
        // The entity is kept before the download starts so that the menu can hand it to
        // TextInfoActivity.
        content=entity;
        downloadPdf(entity.getPdfpath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before loadContent puts this subscriber in place before the request goes
        // out, and onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loadContent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
