/*
 * Lets the user pick a category group for stages 4 to 7, which ResourcesScreenOneActivity sends
 * here instead of its subject and grade tabs. initView requests the top-level groups for the
 * shared stage, and groupResult builds the expandable adapter. A later GroupClassEntity reply
 * fills the children of groupIndex and expands that group. groupName and groupId are copied to the
 * shared statics on back or next.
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
import com.sk.wkmk.resources.adapter.GroupExpandableAdapter;
import com.sk.wkmk.resources.entity.GroupClassEntity;
import com.sk.wkmk.resources.entity.GroupEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.util.ArrayList;
import java.util.HashMap;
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

@ContentView(R.layout.resources_activity_screen_four_layout)
public class ResourcesScreenfourActivity extends BaseActivity {
  @ViewInject(R.id.tv_titel_text)
  private TextView titleText;
  @ViewInject(R.id.mexpandablelistview_group)
  private ExpandableListView groupList;
  /**
   * Current choice; redo sets both back to null.
   */
  String groupName;
  String groupId;
  GroupExpandableAdapter groupAdapter;
  /**
   * Position of the group whose children the next GroupClassEntity reply fills.
   */
  int groupIndex;
  private List<GroupEntity.GrouplistBean> groups = new ArrayList<>();
  /**
   * Children keyed by group position, handed to the adapter when it is built.
   */
  private Map<Integer, List<GroupClassEntity.MagorlistBean>> childrenByGroup = new HashMap<>();

  /**
   * Module "100805" with a group id under "group"; for example, id "12" gives {"group":"12"}.
   */
  final RequestParams buildChildrenParams(String groupId) {
    RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
    params.addBodyParameter("module", "100805");
    JSONObject o = new JSONObject();
    try {
      o.put("group", groupId);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
    return params;
  }

  private void initView() {
    titleText.setText("分类");
    groupList.setGroupIndicator(null);
    RequestSender.send(buildGroupParams(), new GroupEntity());
    groupList.setOnGroupClickListener(new GroupClickListener(this));
    groupList.setOnChildClickListener(new GroupChildClickListener(this));
  }

  /**
   * Uses the same module "1008" and "xueduan" key as the subject request on
   * ResourcesScreenOneActivity, but the reply is taken as a GroupEntity.
   */
  private RequestParams buildGroupParams() {
    RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
    params.addBodyParameter("module", "1008");
    JSONObject o = new JSONObject();
    try {
      o.put("xueduan", ResourcesScreenOneActivity.stage);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
    return params;
  }

  @Event(value = {R.id.btn_resources_back, R.id.btn_resources_redo, R.id.btn_resources_next})
  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_resources_back:
        // Copies the choice even when it is null, so redo followed by back clears the earlier
        // group.
        ResourcesScreenOneActivity.groupName = groupName;
        ResourcesScreenOneActivity.groupId = groupId;
        finish();
        break;
      case R.id.btn_resources_redo:
        // Only the fields are cleared; nothing reaches the statics until back or next.
        groupId = null;
        groupName = null;
        break;
      case R.id.btn_resources_next:
        ResourcesScreenOneActivity.groupName = groupName;
        ResourcesScreenOneActivity.groupId = groupId;
        startActivity(new Intent(this, ResourcesActivity.class));
        break;
      default:
    }
  }

  @Subscribe
  public void childrenResult(GroupClassEntity result) {
    if (null != result.getMagorlist()) {
      groupAdapter.setChildren(groupIndex, result.getMagorlist());
      groupList.expandGroup(groupIndex);
    }
  }

  @Subscribe
  public void groupResult(GroupEntity result) {
    if (null != result.getGrouplist()) {
      groups = result.getGrouplist();
      groupAdapter = new GroupExpandableAdapter(groups, this, childrenByGroup);
      groupList.setAdapter(groupAdapter);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers before initView sends the group request.
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
