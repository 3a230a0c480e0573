/*
 * Shows a paged list of teachers that can be narrowed by keywords from SearchTeacherActivity, and
 * opens TeacherInfoActivity for a tapped row. Refresh, scroll and response handling live in helper
 * classes. Each helper is given this activity and can reach its package-visible adapter, pageIndex
 * and requesting fields. loadTeachers sends the request with the current keywords and pageIndex,
 * parses the response off the main thread and hands the result to TeacherListSubscriber on the
 * main thread.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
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
import com.sk.wkmk.school.adapter.TeacherAdapter;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.search.SearchTeacherActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.resources_text)
    ListView listView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.empty)
    TextView empty;
    TeacherAdapter adapter;
    /**
     * Page counter sent with each request; it starts at 0.
     */
    int pageIndex = 0;
    /**
     * Set while a request is in flight.
     */
    boolean requesting;
    /**
     * Search filter; it starts empty and is replaced by each search result.
     */
    private String keywords = "";
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<TeacherEntity> teacherList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        // The adapter is built on the same teacherList instance this activity holds.
        adapter = new TeacherAdapter(this, teacherList);
        listView.setAdapter(adapter);
        refreshListener = new TeacherListRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // Starts the first load as soon as the views are ready.
        refreshListener.onRefresh();
        // The layout is measured first so the spinner can show before the view has been laid out.
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
        listView.setEmptyView(empty);
        empty.setText("");
        listView.setOnScrollListener(new TeacherListScrollListener(this));
        listView.setOnItemClickListener(this);
    }

    @OnClick({R.id.back, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                Intent i = new Intent(this, SearchTeacherActivity.class);
                // Request code 1002 ties the search result back to the case in onActivityResult.
                startActivityForResult(i, 1002);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // New keywords trigger a refresh with the same three steps as the initial
                    // load.
                    keywords = data.getStringExtra("keywords");
                    refreshListener.onRefresh();
                    refresh.measure(0, 0);
                    refresh.setRefreshing(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter at the tapped position, and its user id is passed on as
        // a string extra.
        TeacherEntity item = (TeacherEntity) listView.getAdapter().getItem(position);
        Intent intent = new Intent(this, TeacherInfoActivity.class);
        intent.putExtra("id", String.valueOf(item.getUserid()));
        startActivity(intent);
    }

    /**
     * Public entry point that repeats the refresh-and-spinner steps used in setupViews.
     */
    public void refreshList() {
        refreshListener.onRefresh();
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
    }

    final void loadTeachers() {
        // The flag is set before the call, so the scroll listener cannot start an overlapping
        // request.
        requesting = true;
        ApiClient apiClient =  ApiClient.getInstance();
        apiClient.getService().request("100602", RequestBuilder.buildAreaSearchRequest(keywords, "", pageIndex))
                .map(new TeacherListParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TeacherListSubscriber(this, this));
    }

}
