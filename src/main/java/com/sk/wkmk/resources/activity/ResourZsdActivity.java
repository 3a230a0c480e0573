/*
 * Lets the user pick a knowledge point from a two-level expandable list and hands the choice to
 * ResourcesScreenOneActivity through its static fields. The first ZsdEntity reply fills the
 * top-level groups. Later replies fill the children of groups the user tapped, and a FIFO queue of
 * pending group positions matches each reply to its group. Only one child request is in flight at
 * a time, and the next is sent when the previous reply arrives. Back and commit both publish the
 * selection; commit also opens ResourcesActivity without closing this screen.
 */
package com.sk.wkmk.resources.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.resources.adapter.ZsdAdapter;
import com.sk.wkmk.resources.entity.ZsdEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 知识点页面
 */
@ContentView(R.layout.activity_resour_zsd)
public class ResourZsdActivity extends BaseActivity {

    @ViewInject(R.id.elv_resour_zsd) private ExpandableListView listView;
    @ViewInject(R.id.tv_title) private TextView titleText;

    /**
     * Null after the clear button, and "" when the chosen title is "全部".
     */
    String selectedKnoName;
    String selectedKnoNo;

    /**
     * An empty knoNo asks for the top level. The stage and subject always come from
     * ResourcesScreenOneActivity's static fields.
     */
    final RequestParams buildKnoRequest(String knoNo) {
        RequestParams params = new RequestParams("http://www.app.example/api/app/appService.action");
        String module = "100802";
        params.addBodyParameter("module", module);
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("xueduan", ResourcesScreenOneActivity.stage);
            paramsJson.put("subject", ResourcesScreenOneActivity.subjectId);
            paramsJson.put("knopointno", knoNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String code = ParamEncoder.encode(paramsJson.toString());
        params.addBodyParameter("params", code);
        return params;
    }

    private List<ZsdEntity.KnopointlistBean> knoPoints = new ArrayList<>();
    /**
     * Keyed by group position and handed to ZsdAdapter; a missing key tells the group click that
     * this group's children were never requested.
     */
    private Map<Integer, List<ZsdEntity.KnopointlistBean>> childMap = new HashMap<>();
    ZsdAdapter adapter;
    /**
     * 0 sends the next reply to the top-level list and 1 sends it to the pending-group queue. The
     * first group click switches it for good.
     */
    int loadState = 0;

    private void initView() {
        titleText.setText("知识点");
        listView.setGroupIndicator(null);
        loadState = 0;
        RequestParams params = buildKnoRequest("");
        RequestSender.send(params, new ZsdEntity());
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                loadState = 1;
                // Read before any request is queued, so on a first tap it is null and the group
                // itself becomes the selection.
                List<ZsdEntity.KnopointlistBean> childList = childMap.get(groupPosition);
                if (!childMap.containsKey(groupPosition)) {
                    pendingGroups.add(groupPosition);
                    // A request goes out only when the queue was empty. For example, tapping
                    // groups 2 and 5 quickly queues [2, 5] but sends only group 2's request, and
                    // the reply for 2 sends the one for 5.
                    if (pendingGroups.size() == 1)
                        RequestSender.send(buildKnoRequest(knoPoints.get(groupPosition).getKnopointno()), new ZsdEntity());
                }
                if (childList == null || childList.size() == 0) {
                    selectedKnoName = knoPoints.get(groupPosition).getTitle();
                    selectedKnoNo = knoPoints.get(groupPosition).getKnopointno();
                    if (selectedKnoName.equals("全部"))
                        selectedKnoName = "";
                    adapter.setSelected(groupPosition, -1);
                    // Returning true consumes the click so the list does not toggle a group with
                    // no loaded children. Returning false lets a loaded group expand or collapse.
                    return true;
                }
                return false;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child selection reads from childMap, so it depends on this group's children
                // having been loaded.
                selectedKnoName = childMap.get(groupPosition).get(childPosition).getTitle();
                selectedKnoNo = childMap.get(groupPosition).get(childPosition).getKnopointno();
                if (selectedKnoName.equals("全部"))
                    selectedKnoName = "";
                adapter.setSelected(groupPosition, childPosition);
                return true;
            }
        });
    }

    /**
     * Position of the group whose reply was handled last.
     */
    int groupIndex;
    /**
     * Positions waiting for their children, in the order their requests go out.
     */
    private final LinkedList<Integer> pendingGroups = new LinkedList<>();

    @Event({R.id.top_back_layout, R.id.clear_kno_button, R.id.commit_kno_button})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // Back publishes the selection, null or "" included, before closing.
                ResourcesScreenOneActivity.categoryName = selectedKnoName;
                ResourcesScreenOneActivity.categoryId = selectedKnoNo;
                finish();
                break;
            case R.id.clear_kno_button:
                // -1, -1 clears the highlight in the adapter.
                adapter.setSelected(-1, -1);
                selectedKnoNo = null;
                selectedKnoName = null;
                break;
            case R.id.commit_kno_button:
                ResourcesScreenOneActivity.categoryName = selectedKnoName;
                ResourcesScreenOneActivity.categoryId = selectedKnoNo;
                // Commit opens the results screen but leaves this one on the back stack.
                Intent intent = new Intent(this, ResourcesActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initView sends the first request.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void subjectResult(ZsdEntity zsdEntity) {
        if (loadState == 0) {
            // The top-level list also replaces knoPoints, which later group requests read their
            // knopointno values from.
            knoPoints = zsdEntity.getKnopointlist();
            adapter = new ZsdAdapter(knoPoints, this, childMap);
            listView.setAdapter(adapter);
        } else if (!pendingGroups.isEmpty()) {
            // Replies are assumed to come back in request order, which holds because only one
            // request is outstanding at a time.
            groupIndex = pendingGroups.poll();
            adapter.setChildren(groupIndex, zsdEntity.getKnopointlist());
            listView.expandGroup(groupIndex);
            // Peeking, not polling, keeps the group in the queue until its own reply is handled.
            if (!pendingGroups.isEmpty())
                RequestSender.send(buildKnoRequest(knoPoints.get(pendingGroups.peek()).getKnopointno()), new ZsdEntity());
        }
    }
}
