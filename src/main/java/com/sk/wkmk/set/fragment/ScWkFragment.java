/*
 * Lists the user's favourite videos fetched from the web service, plays one on tap, and lets
 * several be unfavourited in edit mode. On view creation it registers with EventBus, reads the
 * user id from the "user" preferences, and sends a list request for filetype 2 at the current
 * page. The ScVideoEntity reply reaches onEvent, which passes it to the adapter with pageNum.
 * selectAll and onItemClick add to selectedItems, deleteSelected sends their download ids, and
 * onEventQx drops the selected rows and clears the selection. requesting marks a list request in
 * flight, and the scroll listener receives this fragment.
 */
package com.sk.wkmk.set.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.sk.wkmk.set.adapter.ScWkAdapter;
import com.sk.wkmk.set.entity.QxScEntity;
import com.sk.wkmk.set.entity.ScVideoEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_sc_wk)
public class ScWkFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	@ViewInject(R.id.lv_collect_video)
	private ListView listView;
	@ViewInject(R.id.emptyView)
	private TextView emptyView;

	private ScWkAdapter adapter;
	/**
	 * Backing list handed to ScWkAdapter. selectAll indexes it by adapter position, so it must
	 * line up with the adapter's rows.
	 */
	private List<VideoEntity> items = new ArrayList<>();
	/**
	 * Selected videos, kept in step with the adapter's selection by onItemClick and selectAll, and
	 * emptied after each removal reply.
	 */
	private List<VideoEntity> selectedItems = new ArrayList<>();

	private String userId;
	/**
	 * Page index sent as pagenum and passed to adapter.setData with each reply; it starts at 0.
	 */
	int pageNum = 0;
	/**
	 * Set to true when a list request is sent and back to false when onEvent handles its reply.
	 */
	boolean requesting;

	private void initView() {
		// Falls back to an empty string when no user id has been saved, and the request is still
		// sent with it.
		userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
		requesting = true;
		RequestSender.send(buildListParams(), new ScVideoEntity());
		adapter = new ScWkAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnScrollListener(new ScWkScrollListener(this));
		listView.setOnItemClickListener(this);
	}

	final RequestParams buildListParams() {
		RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
		params.addBodyParameter("module", "100901");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", userId);
			// filetype 2 requests video favourites, while ScWdFragment sends 1 for documents.
			jsonObject.put("filetype", 2);
			jsonObject.put("pagenum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(jsonObject.toString()));
		return params;
	}

	/**
	 * Gathers the download id of every selected video into downloadids. An empty selection gives
	 * an empty array, and deleteSelected still sends the request.
	 */
	private RequestParams buildDeleteParams() {
		RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
		params.addBodyParameter("module", "100908");
		JSONObject jsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		try {
			for (VideoEntity filmEntity : selectedItems) {
				jsonArray.put(filmEntity.getDownloadid());
			}
			jsonObject.put("downloadids", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Logs the plain JSON before it is encoded into the params field.
		Logger.log("--intit--",""+jsonObject.toString());
		params.addBodyParameter("params", ParamEncoder.encode(jsonObject.toString()));
		return params;
	}

	/**
	 * Loops over adapter.getCount() but indexes items, so both must have the same length. Items
	 * already selected stay selected.
	 */
	public void selectAll() {
		for (int i = 0; i < adapter.getCount(); i++) {
			if (selectedItems.contains(items.get(i))) continue;
			adapter.toggleSelection(items.get(i));
			selectedItems.add(items.get(i));
		}
	}

	public void startEdit() {
		adapter.showSelection();
	}

	public void cancelEdit() {
		adapter.hideSelection();
	}

	/**
	 * Sends the removal request only; the list changes when onEventQx handles the reply.
	 */
	public void deleteSelected() {
		RequestSender.send(buildDeleteParams(), new QxScEntity());
	}

	@Subscribe
	public void onEvent(ScVideoEntity entity) {
		// Clears requesting, then passes this page's list (the local items shadows the field) to
		// the adapter with pageNum.
		requesting = false;
		List<VideoEntity> items = entity.getCollectlist();
		adapter.setData(items, pageNum);
	}

	/**
	 * Only the tab on screen, whose delete sent the request, takes the result. Only a result of 1
	 * shows the success toast. Either way, the selected rows leave the adapter and the selection
	 * is emptied.
	 */
	@Subscribe
	public void onEventQx(QxScEntity qxScEntity) {
		if (!getUserVisibleHint()) return;
		if (qxScEntity.getResult() == 1) {
			Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(), "取消收藏失败", Toast.LENGTH_SHORT).show();
		}
		adapter.removeSelected();
		selectedItems.clear();
	}

	/**
	 * The host activity (ScActivity) holds the view with id select_all_button.
	 * When that view is GONE, a tap opens PlayerActivity with the film id under "id". Otherwise
	 * the tap toggles the item in both the adapter and selectedItems, keeping them in step.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the tapped VideoEntity through the ListView's adapter by position.
		VideoEntity videoEntity = (VideoEntity) listView.getAdapter().getItem(position);
		if (getActivity().findViewById(R.id.select_all_button).getVisibility() == View.GONE) {
			int filmId = videoEntity.getFilmid();
			Intent intent = new Intent(getActivity(), PlayerActivity.class);
			intent.putExtra("id", filmId);
			startActivity(intent);
		} else {
			adapter.toggleSelection(videoEntity);
			if (selectedItems.contains(videoEntity)) {
				selectedItems.remove(videoEntity);
			} else {
				selectedItems.add(videoEntity);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters here to pair with the register call in onViewCreated.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registering before initView sends the first request means the subscriber exists before
		// any reply can be posted.
		EventBus.getDefault().register(this);
		initView();
	}
}
