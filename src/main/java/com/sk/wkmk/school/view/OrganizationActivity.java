/*
 * Shows a paged grid of units. The type comes from the launching intent, and each page is fetched
 * with request code "100501" and built from type and page. The refresh, scroll and item-click
 * listener classes get this activity and share its package-visible state: page, isLoading,
 * requesting and adapter. The network call runs on the io scheduler, and its parsed result is
 * delivered on the main thread.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.school.adapter.Organization1Adapter;
import com.sk.wkmk.widget.LineGridView;

/**
 * 单位列表-通用
 */
public class OrganizationActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.em)
    TextView em;

    Organization1Adapter adapter;
    /**
     * One-based page counter sent with every request. It starts at the first page.
     */
    int page = 1;
    /**
     * Starts true because initViews fires a load at once. It is set to true again before each
     * request.
     */
    boolean isLoading = true;
    boolean requesting;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);
        // Falls back to 0 when the intent has no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    private void initViews() {
        refreshListener = new OrganizationRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // Calling onRefresh directly starts the first load, because registering a listener does
        // not run it.
        refreshListener.onRefresh();
        // Measures the layout before setRefreshing(true) so the refresh indicator has a size to
        // draw with before the first layout pass.
        refresh.measure(0, 0);
        refresh.setRefreshing(true);

        mGridView.setOnScrollListener(new OrganizationScrollListener(this));
        mGridView.setOnItemClickListener(new OrganizationItemClickListener(this));
    }

    /**
     * Marks a load as in progress by setting both flags before the request goes out. It then
     * requests whatever page and type currently hold, so any caller that wants another page must
     * change page first.
     */
    final void loadData() {
        isLoading = true;
        requesting = true;
        ApiClient.getInstance().getService().request("100501",
                RequestBuilder.buildTypePageRequest(type, page))
                .map(new OrganizationParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrganizationSubscriber(this, this));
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
