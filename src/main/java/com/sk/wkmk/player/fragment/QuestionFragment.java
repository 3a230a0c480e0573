/*
 * Shows a paged list of questions, for one film or for one user depending on which argument is
 * set, and opens QuestionActivity for a tapped row. Page requests go through RequestSender and
 * come back to dataResult, whose parameter type matches the entity passed with each request. init,
 * the scroll listener, reload and dataResult share pageNum and requesting, which stop the scroll
 * listener from asking for a new page while one is pending.
 */
package com.sk.wkmk.player.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.player.adapter.QuestionAdapter;
import com.sk.wkmk.player.entity.QuestionEntity;
import com.sk.wkmk.player.entity.QuestionListEntity;
import com.sk.wkmk.resources.activity.QuestionActivity;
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
 * 提问的页面
 *
 */
@ContentView(R.layout.fragment_player_question)
public class QuestionFragment extends BaseFragment {
	@ViewInject(R.id.list_item)
	ListView listView;
	@ViewInject(R.id.empty_view)
	private TextView emptyView;
	private int filmId;
	private int userId;
	private QuestionAdapter adapter;
	/**
	 * Given to the adapter at construction; the row click reads questionid from it by position.
	 */
	private List<QuestionEntity> questions = new ArrayList<>();
	int pageNum = 0;
	/**
	 * Set while a list request is pending and cleared by dataResult or onStop; the scroll listener
	 * ignores end-of-list stops while it is true.
	 */
	boolean requesting;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		EventBus.getDefault().register(this);
		init();
	}

	private void init() {
		// Either value is 0 when its argument is missing, and buildListRequest uses that 0 to
		// choose between film and user mode.
		filmId=getArguments().getInt("filmid");
		userId=getArguments().getInt("userid");
		requesting = true;
		RequestSender.postRequest(buildListRequest(), new QuestionListEntity());
		adapter = new QuestionAdapter(getActivity(), questions);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		// Replaced by the no-data text in dataResult; the empty view only shows while the adapter
		// has no rows.
		emptyView.setText("加载中...");
		listView.setOnScrollListener(new OnScrollListener() {
			
			private int currentNum;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// load the next page once the list is scrolled to its end
				if (currentNum == adapter.getCount()&& scrollState == SCROLL_STATE_IDLE && !requesting) {
					// With 20 rows, first visible 12 and 8 visible, currentNum is 20, equal to the
					// count, so stopping there requests the next page.
					pageNum += 1;
					requesting = true;
					RequestSender.postRequest(buildListRequest(), new QuestionListEntity());
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Position just past the last visible row.
				currentNum=firstVisibleItem+visibleItemCount;
			}
		});
		
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent=new Intent(getActivity(),QuestionActivity.class);
				intent.putExtra("questionid", questions.get(position).getQuestionid());
				startActivity(intent);
			}
		});
	}

	final RequestParams buildListRequest() {
		RequestParams params = new RequestParams("http://www.microlesson.example/api/app/appService.action");
		params.addBodyParameter("module", "100206");
		JSONObject body = new JSONObject();
		try {
			// With filmid 0 only userid is sent, and with userid 0 only filmid; when both are 0
			// the first branch sends userid 0, and when both are non-zero neither key is added and
			// only pagenum goes out.
			if(filmId==0){
				body.put("userid", userId);
			}else if(userId==0){
				body.put("filmid", filmId);
			}
			body.put("pagenum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(body.toString()));
		return params;
	}

	/**
	 * Restarts paging from page 0 and marks a request as pending.
	 */
	public void reload() {
		pageNum = 0;
		requesting = true;
		RequestSender.postRequest(buildListRequest(), new QuestionListEntity());
	}

	@Subscribe
	public void dataResult(QuestionListEntity list) {
		// Cleared before updating the adapter so the next end-of-list scroll can fetch again.
		requesting = false;
		adapter.setData(list.getQuestions(), pageNum);
		emptyView.setText("暂无数据");
	}

	@Override
	public void onStart() {
		super.onStart();
		// onViewCreated already registers for the first start; this guard re-registers only after
		// onStop, since EventBus refuses a duplicate registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Events posted while unregistered are lost, so requesting is reset to keep paging usable
		// when the fragment starts again.
		EventBus.getDefault().unregister(this);
		requesting = false;
	}
}
