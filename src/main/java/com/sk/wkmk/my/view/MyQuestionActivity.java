/*
 * Lists the questions the signed-in user has asked, page by page, and keeps an opened question's
 * answer count current. initViews wires the listeners and starts the first load through the
 * refresh listener. loadQuestions posts request "100409" for the current page, parsed by
 * MyQuestionParser and delivered to MyQuestionSubscriber on the main thread. When a detail screen
 * returns, onActivityResult patches the entry at the stored position instead of reloading the
 * list.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.sk.wkmk.play.adapter.VideoQuestionAdapter;

/**
 * 我的答疑：我提出的问题，下拉刷新，滚到底部加载下一页，点击查看问题和回答
 */
public class MyQuestionActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    VideoQuestionAdapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    // 分页加载，页码从1开始；loading 为 false 时已到最后一页
    int page = 1;
    boolean loading = true;
    /**
     * loadQuestions sets this to true before each request.
     */
    boolean requesting;
    // 打开的问题所在位置，返回时更新它的回答数
    int position;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
        refreshListener = new MyQuestionRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // onRefresh is called by hand, which does not show the spinner, so setRefreshing(true)
        // comes after it.
        refreshListener.onRefresh();
        refresh.setRefreshing(true);
        listView.setOnScrollListener(new MyQuestionScrollListener(this));
        listView.setOnItemClickListener(new MyQuestionItemClickListener(this));
    }

    /**
     * 我提出的问题（不限微课）
     */
    final void loadQuestions() {
        loading = true;
        // Both flags are set before subscribing, so they already hold while the io thread works.
        requesting = true;
        ApiClient.getInstance().getService()
                .request("100409", RequestBuilder.buildFilmPageRequest(userId, 0, page))
                .map(new MyQuestionParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyQuestionSubscriber(this, this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 9001 updates the list; a cancelled return
        // leaves the count unchanged.
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            // Integer.decode also reads hex and leading-zero octal, so "12" gives 12 but "010"
            // gives 8; a missing or non-numeric extra throws.
            adapter.getQuestion(position).setAnswercount(Integer.decode(data.getStringExtra("num")));
            // The count changes only in the adapter's item, so notifyDataSetChanged is needed to
            // redraw the row.
            adapter.notifyDataSetChanged();
        }
    }
}
