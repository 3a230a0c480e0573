/*
 * Picker for wkdl entries under one xueduan. It reads the wkdlid and xueduan extras, requests the
 * list for them and hands the parsed result to ZydlSubscriber. Row taps go to
 * ZydlItemClickListener, and back leaves without a result.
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
 * 专业大类选择：按微课大类和学段加载，选中后返回 zydlname、zydlid
 */
public class ScreenZydlActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    private String wkdlId;
    private String xueduan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_zydl);
        ButterKnife.bind(this);
        wkdlId = getIntent().getStringExtra("wkdlid");
        xueduan = getIntent().getStringExtra("xueduan");
        // The extras above feed the request, so they must be read first. The item listener can be
        // set afterwards because results arrive later on the main thread.
        loadData();
        listView.setOnItemClickListener(new ZydlItemClickListener(this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void loadData() {
        // Request code 2003 is built from wkdlId and xueduan; parsing runs on io and delivery on
        // the main thread.
        ApiClient.getInstance().getService().request("2003", RequestBuilder.buildWkdlXueduanRequest(wkdlId, xueduan))
                .map(new ZydlParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ZydlSubscriber(this, this));
    }
}
