/*
 * Lists textbook versions for the wkflag, grade, subject and xueduan extras and lets the user pick
 * one. onCreate binds views, starts loadData and then sets BbItemClickListener. loadData passes
 * the four extras to buildGradeSubjectRequest. BbParser maps the reply off the main thread, and
 * BbSubscriber receives it on the main thread.
 */
package com.sk.wkmk.screen.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

/**
 * 教材版本选择：按学段、学科、年级加载，选中后返回 bbname、bbid
 */
public class ScreenBbActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_bb);
        ButterKnife.bind(this);
        loadData();
        // The listener is set after the request starts, but observeOn posts the reply to the main
        // thread, which is busy until onCreate returns, so the listener is already in place when
        // rows arrive.
        listView.setOnItemClickListener(new BbItemClickListener(this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 课程类型 wkflag 未传入时为 null，请求中不带该项
     */
    private void loadData() {
        // Each extra is passed as read, so any extra the caller left out arrives here as null.
        ApiClient.getInstance().getService().request("2006", RequestBuilder.buildGradeSubjectRequest(
                getIntent().getStringExtra("wkflag"), getIntent().getStringExtra("grade"),
                getIntent().getStringExtra("subject"), getIntent().getStringExtra("xueduan")))
                .map(new BbParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BbSubscriber(this, this));
    }
}
