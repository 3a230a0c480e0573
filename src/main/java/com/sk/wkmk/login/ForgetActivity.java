/*
 * Shows the activity_forget layout and has no behaviour of its own; LoginActivity opens it when
 * the forget view is tapped.
 */
package com.sk.wkmk.login;

import android.os.Bundle;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

public class ForgetActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
    }
}
