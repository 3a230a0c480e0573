/*
 * Shows a paged list of information items that can be filtered by column and keyword. initViews
 * wires the swipe-refresh, scroll and item-click listeners and starts the first refresh. loadNews
 * sends request "1007" with the current keyword, columnId and page. The response is parsed on the
 * io scheduler because map sits before observeOn, and InformationListSubscriber receives it on the
 * main thread. The screen and search buttons open activities for a result, and the returned column
 * id or keyword replaces the matching filter and triggers another refresh. page, hasMore,
 * requesting and adapter are package-visible so the helper listener, parser and subscriber classes
 * can share them.
 */
package com.sk.wkmk.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.information.adapter.InformationAdapter;
import com.sk.wkmk.search.SearchActivity;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.em)
    TextView em;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.search)
    ImageView search;

    InformationAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private String keyword = "";

    /**
     * Set to 0 when the screen activity returns an empty id.
     */
    private int columnId = 0;

    /**
     * NewsScrollListener increments this before calling loadNews.
     */
    int page = 1;

    boolean hasMore = true;
    /**
     * Set by loadNews; while true, NewsScrollListener starts no further page request.
     */
    boolean requesting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        refreshListener = new NewsRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // Calls the listener directly because setRefreshing(true) from code does not invoke
        // onRefresh.
        refreshListener.onRefresh();
        // Measures the layout first so the spinner can appear before the view's first layout pass.
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
        // em is shown automatically whenever the list's adapter is empty.
        listView.setEmptyView(em);
        listView.setOnScrollListener(new NewsScrollListener(this));
        listView.setOnItemClickListener(new NewsItemClickListener(this));
    }

    final void loadNews(){
        hasMore = true;
        requesting = true;
        ApiClient.getInstance().getService()
                .request("1007", RequestBuilder.buildColumnSearchRequest(keyword,columnId,page))
                .map(new InformationListParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InformationListSubscriber(this, this));
    }

    @OnClick({R.id.screen,R.id.back,R.id.search})
    public void onClick(View view) {
        Intent jumpIntent;
        switch (view.getId()) {
            case R.id.screen:
                jumpIntent = new Intent(this,InformationScreenActivity.class);
                // Request codes 1001 and 1002 are the ones matched in onActivityResult.
                startActivityForResult(jumpIntent,1001);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.search:
                jumpIntent = new Intent(this, SearchActivity.class);
                jumpIntent.putExtra("type",0);
                startActivityForResult(jumpIntent,1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, and data is only read when the result is RESULT_OK.
        if(resultCode == RESULT_OK){
            String columnidstr;
            switch (requestCode){
                case 1001:
                    // This key must match the one InformationScreenActivity puts in its result.
                    columnidstr = data.getStringExtra("columinid");
                    if(columnidstr.equals("")){
                        columnId = 0;
                    }else{
                        // Integer.decode also accepts hex and octal prefixes, so "12" gives 12 and
                        // "012" gives 10. A non-numeric string throws NumberFormatException.
                        columnId = Integer.decode(columnidstr);
                    }
                    refreshListener.onRefresh();
                    refresh.measure(0, 0);
                    refresh.setRefreshing(true);
                    break;
                case 1002:
                    // Only the keyword changes and columnId is kept, so both filters apply
                    // together.
                    keyword = data.getStringExtra("keywords");
                    refreshListener.onRefresh();
                    refresh.measure(0, 0);
                    refresh.setRefreshing(true);
            }
        }
    }

}
