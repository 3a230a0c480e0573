/*
 * Final screen after a confirmed login. Back just closes it. Confirm opens HomeActivity and closes
 * this screen, so back from home does not come here. Clicks are bound through the xUtils Event
 * annotation.
 */
package com.sk.wkmk.qrcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.HomeActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_pc_login)
public class PcLoginActivity extends BaseActivity {
    @Event({R.id.btn_back,R.id.tv_confirm})
    private void onClick(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confirm:
                startActivity(new Intent(PcLoginActivity.this, HomeActivity.class));
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
