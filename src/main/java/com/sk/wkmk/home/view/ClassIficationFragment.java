/*
 * Shows a filterable, paged course grid topped by a header of filter rows. onViewCreated reads the
 * user id from the "user" preferences, attaches the grid's scroll, item-click and refresh
 * listeners, then reads the arguments and builds the header, which starts the "2001" and "2002"
 * filter requests. The String id fields hold the current choice at each filter level and feed
 * every request. Each helper listener, parser and subscriber is handed this fragment; the
 * package-visible load and show methods are not called inside this class. Every request runs on
 * the io scheduler and delivers on the main thread.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.home.adapter.GradeHeadAdapter;
import com.sk.wkmk.home.adapter.MajorHeadAdapter;
import com.sk.wkmk.home.adapter.MinorHeadAdapter;
import com.sk.wkmk.home.adapter.ScreenBbAdapter2;
import com.sk.wkmk.home.adapter.ScreenDlAdapter;
import com.sk.wkmk.home.adapter.ScreenNjAdapter2;
import com.sk.wkmk.home.adapter.StageHeadAdapter;
import com.sk.wkmk.home.adapter.SubjectHeadAdapter;
import com.sk.wkmk.home.adapter.TextHeadAdapter;
import com.sk.wkmk.screen.bean.ScreenDlEntity;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassIficationFragment extends Fragment {

    @BindView(R.id.gridView)
    HeaderGridView gridView;
    @BindView(R.id.em)
    TextView em;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Finishes the whole host activity, not just this fragment; the back icon is visible only when
     * the isback argument is true.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Of these adapters only gradeAdapter and chapterAdapter are assigned in this class; the
     * others stay null unless set from outside, which is why onActivityResult null-checks
     * knowledgeAdapter and lessonAdapter.
     */
    ScreenDlAdapter scrollAdapter;

    RecyclerView semesterList;
    StageHeadAdapter semesterAdapter;

    private RecyclerView chapterList;
    TextHeadAdapter chapterAdapter;

    RecyclerView subjectList;
    SubjectHeadAdapter subjectAdapter;

    RecyclerView typeList;
    MajorHeadAdapter typeAdapter;

    RecyclerView unitList;
    ScreenNjAdapter2 knowledgeAdapter;

    RecyclerView sortList;
    MinorHeadAdapter sortAdapter;

    RecyclerView gradeList;
    GradeHeadAdapter gradeAdapter;

    RecyclerView knowledgeList;
    ScreenBbAdapter2 lessonAdapter;

    private RecyclerView gradeFilterList;

    private View headView;

    private View semesterView;

    private View subjectView;

    private View sortView;

    private TextView knowledgeText;

    private TextView lessonText;

    private TextView sortText;

    View chapterView;

    SwipeRefreshLayout.OnRefreshListener refreshListener;

    ScreenBbAdapter2.OnItemClickListener lessonListener;

    ScreenNjAdapter2.OnItemClickListener knowledgeListener;

    ScreenDlAdapter.OnItemClickListener scrollHandler;

    StageHeadAdapter.StageHeadItemListener semesterListener;

    SubjectHeadAdapter.SubjectHeadItemListener subjectListener;

    MajorHeadAdapter.MajorHeadItemListener typeListener;

    MinorHeadAdapter.MinorHeadItemListener sortListener;

    private GradeHeadAdapter.GradeHeadItemListener gradeListener;

    private TextHeadAdapter.TextHeadItemListener chapterListener;

    private String sortOrder = "0";

    /**
     * Sent with every course search together with sortOrder; neither changes inside this class, so
     * the page stays 1 and the sort stays "0" unless set from outside.
     */
    int pageIndex = 1;

    boolean isLoading;

    String flag;

    String dlId;

    /**
     * Selection ids per filter level, with "0" meaning nothing chosen; only semesterId is
     * initialised here, so the rest stay null until loadCourses or another caller assigns them.
     */
    String semesterId;

    String subjectId;

    String unitId;

    String typeId;

    String gradeId;

    String chapterId;

    String knowledgeId;

    String lessonId;

    String sectionId;

    boolean firstLoad = true;

    boolean requesting;

    CourseGridViewAdapter gridAdapter;

    private String userId;

    private List<ScreenDlEntity> screenList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_ification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode 0 is MODE_PRIVATE; a user who never stored userid is sent to the server as "0".
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", 0);
        userId = sharedPreferences.getString("userid", "0");
        // Listeners go on first so the grid is wired before initArguments builds the header and
        // starts the filter requests.
        initListeners();
        initArguments();
    }

    private void initListeners() {
        // em takes the grid's place whenever the adapter is empty; loadCourses blanks its text
        // before each search.
        gridView.setEmptyView(em);
        gridView.setOnScrollListener(new ClassificationScrollListener(this));
        gridView.setOnItemClickListener(new CourseItemClickListener(this));
        refreshListener = new ClassificationRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
    }

    private void initArguments() {
        // A missing or null argument falls back to "0", which loadCourses treats as nothing chosen
        // and resets every lower level for.
        flag = getArguments().getString("wkflag", "0");
        dlId = getArguments().getString("wkdlid", "0");
        semesterId = "0";
        boolean isback = getArguments().getBoolean("isback", false);
        title.setText("分类");
        if(isback){
            back.setVisibility(View.VISIBLE);
        }else{
            back.setVisibility(View.GONE);
        }
        isLoading = false;
        initHeaderView();
    }

    private void initHeaderView() {

        headView = View.inflate(getActivity(), R.layout.fragment_class_ification_gridview_head, null);

        semesterList = (RecyclerView) headView.findViewById(R.id.r1);
        subjectList = (RecyclerView) headView.findViewById(R.id.r2);
        typeList = (RecyclerView) headView.findViewById(R.id.r3);
        unitList = (RecyclerView) headView.findViewById(R.id.r4);
        sortList = (RecyclerView) headView.findViewById(R.id.r5);
        gradeList = (RecyclerView) headView.findViewById(R.id.r6);
        knowledgeList = (RecyclerView) headView.findViewById(R.id.r7);
        chapterList = (RecyclerView) headView.findViewById(R.id.r8);
        gradeFilterList = (RecyclerView) headView.findViewById(R.id.r9);
        chapterView = headView.findViewById(R.id.v5);

        semesterView = headView.findViewById(R.id.v1);
        subjectView = headView.findViewById(R.id.v2);
        sortView = headView.findViewById(R.id.v3);

        knowledgeText= (TextView) headView.findViewById(R.id.tv1);
        lessonText = (TextView) headView.findViewById(R.id.tv2);
        sortText = (TextView) headView.findViewById(R.id.tv3);
        // Each label gets its own listener class, handed this fragment; knowledgeText is also the
        // label onActivityResult renames for request 1000.
        knowledgeText.setOnClickListener(new ClassificationScreenClickListener(this));
        lessonText.setOnClickListener(new ClassificationReloadClickListener(this));

        // Both requests deliver through the main thread, which is busy running this method, so the
        // header is attached before either result can be handled.
        loadFirstFilters();
        loadSecondFilters();
        gridView.addHeaderView(headView, null, false);
    }

    /**
     * Resets ids below the highest unselected level, then searches; only the first matching branch
     * runs. dlId or semesterId "0" resets all lower ids; subjectId "0" resets knowledge, type,
     * grade and lesson but keeps unit, section and chapter; unitId "0" resets only sectionId.
     * Example: dlId "1", semesterId "3", subjectId "0", unitId "5" takes the third branch, so the
     * request carries unitId "5" and typeId "0".
     */
    final void loadCourses() {
        firstLoad = true;
        requesting = true;
        em.setText("");
        if("0".equals(dlId)){
            subjectId = "0";
            chapterId = "0";
            knowledgeId = "0";
            typeId = "0";
            gradeId = "0";
            lessonId = "0";
            unitId = "0";
            sectionId = "0";
        }else if("0".equals(semesterId)){
            subjectId = "0";
            chapterId = "0";
            knowledgeId = "0";
            typeId = "0";
            gradeId = "0";
            lessonId = "0";
            unitId = "0";
            sectionId = "0";
        } else if("0".equals(subjectId)){
            knowledgeId = "0";
            typeId = "0";
            gradeId = "0";
            lessonId = "0";
        } else if("0".equals(unitId)){
            sectionId = "0";
        } else if("0".equals(typeId)){
            gradeId = "0";
            lessonId = "0";
        } else if("0".equals(typeId)){
            gradeId = "0";
            lessonId = "0";
        } else if("0".equals(gradeId)){
            lessonId = "0";
        }

        // Search request "1004"; the literal "1" and the empty string are fixed arguments to
        // buildFilmSearchRequest, while pageIndex and sortOrder go with every call.
        ApiClient.getInstance()
                .getService()
                .request("1004", RequestBuilder.buildFilmSearchRequest(userId, sortOrder, dlId, semesterId, unitId, sectionId, subjectId, typeId, gradeId, lessonId, knowledgeId, chapterId, "1", flag, "", pageIndex))
                .map(new CourseListParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseListSubscriber(this, getActivity()));
    }

    /**
     * Request "2001" with an empty body; ScreenParser and ScreenCategorySubscriber are each given
     * this fragment, the subscriber also its activity. loadSecondFilters follows the same pipeline
     * for "2002".
     */
    private void loadFirstFilters() {
        ApiClient.getInstance()
                .getService()
                .request("2001", RequestBuilder.buildEmptyRequest())
                .map(new ScreenParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenCategorySubscriber(this, getActivity()));
    }

    private void loadSecondFilters() {
        ApiClient.getInstance()
                .getService()
                .request("2002", RequestBuilder.buildEmptyRequest())
                .map(new XdParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassificationSubscriber(this, getActivity()));
    }

    /**
     * Issues request "2003" only when dlId is exactly "1"; for any other dlId, including the
     * default "0", nothing is sent and no subscriber runs.
     */
    final void loadChapters(){
        if ("1".equals(dlId)) {
            ApiClient.getInstance()
                    .getService()
                    .request("2003", RequestBuilder.buildWkdlXueduanRequest(dlId, semesterId))
                    .map(new XkParser(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScreenXkSubscriber(this, getActivity()));
        }
    }

    /**
     * Inserts a placeholder entry with grade id 0 at index 0 of the caller's own list, so the
     * caller sees it grow by one, then preselects that entry. Example: three grades in gives four
     * rows, placeholder first and selected. A null or empty list instead clears the existing
     * adapter, if one was ever created; a new adapter and horizontal layout manager replace the
     * old ones on every non-empty call.
     */
    final void showGradeFilter(List<ScreenXkEntity.GradelistBean> gradelistBeen) {
        if (gradelistBeen != null && gradelistBeen.size() > 0) {
            ScreenXkEntity.GradelistBean gradelistBean = new ScreenXkEntity.GradelistBean();
            gradelistBean.setGradename("全部适用年级");
            gradelistBean.setGradeid(0);
            gradelistBeen.add(0, gradelistBean);
            gradeAdapter = new GradeHeadAdapter(getActivity(), gradelistBeen);
            gradeListener = new GradeSelectListener(this);
            gradeAdapter.setListener(gradeListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gradeFilterList.setLayoutManager(layoutManager);
            gradeFilterList.setAdapter(gradeAdapter);
            gradeAdapter.setSelectedPosition(0);
        } else if (gradeAdapter != null) {
            gradeAdapter.clear();
        }
    }

    /**
     * Request "2005" is keyed only by unitId, sent as it stands, which is null until something
     * assigns it; loadSections sends semesterId and subjectId the same way.
     */
    final void loadUnits(){
        ApiClient.getInstance()
                .getService()
                .request("2005", RequestBuilder.buildZydlRequest(unitId))
                .map(new ZyxlParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenZyxlSubscriber(this, getActivity()));
    }

    final void loadSections() {
        ApiClient.getInstance()
                .getService()
                .request("2004", RequestBuilder.buildSubjectRequest(semesterId, subjectId))
                .map(new NjParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenNjSubscriber(this, getActivity()));
    }

    final void loadResources(){
        ApiClient.getInstance()
                .getService()
                .request("2006", RequestBuilder.buildGradeSubjectRequest(flag, typeId, subjectId, semesterId))
                .map(new BbParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenBbSubscriber(this, getActivity()));
    }

    /**
     * Builds the chapter row with one placeholder entry and selects it; onActivityResult for
     * request 1001 later clears this adapter and adds the placeholder plus the chosen name,
     * selecting index 1.
     */
    final void showChapterFilter(){
        ArrayList<String> data = new ArrayList<>();
        data.add("全部章节");
        chapterAdapter = new TextHeadAdapter(getActivity(), data);
        chapterListener = new ZjItemListener(this);
        chapterAdapter.setListener(chapterListener);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        chapterList.setLayoutManager(linearLayoutManager2);
        chapterList.setAdapter(chapterAdapter);
        chapterAdapter.setSelectedPosition(0);
    }

    /**
     * Handles request codes 1000 and 1001, then forces a refresh; a null Intent skips everything,
     * including the refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null)return;
        if(requestCode == 1000){
            String name = data.getStringExtra("zsdname");
            // Request 1000 stores zsdid as knowledgeId, empties the three lower rows that exist
            // and shows chapterView.
            knowledgeId =data.getStringExtra("zsdid");
            knowledgeText.setText(name);
            if(knowledgeAdapter!=null)knowledgeAdapter.clearItems();
            if(lessonAdapter!=null)lessonAdapter.clearItems();
            if(chapterAdapter!=null)chapterAdapter.clear();
            chapterView.setVisibility(View.VISIBLE);
        }else if(requestCode == 1001){
            // Request 1001 rebuilds the chapter row as placeholder plus the picked name, selecting
            // index 1, and stores zjid in lessonId rather than chapterId.
            chapterAdapter.clear();
            String name = data.getStringExtra("zjname");
            lessonId =data.getStringExtra("zjid");
            chapterAdapter.addItem("全部章节");
            chapterAdapter.addItem(name);
            chapterAdapter.setSelectedPosition(1);
        }
        // Any non-null result, including an unknown request code, reaches here; the listener is
        // called directly because setRefreshing(true) alone does not trigger onRefresh.
        refreshListener.onRefresh();
        refresh.measure(0, 0);
        refresh.setRefreshing(true);
    }
}
