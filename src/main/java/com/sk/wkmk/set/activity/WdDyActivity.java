/*
 * Shows the signed-in user's questions by placing a QuestionFragment in fl_wd_dy, with filmid 0
 * and the numeric user id as its arguments. The back button closes the screen.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.player.fragment.QuestionFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 功能描述：我的提问是用WdDyActivity里使用Fragment展示
 */
@ContentView(R.layout.activity_wd_dy)
public class WdDyActivity extends BaseActivity{
    private String userId;
    private void showQuestionFragment() {
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid","");
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        int filmid = 0;
        bundle.putInt("filmid", filmid);
        // Requires the stored userid to be numeric text. Integer.decode throws
        // NumberFormatException for an empty or non-numeric value, which is what the preference
        // holds before sign-in.
        int userid = Integer.decode(userId);
        bundle.putInt("userid", userid);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so the container holds a single
        // QuestionFragment.
        transaction.replace(R.id.fl_wd_dy, fragment);
        transaction.commit();
    }

    @Event(value = {R.id.tv_pl_back}, type = View.OnClickListener.class)
    private void onClick(View view) {
        //点击返回按钮关闭当前页面
        switch (view.getId()) {
            case R.id.tv_pl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showQuestionFragment();
    }

}
