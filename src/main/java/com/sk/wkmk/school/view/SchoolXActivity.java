/*
 * Shows the areas under the city whose id arrives in the cityid extra, so the user can pick one
 * from a list. onCreate binds the views and installs the item click listener, then sends a request
 * built from cityid. SchoolXParseFunc maps the reply on an io thread, and SchoolXAreaSubscriber
 * receives it on the main thread.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

/**
 * 选择区县（cityid所属），返回area和areaid
 */
public class SchoolXActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_x);
        ButterKnife.bind(this);
        listView.setOnItemClickListener(new SchoolXItemClickListener(this));
        // If the caller passed no cityid, getStringExtra returns null and that null goes straight
        // into the request builder.
        ApiClient.getInstance().getService()
                .request("10050202", RequestBuilder.buildCityRequest(getIntent().getStringExtra("cityid")))
                .map(new SchoolXParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SchoolXAreaSubscriber(this, this));
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        // Back only finishes; it sets no result of its own here.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
