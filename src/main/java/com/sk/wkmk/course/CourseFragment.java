/*
 * Shows a paged grid of courses fetched from the remote service with request code "1004", filtered
 * by many id fields plus sort type, course flag and keywords. The fragment arguments set the
 * category, the course flag (which picks the title), the entry mode (which picks whether the back
 * button shows) and the initial keywords; the user id comes from the "user" preferences.
 * loadCourses runs the request on the io scheduler and hands results on the main thread to
 * CourseListSubscriber, which builds or extends the adapter. GridScrollListener pages forward
 * through the shared package-visible fields pageIndex, hasMorePages and requesting, and
 * onActivityResult replaces filters or keywords and then reloads.
 */
package com.sk.wkmk.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.home.view.ClassIfcationActivity;
import com.sk.wkmk.search.SearchActivity;
import com.sk.wkmk.widget.LineGridView;

public class CourseFragment extends Fragment {

  private String gradeId;
  /**
   * Sent with every request; no shown code changes it from "0".
   */
  private String schoolId = "0";
  private String courseTypeId;
  private String userId;
  private String knowledgePointId;
  private String chapterId;
  private String gradeYearId;
  private String majorCategoryId;
  private String courseCategoryId;
  private String extraFilterId;
  private String keywords;
  private String versionId;
  private String majorSubcategoryId;

  @BindView(R.id.screen) ImageView screen;
  @BindView(R.id.newest) RadioButton newest;
  @BindView(R.id.score) RadioButton score;
  @BindView(R.id.browse) RadioButton browse;
  @BindView(R.id.collection) RadioButton collection;
  @BindView(R.id.boutique) RadioButton boutique;
  @BindView(R.id.radioGroup) RadioGroup radioGroup;
  @BindView(R.id.mGridView) LineGridView mGridView;
  @BindView(R.id.refresh) SwipeRefreshLayout refresh;
  @BindView(R.id.em) TextView em;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.search) ImageView search;

  /**
   * Read from the "fb" argument: 0 hides the back button and 1 shows it, while any other value
   * leaves the layout's own visibility.
   */
  private int entryMode;
  /**
   * Sent as-is in every request; it stays null unless another class in this package assigns it.
   */
  String sortType;
  /**
   * 课程类型标记，由参数 wkflag 传入，用于设置标题和请求课程列表
   */
  String courseFlag = "0";

  /**
   * GridView的分页参数，用来控制加载第几页的课程
   */
  int pageIndex = 1;
  /**
   * Reset to true by each load and cleared by the subscriber when a page returns fewer than 10
   * items; the scroll listener only pages while it is true.
   */
  boolean hasMorePages = true;
  /**
   * True from the start of loadCourses until the subscriber's onCompleted, so scroll-triggered
   * paging cannot start a second request for the same page.
   */
  boolean requesting;

  /**
   * Null until the first page arrives, and replaced each time page 1 is loaded.
   */
  CourseGridViewAdapter gridAdapter;

  SwipeRefreshLayout.OnRefreshListener refreshListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_course, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments() must be non-null; missing string keys give null, while the flag and the mode
    // fall back to "0" and 0.
    courseCategoryId = getArguments().getString("wkdlid");
    courseFlag = getArguments().getString("wkflag", "0");
    entryMode = getArguments().getInt("fb", 0);
    keywords = getArguments().getString("keywords");
    initViews();
  }

  private void initViews() {
    // Falls back to "0" when no user id has been stored.
    SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
    userId = preferences.getString("userid", "0");
    // Any flag other than "0" to "3" leaves the title text from the layout.
    switch (courseFlag) {
      case "1":
        title.setText("微课程");
        break;
      case "0":
        title.setText("微课");
        break;
      case "2":
        title.setText("优课");
        break;
      case "3":
        title.setText("晒微课");
        break;
    }
    switch (entryMode) {
      case 0:
        back.setVisibility(View.GONE);
        break;
      case 1:
        back.setVisibility(View.VISIBLE);
        break;
    }

    refreshListener = new CourseRefreshListener(this);

    refresh.setOnRefreshListener(refreshListener);

    // The listener only fires on a user swipe, so it is called directly for the first load;
    // measuring first lets setRefreshing(true) show the indicator on a layout that has not been
    // laid out yet.
    refreshListener.onRefresh();
    refresh.measure(0, 0);
    refresh.setRefreshing(true);
    radioGroup.setOnCheckedChangeListener(new SortCheckedListener(this));
    mGridView.setOnScrollListener(new GridScrollListener(this));
    mGridView.setOnItemClickListener(new GridItemClickListener(this));
  }

  /**
   * Requests whatever page pageIndex holds, so callers set it first; both flags are set before
   * subscribing so no overlapping request starts while this one is in flight.
   */
  final void loadCourses() {
    this.hasMorePages = true;
    this.requesting = true;
    // The call and the parsing map run on the io scheduler, and the subscriber runs on the main
    // thread because it touches views.
    ApiClient.getInstance().getService()
        .request("1004", RequestBuilder.buildFilmSearchRequest(userId, schoolId, courseCategoryId,
            gradeId, majorCategoryId, majorSubcategoryId, courseTypeId, gradeYearId, versionId,
            chapterId, knowledgePointId, extraFilterId, sortType, courseFlag, keywords, pageIndex))
        .map(new CourseListParser(this))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new CourseListSubscriber(this, getActivity()));
  }

  @OnClick({ R.id.screen, R.id.back, R.id.search }) public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.screen:
        intent = new Intent(getActivity(), ClassIfcationActivity.class);
        // Hands the current flag and category to the filter screen.
        intent.putExtra("wkflag", courseFlag).putExtra("wkdlid", courseCategoryId);
        startActivity(intent);
        break;
      case R.id.back:
        getActivity().finish();
        break;
      case R.id.search:
        intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("type", 3);
        // Code 1002 is matched in onActivityResult, where the returned "keywords" extra replaces
        // the current keywords.
        startActivityForResult(intent, 1002);
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled results are ignored, so data is only read when the result is OK.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1001:
          // Each listed filter is overwritten, so an extra missing from data sets that filter to
          // null; extraFilterId and keywords are kept.
          this.courseCategoryId = data.getStringExtra("dlid");
          this.gradeId = data.getStringExtra("xdid");
          this.majorCategoryId = data.getStringExtra("zydlid");
          this.majorSubcategoryId = data.getStringExtra("zyxlid");
          this.courseTypeId = data.getStringExtra("xkid");
          this.gradeYearId = data.getStringExtra("njid");
          this.versionId = data.getStringExtra("bbid");
          this.chapterId = data.getStringExtra("zjid");
          this.knowledgePointId = data.getStringExtra("zsdid");
          refreshListener.onRefresh();
          refresh.measure(0, 0);
          refresh.setRefreshing(true);
          break;
        case 1002:
          // Only the keywords change, and the current filters stay in place.
          this.keywords = data.getStringExtra("keywords");
          refreshListener.onRefresh();
          refresh.measure(0, 0);
          refresh.setRefreshing(true);
          break;
      }
    }
  }

  public void refreshAdapter() {

    // Does nothing before the first page has built an adapter.
    if (gridAdapter != null) gridAdapter.refreshFromPreferences();
  }
}
