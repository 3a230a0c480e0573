/*
 * Drives a step-by-step resource filter: a stage tab, then a subject, then a grade, after which
 * textbook version, chapter and category are chosen on other screens. Every choice lives in public
 * static fields that the other screens read and write, and restoreState reapplies them when this
 * activity is created again. Picking stage 1 to 3 requests a subject list and picking a subject
 * requests a grade list; subjectResult and gradeResult, subscribed on the default EventBus for
 * those entity types, fill both the three quick tabs and the full grids. The reset methods clear a
 * level together with the selections below it, so a new higher choice drops the older lower ones.
 */
package com.sk.wkmk.resources.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.resources.adapter.GradeGridAdapter;
import com.sk.wkmk.resources.adapter.SubjectGridAdapter;
import com.sk.wkmk.resources.entity.GradeClassEntity;
import com.sk.wkmk.resources.entity.SubjectClassEntity;
import com.sk.wkmk.resources.view.SubjectGridView;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 资源筛选页面
 */
@ContentView(R.layout.resources_activity_screen_one_layout)
public class ResourcesScreenOneActivity extends BaseActivity {
    @ViewInject(R.id.tv_titel_text)
    private TextView titleText;
    /**
     * Seven stage tabs: stages 1 to 3 load subjects on this screen, while 4 to 7 open
     * ResourcesScreenfourActivity instead.
     */
    @ViewInject(R.id.tab_xueduan_1)
    private TextView stageTab1;
    @ViewInject(R.id.tab_xueduan_2)
    private TextView stageTab2;
    @ViewInject(R.id.tab_xueduan_3)
    private TextView stageTab3;

    @ViewInject(R.id.tab_xueduan_4)
    private TextView stageTab4;
    @ViewInject(R.id.tab_xueduan_5)
    private TextView stageTab5;
    @ViewInject(R.id.tab_xueduan_6)
    private TextView stageTab6;
    @ViewInject(R.id.tab_xueduan_7)
    private TextView stageTab7;
    /**
     * Row of three quick subject tabs; it and subjectGrid are toggled so that one of the two is
     * shown.
     */
    @ViewInject(R.id.subject_tab_layout)
    private View subjectLayout;
    @ViewInject(R.id.tab_subject_1)
    private TextView subjectTab1;
    @ViewInject(R.id.tab_subject_2)
    private TextView subjectTab2;
    @ViewInject(R.id.tab_subject_3)
    private TextView subjectTab3;
    /**
     * Full subject grid, shown when the list has fewer than three entries, when the user expands
     * it, or when a restored subjectId is found in a reply.
     */
    @ViewInject(R.id.sbj_grid_total)
    SubjectGridView subjectGrid;
    /**
     * Quick grade row and its full grid, toggled the same way as the subject pair.
     */
    @ViewInject(R.id.grade_tab_layout)
    private View gradeLayout;
    @ViewInject(R.id.tab_grade_1)
    private TextView gradeTab1;
    @ViewInject(R.id.tab_grade_2)
    private TextView gradeTab2;
    @ViewInject(R.id.tab_grade_3)
    private TextView gradeTab3;
    @ViewInject(R.id.grade_grid_total)
    SubjectGridView gradeGrid;
    /**
     * Labels for the version, chapter and category picked on the other screens.
     */
    @ViewInject(R.id.text_resources_version)
    private TextView versionText;
    @ViewInject(R.id.text_resources_chapter)
    private TextView chapterText;
    @ViewInject(R.id.text_resources_category)
    private TextView categoryText;

    TextView headerView;
    TextView footerView;
    /**
     * Shared selection: ResourcesScreenTwoActivity reads gradeId and writes bookVersionName and
     * bookVersionId, ResourcesScreenThrActivity reads bookVersionId and writes chapterName and
     * chapterId, and ResourcesScreenfourActivity reads stage and writes groupName and groupId.
     * onClickButton sets stage to a decimal string from "1" to "7", or resetSelection sets it to
     * null.
     */
    public static String stage = null;
    public static String subjectId = null;
    public static String gradeId = null;
    public static String bookVersionName = null;
    public static String bookVersionId = null;
    public static String chapterName = null;
    public static String chapterId = null;
    public static String categoryName = null;
    public static String categoryId = null;
    public static String groupName = null;
    public static String groupId = null;
    /**
     * Latest subject reply; while it is null the quick subject tabs ignore clicks.
     */
    private List<SubjectClassEntity.SubjectlistBean> subjectList;
    /**
     * Latest grade reply; while it is null the quick grade tabs ignore clicks.
     */
    private List<GradeClassEntity.GradelistBean> gradeList;

    /**
     * Reapplies any selection still held in the statics, then attaches click listeners to both
     * grids.
     */
    private void initView() {
        titleText.setText("资源分类");
        restoreState();
        subjectGrid.setOnItemClickListener(new SubjectItemClickListener(this));
        gradeGrid.setOnItemClickListener(new GradeItemClickListener(this));
    }

    /**
     * Selected look: selected drawable and white text; deselectTab restores the gray, unselected
     * look.
     */
    final void selectTab(TextView x) {
        x.setBackgroundResource(R.drawable.shape_tab_s);
        x.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Redraws the previous choice from the statics. Only stages 1 to 3 re-request subjects,
     * matching onClickButton, where stages 4 to 7 open another screen rather than loading subjects
     * here.
     */
    private void restoreState() {
        if (null != stage) {
            // Integer.decode turns the stored "1" to "7" into 1 to 7 for the switch.
            int stagei = Integer.decode(stage);
            switch (stagei) {
                case 1:
                    selectTab(stageTab1);
                    // When this reply arrives, subjectResult can reselect a subjectId that is
                    // still set and chain on to the grade request.
                    RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                    break;
                case 2:
                    selectTab(stageTab2);
                    RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                    break;
                case 3:
                    selectTab(stageTab3);
                    RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                    break;

                case 4:
                    selectTab(stageTab4);
                    break;
                case 5:
                    selectTab(stageTab5);
                    break;
                case 6:
                    selectTab(stageTab6);
                    break;
                case 7:
                    selectTab(stageTab7);
                    break;
                default:
            }
        }
        // Labels are only filled when a value is held; otherwise the layout's own text stays.
        if (null != bookVersionName) {
            versionText.setText(bookVersionName);
        }
        if (null != chapterName) {
            chapterText.setText(chapterName);
        }
        if (null != categoryName) {
            categoryText.setText(categoryName);
        }
    }

    final void deselectTab(TextView x) {
        x.setBackgroundResource(R.drawable.shape_tab_n);
        x.setTextColor(Color.GRAY);
    }

    /**
     * Clears every level: all stage tabs, every shared static, the subject row, and through
     * resetSubjectTabs the grade tabs and the labels. It runs before a new stage is chosen and for
     * the back and redo buttons.
     */
    private void resetSelection() {
        deselectTab(stageTab1);
        deselectTab(stageTab2);
        deselectTab(stageTab3);
        deselectTab(stageTab4);
        deselectTab(stageTab5);
        deselectTab(stageTab6);
        deselectTab(stageTab7);
        stage = null;
        subjectId = null;
        gradeId = null;
        bookVersionName = null;
        bookVersionId = null;
        chapterName = null;
        chapterId = null;
        categoryName = null;
        categoryId = null;
        groupName = null;
        groupId = null;
        stageTab7.setTextColor(Color.GRAY);
        // Puts subjects back in quick-tab mode so the next stage starts with the row visible.
        subjectGrid.setVisibility(View.GONE);
        subjectLayout.setVisibility(View.VISIBLE);
        resetSubjectTabs();
    }

    /**
     * Also cascades into the grade tabs, clears the grade, version and chapter statics and blanks
     * the category label. subjectId is left as is, since every caller either overwrites it or has
     * already cleared it.
     */
    private void resetSubjectTabs() {
        deselectTab(subjectTab1);
        deselectTab(subjectTab2);
        deselectTab(subjectTab3);
        categoryText.setText("");
        gradeId = null;
        bookVersionName = null;
        bookVersionId = null;
        chapterName = null;
        chapterId = null;
        resetGradeTabs();
    }

    /**
     * Deselects the grade tabs and blanks the version and chapter labels. It leaves gradeId alone,
     * so the grade tab handlers overwrite gradeId themselves right after calling it.
     */
    private void resetGradeTabs() {
        deselectTab(gradeTab1);
        deselectTab(gradeTab2);
        deselectTab(gradeTab3);
        versionText.setText("");
        chapterText.setText("");
    }

    /**
     * POST body for the subject list: module code "1008" and a JSON object holding stage under
     * "xueduan", passed through ParamEncoder into the "params" field. With stage "2" the JSON is
     * {"xueduan":"2"}; with stage null, org.json's put drops the key and the JSON is {}.
     */
    private RequestParams buildSubjectParams() {
        RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
        params.addBodyParameter("module", "1008");
        JSONObject o = new JSONObject();
        try {
            o.put("xueduan", stage);

        } catch (JSONException ex) {
            // put only throws JSONException for a non-finite number value, which a String cannot
            // be, so this branch only logs.
            ex.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
        return params;
    }

    /**
     * Same request shape with module "100801", adding subjectId under "subject". Because of that
     * it must run after subjectId is assigned: stage "1" and subject "5" give an object with
     * xueduan "1" and subject "5".
     */
    final RequestParams buildGradeParams() {
        RequestParams params = new RequestParams("http://www.resource-service.example/api/app/appService.action");
        params.addBodyParameter("module", "100801");
        JSONObject o = new JSONObject();
        try {
            o.put("xueduan", stage);
            o.put("subject", subjectId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(o.toString()));
        return params;
    }


    @Event(value = {R.id.tab_xueduan_1, R.id.tab_xueduan_2, R.id.tab_xueduan_3,
            R.id.tab_xueduan_4, R.id.tab_xueduan_5, R.id.tab_xueduan_6, R.id.tab_xueduan_7,
            R.id.tab_subject_1, R.id.tab_subject_2, R.id.tab_subject_3, R.id.btn_subject_expand,
            R.id.btn_resources_version, R.id.btn_resources_chapter, R.id.btn_resources_category,
            R.id.tab_grade_1, R.id.tab_grade_2, R.id.tab_grade_3, R.id.btn_grade_expand,
            R.id.btn_resources_back, R.id.btn_resources_redo, R.id.btn_resources_next})
    private void onClickButton(View v) {
        // Each level's clicks are ignored until the level above it has been chosen: subject needs
        // stage, grade needs subjectId, and version needs gradeId.
        switch (v.getId()) {
            // Stages 1 to 3: clear everything, mark the tab, and then request subjects. stage is
            // assigned before buildSubjectParams because that method reads it.
            case R.id.tab_xueduan_1:
                resetSelection();
                selectTab(stageTab1);
                stage = "1";
                RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                break;
            case R.id.tab_xueduan_2:
                resetSelection();
                selectTab(stageTab2);
                stage = "2";
                RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                break;
            case R.id.tab_xueduan_3:
                resetSelection();
                selectTab(stageTab3);
                stage = "3";
                RequestSender.send(buildSubjectParams(), new SubjectClassEntity());
                break;

            // Stages 4 to 7 skip subject and grade and open ResourcesScreenfourActivity, which
            // sends stage in its own request.
            case R.id.tab_xueduan_4:
                resetSelection();
                selectTab(stageTab4);
                stage = "4";
                startActivity(new Intent(this, ResourcesScreenfourActivity.class));
                break;
            case R.id.tab_xueduan_5:
                resetSelection();
                selectTab(stageTab5);
                stage = "5";
                startActivity(new Intent(this, ResourcesScreenfourActivity.class));
                break;
            case R.id.tab_xueduan_6:
                resetSelection();
                selectTab(stageTab6);
                stage = "6";
                startActivity(new Intent(this, ResourcesScreenfourActivity.class));
                break;
            case R.id.tab_xueduan_7:
                resetSelection();
                selectTab(stageTab7);
                stage = "7";
                startActivity(new Intent(this, ResourcesScreenfourActivity.class));
                break;
            // Swaps between the quick-tab row and the full subject grid; nothing happens before a
            // stage is picked.
            case R.id.btn_subject_expand:
                if (null != stage) {
                    if (subjectGrid.getVisibility() == View.GONE) {
                        subjectGrid.setVisibility(View.VISIBLE);
                        subjectLayout.setVisibility(View.GONE);
                    } else {
                        subjectGrid.setVisibility(View.GONE);
                        subjectLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Quick tab 1, 2 or 3 maps to subjectList index 0, 1 or 2, the same index
            // subjectResult used for its label. resetSubjectTabs runs first so that the grade,
            // version and chapter from an earlier subject are dropped before the new grade
            // request.
            case R.id.tab_subject_1:
                if (null != stage && null != subjectList) {
                    resetSubjectTabs();
                    selectTab(subjectTab1);
                    subjectId = String.valueOf(subjectList.get(0).getSubjectid());
                    RequestSender.send(buildGradeParams(), new GradeClassEntity());
                }
                break;
            case R.id.tab_subject_2:
                if (null != stage && null != subjectList) {
                    resetSubjectTabs();
                    selectTab(subjectTab2);
                    subjectId = String.valueOf(subjectList.get(1).getSubjectid());
                    RequestSender.send(buildGradeParams(), new GradeClassEntity());
                }
                break;
            case R.id.tab_subject_3:
                if (null != stage && null != subjectList) {
                    resetSubjectTabs();
                    selectTab(subjectTab3);
                    subjectId = String.valueOf(subjectList.get(2).getSubjectid());
                    RequestSender.send(buildGradeParams(), new GradeClassEntity());
                }
                break;
            // Swaps the grade row and grid, only once a subject is chosen.
            case R.id.btn_grade_expand:
                if (null != subjectId) {
                    if (gradeGrid.getVisibility() == View.GONE) {
                        gradeGrid.setVisibility(View.VISIBLE);
                        gradeLayout.setVisibility(View.GONE);
                    } else {
                        gradeGrid.setVisibility(View.GONE);
                        gradeLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Grade tabs only set gradeId from gradeList index 0 to 2. No request follows; the
            // version screen reads gradeId when it opens.
            case R.id.tab_grade_1:
                if (null != subjectId && null != gradeList) {
                    resetGradeTabs();
                    selectTab(gradeTab1);
                    gradeId = String.valueOf(gradeList.get(0).getGradeid());
                }
                break;
            case R.id.tab_grade_2:
                if (null != subjectId && null != gradeList) {
                    resetGradeTabs();
                    selectTab(gradeTab2);
                    gradeId = String.valueOf(gradeList.get(1).getGradeid());
                }
                break;
            case R.id.tab_grade_3:
                if (null != subjectId && null != gradeList) {
                    resetGradeTabs();
                    selectTab(gradeTab3);
                    gradeId = String.valueOf(gradeList.get(2).getGradeid());
                }
                break;
            // The version screen needs a grade because ResourcesScreenTwoActivity copies gradeId
            // into its request.
            case R.id.btn_resources_version:
                if (null != gradeId) {
                    startActivity(new Intent(this, ResourcesScreenTwoActivity.class));
                }
                break;
            // The chapter screen depends on a version, since ResourcesScreenThrActivity requests
            // chapters by bookVersionId. Without one, a toast asks the user to choose a textbook
            // version first.
            case R.id.btn_resources_chapter:
                if (bookVersionName != null) {
                    startActivity(new Intent(this, ResourcesScreenThrActivity.class));
                } else {
                    Toast.makeText(this, "请先选择教材版本", Toast.LENGTH_SHORT).show();
                }
                break;
            // The category screen only needs a subject.
            case R.id.btn_resources_category:
                if (null != subjectId) {
                    startActivity(new Intent(this, ResourZsdActivity.class));
                }
                break;
            // Back clears the whole shared selection before finishing, so the next visit starts
            // empty.
            case R.id.btn_resources_back:
                resetSelection();
                finish();
                break;
            case R.id.btn_resources_redo:
                resetSelection();
                break;
            // Goes on to ResourcesActivity with whatever statics are currently set.
            case R.id.btn_resources_next:
                startActivity(new Intent(this, ResourcesActivity.class));
                break;
            default:
        }
    }

    /**
     * Builds the grade grid from the reply, fills the three quick tabs when there are at least
     * three grades, and otherwise shows only the grid. A null list hides the quick row. If gradeId
     * matches an entry, the grid is shown with that entry highlighted: gradeId "7" against grade
     * ids 3, 7 and 9 selects position 1.
     */
    @Subscribe
    public void gradeResult(GradeClassEntity result) {
        gradeList = result.getGradelist();
        final GradeGridAdapter adapter = new GradeGridAdapter(this, gradeList);
        gradeGrid.setAdapter(adapter);
        if (null != gradeList) {
            if (gradeList.size() < 3) {
                gradeLayout.setVisibility(View.GONE);
                gradeGrid.setVisibility(View.VISIBLE);
            } else {
                gradeTab1.setText(gradeList.get(0).getGradename());
                gradeTab2.setText(gradeList.get(1).getGradename());
                gradeTab3.setText(gradeList.get(2).getGradename());
            }
        } else {
            gradeLayout.setVisibility(View.GONE);
        }
        if (null != gradeId && null != gradeList) {
            for (int i = 0; i < gradeList.size(); i++) {
                // The loop does not stop at a match, so it scans the whole list.
                if (gradeList.get(i).getGradeid() == Integer.decode(gradeId)) {
                    gradeLayout.setVisibility(View.GONE);
                    gradeGrid.setVisibility(View.VISIBLE);
                    adapter.setSelectedPosition(i);
                    gradeId = String.valueOf(((GradeClassEntity.GradelistBean) gradeGrid.getAdapter().getItem(i)).getGradeid());
                }
            }
        }
    }

  /**
   * Registers before initView so that the subject request restoreState may send has a subscriber
   * for its reply.
   */
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * onStop unregisters, so coming back from another screen registers again here. The version and
     * chapter labels are then refreshed from the statics those screens may have changed, and
     * blanked when the value was cleared.
     */
    @Override
    protected void onRestart() {
        EventBus.getDefault().register(this);
        super.onRestart();
        if (null != bookVersionName) {
            versionText.setText(bookVersionName);
        } else {
            versionText.setText("");
        }
        if (null != chapterName) {
            chapterText.setText(chapterName);
        } else {
            chapterText.setText("");
        }
    }

    /**
     * Paired with the register in onRestart; events posted while another screen is in front are
     * not delivered to this activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Same layout rules as gradeResult, applied to subjects. When a subjectId survives, as after
     * restoreState re-requested subjects, the matching entry is highlighted and the grade list is
     * requested again. That lets gradeResult restore gradeId in turn.
     */
    @Subscribe
    public void subjectResult(SubjectClassEntity result) {
        subjectList = result.getSubjectlist();
        final SubjectGridAdapter subjectAdapter = new SubjectGridAdapter(this, subjectList);
        subjectGrid.setAdapter(subjectAdapter);
        if (null != subjectList) {
            if (subjectList.size() < 3) {
                subjectLayout.setVisibility(View.GONE);
                subjectGrid.setVisibility(View.VISIBLE);
            } else {
                subjectTab1.setText(subjectList.get(0).getSubjectname());
                subjectTab2.setText(subjectList.get(1).getSubjectname());
                subjectTab3.setText(subjectList.get(2).getSubjectname());
            }
        } else {
            subjectLayout.setVisibility(View.GONE);
        }
        if (null != subjectId && null != subjectList) {
            for (int i = 0; i < subjectList.size(); i++) {
                if (subjectList.get(i).getSubjectid() == Integer.decode(subjectId)) {
                    subjectLayout.setVisibility(View.GONE);
                    subjectGrid.setVisibility(View.VISIBLE);
                    subjectAdapter.setSelectedPosition(i);
                    RequestSender.send(buildGradeParams(), new GradeClassEntity());
                }
            }
        }
    }
}
