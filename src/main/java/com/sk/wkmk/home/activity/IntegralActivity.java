/*
 * Points board page with only a back button.
 */
package com.sk.wkmk.home.activity;

import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 积分榜单
 */
@ContentView(R.layout.activity_integral)
public class IntegralActivity extends BaseActivity {

    /**
     * xUtils event injection wires this private method to the back view's click.
     */
    @Event(R.id.back)
    private void onClick(View v) {
        finish();
    }
}
