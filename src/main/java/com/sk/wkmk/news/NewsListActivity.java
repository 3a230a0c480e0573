/*
 * Shows a paged list of news entries for the user whose id is stored in the "user" preferences.
 * Each page is requested on an IO thread with that id and the current pageNumber. The response is
 * mapped by NewsListParser and delivered on the main thread to NewsListSubscriber, which fills or
 * extends the adapter. NewsListScrollListener raises pageNumber and requests again when scrolling
 * stops at the end of the list. The package-private fields pageNumber, requesting, listView and
 * adapter are state that these helper classes read and write directly.
 */
package com.sk.wkmk.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.news.adapter.HomeNewsListAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsListActivity extends BaseActivity {
    int pageNumber = 1;
    /**
     * Set before each request and cleared in the subscriber's onCompleted; while it is true, the
     * scroll listener does not start another load.
     */
    boolean requesting;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;
    HomeNewsListAdapter adapter;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);

        readUserId();
        bindListeners();
    }

    private void readUserId() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = sp.getString("userid", "");

        // Requests page 1 here, so the first request is sent before the list listeners are bound
        // in onCreate.
        loadNewsPage();
    }

    private void bindListeners() {
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        listView.setOnScrollListener(new NewsListScrollListener(this));
    }

    /**
     * 后退键
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    final void loadNewsPage() {
        requesting = true;
        ApiClient.getInstance().getService()
                .request("1008", RequestBuilder.buildUserHistoryRequest(userId, pageNumber))
                .map(new NewsListParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsListSubscriber(this, this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
