/*
 * Shows a paged grid of exercises for the assessment id passed in the launching intent, and
 * reloads it on a swipe, a tab choice or new search keywords. Every load goes through requestList,
 * which sends request code 4002 built from the current type, keywords, assessment id and page. The
 * reply is parsed off the main thread and handed to a subscriber on the main thread. The helper
 * listener classes receive this activity, so they read and change its package-private paging state
 * and views directly.
 */
package com.sk.wkmk.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.search.SearchActivity;
import com.sk.wkmk.widget.LineGridView;

public class ExerciseInfoActivity extends BaseActivity{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.bt1)
    RadioButton bt1;
    @BindView(R.id.bt2)
    RadioButton bt2;
    @BindView(R.id.bt3)
    RadioButton bt3;
    @BindView(R.id.bt4)
    RadioButton bt4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.em)
    TextView em;
    CourseGridViewAdapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    private String assessmentId;
    int page = 1;
    String type = "1";
    boolean hasMore = true;
    boolean requesting;
    private String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_info);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        assessmentId = getIntent().getStringExtra("assessmentid");
        refreshListener = new ExerciseInfoRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // Calls the refresh listener directly, as a swipe would, so loading starts when the screen
        // opens; the layout is measured before setRefreshing(true) so the spinner can appear
        // before the first layout pass.
        refreshListener.onRefresh();
        refresh.measure(0,0);
        refresh.setRefreshing(true);
        mGridView.setOnScrollListener(new ExerciseInfoScrollListener(this));
        radioGroup.setOnCheckedChangeListener(new ExerciseInfoTabListener(this));
        mGridView.setOnItemClickListener(new ExerciseInfoItemClickListener(this));
    }

    /**
     * 获取数据
     */
    final void requestList()
    {
        hasMore = true;
        requesting = true;
        // The map step runs on the io thread, because subscribeOn sets where the upstream work
        // runs; observeOn moves only the subscriber's callbacks to the main thread.
        ApiClient.getInstance().getService()
                .request("4002", RequestBuilder.buildAssessmentRequest(type,keywords,assessmentId,page))
                .map(new ExerciseInfoFilmParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExerciseInfoFilmSubscriber(this, this));
    }

    @OnClick({R.id.back,R.id.search})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type",0);
                // Request code 1002 is how onActivityResult recognises the search screen's reply.
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002: {
                    // New keywords take the same reload path as a swipe, and the spinner is turned
                    // on by hand because no gesture started it.
                    keywords = data.getStringExtra("keywords");
                    refreshListener.onRefresh();
                    refresh.measure(0,0);
                    refresh.setRefreshing(true);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter may still be null if no list has been shown yet, so the call is guarded.
        if (adapter != null) {
            adapter.refreshFromPreferences();
        }
    }
}
