/*
 * Lists one teacher's videos page by page and records each opened video in a local recent-videos
 * table. setupViews reads the teacher id from the arguments, sends the first request directly and
 * sets requesting. Results arrive as VideoListEntity events in dataResult. EventBus registration
 * follows the visible lifecycle: onViewCreated registers, onStop unregisters, and onStart
 * registers again only if the fragment is not already registered. A tap starts PlayerActivity with
 * the film id and then saves a RecordVideoEntity row, keeping the table near ten rows.
 */
package com.sk.wkmk.resources.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.adapter.VideoAdapter;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.sk.wkmk.resources.entity.VideoListEntity;
import com.sk.wkmk.set.entity.RecordVideoEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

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
 * 名师 - 视频页面
 */
@ContentView(R.layout.fragment_teacher_presentation)
public class TeacherInfoVideoFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /** 界面里用于滚动的 ListView */
    @ViewInject(R.id.teacher_video_list)
    private ListView listView;
    @ViewInject(R.id.empty)
    private TextView statusText;
    /**
     * Teacher id taken from the "id" argument; Bundle.getInt yields 0 if the key is absent.
     */
    private int userId; // 传过来的id
    private VideoAdapter adapter;
    private List<VideoEntity> videoList = new ArrayList<>();
    /**
     * Page index sent as pagenum; 0 is the first page.
     */
    int pageNum = 0;
    boolean requesting;

    private void setupViews() {
        // Must be read before createRequestParams runs, because the request sends userId.
        userId = getArguments().getInt("id");
        adapter = new VideoAdapter(getActivity(), videoList);
         /** 滑动到底部显示下页*/
        listView.setOnScrollListener(new TeacherVideoScrollListener(this));
        listView.setAdapter(adapter);
        listView.setEmptyView(statusText);
        statusText.setText("加载中...");
        // Set before the send so a scroll cannot start a second request before this one answers;
        // dataResult and onStop clear it.
        requesting = true;
        RequestSender.send(createRequestParams(), new VideoListEntity());
        listView.setOnItemClickListener(this);
    }

    /**
     * 构建视频列表请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.addBodyParameter("module", "100401");
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userId);
            json.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    @Subscribe
    public void dataResult(VideoListEntity entity) {
        requesting = false;
        List<VideoEntity> datas = entity.getFilmlist();
        adapter.updateData(datas, pageNum);
        statusText.setText("暂无数据");
    }

    /**
     * 视频项点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoEntity ed = (VideoEntity) listView.getAdapter().getItem(position);
        // Only the film id goes to PlayerActivity, under the key "id".
        int filmId = ed.getFilmid();
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        intent.putExtra("id", filmId);
        startActivity(intent);

        // 保存近期查看视频
        RecordVideoEntity rv = new RecordVideoEntity();
        // Loads every stored record. The query has no orderBy, so vList.get(0) is simply the first
        // row returned.
        List<RecordVideoEntity> vList = new Select().from(RecordVideoEntity.class).execute();
        // Caps the history: with 10 rows stored, one is deleted and one saved, leaving 10. Each
        // click removes at most one row, and the same film clicked twice is stored twice.
        if (vList.size() >= 10) {
            RecordVideoEntity.delete(RecordVideoEntity.class, vList.get(0).getId());
        }
        rv.setTitle(ed.getTitle());
        rv.setUnitname(ed.getUnitname());
        rv.setActors(ed.getActors());
        rv.setCollects(ed.getCollects());
        rv.setCounts(ed.getCounts());
        rv.setDownloads(ed.getDownloads());
        rv.setFilmid(ed.getFilmid());
        rv.setScore(ed.getScore());
        rv.setUpdatetime(ed.getUpdatetime());
        rv.setSketch(ed.getSketch());
        // The record is saved after startActivity; starting the activity does not stop the rest of
        // this method from running.
        rv.save();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already registered the fragment on first display; the check stops a
        // second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, no results are delivered until onStart registers again.
        EventBus.getDefault().unregister(this);
        // Cleared here because a response posted while unregistered never reaches dataResult, the
        // only other place that clears the flag.
        requesting = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setupViews();
    }
}
