/*
 * Shows a pageable list of videos from the server and records each tapped video in a local watch
 * history capped at ten rows. onViewCreated registers the fragment on EventBus and then calls
 * initView, which wires the adapter, the refresh and scroll listeners and starts the first
 * refresh. createRequestParams builds the request body from static filter fields of other screens
 * plus pageNum. Replies arrive as VideoListEntity events in onEvent, which clears requesting and
 * hands the list and page to the adapter. pageNum and requesting are package-private, and both
 * listeners are given this fragment.
 */
package com.sk.wkmk.resources.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.adapter.VideoAdapter;
import com.sk.wkmk.resources.activity.ResourcesScreenOneActivity;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.sk.wkmk.resources.entity.VideoListEntity;
import com.sk.wkmk.set.entity.RecordVideoEntity;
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

@ContentView(R.layout.frag_resources_resclass)
public class VideoFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.lv_common_pageable)
    private ListView listView;                   // 视频列表
    @ViewInject(R.id.swipeLayout)
    private SwipeRefreshLayout refreshLayout;    // 下拉刷新
    @ViewInject(R.id.tv_filterFailed)
    private TextView emptyTextView;    // 列表为空的提示

    /**
     * Backing list given to the adapter when it is created; the fragment itself never changes it.
     */
    private List<VideoEntity> films = new ArrayList<>();
    private VideoAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;    // 下拉刷新监听器
    /**
     * refresh sets this back to 0, createRequestParams sends it as "pagenum", and onEvent passes
     * it to adapter.setData.
     */
    int pageNum = 0;    // 分页时用到的页码 默认为0
    /**
     * Cleared by onEvent each time a page of results arrives.
     */
    boolean requesting;

    // 初始化组件
    private void initView() {
        // Created before the first refresh starts, because onEvent passes every reply to this
        // adapter.
        adapter = new VideoAdapter(getActivity(), films);
        listView.setAdapter(adapter);

        // 设置 下拉刷新
        refreshListener = new VideoRefreshListener(this);
        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(refreshListener);
        // 首次加载数据
        refreshListener.onRefresh();
        // Measuring with zero specs (UNSPECIFIED) gives the layout a size before setRefreshing is
        // called during setup, before any layout pass has run.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);    // 设置下拉刷新 显示

        // 设置listView为空时的 提示文字
        emptyTextView.setText("加载中...");
        // The text view shows only while the adapter has no rows; it reads "加载中..." until the
        // first reply, after which onEvent switches it to "暂无数据" so an empty result reads as no
        // data.
        listView.setEmptyView(emptyTextView);
        // 绑定ListView事件
        listView.setOnScrollListener(new VideoScrollListener(this)); // 设置 滚动监听
        listView.setOnItemClickListener(this); // 设置 点击监听
    }

    // 创建一个RequestParams 对象
    final RequestParams createRequestParams() {
        // xUtils may serve a cached response for this request for up to 5000 ms.
        RequestParams requestParams = new RequestParams("http://www.service.example/api/app/appService.action");
        requestParams.setCacheMaxAge(5000);
        requestParams.addBodyParameter("module", "1002");    // 加参数：module = 模块号

        // 加参数：params = 参数的json字符串
        JSONObject jsonObject = new JSONObject();
        // Every filter comes from static fields of SearchActivity and ResourcesScreenOneActivity,
        // so whatever those screens last stored decides the query. A JSONException is only
        // printed, and the request still goes out with the fields added so far.
        try {
            jsonObject.put("keywords", SearchActivity.cachedTitle);    // 加搜索关键字
            jsonObject.put("columnno", ResourcesScreenOneActivity.chapterId);    // 加字段：章id
            jsonObject.put("knopointno", ResourcesScreenOneActivity.categoryId);    // 加字段：分类id
            jsonObject.put("group", ResourcesScreenOneActivity.groupName);    // 加字段：组类型
            jsonObject.put("magor", ResourcesScreenOneActivity.groupId);    // 加字段：组ID
            jsonObject.put("xueduan", ResourcesScreenOneActivity.stage);    // 加字段：学段
            jsonObject.put("subject", ResourcesScreenOneActivity.subjectId);    // 加字段：学科ID
            jsonObject.put("version", ResourcesScreenOneActivity.bookVersionId);    // 字段：版本ID
            jsonObject.put("grade", ResourcesScreenOneActivity.gradeId);    // 加字段：年级ID
            jsonObject.put("pagenum", pageNum);    // 加分页页码
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole JSON string is run through ParamEncoder before it is sent as the "params" body
        // field.
        requestParams.addBodyParameter("params", ParamEncoder.encode(jsonObject.toString()));
        return requestParams;
    }

    // 重新加载第一页
    public void refresh() {
        refreshListener.onRefresh();
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);    // 设置下拉刷新 显示

        // Set after onRefresh has already been called.
        pageNum = 0;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewCreated; without it, EventBus would keep
        // delivering replies to a destroyed fragment.
        EventBus.getDefault().unregister(this);    // 反注册 EventBus
        super.onDestroy();
    }

    /**
     * With the default thread mode this runs on the posting thread, and it touches views, so the
     * event has to be posted on the main thread.
     */
    @Subscribe
    public void onEvent(VideoListEntity entity) {
        requesting = false;
        refreshLayout.setRefreshing(false);

        List<VideoEntity> list = entity.getFilmlist();
        // Uses pageNum as it stands when the reply arrives, not as it was when the request was
        // built.
        adapter.setData(list, pageNum);

        emptyTextView.setText("暂无数据");
    }


    // 当item被点击时回调
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the ListView's own adapter, so the item is read through
        // listView.getAdapter().
        VideoEntity videoEntity = (VideoEntity) listView.getAdapter().getItem(position);
        int filmId = videoEntity.getFilmid();    // 视频ID

        /* 跳转播放页 */
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        // The player receives the video as an int extra named "id".
        intent.putExtra("id", filmId);
        startActivity(intent);

        /* 存入数据库（记录观看历史） */
        RecordVideoEntity queryVideo = new RecordVideoEntity();
        // 记录只能存10条
        List<RecordVideoEntity> recordVideoEntities = new Select().from(RecordVideoEntity.class).execute();
        // The oldest row (lowest id, listed first) makes room for the new one.
        if (recordVideoEntities.size() >= 10) {
            // Only one row is removed per tap. With 10 rows, the first is deleted and the save
            // below brings the count back to 10. Tapping the same video twice stores two rows.
            RecordVideoEntity.delete(RecordVideoEntity.class, recordVideoEntities.get(0).getId());
        }

        // Each field is copied by hand from the list item into a new record, which save() then
        // inserts as a new row.
        queryVideo.setTitle(videoEntity.getTitle());
        queryVideo.setUnitname(videoEntity.getUnitname());
        queryVideo.setActors(videoEntity.getActors());
        queryVideo.setCollects(videoEntity.getCollects());
        queryVideo.setCounts(videoEntity.getCounts());
        queryVideo.setDownloads(videoEntity.getDownloads());
        queryVideo.setFilmid(videoEntity.getFilmid());
        queryVideo.setScore(videoEntity.getScore());
        queryVideo.setUpdatetime(videoEntity.getUpdatetime());
        queryVideo.setSketch(videoEntity.getSketch());
        queryVideo.save();    // 调用 ActiveAndroid
    }

    // 视图创建的时候调用，即onCreateView之后执行
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before initView, because initView triggers the first refresh whose reply
        // comes back through onEvent.
        EventBus.getDefault().register(this);
        initView();
    }
}
