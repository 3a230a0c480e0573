/*
 * Lets the user pick a chapter for the textbook version chosen earlier, shown as an expandable
 * list of chapters and sub-chapters. initView copies ResourcesScreenOneActivity.bookVersionId and
 * requests the top level with column number "0000". subjectResult uses loadPhase to decide how
 * each reply is used: in phase 0 it becomes the group list and a new adapter, and otherwise it
 * becomes the children of groupIndex. The chosen name and id are copied to the shared statics on
 * back or next.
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
import com.sk.wkmk.resources.adapter.ChapterExpandableAdapter;
import com.sk.wkmk.resources.entity.ChapterGroupEntity;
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

/**
 * 章节的第三级
 */
@ContentView(R.layout.resources_activity_screen_thr_layout)
public class ResourcesScreenThrActivity extends BaseActivity {
  @ViewInject(R.id.tv_titel_text)
  private TextView titleText;
  @ViewInject(R.id.mexpandablelistview_chapter)
  private ExpandableListView chapterList;
  String selectedChapterName;
  String selectedChapterId;
  ChapterExpandableAdapter chapterAdapter;
  /**
   * Position of the group whose children the next non-phase-0 reply fills.
   */
  int groupIndex;
  int loadPhase = 0; // 0：主章节   1：次章节
  private List<ChapterGroupEntity.ColumnlistBean> chapterGroups = new ArrayList<>();
  /**
   * Children keyed by group position, handed to the adapter when it is built.
   */
  private Map<Integer, List<ChapterGroupEntity.ColumnlistBean>> chapterChildren = new HashMap<>();
  private String versionId;

  /**
   * Module "100804" with the version id and a column number; initView passes "0000" for the top
   * level.
   */
  final RequestParams buildChapterParams(String columnNo) {
    RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
    params.addBodyParameter("module", "100804");
    JSONObject o = new JSONObject();
    try {
      o.put("version", versionId);
      o.put("columnno", columnNo);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
    return params;
  }

  private void initView() {
    titleText.setText("章节");
    chapterList.setGroupIndicator(null);
    versionId = ResourcesScreenOneActivity.bookVersionId;
    // Set to 0 before the first request so that its reply is taken as the group list.
    loadPhase = 0;
    RequestSender.send(buildChapterParams("0000"), new ChapterGroupEntity());
    chapterList.setOnGroupClickListener(new ChapterGroupClickListener(this));
    chapterList.setOnChildClickListener(new ChapterChildClickListener(this));
  }

  @Event(value = {R.id.btn_resources_back, R.id.btn_resources_redo, R.id.btn_resources_next})
  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_resources_back:
        // Copies the choice even when it is null, so redo followed by back clears the chapter, and
        // the first screen's onRestart then blanks its label.
        ResourcesScreenOneActivity.chapterName = selectedChapterName;
        ResourcesScreenOneActivity.chapterId = selectedChapterId;
        finish();
        break;
      case R.id.btn_resources_redo:
        if (chapterAdapter != null) {
          // Resets the adapter selection with -1 positions and drops the pending choice; nothing
          // reaches the statics until back or next.
          chapterAdapter.setSelected(-1, -1);
        }
        selectedChapterName = null;
        selectedChapterId = null;
        break;
      case R.id.btn_resources_next:
        ResourcesScreenOneActivity.chapterName = selectedChapterName;
        ResourcesScreenOneActivity.chapterId = selectedChapterId;
        startActivity(new Intent(this, ResourcesActivity.class));
        break;
      default:
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers before initView sends the first request.
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void subjectResult(ChapterGroupEntity result) {
    if (0 == loadPhase) {
      chapterGroups = result.getColumnlist();
      chapterAdapter = new ChapterExpandableAdapter(chapterGroups, this, chapterChildren);
      chapterList.setAdapter(chapterAdapter);
    } else {
      chapterAdapter.setChildren(groupIndex, result.getColumnlist());
      chapterList.expandGroup(groupIndex);
    }
  }
}
