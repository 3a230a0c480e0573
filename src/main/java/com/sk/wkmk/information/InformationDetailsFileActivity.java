/*
 * Shows a news attachment as a PDF. A loading dialog appears, and request "100702" fetches the
 * news details for the "newsid" extra through InformationDetailsFileParser and
 * InformationDetailsFileSubscriber. okHttpFile downloads a file URL, maps the body through
 * ResponseToFileFunc and passes the result to PdfLoadSubscriber. saveFile is the package-visible
 * helper that writes a response stream into the app's external cache.
 */
package com.sk.wkmk.information;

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
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.LoadingDialogBuilder;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InformationDetailsFileActivity extends BaseActivity {

    /**
     * Created and shown in initViews; it is package-visible so other classes in this package can
     * reach it.
     */
    AlertDialog loadingDialog;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pdfview)
    PDFView pdfview;
    @BindView(R.id.pageNum)
    TextView pageNum;

    private int newsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_details_file);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        newsId = getIntent().getIntExtra("newsid",0);
        loadingDialog = LoadingDialogBuilder.of(this).create();
        loadingDialog.show();
        loadDetail();
    }

    private void loadDetail() {
        ApiClient.getInstance().getService()
                .request("100702",RequestBuilder.buildNewsRequest(newsId))
                .map(new InformationDetailsFileParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InformationDetailsFileSubscriber(this,this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    void okHttpFile(String url) {
        ApiClient.getInstance().getService()
                .downloadFile(url)
                .map(new ResponseToFileFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PdfLoadSubscriber(this, this));
    }

    // Copies the stream into the cache file; null is returned if the copy failed
    File saveFile(InputStream responseStream) {
        OutputStream outStream = null;
        File pdfCache = null;
        try {
            // Without an external cache directory nothing is written and null is returned.
            if(!FileUtils.isFileExists(getExternalCacheDir())){
                return null;
            }
            // The cache path is always the same, and FileOutputStream truncates the file, so each
            // download replaces the previous PDF.
            pdfCache = new File(getExternalCacheDir().getAbsolutePath()+"/p.pdf");
            if(FileUtils.createOrExistsFile(pdfCache)){
                pdfCache.createNewFile();
            }
            outStream = new FileOutputStream(pdfCache);
            // The buffer holds 8 KB. read returns -1 at the end of the stream, and each write
            // copies only the count read, so a short final chunk adds no stale bytes.
            byte[] buff = new byte[8 * 1024];
            int read;
            while ((read = responseStream.read(buff, 0, buff.length)) != -1) {
                outStream.write(buff, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file may remain on disk even though the caller receives null.
            pdfCache = null;
        } finally {
            // Both streams are closed whether or not the copy worked; this method closes the
            // response stream it was given.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pdfCache;
    }
}
