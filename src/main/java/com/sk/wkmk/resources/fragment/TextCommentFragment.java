/*
 * Shows the comments on one text with paging, and reports on actions taken on a single comment.
 * setupViews reads the text id, sends the first comment request, then builds the adapter with a
 * CommentActionListener tied to this fragment. List pages arrive as CommentListEntity in
 * dataResult, and action results as CommentTipEntity in SuResult. EventBus registration follows
 * the visible lifecycle, as in the video fragment. reload restarts from page 0.
 */
package com.sk.wkmk.resources.fragment;

import android.os.Bundle;
import android.view.View;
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
 * 文本详情 - 评论界面
 */
@ContentView(R.layout.fragment_player_comment)
public class TextCommentFragment extends BaseFragment {

    @ViewInject(R.id.list_item)
    private ListView listView;
    @ViewInject(R.id.empty_view)
    private TextView statusText;

    private CommentAdapter adapter;
    /** 传递过来的文本id */
    private int filmId;
    /**
     * Package-private backing list shared with the adapter, which is built over this same
     * instance.
     */
    List<CommentEntity> commentList = new ArrayList<>();
    int pageNum = 0;
    boolean requesting;

    /**
     * 按评论id构建评论操作的请求参数
     * */
    final RequestParams buildDiscussRequest(int discussId) {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.addBodyParameter("module", "100205");
        JSONObject json = new JSONObject();
        try {
            json.put("discussid", discussId);
        } catch (JSONException e) { e.printStackTrace(); }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    private void setupViews() {
        // Read before createRequestParams, which sends filmId; a missing "id" gives 0.
        filmId = getArguments().getInt("id");
        requesting = true;
        // The request goes out before the adapter exists; dataResult uses adapter, so the adapter
        // must be set before the response is handled.
        RequestSender.sendAndRefresh(createRequestParams(), new CommentListEntity());
        adapter = new CommentAdapter(commentList, getActivity(), new CommentActionListener(this));
        listView.setAdapter(adapter);
        listView.setEmptyView(statusText);
        statusText.setText("加载中...");
        /** 滑动到底部显示下页 */
        listView.setOnScrollListener(new CommentScrollListener(this));
    }

    /**
     * 构建评论列表请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.addBodyParameter("module", "100203");
        JSONObject json = new JSONObject();
        try {
            json.put("filmid", filmId);
            json.put("pagenum", pageNum);
            json.put("discusstype", 2);
        } catch (JSONException e) { e.printStackTrace(); }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    /**
     * 评论操作的结果回调，失败时弹出提示，否则刷新列表
     *
     * @param entity 评论操作后api的返回
     */
    @Subscribe
    public void SuResult(CommentTipEntity entity) {
        if (entity.getTip() == 0) {
            Toast.makeText(getActivity(), "失败了，请检查网络。", Toast.LENGTH_SHORT).show();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void reload() {
        // Reset first so createRequestParams asks for page 0 and dataResult later hands page 0 to
        // the adapter.
        pageNum = 0;
        requesting = true;
        RequestSender.sendAndRefresh(createRequestParams(), new CommentListEntity());
    }

    @Subscribe
    public void dataResult(CommentListEntity entity) {
        // Marks the load finished and passes the discussion list with the page it answers.
        requesting = false;
        adapter.updateData(entity.getDiscusslist(), pageNum);
        statusText.setText("暂无数据");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already registered on first display; the check avoids a second
        // register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, results are not delivered until onStart registers again.
        EventBus.getDefault().unregister(this);
        // A response posted while unregistered never reaches dataResult, so the flag is cleared
        // here instead.
        requesting = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setupViews();
    }
}
