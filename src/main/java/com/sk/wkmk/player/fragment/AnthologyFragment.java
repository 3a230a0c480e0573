/*
 * Lists the filmlets of one film and broadcasts the one the user taps. On view creation it
 * registers on the EventBus, reads the film id from its arguments, binds an adapter to the shared
 * filmlets list and posts the list request with an empty PlayerAnthListEntity. dataResult
 * subscribes to that same type and gives its list to the adapter. A tap posts the chosen
 * PlayerAnthEntity on the EventBus for any subscriber, and registration is dropped in onStop.
 */
package com.sk.wkmk.player.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.player.adapter.AnthologyAdapter;
import com.sk.wkmk.player.entity.PlayerAnthEntity;
import com.sk.wkmk.player.entity.PlayerAnthListEntity;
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

@ContentView(R.layout.fragment_player_anth)
public class AnthologyFragment extends BaseFragment {
	@ViewInject(R.id.list_item)
	ListView listView;
	private int filmId;
	private String filmletId;
	/**
	 * Shared with the adapter at construction. The click handler indexes into it, so a row
	 * position matches only while the adapter keeps its rows in this same list.
	 */
	private List<PlayerAnthEntity> filmlets=new ArrayList<>();
	private AnthologyAdapter adapter;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		EventBus.getDefault().register(this);
		init();
	}
	
	private void init() {
		// Bundle.getInt returns 0 when "id" is absent, so a missing argument sends filmid 0.
		filmId = getArguments().getInt("id");
		filmletId=getArguments().getString("filmletid");
		adapter=new AnthologyAdapter(filmlets,getActivity());
		listView.setAdapter(adapter);
		RequestSender.postRequest(buildListRequest(),new PlayerAnthListEntity());
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				PlayerAnthEntity filmlet=filmlets.get(position);
				EventBus.getDefault().post(filmlet);
			}
		});
	}
	private RequestParams buildListRequest() {
		RequestParams params=new RequestParams("http://www.microlesson.example/api/app/appService.action");
		params.addBodyParameter("module", "100202");
		JSONObject json=new JSONObject();
		try {
			json.put("filmid", filmId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
		return params;
	}
	@Subscribe
	public void dataResult(PlayerAnthListEntity list){
		if(list!=null)
		adapter.setData(list.getFilmletlist());
	}
	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
	
}
