/*
 * Shows the error text that QrCodeActivity passes in the "error" extra and offers a way to scan
 * again. Confirm starts a new QrCodeActivity and closes this screen, so the failed result does not
 * stay on the stack. A missing extra gives null, which the TextView shows as empty text.
 */
package com.sk.wkmk.qrcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.qrcode.QrCodeActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_qr_fail)
public class QrFailActivity extends BaseActivity {
    @ViewInject(R.id.tx_error)
    private TextView txError;
    private String error;
    private void showError(){
        error = getIntent().getStringExtra("error");
        txError.setText(error);
    }
    @Event({R.id.btn_back,R.id.tv_confirm})
    private void onClick(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confirm:
                startActivity(new Intent(QrFailActivity.this, QrCodeActivity.class));
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError();
    }
}
