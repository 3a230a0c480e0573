/*
 * Shows the discussions of one film in a paged list and lets the user act on a single discussion.
 * Requests are posted through RequestSender, and the @Subscribe methods take the same entity types
 * that are passed to it: a CommentListEntity result fills the list, and a CommentTipEntity result
 * reports the outcome of an item action. init, the scroll listener, reload and dataResult share
 * pageNum and requesting so that scrolling fetches one page at a time.
 */
package com.sk.wkmk.player.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.player.adapter.CommentAdapter;
import com.sk.wkmk.player.entity.CommentEntity;
import com.sk.wkmk.player.entity.CommentListEntity;
import com.sk.wkmk.player.entity.CommentTipEntity;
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
 * 评论的页面
 *
 */
@ContentView(R.layout.fragment_player_comment)
public class CommentFragment extends BaseFragment {
	@ViewInject(R.id.list_item)
	private ListView listView;
	@ViewInject(R.id.empty_view)
	private TextView emptyView;
	private CommentAdapter adapter;
	List<CommentEntity> comments=new ArrayList<>();
	/**
	 * Zero-based page index sent as pagenum; reload resets it to 0 and each end-of-list scroll
	 * adds one.
	 */
	int pageNum=0;
	/**
	 * True while a list request is pending, so a scroll stop cannot ask for another page before
	 * dataResult clears it.
	 */
	boolean requesting;
	private int filmId;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered here so the reply to the request sent in init can reach this fragment;
		// onStart checks isRegistered because EventBus rejects registering the same subscriber
		// twice.
		EventBus.getDefault().register(this);
		init();
	}
	
	/**
	 * Builds the module 100205 call for one discussion; the JSON params go through ParamEncoder
	 * before being sent as a body field.
	 */
	final RequestParams buildDiscussRequest(int discussId) {
		RequestParams params = new RequestParams("http://www.microlesson.example/api/app/appService.action");
		params.addBodyParameter("module", "100205");
		JSONObject json = new JSONObject();
		try {
			json.put("discussid", discussId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
		return params;
	}
	private void init() {
		// Bundle.getInt yields 0 when the caller supplied no id argument.
		filmId = getArguments().getInt("id");
		// Set before the first request so an early scroll stop does not fetch page 1 while page 0
		// is still loading.
		requesting = true;
		RequestSender.postRequest(buildListRequest(), new CommentListEntity());
		adapter=new CommentAdapter(comments,getActivity(), new CommentAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Reads the discussid from comments by row position and posts it; the
				// CommentTipEntity reply is handled by SuResult.
				RequestSender.postRequest(buildDiscussRequest(comments.get(position).getDiscussid()),new CommentTipEntity());
				}
		});
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		// The empty view shows this until the first result arrives, and dataResult then switches
		// it to the no-data text, which is visible only while the adapter has no rows.
		emptyView.setText("加载中...");
		listView.setOnScrollListener(new OnScrollListener() {
			private int currentNum;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// load the next page once the list is scrolled to its end
				if (currentNum == adapter.getCount()&& scrollState == SCROLL_STATE_IDLE && !requesting) {
					// Reached when the last row is on screen and scrolling has stopped: with 10
					// rows, first visible 0 and 10 visible give currentNum 10, equal to the count,
					// so pageNum goes from 0 to 1 and page 1 is requested.
					pageNum += 1;
					requesting = true;
					RequestSender.postRequest(buildListRequest(), new CommentListEntity());
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Index just past the last visible row, compared with the adapter count when
				// scrolling stops.
				currentNum=firstVisibleItem+visibleItemCount;
			}
		});
	}

	final RequestParams buildListRequest() {
		RequestParams params = new RequestParams("http://www.microlesson.example/api/app/appService.action");
		params.addBodyParameter("module", "100203");
		JSONObject body = new JSONObject();
		try {
			body.put("filmid", filmId);
			body.put("pagenum", pageNum);
			body.put("discusstype", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(body.toString()));
		return params;
	}
	@Subscribe
	public void SuResult(CommentTipEntity tip){
		if (tip != null) {
			// A tip of 0 is shown as a network failure; any other value only redraws the list.
			if (tip.getTip() == 0) {
				Toast.makeText(getActivity(), "失败了，请检查网络。", Toast.LENGTH_SHORT).show();
			}else{
				adapter.notifyDataSetChanged();
			}
		}
	}
	public void reload() {
		pageNum = 0;
		requesting = true;
		RequestSender.postRequest(buildListRequest(), new CommentListEntity());
	}
	@Subscribe
	public void dataResult(CommentListEntity list) {
		// Cleared first so paging can resume even when the result carries no list.
		requesting = false;
		if(list!=null)
			adapter.setData(list.getDiscusslist(),pageNum);
		emptyView.setText("暂无数据");
	}
	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
		// Events posted while unregistered are not delivered here, so a pending request is dropped
		// to keep paging from staying blocked when the fragment starts again.
		requesting = false;
	}
}
