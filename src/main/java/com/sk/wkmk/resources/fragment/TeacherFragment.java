/*
 * Shows a paged, pull-to-refresh list of teachers filtered by the cached search query and the area
 * chosen on the school screen. onViewCreated registers with EventBus, then setupViews wires the
 * adapter, refresh and scroll listeners and starts the first refresh. Results arrive as
 * TeacherListEntity events in dataResult. A tap opens TeacherActivity with the tapped teacher.
 * pageNum and requesting are package-private so classes in this package can read and change them.
 */
package com.sk.wkmk.resources.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.resources.adapter.TeacherListAdapter;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.resources.entity.TeacherListEntity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.util.ParamEncoder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 资源 - 名师页面
 */
@ContentView(R.layout.fragment_teacher)
public class TeacherFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.teacher_list)
    private ListView listView;
    @ViewInject(R.id.empty)
    private TextView statusText;
    @ViewInject(R.id.srl)
    private SwipeRefreshLayout refreshLayout;
    private TeacherListAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<TeacherEntity> teacherList = new ArrayList<>();
    /**
     * Page index sent as pagenum, starting at 0.
     */
    int pageNum = 0;
    /**
     * Cleared by dataResult when a page arrives.
     */
    boolean requesting;

    private void setupViews() {
        adapter = new TeacherListAdapter(getActivity(), teacherList);
        listView.setAdapter(adapter);
        refreshListener = new TeacherRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        // Calls the listener that a swipe would call, so the list loads on entry.
        refreshListener.onRefresh();
        // Measuring first lets setRefreshing(true) show the spinner before the layout has been
        // laid out.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        // Attached before loading, so "加载中..." is visible while the list is empty. Once dataResult
        // sets "暂无数据", that text appears only if the list is still empty, because ListView shows
        // its empty view only for an empty adapter.
        listView.setEmptyView(statusText);
        statusText.setText("加载中...");
        /** 滑动到底部显示下页*/
        listView.setOnScrollListener(new TeacherScrollListener(this));
        listView.setOnItemClickListener(this);
    }

    /**
     * 构建搜索请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.setCacheMaxAge(5 * 1000L); // 可隔5秒刷新
        params.addBodyParameter("module", "1004");
        JSONObject json = new JSONObject();
        try {
            // Keywords come from SearchActivity.cachedQuery, while the information and text lists
            // read cachedTitle.
            json.put("keywords", SearchActivity.cachedQuery);
            json.put("areano", SchoolScreenActivity.areaNo);
            json.put("pagenum", pageNum);
        } catch (JSONException e) { e.printStackTrace(); }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    @Subscribe
    public void dataResult(TeacherListEntity entity) {
        requesting = false;
        refreshLayout.setRefreshing(false);
        List<TeacherEntity> datas = entity.getUserlist();
        adapter.updateData(datas, pageNum);
        statusText.setText("暂无数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object from the adapter must be a TeacherEntity, or the cast throws.
        TeacherEntity teacher = (TeacherEntity) listView.getAdapter().getItem(position);
        Intent intent = new Intent(getActivity(), TeacherActivity.class);
        // This putExtra call compiles only because TeacherEntity is Serializable or Parcelable;
        // TeacherActivity reads it under the key "teacher".
        intent.putExtra("teacher", teacher);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before setupViews means the subscriber is in place before the first refresh
        // is started.
        EventBus.getDefault().register(this);
        setupViews();
    }
}
