/*
 * Lets the user pick one subject from a list loaded for the wkdlid and xueduan extras.
 * EntityParser parses the reply into ScreenXkEntity, and XkSubscriber receives it on the main
 * thread. A tapped row returns subjectname as xkname and its id as text in xkid, then closes. The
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
import com.sk.wkmk.screen.bean.ScreenXkEntity;

/**
 * 学科选择：按微课大类和学段加载，选中后返回 xkname、xkid
 */
public class ScreenXkActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_xk);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.back).setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // Both extras are forwarded as read; either is null when the caller did not pass it.
        ApiClient.getInstance().getService().request("2003", RequestBuilder.buildWkdlXueduanRequest(
                getIntent().getStringExtra("wkdlid"), getIntent().getStringExtra("xueduan")))
                .map(new EntityParser(ScreenXkEntity.class))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XkSubscriber(this, this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's getItem must return SubjectlistBean at this position or the cast throws.
        ScreenXkEntity.SubjectlistBean bean = (ScreenXkEntity.SubjectlistBean) listView.getAdapter().getItem(position);
        // subjectid goes out as a String, so callers read xkid with getStringExtra; the starting
        // intent's own extras come back along with it.
        setResult(RESULT_OK, getIntent().putExtra("xkname", bean.getSubjectname())
                .putExtra("xkid", String.valueOf(bean.getSubjectid())));
        finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
