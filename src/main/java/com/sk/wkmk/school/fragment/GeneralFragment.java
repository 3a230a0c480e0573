/*
 * Shows a paged grid of schools, filtered by a type taken from the fragment arguments and by
 * keywords and an area read from static fields of the search and screening activities. A refresh
 * listener, a scroll listener and an item click listener are each built with this fragment. Being
 * in the same package, they can reach pageNum, requesting and buildRequestParams. Replies arrive
 * as SchoolListEntity events in dataResult, which stops the spinner and hands the list and the
 * current pageNum to the adapter. The fragment stays registered with EventBus from onViewCreated
 * until onDestroy.
 */
package com.sk.wkmk.school.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchSchoolActivity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.school.adapter.SchoolListAdapter;
import com.sk.wkmk.school.entity.SchoolEntity;
import com.sk.wkmk.school.entity.SchoolListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_school_comprehensive_exercise)
public class GeneralFragment extends BaseFragment {


    @ViewInject(R.id.empty_text)
    private TextView emptyText;
    @ViewInject(R.id.general_school_swipe_refresh_layout)
    private SwipeRefreshLayout refreshLayout;
    private List<SchoolEntity> schoolList = new ArrayList<>();
    @ViewInject(R.id.general_school_grid_view)
    GridView gridView;
    private SchoolListAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Page index sent as pagenum. It starts at 0 and is read both when a request is built and when
     * a reply is handed to the adapter.
     */
    int pageNum = 0;
    boolean requesting;

    private int type = 0;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; a missing "type" key gives 0, the same as the
        // field's default.
        type=getArguments().getInt("type");
        // Registered before initViews fires the first refresh, so any reply to it finds this
        // subscriber already listening.
        EventBus.getDefault().register(this);
        initViews();
    }


    private void initViews() {
        adapter = new SchoolListAdapter(getActivity(), schoolList);
        gridView.setAdapter(adapter);
        refreshListener = new GeneralRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        // setOnRefreshListener does not fire the listener, so the first load is started by calling
        // onRefresh directly.
        refreshListener.onRefresh();
        // Measured first so the refresh spinner can show even before the layout has had its first
        // layout pass.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        gridView.setEmptyView(emptyText);
        // The loading text shows in the empty view until the first reply arrives.
        emptyText.setText("加载中...");
        gridView.setOnScrollListener(new GeneralScrollListener(this));
        gridView.setOnItemClickListener(new GeneralItemClickListener(this));
    }

    final RequestParams buildRequestParams() {
        RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "1003");
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            // These static values are read each time a request is built, so whatever the search
            // and screening screens last stored applies to every later request.
            object.put("keywords", SearchSchoolActivity.cachedTitle);
            object.put("areano", SchoolScreenActivity.areaNo);
            object.put("pagenum", pageNum);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with the keys added before
            // it.
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(object.toString()));
        return params;
    }


    public void refresh() {
        refreshListener.onRefresh();
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);

    }


    /**
     * EventBus delivers every posted SchoolListEntity to every registered instance, whatever its
     * type value, so each registered GeneralFragment hands the list to its own adapter.
     */
    @Subscribe
    public void dataResult(SchoolListEntity result) {
        requesting = false;
        refreshLayout.setRefreshing(false);
        // From here on an empty grid shows the no-data text instead of the loading text; a null
        // result leaves the adapter unchanged.
        emptyText.setText("暂无数据");
        if (result != null) {
            List<SchoolEntity> schoollist = result.getSchoollist();
            adapter.setData(schoollist, pageNum);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
