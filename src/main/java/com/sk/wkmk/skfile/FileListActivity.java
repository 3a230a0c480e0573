/*
 * Screen listing text resources from the server in a pull-to-refresh list, with sort radio
 * buttons, an empty view and a search button. Every reload goes through refreshData, which calls
 * the swipe layout's refresh listener directly and shows its spinner. The scroll, item, filter and
 * refresh listeners in this package share the entities list, adapter, sortMode, pageIndex and
 * requesting fields with loadList. loadList sends request 1009 on the io scheduler, maps the reply
 * with TextListParser and hands it to FileListCallback on the main thread.
 */
package com.sk.wkmk.skfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.search.SearchTextActivity;
import com.sk.wkmk.skfile.adapter.FileListAdapter;
import com.sk.wkmk.skfile.bean.TextEntity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.newest)
    RadioButton newest;
    @BindView(R.id.score)
    RadioButton score;
    @BindView(R.id.browse)
    RadioButton browse;
    @BindView(R.id.collection)
    RadioButton collection;
    @BindView(R.id.boutique)
    RadioButton boutique;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.resources_text)
    ListView listView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.search)
    ImageView search;

    private List<TextEntity> entities;
    FileListAdapter adapter;

    /**
     * Both values go into every 1009 request built by loadList; the package's listeners can change
     * them before calling it.
     */
    int sortMode = 0;//排序方式，默认0
    int pageIndex = 0;//页索引，默认0
    /**
     * Set to true at the start of loadList; package-private so the listener and callback classes
     * in this package can read and reset it.
     */
    boolean requesting;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        entities = new ArrayList<>();
        //初始化adapter
        adapter = new FileListAdapter(this, entities);
        listView.setAdapter(adapter);

        refreshListener = new FileRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);

        // The first load starts before the empty view is attached and its text blanked, so the
        // empty view shows nothing while the first page is loading.
        refreshData();
        listView.setEmptyView(empty);
        empty.setText("");
        listView.setOnScrollListener(new FileScrollListener(this));
        listView.setOnItemClickListener(new FileItemClickListener(this));

        radioGroup.setOnCheckedChangeListener(new FileFilterListener(this));
    }

    /**
     * Calls the refresh listener by hand because setRefreshing(true) alone only shows the spinner
     * and does not fire onRefresh.
     */
    public void refreshData() {
        refreshListener.onRefresh();
        // measure(0, 0) gives the SwipeRefreshLayout a size before setRefreshing(true), since a
        // layout not yet measured, as in onCreate, may not show the spinner.
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
    }

    @OnClick({R.id.back, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Request code 1002 links the search screen's result back to onActivityResult.
                startActivityForResult(new Intent(this, SearchTextActivity.class), 1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                // The returned keywords replace the current filter and the list reloads with them;
                // results with another request code or not RESULT_OK leave keywords unchanged.
                keywords = data.getStringExtra("keywords");
                refreshData();
            }
        }
    }

    /**
     * Sends the current keywords, pageIndex and sortMode, so callers set those fields before
     * calling.
     */
    final void loadList() {
        // Set before the request is built so it stays true for the whole time the request is
        // outstanding.
        requesting = true;
        ApiClient.getInstance().getService().request("1009", RequestBuilder.buildSearchOrderRequest(keywords, pageIndex, sortMode))
                .map(new TextListParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FileListCallback(this, this));
    }
}
