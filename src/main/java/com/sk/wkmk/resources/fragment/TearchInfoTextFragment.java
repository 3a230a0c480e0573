/*
 * Lists one teacher's text documents page by page. onViewCreated registers with EventBus and calls
 * setupViews, which reads the teacher id from the arguments, sets requesting and sends the first
 * request for module 100402. Pages arrive as TextListEntity events in dataResult. A scroll
 * listener and an item click listener, both built with this fragment, handle paging and taps;
 * pageNum, requesting and listView are package-private so classes in this package can read them.
 */
package com.sk.wkmk.resources.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.adapter.TextListAdapter;
import com.sk.wkmk.resources.entity.TextEntity;
import com.sk.wkmk.resources.entity.TextListEntity;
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
 * 名师 - 文本页面
 */
@ContentView(R.layout.fragment_teacher_text)
public class TearchInfoTextFragment extends BaseFragment {

    @ViewInject(R.id.empty)
    private TextView statusText;
    @ViewInject(R.id.list)
    ListView listView;
    private int userId;//传过来的id
    private TextListAdapter adapter;
    private List<TextEntity> textList = new ArrayList<>();
    /**
     * Page index sent as pagenum; 0 is the first page.
     */
    int pageNum = 0;
    boolean requesting;

    private void setupViews() {
        // Read first because createRequestParams sends userId; a missing "id" gives 0.
        userId = getArguments().getInt("id");
        adapter = new TextListAdapter(getActivity(), textList);
        listView.setAdapter(adapter);
        listView.setEmptyView(statusText);
        statusText.setText("加载中...");
        // Raised before the send and cleared only when dataResult receives a page.
        requesting = true;
        // Sent before the scroll listener is attached, so the first page is already requested when
        // paging becomes possible.
        RequestSender.send(createRequestParams(), new TextListEntity());
    /** 滑动到底部显示下页*/
        listView.setOnScrollListener(new TeacherTextScrollListener(this));
        listView.setOnItemClickListener(new TeacherTextItemClickListener(this));
    }

    /**
     * 构建文本列表请求参数
     */
    final RequestParams createRequestParams() {
        RequestParams params = new RequestParams("http://www.lessons.example/api/app/appService.action");
        params.addBodyParameter("module", "100402");
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userId);
            json.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    @Subscribe
    public void dataResult(TextListEntity entity) {
        requesting = false;
        List<TextEntity> datas = entity.getDocfilelist();
        adapter.updateData(datas, pageNum);
        statusText.setText("暂无数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration spans onViewCreated to onDestroy, so pages arriving while the fragment is
        // stopped but not destroyed still reach dataResult.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        setupViews();
    }
}
