/*
 * Shows a paged grid of exercises with pull-to-refresh and a row of six radio buttons above it.
 * Setup hands the activity to separate refresh, scroll, checked-change and item-click listener
 * classes, and starts the first load at once. loadExercises sends request "4001" built from
 * courseId and page. It maps the reply with ExerciseResponseMapper and delivers it to
 * ExerciseSubscriber on the main thread.
 */
package com.sk.wkmk.course.view;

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
import com.sk.wkmk.home.adapter.ExerciseAdapter;
import com.sk.wkmk.widget.LineGridView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 习题演练
 */

public class ExerciseActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bt1)
    RadioButton bt1;
    @BindView(R.id.bt2)
    RadioButton bt2;
    @BindView(R.id.bt3)
    RadioButton bt3;
    @BindView(R.id.bt4)
    RadioButton bt4;
    @BindView(R.id.bt5)
    RadioButton bt5;
    @BindView(R.id.bt6)
    RadioButton bt6;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.em)
    TextView em;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.mGridView)
    LineGridView mGridView;
    ExerciseAdapter exerciseAdapter;

    /**
     * page, loading, requesting and courseId have package access, where the helper classes that
     * are handed this can read and change them.
     */
    int page = 1; // 页数
    boolean loading = true;
    boolean requesting;
    String courseId;
    SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        refreshListener = new ExerciseRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // onRefresh is called directly because setRefreshing(true) only shows the spinner and does
        // not notify the listener.
        refreshListener.onRefresh();
        // Measuring before setRefreshing(true) lets the spinner show before the layout's first
        // pass.
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
        mGridView.setOnScrollListener(new ExerciseScrollListener(this));
        radioGroup.setOnCheckedChangeListener(new ExerciseCheckedChangeListener(this));
        mGridView.setOnItemClickListener(new ExerciseItemClickListener(this));
    }

    final void loadExercises() {
        // Both flags are raised before sending, and nothing in this class lowers them.
        loading = true;
        requesting = true;
        // The request runs only once subscribed. subscribeOn puts the call and the mapping on the
        // IO scheduler, and observeOn hands results to the subscriber on the main thread.
        ApiClient.getInstance().getService()
                .request("4001",
                        RequestBuilder.buildTypeSearchRequest(
                                courseId, page
                        ))
                .map(new ExerciseResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExerciseSubscriber(this, this));
    }

    /**
     * Only the back button is bound here; the other interactions go through the listeners set in
     * setupListeners.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
