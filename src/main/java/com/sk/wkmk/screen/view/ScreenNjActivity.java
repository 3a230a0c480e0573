/*
 * Lists grades for the xueduan extra, and the subject extra when given, so the user can pick one.
 * onCreate binds views, starts loadData and then sets NjItemClickListener. NjParser maps the reply
 * off the main thread, and NjSubscriber receives it on the main thread.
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
 * 年级选择：按学段（和学科）加载，选中后返回 njname、njid
 */
public class ScreenNjActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_nj);
        ButterKnife.bind(this);
        loadData();
        // Setting this after loadData is harmless: the reply is posted to the main thread and
        // cannot arrive before onCreate returns.
        listView.setOnItemClickListener(new NjItemClickListener(this));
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
     * 学科 subject 未传入时为 null，请求中不带该项
     */
    private void loadData() {
        // xueduan and subject go into the request exactly as read from the intent, with null for a
        // missing extra.
        ApiClient.getInstance().getService().request("2004", RequestBuilder.buildSubjectRequest(
                getIntent().getStringExtra("xueduan"), getIntent().getStringExtra("subject")))
                .map(new NjParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NjSubscriber(this, this));
    }
}
