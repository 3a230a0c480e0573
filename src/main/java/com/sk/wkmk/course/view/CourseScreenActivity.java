/*
 * Collects a chain of course filter selections and returns them to the screen that started it.
 * Each row opens a picker activity with startActivityForResult under its own request code, from
 * 1001 to 1009. onActivityResult stores the chosen id in a field and the chosen name in that row's
 * label. The nine id fields are the shared state: onClick reads them to refuse a picker whose
 * prerequisites are unset, and each result clears the selections that depend on the one just made.
 * Reset clears every selection, while determine copies every id onto the launching intent as the
 * result and finishes.
 */
package com.sk.wkmk.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.screen.ScreenDlActivity;
import com.sk.wkmk.screen.view.ScreenBbActivity;
import com.sk.wkmk.screen.view.ScreenNjActivity;
import com.sk.wkmk.screen.view.ScreenXdActivity;
import com.sk.wkmk.screen.view.ScreenXkActivity;
import com.sk.wkmk.screen.view.ScreenZjActivity;
import com.sk.wkmk.screen.view.ScreenZsdActivity;
import com.sk.wkmk.screen.view.ScreenZydlActivity;
import com.sk.wkmk.screen.view.ScreenZyxlActivity;

/**
 * Rows come in pairs: a RelativeLayout that is tapped to open a picker, and a TextView that shows
 * the chosen name. view1, view2 and view3 are panels whose visibility follows the chosen category
 * and stage names.
 */
public class CourseScreenActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.dlTv)
    TextView dlTv;
    @BindView(R.id.dlView)
    RelativeLayout dlView;
    @BindView(R.id.xdTv)
    TextView xdTv;
    @BindView(R.id.xdView)
    RelativeLayout xdView;
    @BindView(R.id.xkTv)
    TextView xkTv;
    @BindView(R.id.xkView)
    RelativeLayout xkView;
    @BindView(R.id.njTv)
    TextView njTv;
    @BindView(R.id.njView)
    RelativeLayout njView;
    @BindView(R.id.zsdTv)
    TextView zsdTv;
    @BindView(R.id.zsdView)
    RelativeLayout zsdView;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.bbTv)
    TextView bbTv;
    @BindView(R.id.bbView)
    RelativeLayout bbView;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.zydlTv)
    TextView zydlTv;
    @BindView(R.id.zydlView)
    RelativeLayout zydlView;
    @BindView(R.id.zyxlTv)
    TextView zyxlTv;
    @BindView(R.id.zyxlView)
    RelativeLayout zyxlView;
    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.zjTv)
    TextView zjTv;
    @BindView(R.id.zjView)
    RelativeLayout zjView;
    /**
     * Each id stays null until its picker returns RESULT_OK. Null means unselected, which onClick
     * treats as a missing prerequisite and determine turns into an empty string.
     */
    private String microCourseCategoryId; //微课大类ID
    private String stageId; //学段ID
    private String subjectId; //学科ID
    private String majorCategoryId; //专业大类ID
    private String gradeId; //年级ID
    private String versionId; //教材版本ID
    private String knowledgeId; //知识点ID
    private String chapterId; //章节ID
    private String majorSubcategoryId; //专业小类ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_screen);
        ButterKnife.bind(this);
        // view2 keeps whatever visibility the layout gives it, while view1 and view3 stay hidden
        // until a category or stage result changes them.
        hideExtraViews();
    }

    private void hideExtraViews() {
        view1.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    /**
     * The twelve ids listed here are the same twelve views that receive click listeners, and all
     * of them reach this one handler, which tells them apart by id.
     */
    @OnClick({R.id.back, R.id.dlView, R.id.xdView, R.id.xkView, R.id.njView,
            R.id.zsdView, R.id.bbView, R.id.zjView, R.id.zydlView, R.id.zyxlView,
            R.id.reset, R.id.determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The category and stage pickers have no prerequisites, and every other picker needs
            // some of the ids these two produce.
            case R.id.dlView:
                Intent dlIn = new Intent(this, ScreenDlActivity.class);
                startActivityForResult(dlIn, 1001);
                break;
            case R.id.xdView:
                Intent xdIn = new Intent(this, ScreenXdActivity.class);
                startActivityForResult(xdIn, 1002);
                break;
            case R.id.xkView:
                // The subject picker needs both the category id and the stage id. The category is
                // checked first, so with neither set the toast names the category.
                if (microCourseCategoryId != null) {
                    if (stageId != null) {
                        Intent xkIn = new Intent(this, ScreenXkActivity.class);
                        xkIn.putExtra("wkdlid", microCourseCategoryId);
                        xkIn.putExtra("xueduan", stageId);
                        startActivityForResult(xkIn, 1003);
                    } else {
                        Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先选择微课大类", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.njView:
                // The grade picker needs only the stage, which it receives as "xueduan".
                if (stageId != null) {
                    Intent njIn = new Intent(this, ScreenNjActivity.class);
                    njIn.putExtra("xueduan", stageId);
                    startActivityForResult(njIn, 1004);
                } else {
                    Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bbView:
                // Stage, subject and grade are checked in that order, and the toast names the
                // first one missing. For example, with stage and grade set but subject null, the
                // toast asks for the subject even though a grade exists.
                if (stageId != null) {
                    if (subjectId != null) {
                        if (gradeId != null) {
                            Intent bbIn = new Intent(this, ScreenBbActivity.class);
                            bbIn.putExtra("xueduan", stageId);
                            bbIn.putExtra("subject", subjectId);
                            bbIn.putExtra("grade", gradeId);
                            startActivityForResult(bbIn, 1005);
                        } else {
                            Toast.makeText(this, "请先选择年级", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请先选择学科", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zsdView:
                // The knowledge point picker needs stage and subject but not grade.
                if (stageId != null) {
                    if (subjectId != null) {
                        Intent zsdIn = new Intent(this, ScreenZsdActivity.class);
                        zsdIn.putExtra("xueduan", stageId);
                        zsdIn.putExtra("subject", subjectId);
                        startActivityForResult(zsdIn, 1006);
                    } else {
                        Toast.makeText(this, "请先选择学科", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zjView:
                // The check here is on versionId alone. versionId is only filled by the version
                // result, and that picker demands stage, subject and grade, so the chapter picker
                // depends on all of them indirectly.
                if (versionId != null) {
                    Intent zjIn = new Intent(this, ScreenZjActivity.class);
                    zjIn.putExtra("version", versionId);
                    startActivityForResult(zjIn, 1007);
                } else {
                    Toast.makeText(this, "请先选择教材版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zydlView:
                // The same two checks as the subject picker, and the same two extras are passed
                // on.
                if (microCourseCategoryId != null) {
                    if (stageId != null) {
                        Intent zydlIn = new Intent(this, ScreenZydlActivity.class);
                        zydlIn.putExtra("wkdlid", microCourseCategoryId);
                        zydlIn.putExtra("xueduan", stageId);
                        startActivityForResult(zydlIn, 1008);
                    } else {
                        Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先选择微课大类", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zyxlView:
                // The major subcategory picker is scoped to the chosen major category, passed
                // under the key "zydlid".
                if (majorCategoryId != null) {
                    Intent zyxlIn = new Intent(this, ScreenZyxlActivity.class);
                    zyxlIn.putExtra("zydlid", majorCategoryId);
                    startActivityForResult(zyxlIn, 1009);
                } else {
                    Toast.makeText(this, "请先选择专业大类", Toast.LENGTH_SHORT).show();
                }
                break;
            // Clears each id together with its label, in pairs. Panel visibility is not changed
            // here.
            case R.id.reset:
                microCourseCategoryId = null;
                dlTv.setText("");
                stageId = null;
                xdTv.setText("");
                subjectId = null;
                xkTv.setText("");
                majorCategoryId = null;
                zydlTv.setText("");
                gradeId = null;
                njTv.setText("");
                versionId = null;
                bbTv.setText("");
                knowledgeId = null;
                zsdTv.setText("");
                chapterId = null;
                zjTv.setText("");
                majorSubcategoryId = null;
                zyxlTv.setText("");
                break;
            case R.id.determine:
                // The result is written onto the intent that started this activity. Unset ids
                // become empty strings, so the caller gets a non-null value for all nine keys. For
                // example, with only category and stage chosen, dlid and xdid carry ids and the
                // other seven keys hold "". The key names do not match the fields; for example,
                // versionId goes out as bbid.
                Intent intent = getIntent();
                intent.putExtra("dlid", microCourseCategoryId == null ? "" : microCourseCategoryId);
                intent.putExtra("xdid", stageId == null ? "" : stageId);
                intent.putExtra("xkid", subjectId == null ? "" : subjectId);
                intent.putExtra("zydlid", majorCategoryId == null ? "" : majorCategoryId);
                intent.putExtra("njid", gradeId == null ? "" : gradeId);
                intent.putExtra("bbid", versionId == null ? "" : versionId);
                intent.putExtra("zsdid", knowledgeId == null ? "" : knowledgeId);
                intent.putExtra("zjid", chapterId == null ? "" : chapterId);
                intent.putExtra("zyxlid", majorSubcategoryId == null ? "" : majorSubcategoryId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out of a picker, falls through and
        // leaves the previous selection and labels unchanged. The requestCode decides which field
        // is filled, and each picker uses its own extra keys.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    String dlName = data.getStringExtra("dl");
                    dlTv.setText(dlName);
                    microCourseCategoryId = data.getStringExtra("dlid");
                    // Panels switch on the display name returned by the picker, not on the id.
                    switch (dlName) {
                        case "学科指导":
                            view1.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.GONE);
                            view3.setVisibility(View.GONE);
                            break;
                        // Other categories hide view1 and view3 and show view2.
                        default:
                            view1.setVisibility(View.GONE);
                            view2.setVisibility(View.VISIBLE);
                            view3.setVisibility(View.GONE);
                            break;
                    }
                    // A new category invalidates everything chosen under it, so every other id and
                    // label is cleared after the panels are switched.
                    stageId = null;
                    xdTv.setText("");
                    subjectId = null;
                    xkTv.setText("");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    gradeId = null;
                    njTv.setText("");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1002:
                    String xdName = data.getStringExtra("xdname");
                    xdTv.setText(xdName);
                    stageId = data.getStringExtra("xdid");
                    // The stage only changes panels when the category label, trimmed, reads
                    // "学科指导". This reads the label text set by case 1001, not
                    // microCourseCategoryId.
                    if (dlTv.getText().toString().trim().equals("学科指导")) {
                        // "全部" and "特殊教育" show only view1. "中等职业教育" hides view1, shows view3 and
                        // leaves view2 as it was. Any other stage name shows view1 and view2 and
                        // hides view3.
                        switch (xdName) {
                            case "全部":
                                view1.setVisibility(View.VISIBLE);
                                view2.setVisibility(View.GONE);
                                view3.setVisibility(View.GONE);
                                break;
                            case "特殊教育":
                                view1.setVisibility(View.VISIBLE);
                                view2.setVisibility(View.GONE);
                                view3.setVisibility(View.GONE);
                                break;
                            case "中等职业教育":
                                view1.setVisibility(View.GONE);
                                view3.setVisibility(View.VISIBLE);
                                break;
                            default:
                                view1.setVisibility(View.VISIBLE);
                                view2.setVisibility(View.VISIBLE);
                                view3.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Everything below the stage is cleared, so only the category and the new
                    // stage remain.
                    subjectId = null;
                    xkTv.setText("");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    gradeId = null;
                    njTv.setText("");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1003:
                    String xkName = data.getStringExtra("xkname");
                    xkTv.setText(xkName);
                    // Picking a subject keeps category and stage and clears every other selection,
                    // including both major ids.
                    subjectId = data.getStringExtra("xkid");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    gradeId = null;
                    njTv.setText("");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1004:
                    String njName = data.getStringExtra("njname");
                    njTv.setText(njName);
                    // A new grade keeps the subject but clears version, knowledge point, chapter
                    // and both major ids. For example, after category, stage, subject, grade and
                    // version were chosen, re-picking the grade drops the version, so the chapter
                    // picker refuses until a version is chosen again.
                    gradeId = data.getStringExtra("njid");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1005:
                    String bbName = data.getStringExtra("bbname");
                    bbTv.setText(bbName);
                    // Only chapters are cleared among the subject-side ids, since the chapter
                    // picker is given versionId. The knowledge point is kept.
                    versionId = data.getStringExtra("bbid");
                    chapterId = null;
                    zjTv.setText("");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1006:
                    String zsdName = data.getStringExtra("zsdname");
                    zsdTv.setText(zsdName);
                    // A knowledge point clears only the two major ids and leaves the rest of the
                    // subject-side chain intact.
                    knowledgeId = data.getStringExtra("zsdid");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1007:
                    String zjName = data.getStringExtra("zjname");
                    zjTv.setText(zjName);
                    // A chapter, like a knowledge point, clears only the two major ids.
                    chapterId = data.getStringExtra("zjid");
                    majorCategoryId = null;
                    zydlTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1008:
                    String zydlName = data.getStringExtra("zydlname");
                    zydlTv.setText(zydlName);
                    // A major category clears subject, grade, version, knowledge point, chapter
                    // and any major subcategory, keeping category and stage. The major branch and
                    // the subject branch therefore never hold values at the same time after a
                    // pick.
                    majorCategoryId = data.getStringExtra("zydlid");
                    subjectId = null;
                    xkTv.setText("");
                    gradeId = null;
                    njTv.setText("");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    majorSubcategoryId = null;
                    zyxlTv.setText("");
                    break;
                case 1009:
                    String zyxlName = data.getStringExtra("zyxlname");
                    zyxlTv.setText(zyxlName);
                    // A major subcategory clears the subject-side ids but keeps the
                    // majorCategoryId it was picked under.
                    majorSubcategoryId = data.getStringExtra("zyxlid");
                    subjectId = null;
                    xkTv.setText("");
                    gradeId = null;
                    njTv.setText("");
                    versionId = null;
                    bbTv.setText("");
                    knowledgeId = null;
                    zsdTv.setText("");
                    chapterId = null;
                    zjTv.setText("");
                    break;
            }
        }
    }
}
