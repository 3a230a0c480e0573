/*
 * Lists feedback entries page by page and lets the user open WriteFdActivity to write a new one.
 * initList sends the first page request, then attaches the adapter and a scroll listener. Replies
 * arrive as FeedbackListEntity events in onEvent, which passes the list and the current pageNum to
 * the adapter. onRestart resets to page 0 and requests again, so the list reloads from the first
 * page when the screen comes back. The requesting flag stays true from each send until its reply
 * arrives.
 */
package com.sk.wkmk.set.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.set.adapter.FeedbackAdapter;
import com.sk.wkmk.set.entity.FeedbackEntity;
import com.sk.wkmk.set.entity.FeedbackListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_feedback)
public class FeedbackActivity extends BaseActivity {
    @ViewInject(R.id.list_view)
    private ListView listView;

    private List<FeedbackEntity> feedbackList = new ArrayList<FeedbackEntity>();
    private FeedbackAdapter adapter;

    /**
     * Page index copied into each request as pagenum and also passed to adapter.updateData
     * together with the result list.
     */
    int pageNum = 0;
    boolean requesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initList sends its request, so the reply event has a subscriber.
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops reply events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initList(){
        requesting = true;
        RequestSender.request(buildRequestParams(), new FeedbackListEntity());

        adapter = new FeedbackAdapter(feedbackList, this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new FeedbackScrollListener(this));
    }

    @Subscribe
    public void onEvent(final FeedbackListEntity feedbackListEntity) {
        requesting = false;
        // On a null event the adapter is left alone, although requesting has already been cleared.
        if(feedbackListEntity!=null) {
            List<FeedbackEntity> list = feedbackListEntity.getFeedbacklist();
            adapter.updateData(list, this.pageNum);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reset before the request is built because buildRequestParams reads pageNum when called.
        // For example, if pageNum had reached 3, the reload sends pagenum 0 and onEvent then
        // passes 0 to the adapter.
        pageNum = 0;
        requesting = true;
        RequestSender.request(buildRequestParams(), new FeedbackListEntity());
    }

    @Event(value = {R.id.cancel_button, R.id.write_feedback_button})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.cancel_button://退出
                finish();
                break;
            case R.id.write_feedback_button://发表意见
                // If this activity is stopped while the editor is open, coming back calls
                // onRestart, which reloads page 0.
                Intent intent = new Intent(this, WriteFdActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    final RequestParams buildRequestParams(){
        RequestParams requestParams = new RequestParams("http://www.app-server.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100904");
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the page number goes into the request; no user id is added here.
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodeString = ParamEncoder.encode(jsonObject.toString());
        requestParams.addBodyParameter("params", encodeString);
        return requestParams;
    }
}
