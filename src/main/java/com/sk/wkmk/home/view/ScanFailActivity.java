/*
 * Page shown when a scanned code is not a course code; back closes it, and confirm opens the
 * scanner again.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

/**
 * 扫描的二维码不是微课二维码：返回，或重新扫描
 */
public class ScanFailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_fail);
        // Binding must follow setContentView so ButterKnife can find the views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                startActivity(new Intent(ScanFailActivity.this, ScanActivity.class));
                // Finishing here keeps this page off the back stack once the new scan starts.
                finish();
                break;
        }
    }
}
