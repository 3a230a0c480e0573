/*
 * Shows a paged, pull-to-refresh list of information items filtered by the cached search title and
 * the selected column. onViewCreated registers the fragment with EventBus, then setupViews wires
 * the adapter and the refresh, scroll and click listeners, each built with this fragment, and
 * starts the first refresh. Pages come back as InformationListEntity events to dataResult. pageNum
 * and requesting are package-private so classes in this package can read and change them;
 * createRequestParams reads pageNum for each request.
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
import com.sk.wkmk.resources.activity.InformationScreenActivity;
import com.sk.wkmk.resources.adapter.InformationListAdapter;
import com.sk.wkmk.resources.entity.InformationEntity;
import com.sk.wkmk.resources.entity.InformationListEntity;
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
 * 资源 - 资讯页面
 */
@ContentView(R.layout.fragment_refreshlistview)
public class InformationFragment extends BaseFragment {

    @ViewInject(R.id.information_list)
    ListView listView;
    @ViewInject(R.id.empty)
    private TextView statusText;
    @ViewInject(R.id.srl)
    private SwipeRefreshLayout refreshLayout;

    private List<InformationEntity> infoList = new ArrayList<>();
    private InformationListAdapter adapter;
    /**
     * Page index sent as pagenum; 0 is the first page.
     */
    int pageNum = 0;
    /**
     * Cleared in dataResult whenever a page arrives.
     */
    boolean requesting;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private void setupViews() {
        adapter = new InformationListAdapter(getActivity(), infoList);
        listView.setAdapter(adapter);
        refreshListener = new InformationRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        // Invokes the same onRefresh a swipe would trigger, so the first page loads without the
        // user pulling down.
        refreshListener.onRefresh();
        // Gives the layout a size so setRefreshing(true) can show the spinner before the first
        // layout pass.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        statusText.setText("加载中...");
        /** 滑动到底部显示下页 */
        listView.setOnScrollListener(new InformationScrollListener(this));
        listView.setOnItemClickListener(new InformationItemClickListener(this));
    }

    /**
     * 构建搜索请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.setCacheMaxAge(5 * 1000L);// 可隔5秒刷新新数据
        params.addBodyParameter("module", "1006");
        JSONObject json = new JSONObject();
        try {
            json.put("keywords", SearchActivity.cachedTitle);
            // With no column chosen, put with a null value removes the key, so the request carries
            // no columnid at all.
            if (InformationScreenActivity.selectedColumn.equals("")) {
                json.put("columnid", null);
            } else {
                json.put("columnid", InformationScreenActivity.selectedColumn);
            }
            json.put("pagenum", pageNum);
        } catch (JSONException e) { e.printStackTrace(); }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    /**
     * Repeats setupViews, which builds a fresh adapter over the same infoList and starts another
     * refresh.
     */
    public void initialize() {
        setupViews();
    }

    @Subscribe
    public void dataResult(InformationListEntity entity) {
        requesting = false;
        refreshLayout.setRefreshing(false);
        List<InformationEntity> datas = entity.getNewslist();
        adapter.updateData(datas, pageNum);
        listView.setEmptyView(statusText);
        statusText.setText("暂无数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setupViews();
    }
}
