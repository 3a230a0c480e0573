/*
 * Details tab of the player. It shows the PlayerInfoEntity passed in its arguments; tapping the
 * entry text requests the author's record, and the reply opens TeacherActivity. showInfo runs from
 * onViewCreated and stores info, and buildUserRequest later reads its user id, so a click depends
 * on that earlier step. The author request carries an empty TeacherEntity, the type that
 * authorResult subscribes to.
 */
package com.sk.wkmk.player.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.player.entity.PlayerInfoEntity;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_player_info)
public class PlayerInfoFragment extends BaseFragment {
	@ViewInject(R.id.countsText)
	private TextView countsText;
	@ViewInject(R.id.collectText)
	private TextView collectsText;
	@ViewInject(R.id.downloadsText)
	private TextView downloadsText;
	@ViewInject(R.id.scoreText)
	private TextView scoreText;
	@ViewInject(R.id.caifuText)
	private TextView caifuText;
	@ViewInject(R.id.photoImage)
	private ImageView photoView;
	@ViewInject(R.id.usernameText)
	private TextView usernameText;
	@ViewInject(R.id.unitnameText)
	private TextView unitnameText;
	@ViewInject(R.id.frgDescriptText)
    private TextView descriptText;
	private PlayerInfoEntity info;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showInfo();
	}
	
	private void showInfo() {
		// Reads the object stored under "info"; when it is absent every view keeps its layout
		// text.
		info = (PlayerInfoEntity) getArguments().getSerializable("info");
		if (info != null) {
			countsText.setText(String.valueOf(info.getCounts()));
			collectsText.setText(String.valueOf(info.getCollects()));
			downloadsText.setText(String.valueOf(info.getDownloads()));
			scoreText.setText(String.valueOf(info.getScore()));
			caifuText.setText(String.valueOf(info.getCaifu()));
			// Picasso shows ic_def_square while the photo loads and teacher_loading if the load
			// fails.
			Picasso.with(getActivity())
					.load(info.getPhoto()).placeholder(R.mipmap.ic_def_square).error(R.mipmap.teacher_loading)
					.into(photoView);
			usernameText.setText(info.getUsername());
			unitnameText.setText(info.getUnitname());
			// descript holds HTML, so fromHtml turns its markup into styled text instead of
			// showing raw tags.
			descriptText.setText(Html.fromHtml(info.getDescript()));
		}
	}
	
	private RequestParams buildUserRequest() {
		RequestParams params = new RequestParams("http://www.microlesson.example/api/app/appService.action");
		// Lets xUtils reuse a cached reply up to 5000 milliseconds old for this request.
		params.setCacheMaxAge(5000L);
		params.addBodyParameter("module", "100403");
		JSONObject json = new JSONObject();
		try {
			// Needs info set by showInfo; a user id that was never set is sent as 0.
			json.put("userid", info.getUserid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
		return params;
	}
	
	@Event(R.id.entryText)
	private void onClick(View item) {
		Logger.debug("--author--", "跳转开始");
			RequestSender.sendRequest(buildUserRequest(), new TeacherEntity());
		}
	@Subscribe
	public void authorResult(TeacherEntity teacher) {
		// Passes the received teacher as the "teacher" extra, so each reply of this type starts a
		// new TeacherActivity.
		Intent intent=new Intent(getActivity(),TeacherActivity.class);
		intent.putExtra("teacher", teacher);
		startActivity(intent);
	}
	
}
