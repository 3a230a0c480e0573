/*
 * Home-tab school list: a grid filtered by type, keyword, city and district, one page per request.
 * onViewCreated wires scroll, item-click and radio listeners, then clicks the first type. The
 * filter and search screens report back through onActivityResult, which stores the new values and
 * reloads via refreshListener. loadData sends every filter with pageNum as request "100502",
 * parsed by SchoolFragmentParser on the io thread and delivered to SchoolFragmentSubscriber on the
 * main thread.
 */
package com.sk.wkmk.school.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.search.SearchSchoolActivity;
import com.sk.wkmk.widget.LineGridView;

/**
 * 首页“校园”标签：学校列表，按类型切换，可按关键字搜索、按城市区县筛选
 */
public class SchoolFragment extends Fragment {

    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.em)
    TextView em;

    Organization2Adapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * type为学校类型（1-4），pageNum为页码（从1开始）
     */
    int type = 1;
    int pageNum = 1;
    boolean requesting;
    private String userId;
    /**
     * Until a screen returns, requests carry an empty keyword and "0" for city and district.
     */
    private String keywords = "";
    private String cityId = "0";
    private String areaId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SharedPreferences come through getActivity, because a Fragment is not a Context; "0" is
        // the fallback id.
        userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "0");
        refreshListener = new SchoolFragmentRefreshListener(this);
        mGridView.setOnScrollListener(new SchoolFragmentScrollListener(this));
        mGridView.setOnItemClickListener(new SchoolFragmentItemClickListener(this));
        // This listener must be in place before the click below, or the first check change and its
        // load would be missed.
        radioGroup.setOnCheckedChangeListener(new SchoolFragmentCheckListener(this));
        // 选中第一个类型，由监听器加载第一页
        radioGroup.findViewById(R.id.rb1).performClick();
    }

    final void loadData() {
        // This is set before subscribing, so readers see a request in flight at once.
        requesting = true;
        ApiClient.getInstance().getService()
                .request("100502", RequestBuilder.buildUserSearchRequest(userId, type, keywords, cityId, areaId, "0", pageNum))
                .map(new SchoolFragmentParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SchoolFragmentSubscriber(this, getActivity()));
    }

    @OnClick({R.id.screen, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.screen:
                // The screen is started through the fragment's own startActivityForResult, so its
                // result comes back to this fragment's onActivityResult with code 1001 or 1002.
                startActivityForResult(new Intent(getActivity(), SchoolScreenActivity.class), 1001);
                break;
            case R.id.search:
                startActivityForResult(new Intent(getActivity(), SearchSchoolActivity.class), 1002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fragment has no RESULT_OK constant, so the Activity one is used; a cancelled screen
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                cityId = data.getStringExtra("cityid");
                // Missing extras are stored as null and sent in the next request.
                areaId = data.getStringExtra("areaid");
            } else if (requestCode == 1002) {
                // The keyword is kept apart from city and district, so a later filter keeps the
                // last search.
                keywords = data.getStringExtra("keywords");
            }
            // Every OK result reloads; the spinner is then shown by hand, because calling
            // onRefresh in code does not show it.
            refreshListener.onRefresh();
            refresh.measure(0, 0);
            refresh.setRefreshing(true);
        }
    }
}
