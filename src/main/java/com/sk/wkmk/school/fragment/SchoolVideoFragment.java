/*
 * Lists the videos of the unit whose id comes in the fragment arguments, one page at a time. A
 * tapped video opens PlayerActivity and is saved to a local viewing history of at most ten
 * records. initView marks a request in flight and sends it. Replies come back as VideoListEntity
 * events to dataResult, which clears the flag and passes the films with pageNum to the adapter.
 * VideoScrollListener is built with this fragment and, being in the same package, can reach the
 * paging fields and buildRequestParams. EventBus registration runs from onStart to onStop.
 */
package com.sk.wkmk.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.adapter.VideoAdapter;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.sk.wkmk.resources.entity.VideoListEntity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_school_video)
public class SchoolVideoFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.school_video_listview)
    private ListView listView;
    @ViewInject(R.id.empty_text)
    private TextView emptyView;

    private VideoAdapter videoAdapter;
    private int unitId;

    /**
     * Page index sent as pagenum, starting at 0; requesting marks a request that has been sent but
     * not yet answered.
     */
    int pageNum = 0;
    boolean requesting;


    private List<VideoEntity> videoList = new ArrayList<VideoEntity>();

    public SchoolVideoFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started, also after the user comes back from another screen; the reply to
        // the request sent in onViewCreated arrives after this.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        unitId = getArguments().getInt("id");
        videoAdapter = new VideoAdapter(getActivity(), videoList);
        // The scroll listener receives this fragment, so it can read and change pageNum and
        // requesting.
        listView.setOnScrollListener(new VideoScrollListener(this));
        listView.setAdapter(videoAdapter);
        // Set before sending; dataResult and onStop clear it.
        requesting = true;
        RequestSender.send(buildRequestParams(), new VideoListEntity());
        listView.setOnItemClickListener(this);
        listView.setEmptyView(emptyView);
    }

    final RequestParams buildRequestParams() {
        RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "100303");
        JSONObject object = new JSONObject();
        try {
            object.put("unitid", unitId);
            object.put("pagenum", pageNum);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(object.toString()));
        return params;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void dataResult(VideoListEntity result) {
        requesting = false;
        List<VideoEntity> filmlist = result.getFilmlist();
        // The film list is handed over together with pageNum as it stands when the reply arrives.
        videoAdapter.setData(filmlist, pageNum);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Going through listView.getAdapter() keeps the tapped position, which counts any header
        // views, in line with the adapter the list actually uses.
        VideoEntity item = (VideoEntity) listView.getAdapter().getItem(position);
        int filmid = item.getFilmid();
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        // Only the film id is passed, under the key "id".
        intent.putExtra("id", filmid);
        startActivity(intent);

        RecordVideoEntity entity = new RecordVideoEntity();
        // Every history record is loaded just to count them and to find the first one.
        List<RecordVideoEntity> entities = new Select().from(RecordVideoEntity.class).execute();
        // Once 10 or more records exist, the oldest (lowest id, listed first) is deleted before the
        // new one is saved.
        if (entities.size() >= 10) {
            // Example: with records 1 to 10 stored, record 1 is deleted and the new record is
            // saved, which leaves 10. Only one record is removed per tap.
            RecordVideoEntity.delete(RecordVideoEntity.class, entities.get(0).getId());
        }
        // The history record copies the film's display fields so that it can be listed without the
        // server.
        entity.setTitle(item.getTitle());
        entity.setUnitname(item.getUnitname());
        entity.setActors(item.getActors());
        entity.setCollects(item.getCollects());
        entity.setCounts(item.getCounts());
        entity.setDownloads(item.getDownloads());
        entity.setFilmid(item.getFilmid());
        entity.setScore(item.getScore());
        entity.setUpdatetime(item.getUpdatetime());
        entity.setSketch(item.getSketch());
        // Nothing checks for an existing record with the same filmid, so playing one film twice
        // stores two records. The save runs in this click handler after startActivity returns.
        entity.save();


    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart: results posted while stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        // A reply posted while unregistered never reaches dataResult, so the flag is cleared here
        // so that it does not stay set.
        requesting = false;
    }
}
