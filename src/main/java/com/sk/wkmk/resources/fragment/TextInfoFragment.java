/*
 * Fetches and shows the detail of one text: counts, score, wealth value, and the author's photo,
 * name and unit. onViewCreated registers with EventBus and calls loadInfo, which reads the id from
 * the arguments and sends a single module 100502 request. The TextInfoEntity answer arrives in
 * dataResult and fills the views. Registration lasts from onViewCreated until onStop; nothing here
 * registers again on restart.
 */
package com.sk.wkmk.resources.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextInfoEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 文本 - 详情页
 */
@ContentView(R.layout.fragment_text_information)
public class TextInfoFragment extends BaseFragment {

    @ViewInject(R.id.nph_hits)
    private TextView hitsView;
    @ViewInject(R.id.ns_collects)
    private TextView collectsView;
    @ViewInject(R.id.ns_downloads)
    private TextView downloadsView;
    @ViewInject(R.id.ns_score)
    private TextView scoreView;
    @ViewInject(R.id.caifu)
    private TextView caifuView;
    @ViewInject(R.id.ti_photo)
    private ImageView photoView;
    @ViewInject(R.id.username)
    private TextView usernameView;
    @ViewInject(R.id.unitname)
    private TextView unitnameView;
    /** 传递过来的文本id */
    private int filmId;

    private void loadInfo() {
        // Set before createRequestParams, which sends this id as filmid.
        filmId = getArguments().getInt("id");
        RequestSender.send(createRequestParams(), new TextInfoEntity());
    }

    /**
     * 构建详情请求参数
     */
    private RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.addBodyParameter("module", "100502");
        JSONObject json = new JSONObject();
        try {
            json.put("filmid", filmId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    @Subscribe
    public void dataResult(TextInfoEntity entity) {
        if (entity != null) {
            hitsView.setText(String.valueOf(entity.getHits()));
            collectsView.setText(String.valueOf(entity.getCollects()));
            downloadsView.setText(String.valueOf(entity.getDownloads()));
            scoreView.setText(String.valueOf(entity.getScore()));
            caifuView.setText(String.valueOf(entity.getCaifu()));
            // Picasso shows ic_def_square while the photo loads and teacher_loading if the load
            // fails.
            Picasso.with(getActivity()).load(entity.getPhoto()).placeholder(R.mipmap.ic_def_square).error(R.mipmap.teacher_loading).into(photoView);
            usernameView.setText(entity.getUsername());
            unitnameView.setText(entity.getUnitname());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, TextInfoEntity events no longer reach dataResult; only a new onViewCreated
        // registers the fragment again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before loadInfo so the subscriber exists before the request is sent.
        EventBus.getDefault().register(this);
        loadInfo();
    }
}
