/*
 * Lets the user pick one XueduanlistBean from a list loaded by a request with an empty body.
 * EntityParser parses the reply into ScreenXdEntity, and XdSubscriber receives it on the main
 * thread. A tapped row returns its name as xdname and its id as text in xdid, then closes. The
 * back view closes without setting a result.
 */
package com.sk.wkmk.screen.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.screen.bean.ScreenXdEntity;

/**
 * 学段选择：选中后返回 xdname、xdid
 */
public class ScreenXdActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_xd);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.back).setOnClickListener(this);
        listView.setOnItemClickListener(this);
        ApiClient.getInstance().getService().request("2002", RequestBuilder.buildEmptyRequest())
                .map(new EntityParser(ScreenXdEntity.class))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XdSubscriber(this, this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bean comes from the adapter by position, so the adapter's getItem must return
        // XueduanlistBean or this cast throws.
        ScreenXdEntity.XueduanlistBean bean = (ScreenXdEntity.XueduanlistBean) listView.getAdapter().getItem(position);
        // xueduanid is turned into a String, so callers must read xdid with getStringExtra; an int
        // read would miss it.
        setResult(RESULT_OK, getIntent().putExtra("xdname", bean.getName())
                .putExtra("xdid", String.valueOf(bean.getXueduanid())));
        finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
