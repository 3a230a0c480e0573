/*
 * Shows the logged-in user's profile and counts. loadUserInfo reads "userid" from the "user"
 * preferences. When it is empty, the views get placeholder text and zeros; otherwise a request is
 * posted, and its SetUserEntity result reaches dataResult through EventBus. dataResult fills the
 * views and caches some fields back into the same preferences. onViewCreated registers before the
 * first load, and refresh repeats the load.
 */
package com.sk.wkmk.home.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.home.entity.SetUserEntity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_set)
public class SetFragment extends BaseFragment {

    @ViewInject(R.id.set_user_avatar)
    private CircleImageView avatarView;
    @ViewInject(R.id.set_user_username)
    private TextView usernameView;
    @ViewInject(R.id.set_user_unit_name)
    private TextView unitNameView;
    @ViewInject(R.id.set_user_vods)
    private TextView vodsView;
    @ViewInject(R.id.set_user_docs)
    private TextView docsView;
    @ViewInject(R.id.set_user_caifu)
    private TextView caifuView;

    /**
     * Read in loadUserInfo only to decide whether to send a request; buildUserParams reads the
     * preference again itself.
     */
    private String userId;
    /**
     * Assigned in loadUserInfo and written through in dataResult, so a result must not arrive
     * before the first loadUserInfo call.
     */
    private SharedPreferences userPrefs;

    private void loadUserInfo() {
        //获取本地登录信息
        userPrefs = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = userPrefs.getString("userid", "");
        // An empty id means no stored login, so no request is sent and the views show zeros and
        // placeholder labels.
        if (!userId.equals("")) {
            RequestSender.post(buildUserParams(), new SetUserEntity());
        } else {
            vodsView.setText("0");
            docsView.setText("0");
            caifuView.setText("0");
            usernameView.setText("登录名");
            unitNameView.setText("所属学校");
        }
    }

    /**
     * Uses the same endpoint as the home request, with module "1009" and {"userid": id} encoded by
     * ParamEncoder. The id is sent as a string, e.g. {"userid":"42"}.
     */
    private RequestParams buildUserParams() {
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        params.setCacheMaxAge(1000 * 60);
        params.addBodyParameter("module", "1009");
        JSONObject jObj = new JSONObject();
        String userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
        try {
            jObj.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String pram = jObj.toString();
        String output = ParamEncoder.encode(pram);
        params.addBodyParameter("params", output);
        return params;
    }

    /**
     * Reruns loadUserInfo, which again takes either the placeholder path or the request path
     * depending on the stored userid.
     */
    public void refresh() {
        loadUserInfo();
    }

    @Subscribe
    public void dataResult(SetUserEntity event) {
        if (event != null) {
            // Picasso shows ic_def_square while loading and teacher_loading if the photo cannot be
            // loaded.
            Picasso.with(getActivity()).load(event.getPhoto()).error(R.mipmap.teacher_loading).placeholder(R.mipmap.ic_def_square).into(avatarView);
            usernameView.setText(event.getUsername());
            unitNameView.setText(event.getUnitname());
            vodsView.setText(String.valueOf(event.getVods()));
            docsView.setText(String.valueOf(event.getDocs()));
            caifuView.setText(String.valueOf(event.getCaifu()));

            // apply writes in the background; unitnid is stored as a string, so readers must use
            // getString.
            SharedPreferences.Editor editor = userPrefs.edit();
            editor.putString("unitnid", String.valueOf(event.getUnitnid()));
            editor.putString("username", event.getUsername());
            editor.putString("photo", event.getPhoto());
            editor.apply();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before loadUserInfo so the response to its request has a subscriber.
        EventBus.getDefault().register(this);

        loadUserInfo();
    }

}
