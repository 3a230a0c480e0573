/*
 * Shows a city list that is fetched once in onCreate with request 10050201 and an empty body.
 * Picking a row is handled by the item-click listener. Back finishes without setting a result,
 * which the caller sees as cancelled.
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
 * 选择城市，返回city和cityid
 */
public class SchoolDActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_d);
        ButterKnife.bind(this);
        listView.setOnItemClickListener(new CityItemClickListener(this));
        // CityListParser maps the response on the io scheduler, and CityListSubscriber receives it
        // on the main thread.
        ApiClient.getInstance().getService()
                .request("10050201", RequestBuilder.buildEmptyRequest())
                .map(new CityListParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CityListSubscriber(this, this));
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
