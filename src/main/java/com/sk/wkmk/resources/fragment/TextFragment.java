/*
 * Shows a paged, pull-to-refresh list of text resources filtered by the cached search title and
 * the filters held as static fields on ResourcesScreenOneActivity. onViewCreated registers with
 * EventBus, then setupViews wires the adapter, refresh, scroll and click listeners and starts the
 * first refresh. Pages arrive as TextListEntity events in dataResult. reload lets outside code
 * restart from page 0. pageNum, requesting and listView are package-private so classes in this
 * package can read them.
 */
package com.sk.wkmk.resources.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.resources.adapter.TextListAdapter;
import com.sk.wkmk.resources.activity.ResourcesScreenOneActivity;
import com.sk.wkmk.resources.entity.TextEntity;
import com.sk.wkmk.resources.entity.TextListEntity;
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
 * 资源 - 文本页面
 */
@ContentView(R.layout.fragment_text)
public class TextFragment extends BaseFragment {
    @ViewInject(R.id.srl)
    private SwipeRefreshLayout refreshLayout;
    @ViewInject(R.id.list)
    ListView listView;
    @ViewInject(R.id.empty)
    private TextView statusText;

    private TextListAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<TextEntity> textList = new ArrayList<>();
    /**
     * Page index sent as pagenum, starting at 0.
     */
    int pageNum = 0;
    boolean requesting;

    private void setupViews() {
        adapter = new TextListAdapter(getActivity(), textList);
        listView.setAdapter(adapter);
        refreshListener = new TextRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        // Invokes the swipe handler directly so the list loads on entry.
        refreshListener.onRefresh();
        // Measuring first lets the spinner show before the first layout pass.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        // Attached before loading, so "加载中..." shows while the list is empty.
        listView.setEmptyView(statusText);
        statusText.setText("加载中...");
        /** 滑动到底部开始加载更多*/
        listView.setOnScrollListener(new TextScrollListener(this));
        listView.setOnItemClickListener(new TextItemClickListener(this));
    }

    /**
     * 构建搜索请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.setCacheMaxAge(5 * 1000L);// 可隔5秒刷新新数据
        params.addBodyParameter("module", "1005");
        JSONObject json = new JSONObject();
        try {
            // Every filter is read from static fields at the moment the request is built, so a
            // change on the filter screen applies to the next request. Any filter that is a null
            // object is left out, because put with a null value removes the key.
            json.put("keywords", SearchActivity.cachedTitle);
            json.put("columnno",ResourcesScreenOneActivity.chapterId);
            json.put("knopointno",ResourcesScreenOneActivity.categoryId);
            json.put("group",ResourcesScreenOneActivity.groupName);
            json.put("magor",ResourcesScreenOneActivity.groupId);
            json.put("xueduan",ResourcesScreenOneActivity.stage);
            json.put("subject",ResourcesScreenOneActivity.subjectId);
            json.put("version",ResourcesScreenOneActivity.bookVersionId);
            json.put("grade",ResourcesScreenOneActivity.gradeId);
            json.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    public void reload() {
        // Starts the refresh and the spinner first; pageNum is 0 once reload returns, so the next
        // dataResult hands page 0 to the adapter.
        refreshListener.onRefresh();
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        pageNum = 0;
    }

    @Subscribe
    public void dataResult(TextListEntity entity) {
        requesting = false;
        refreshLayout.setRefreshing(false);
        List<TextEntity> datas = entity.getDocfilelist();
        adapter.updateData(datas, pageNum);
        statusText.setText("暂无数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setupViews();
    }
}
