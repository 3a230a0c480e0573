/*
 * Shows a paged list of DetailedEntity records for the user id stored in preferences. onCreate
 * registers the activity with EventBus, then initList reads the user id, attaches the adapter,
 * sends the first request and installs a scroll listener. The reply arrives as a
 * DetailedListEntity event in dataResult, which clears the requesting flag and hands the list to
 * the adapter. buildRequestParams reads userId and pageNum when it is called, so both must be set
 * before each send.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.set.adapter.DetailedAdapter;
import com.sk.wkmk.set.entity.DetailedEntity;
import com.sk.wkmk.set.entity.DetailedListEntity;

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

@ContentView(R.layout.activity_cfz_mx)
public class CfzMxActivity extends BaseActivity {
    @ViewInject(R.id.list_view)
    private ListView listView;

    /**
     * Handed to the adapter when it is built; dataResult never changes this list directly and
     * passes new data through adapter.updateData instead.
     */
    private List<DetailedEntity> detailedList = new ArrayList<DetailedEntity>();
    private DetailedAdapter adapter;

    private String userId;

    /**
     * Page index sent as pagenum, starting at 0, so the first request asks for page 0.
     */
    int pageNum = 0;
    /**
     * True from the moment a request is sent until its result event reaches dataResult.
     */
    boolean requesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before initList means the subscriber is already in place when the first
        // request goes out.
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initList(){
        // Must run before buildRequestParams, which copies userId into the request; if the
        // preference is missing, an empty string is sent.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
        // The adapter is created before the request is sent because dataResult calls
        // adapter.updateData.
        adapter = new DetailedAdapter(this, detailedList);
        listView.setAdapter(adapter);

        requesting = true;
        RequestSender.send(buildRequestParams(), new DetailedListEntity());

        listView.setOnScrollListener(new PagingScrollListener(this));
    }

    @Event(R.id.back_button)
    private void onClick(View v){
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void dataResult(final DetailedListEntity entity) {
        requesting = false;
        // A null event leaves the list unchanged, but requesting has already been cleared.
        if(entity != null) {
            List<DetailedEntity> mycaifulist = entity.getMycaifulist();
            adapter.updateData(mycaifulist);
        }
    }

    final RequestParams buildRequestParams(){
        RequestParams requestParams = new RequestParams("http://www.app-server.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100902");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is encoded by ParamEncoder and sent as the params body field alongside the
        // module code.
        String encodeString = ParamEncoder.encode(jsonObject.toString());
        requestParams.addBodyParameter("params", encodeString);
        return requestParams;
    }
}
