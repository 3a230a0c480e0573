/*
 * Lists user feedback page by page and opens WriteFdActivity to add new feedback. loadFeedbacks
 * requests the current page and parses it with FeedbackListParser. It then delivers the result on
 * the main thread to FeedbackListSubscriber. The parser, the subscriber and the scroll listener
 * attached after the first load are each given this activity. page, loading and requesting are
 * package-visible fields. Each return to this screen resets page to 1 and loads again.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.my.adapter.FeedbackAdapter;
import com.sk.wkmk.set.entity.FeedbackEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.writeFb)
    RelativeLayout writeFb;


    //反馈列表适配器
    FeedbackAdapter feedbackAdapter;
    /**
     * Page number sent with each request; starts at 1.
     */
    int page = 1;
    private List<FeedbackEntity> feedbackList = new ArrayList<>();
    /**
     * Both flags are set true at the start of each load; neither is cleared in this class.
     */
    boolean loading = true;
    boolean requesting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        loadFeedbacks();
        // Attached after the first request starts, so scrolling before that reply arrives sees
        // both flags true.
        listView.setOnScrollListener(new FeedbackScrollListener(this));
    }

    final void loadFeedbacks() {
        loading = true;
        requesting = true;
        // Sends whatever page holds now, so callers set page before calling.
        ApiClient.getInstance().getService()
                .request("3006", RequestBuilder.buildPageRequest(page))
                .map(new FeedbackListParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedbackListSubscriber(this, this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another activity, e.g. after writing feedback, restarts at page 1 so
        // the list is fetched afresh.
        page = 1;
        loadFeedbacks();
    }

    @OnClick({R.id.back, R.id.writeFb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.writeFb:
                startActivity(new Intent(FeedbackActivity.this, WriteFdActivity.class));
                break;
        }
    }
}
