/*
 * Lets the user choose a textbook version for the grade picked on ResourcesScreenOneActivity.
 * initView copies the shared gradeId and requests the version list, and subjectResult hands that
 * list to a new VersionListAdapter. The choice is written to the shared statics when the user goes
 * back or on to ResourcesActivity, and the hardware back key is routed through the back button so
 * it saves the choice too.
 */
package com.sk.wkmk.resources.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.resources.adapter.VersionListAdapter;
import com.sk.wkmk.resources.entity.BookVersionEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 教材版本的选择界面
 */
@ContentView(R.layout.resources_activity_screen_two_layout)
public class ResourcesScreenTwoActivity extends BaseActivity {
  @ViewInject(R.id.tv_titel_text)
  private TextView titleText;
  @ViewInject(R.id.btn_resources_back)
  private View backButton;
  @ViewInject(R.id.list_version)
  ListView versionList;
  /**
   * Current choice. Redo resets it to no view, a null name and id 0.
   */
  TextView selectedView;
  String selectedVersionName;
  int selectedVersionId;
  private String gradeId;

  private void initView() {
    gradeId = ResourcesScreenOneActivity.gradeId;
    titleText.setText("教材版本");
    RequestSender.send(buildVersionParams(), new BookVersionEntity());
    versionList.setOnItemClickListener(new VersionItemClickListener(this));
  }

  /**
   * Module "100803" with the grade id; a null gradeId leaves the "grade" key out.
   */
  private RequestParams buildVersionParams() {
    RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
    params.addBodyParameter("module", "100803");
    JSONObject o = new JSONObject();
    try {
      o.put("grade", gradeId);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
    return params;
  }

  @Event(value = {R.id.btn_resources_next, R.id.btn_resources_redo, R.id.btn_resources_back})
  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_resources_next:
        ResourcesScreenOneActivity.bookVersionName = selectedVersionName;
        // String.valueOf on an int gives "0" when nothing is chosen, so bookVersionId is not null
        // here. bookVersionName stays null, though, and the first screen's chapter button checks
        // the name.
        ResourcesScreenOneActivity.bookVersionId = String.valueOf(selectedVersionId);
        startActivity(new Intent(this, ResourcesActivity.class));
        break;
      case R.id.btn_resources_redo:
        if (null != selectedView) {
          selectedView.setTextColor(Color.GRAY);
          selectedView = null;
          selectedVersionName = null;
          selectedVersionId = 0;
        }
        break;
      case R.id.btn_resources_back:
        // Back writes the same values as next, so redo followed by back clears the version on the
        // first screen.
        ResourcesScreenOneActivity.bookVersionName = selectedVersionName;
        ResourcesScreenOneActivity.bookVersionId = String.valueOf(selectedVersionId);
        finish();
        break;
      default:
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Routes the back key through backButton so the choice is written before finishing. It returns
   * false for every key and does not call super.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) backButton.performClick();
    return false;
  }

  @Subscribe
  public void subjectResult(BookVersionEntity result) {
    versionList.setAdapter(new VersionListAdapter(this, result.getVersionlist()));
  }
}
