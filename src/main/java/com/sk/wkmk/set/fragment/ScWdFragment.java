/*
 * Lists the user's favourite documents fetched from the web service and lets them be unfavourited
 * in bulk. On view creation it registers with EventBus, reads the user id from the "user"
 * preferences, and sends a list request for filetype 1 at the current page. The ScTextEntity reply
 * arrives in dataResult, which passes it to the adapter with pageNum. In edit mode, selectAll
 * fills selectedItems, deleteSelected sends their download ids, and onEventQx then drops the
 * selected rows and empties the selection. The scroll and item-click listeners both receive this
 * fragment.
 */
package com.sk.wkmk.set.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextEntity;
import com.sk.wkmk.set.adapter.ScWdAdapter;
import com.sk.wkmk.set.entity.QxScEntity;
import com.sk.wkmk.set.entity.ScTextEntity;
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

@ContentView(R.layout.layout_rv_list)
public class ScWdFragment extends BaseFragment {

	@ViewInject(R.id.listview)
	ListView listView;
	@ViewInject(R.id.emptyView)
	private TextView emptyView;

	ScWdAdapter adapter;
	//	所有的文档列表数据
	private List<TextEntity> items = new ArrayList<>();
	//	被选中的文档列表数据
	List<TextEntity> selectedItems = new ArrayList<>();

	private String userId;
	/**
	 * Page index sent as pagenum and passed to adapter.setData with each reply; it starts at 0.
	 */
	int pageNum = 0;
	/**
	 * Set to true when a list request is sent and back to false when dataResult handles its reply.
	 */
	boolean requesting;

	private void initView() {
		// Falls back to an empty string when no user id has been saved, and the request is still
		// sent with it.
		userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString
				("userid", "");
		adapter = new ScWdAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		requesting = true;
		RequestSender.send(buildListParams(), new ScTextEntity());
		listView.setOnScrollListener(new ScWdScrollListener(this));
		listView.setOnItemClickListener(new ScWdItemClickListener(this));
	}

	/* filetype 文件类型：1文档，2视频 */
	final RequestParams buildListParams() {
		RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
		params.addBodyParameter("module", "100901");
		// The JSON body carries userid, filetype and pagenum, and is passed through
		// ParamEncoder.encode into the params field.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", userId);
//			文档1
			jsonObject.put("filetype", 1);
			jsonObject.put("pagenum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(jsonObject.toString()));
		return params;
	}

	/**
	 * Collects the download id of each selected document into a JSON array under downloadids. An
	 * empty selection gives an empty array, and deleteSelected still sends it.
	 */
	private RequestParams buildDeleteParams() {
		RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
		params.addBodyParameter("module", "100908");
		JSONObject jsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		try {
			for (TextEntity filmEntity : selectedItems) {
				jsonArray.put(filmEntity.getDownloadid());
			}
			jsonObject.put("downloadids", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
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

	/**
	 * Only switches the adapter's selection display and leaves selectedItems as it is.
	 */
	public void startEdit() {
		adapter.showSelection();
	}

	/**
	 * Hides the selection display without clearing selectedItems, so earlier picks remain until a
	 * removal reply clears them.
	 */
	public void cancelEdit() {
		adapter.hideSelection();
	}

	/**
	 * Sends the removal request for the current selection. The rows only leave the list when
	 * onEventQx handles the reply.
	 */
	public void deleteSelected() {
		RequestSender.send(buildDeleteParams(), new QxScEntity());
	}

	@Subscribe
	public void dataResult(ScTextEntity entity) {
		// Clears requesting, then hands this page's list (the local items shadows the field) to
		// the adapter together with pageNum.
		requesting = false;
		List<TextEntity> items = entity.getCollectlist();
		adapter.setData(items, pageNum);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters here to pair with the register call in onViewCreated.
		EventBus.getDefault().unregister(this);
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

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registering before initView sends the first request means the subscriber exists before
		// any reply can be posted.
		EventBus.getDefault().register(this);
		initView();
	}
}
