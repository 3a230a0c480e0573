/*
 * Shows one resource as a PDF. onCreate reads the id extra, shows a loading dialog and sends
 * request 100901, whose reply TextContentParser maps on the io thread and TextContentSubscriber
 * receives on the main thread. loadFile downloads a given URL, maps the response with
 * ResponseToFileMapper on the io thread and passes the result to PdfLoadSubscriber.
 * writeStreamToFile copies a stream into a file under the external cache directory and returns
 * that file or null. The textInfo button opens TextInfoActivity with the id and the content
 * entity.
 */
package com.sk.wkmk.skfile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.joanzapata.pdfview.PDFView;
import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.skfile.bean.TextContentEntity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.LoadingDialogBuilder;
import com.sk.wkmk.api.RequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TextActivity extends BaseActivity {
    private int contentId;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pdfview)
    PDFView pdfview;
    @BindView(R.id.pageNum)
    TextView pageNum;
    @BindView(R.id.textInfo)
    TextView textInfo;

    TextContentEntity content;

    AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing id extra gives 0, which is still sent in the 100901 request.
        contentId = intent.getIntExtra("id", 0);

        // Kept in a package-visible field so other classes in this package can reach the dialog
        // after it is shown.
        loadingDialog = LoadingDialogBuilder.newBuilder(this).create();
        loadingDialog.show();
        //开始加载资源详情
        loadContent();
    }

    @OnClick({R.id.back, R.id.textInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.textInfo:
                Intent intent = new Intent(this, TextInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", contentId);
                // content is not assigned in this class; if it is still null when tapped, the
                // bundle carries null under "entity".
                bundle.putSerializable("entity", content);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
        }
    }

    private void loadContent() {
        ApiClient.getInstance().getService().request("100901", RequestBuilder.buildFileIdRequest(contentId))
                .map(new TextContentParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TextContentSubscriber(this, this));
    }

    final void loadFile(String url) {
        ApiClient.getInstance().getService().download(url)
                .map(new ResponseToFileMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PdfLoadSubscriber(this, this));
    }

    /**
     * Returns null when the external cache directory check fails or any exception is thrown;
     * otherwise the whole stream is copied, and both streams are closed in finally either way.
     */
    final File writeStreamToFile(InputStream inputStream) {//将输入流写入文件并返回文件
        OutputStream outputStream = null;
        File file = null;
        try {
            if (FileUtils.isFileExists(getExternalCacheDir())) {
                file = new File(getExternalCacheDir().getAbsolutePath() + "p.pdf");
                // 判断文件夹不存在就创建,父路径不存在就创建
                if (FileUtils.createOrExistsFile(file))
                    file.createNewFile();
                outputStream = new FileOutputStream(file);
                // Copies in 8 KB chunks; read returns -1 at end of stream, and each write uses
                // only the count actually read, so a short final read writes just those bytes.
                byte[] buffer = new byte[8192];
                while (true) {
                    int length = inputStream.read(buffer, 0, buffer.length);

                    if (length != -1) {
                        outputStream.write(buffer, 0, length);
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and null is returned, so a partly written file is never handed on.
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                // The input stream is closed here as well, so callers must not reuse it after this
                // method returns.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;//返回文件
    }

}
