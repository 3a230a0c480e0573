/*
 * Lists the document files of the unit whose id comes in the fragment arguments, one page at a
 * time. initView marks a request in flight and asks for the first page. The reply arrives as a
 * TextListEntity event in dataResult, which clears the flag and passes the document list with
 * pageNum to the adapter. The scroll and item click listeners are built with this fragment and,
 * being in the same package, can reach pageNum, requesting and buildRequestParams. EventBus
 * registration spans onStart to onStop.
 */
package com.sk.wkmk.school.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.resources.adapter.TextListAdapter;
import com.sk.wkmk.resources.entity.TextEntity;
import com.sk.wkmk.resources.entity.TextListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_school_text)
public class SchoolTextFragment extends BaseFragment {
    @ViewInject(value = R.id.school_text_listview)
    ListView listView;
    @ViewInject(R.id.empty_text)
    private TextView emptyView;
    private TextListAdapter textAdapter;
    private int unitId;

    int pageNum = 0;
    boolean requesting;

    private List<TextEntity> textList = new ArrayList<>();

    public SchoolTextFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started, also after the user comes back from another screen; the reply to
        // the request sent in onViewCreated arrives after this.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // getArguments() must be non-null; without an "id" key unitId is 0.
        unitId = getArguments().getInt("id");
        textAdapter = new TextListAdapter(getActivity(), textList);
        listView.setAdapter(textAdapter);
        // Marks a request in flight until dataResult or onStop clears it.
        requesting = true;
        RequestSender.send(buildRequestParams(), new TextListEntity());

        listView.setOnScrollListener(new TextScrollListener(this));
        listView.setEmptyView(emptyView);
        // Clicks go to TextItemClickListener, which receives this fragment.
        listView.setOnItemClickListener(new TextItemClickListener(this));
    }

    final RequestParams buildRequestParams() {
        RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "100304");
        JSONObject object = new JSONObject();
        try {
            object.put("unitid", unitId);
            // pagenum is whatever pageNum holds when this method is called.
            object.put("pagenum", pageNum);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(object.toString()));
        return params;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void dataResult(TextListEntity result) {
        requesting = false;

        // This local list comes from the reply and hides the field of the same name; this local
        // list is the one handed to the adapter.
        List<TextEntity> textList = result.getDocfilelist();
        // Calls size(), so the reply's document list must be non-null by this point.
        Logger.log("--adapter--", "2" + textList.size());
        textAdapter.setData(textList, pageNum);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart: results posted while stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        // A reply posted after unregistering is never delivered, so the flag is cleared here
        // instead of in dataResult.
        requesting = false;
    }

}
