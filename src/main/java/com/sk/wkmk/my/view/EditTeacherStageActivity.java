/*
 * Lets a teacher change one teaching record by picking a subject, grade and version from three
 * grids and submitting them. Starting ids come from the launching intent. After they are read, the
 * subject list is fetched. Grade and version lists are fetched by loadGrades and loadVersions from
 * the subjectId and gradeId held at the time of the call. Each request runs on the io scheduler
 * and delivers its result on the main thread to a parser and subscriber that are handed this
 * activity. The three selection ids are shared state: reset clears them, and determine sends them
 * together with the user and teaching ids.
 */
package com.sk.wkmk.my.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.my.adapter.SubjectGridAdapter;
import com.sk.wkmk.my.adapter.TeacherStageGridViewNjAdapter;
import com.sk.wkmk.my.adapter.TeacherVersionAdapter;
import com.sk.wkmk.widget.FillGridView;

/**
 * 功能：修改教师任教学段版本
 */

public class EditTeacherStageActivity extends BaseActivity {

    private int teachingId;
    private String unitId;
    private String userId;
    SubjectGridAdapter xkAdapter;
    //记录选中的各个选项
    int subjectId = -1;
    int gradeId = -1;
    int versionId = -1;
    TeacherStageGridViewNjAdapter njAdapter;
    TeacherVersionAdapter bbAdapter;




    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.xk)
    TextView xk;
    @BindView(R.id.gv_xk)
    FillGridView gvXk;
    @BindView(R.id.nj)
    TextView nj;
    @BindView(R.id.gv_nj)
    FillGridView gvNj;
    @BindView(R.id.fold1)
    LinearLayout fold1;
    @BindView(R.id.bb)
    TextView bb;
    @BindView(R.id.gv_bb)
    FillGridView gvBb;
    @BindView(R.id.fold2)
    LinearLayout fold2;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.determine)
    TextView determine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_teacher_stage);
        // Binding must come before readIntentExtras, which ends by starting the subject request.
        // It must also come before setListeners, which dereferences the three grids.
        ButterKnife.bind(this);
        readIntentExtras();

        setListeners();

    }

    private void setListeners() {
        // Each listener receives this activity, so it can reach the package-visible selection
        // fields and load methods.
        gvXk.setOnItemClickListener(new TeacherSubjectItemClickListener(this));
        gvNj.setOnItemClickListener(new GradeItemClickListener(this));
        gvBb.setOnItemClickListener(new VersionItemClickListener(this));
    }

    private void readIntentExtras() {
        // A missing teachingid leaves -1, which submitSelection sends unchanged.
        teachingId = getIntent().getIntExtra("teachingid", -1);
        unitId = getIntent().getStringExtra("unitid");
        userId = getIntent().getStringExtra("userid");

        // The local shadows the field, hence this.subjectId below. Empty or missing text keeps -1;
        // otherwise Integer.decode parses it, e.g. "12" gives 12, and non-numeric text throws
        // NumberFormatException out of onCreate.
        String subjectId = getIntent().getStringExtra("subjectid");
        if (!StringUtils.isEmpty(subjectId)) {
            this.subjectId = Integer.decode(subjectId);
        }
        String gradeId = getIntent().getStringExtra("gradeid");
        if (!StringUtils.isEmpty(gradeId)) {
            this.gradeId = Integer.decode(gradeId);
        }
        String versionId = getIntent().getStringExtra("versionid");
        if (!StringUtils.isEmpty(versionId)) {
            this.versionId = Integer.decode(versionId);
        }
        // Runs only after unitId is read, since the request is built from it.
        loadSubjects();

    }



    /**
     * 获取学科
     */
    private void loadSubjects() {
        // Network work runs on io and the parsed result arrives on the main thread, so the
        // subscriber can touch views.
        ApiClient.getInstance().getService()
                .request("300701", RequestBuilder.buildUnitInfoRequest(unitId))
                .map(new SubjectParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubjectSubscriber(this, this));
    }

    /**
     * 根据subject获取年级
     */
    final void loadGrades(){
        // Uses the subjectId held at call time via String.valueOf, so an unselected -1 is sent as
        // "-1".
        ApiClient.getInstance().getService()
                .request("300702", RequestBuilder.buildUnitSubjectRequest(unitId, String.valueOf(subjectId)))
                .map(new GradeParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GradeSubscriber(this, this));
    }

    /**
     * 根据年级获取版本
     */
    final void loadVersions(){
        // Keyed by unitId and gradeId only; subjectId is not part of this request.
        ApiClient.getInstance().getService()
                .request( "300703", RequestBuilder.buildUnitGradeRequest(unitId, String.valueOf(gradeId)))
                .map(new TeacherVersionsParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EditTeacherStageVersionsSubscriber(this, this));
    }

    @OnClick({R.id.back, R.id.reset, R.id.determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reset:
                //重置
                subjectId = -1;
                gradeId = -1;
                versionId = -1;
                loadSubjects();
                break;
            case R.id.determine:
                //确定
                submitSelection();
                break;
        }
    }

    /**
     * 提交教师任教学段选项
     */
    private void submitSelection() {
        // All five ids go in one request and none are checked here, so unset ones go as -1.
        // ResultExtractFunc converts the reply before EditStageSubscriber gets it on the main
        // thread.
        ApiClient.getInstance().getService()
                .request( "300705", RequestBuilder.buildTeachingRequest(
                        userId,
                        subjectId,
                        gradeId,
                        versionId,
                        teachingId
                ))
                .map(new ResultExtractFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EditStageSubscriber(this, this));
    }
}
