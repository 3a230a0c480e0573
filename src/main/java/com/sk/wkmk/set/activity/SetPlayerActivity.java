/*
 * Shows the activity_set_player layout and adds no behavior beyond what the base activity
 * provides.
 */
package com.sk.wkmk.set.activity;

import android.os.Bundle;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_set_player)
public class SetPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
