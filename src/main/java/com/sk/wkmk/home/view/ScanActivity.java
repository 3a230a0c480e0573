/*
 * Hosts a QR code scanner and routes its result. The capture fragment is placed in the zxing
 * container with a custom layout. Decoded text returns through ScanAnalyzeCallback into
 * handleScanResult, which opens PlayVideoActivity for a recognised link and ScanFailActivity
 * otherwise.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.play.PlayVideoActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanActivity extends BaseActivity {


    @BindView(R.id.zxing)
    FrameLayout zxing;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Created at field initialisation with this activity, before onCreate runs, and handed to the
     * capture fragment in initScanner.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new ScanAnalyzeCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        initScanner();
    }

    private void initScanner() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_scan);

        captureFragment.setAnalyzeCallback(analyzeCallback);
        // The fragment replaces whatever the zxing container holds, so calling initScanner again
        // does not stack scanners.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.zxing, captureFragment)
                .commit();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 二维码解析回调函数
     */
    final void handleScanResult(String result) {
        // The text is accepted only if it contains "http", "filmletid=" and "&filmid="; anything
        // else goes to the failure screen.
        if (result != null && result.contains("filmletid=") && result.contains("&filmid=") && result.contains("http")){
            // Takes the text between "filmletid=" (10 characters) and "&filmid". For example,
            // "?filmletid=ab&filmid=12&x=1" yields "ab".
            String filmletid =  result.substring(result.indexOf("filmletid=") + 10,result.indexOf("&filmid"));
            // Takes everything after "filmid=" (7 characters). In the example that is "12&x=1",
            // which the next step cuts at '&' to "12".
            String filmid = result.substring(result.indexOf("filmid=") + 7,result.length());
            int filmidEnd = filmid.indexOf('&');
            if (filmidEnd >= 0) {
                filmid = filmid.substring(0, filmidEnd);
            }
            int filmidValue;
            // A non-numeric film id also leads to the failure screen instead of the player.
            try {
                filmidValue = Integer.parseInt(filmid);
            } catch (NumberFormatException e) {
                startActivity(new Intent(ScanActivity.this,ScanFailActivity.class));
                return;
            }
            // filmletid is passed as a string and filmid as an int.
            Intent intent = new Intent(ScanActivity.this, PlayVideoActivity.class);
            intent.putExtra("filmletid",filmletid);
            intent.putExtra("filmid",filmidValue);
            startActivity(intent);
        }else {
            startActivity(new Intent(ScanActivity.this,ScanFailActivity.class));
        }
    }
}
