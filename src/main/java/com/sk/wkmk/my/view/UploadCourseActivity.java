/*
 * Collects a course's type, text fields and a chain of category choices, picks a file, and uploads
 * it in two steps. Each category row opens a chooser for result under its own request code.
 * onActivityResult stores the returned id and label, then clears every choice that depended on the
 * old value, so the ids always describe one consistent path. A null id means not chosen, and
 * chosen() blocks any chooser whose prerequisites are null. Submit first sends the file to
 * fileUrl; submitCourse then sends the course fields together with the returned file details.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ServiceClient;
import com.sk.wkmk.screen.ScreenDlActivity;
import com.sk.wkmk.screen.view.ScreenBbActivity;
import com.sk.wkmk.screen.view.ScreenNjActivity;
import com.sk.wkmk.screen.view.ScreenTjActivity;
import com.sk.wkmk.screen.view.ScreenXdActivity;
import com.sk.wkmk.screen.view.ScreenXkActivity;
import com.sk.wkmk.screen.view.ScreenZjActivity;
import com.sk.wkmk.screen.view.ScreenZsdActivity;
import com.sk.wkmk.screen.view.ScreenZydlActivity;
import com.sk.wkmk.screen.view.ScreenZyxlActivity;
import com.sk.wkmk.widget.AutoRadioGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传微课：选择类型、填写名称标签等、选择分类和文件；提交时先把文件传到文件服务器（301201），
 * 成功后提交微课信息（3012）
 */
public class UploadCourseActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.mc)
    EditText mc;
    @BindView(R.id.mcView)
    LinearLayout mcView;
    @BindView(R.id.bq)
    EditText bq;
    @BindView(R.id.bqView)
    LinearLayout bqView;
    @BindView(R.id.js)
    EditText js;
    @BindView(R.id.jsView)
    LinearLayout jsView;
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
    @BindView(R.id.bbTv)
    TextView bbTv;
    @BindView(R.id.bbView)
    RelativeLayout bbView;
    @BindView(R.id.zjTv)
    TextView zjTv;
    @BindView(R.id.zjView)
    RelativeLayout zjView;
    @BindView(R.id.zsdTv)
    TextView zsdTv;
    @BindView(R.id.zsdView)
    RelativeLayout zsdView;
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
    @BindView(R.id.jf)
    EditText jf;
    @BindView(R.id.jfView)
    LinearLayout jfView;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.ms)
    EditText ms;
    @BindView(R.id.msView)
    LinearLayout msView;
    @BindView(R.id.zyView)
    RelativeLayout zyView;
    @BindView(R.id.rbGroup)
    AutoRadioGroup rbGroup;
    @BindView(R.id.rbG)
    RadioGroup rbG;
    @BindView(R.id.zyTv)
    TextView zyTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tjTv)
    TextView tjTv;
    @BindView(R.id.tjView)
    RelativeLayout tjView;

    // 微课类型（wkflag）：0微课 1微课程 2优质课 3晒微课
    String courseFlag = "0";
    // 是否发布（isfb）：0是 9否
    String extraParam = "0";

    /**
     * userId, unitId and fileUrl are read once in onCreate from the "user" preferences. Missing
     * values become empty strings, not null.
     */
    private String userId;
    private String unitId;
    /**
     * Base address given to ServiceClient.create2 for the first upload step.
     */
    private String fileUrl;
    /**
     * 选中的各项 id；null 表示未选择，提交时不带该项
     */
    private String microCourseCategoryId; //微课大类ID
    private String stageId; //学段ID
    private String subjectId; //学科ID
    private String gradeId; //年级ID
    private String versionId; //教材版本ID
    private String knowledgeId; //知识点ID
    private String chapterId; //章节ID
    private String majorCategoryId; //专业大类ID
    private String majorSubcategoryId; //专业小类ID
    private String applicableGradeIds; //适用年级ID，以","分隔
    private File courseFile; //要上传的文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_course);
        ButterKnife.bind(this);

        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        unitId = preferences.getString("unitid", "");
        fileUrl = preferences.getString("fileurl", "");

        // Setting a listener does not fire it, so courseFlag and extraParam keep their "0"
        // defaults until the user changes either group.
        rbG.setOnCheckedChangeListener(new UploadCourseTypeListener(this));
        rbGroup.setOnCheckedChangeListener(new UploadCourseYesNoListener(this));
        // view1 and view3 start hidden. onActivityResult shows them only for the particular
        // category and stage names it tests.
        view1.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    /**
     * 各选择页以 1001 到 1010 的请求码打开，选择文件为 1011，与 onActivityResult 一一对应
     */
    @OnClick({R.id.back, R.id.submit, R.id.dlView, R.id.xdView, R.id.xkView, R.id.njView, R.id.bbView,
            R.id.zjView, R.id.zsdView, R.id.zydlView, R.id.zyxlView, R.id.zyView, R.id.tjView})
    public void onClick(View view) {
        // Rows whose chooser needs an earlier choice go through chosen(), which shows a toast and
        // returns false. Nothing opens until the prerequisite id is set.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                uploadFile();
                break;
            case R.id.dlView:
                startActivityForResult(new Intent(this, ScreenDlActivity.class), 1001);
                break;
            case R.id.xdView:
                startActivityForResult(new Intent(this, ScreenXdActivity.class), 1002);
                break;
            case R.id.xkView:
                startByCategoryAndStage(ScreenXkActivity.class, 1003);
                break;
            case R.id.njView:
                // Only the stage is checked, so subjectId may still be null when it is passed to
                // the grade chooser.
                if (chosen(stageId, "学段")) {
                    startActivityForResult(new Intent(this, ScreenNjActivity.class)
                            .putExtra("xueduan", stageId).putExtra("subject", subjectId), 1004);
                }
                break;
            case R.id.bbView:
                // The && chain stops at the first missing id, so only one toast appears. For
                // example, with a stage but no subject, only "请先选择学科" is shown.
                if (chosen(stageId, "学段") && chosen(subjectId, "学科") && chosen(gradeId, "年级")) {
                    startActivityForResult(new Intent(this, ScreenBbActivity.class).putExtra("xueduan", stageId)
                            .putExtra("subject", subjectId).putExtra("grade", gradeId), 1005);
                }
                break;
            case R.id.zsdView:
                if (chosen(stageId, "学段") && chosen(subjectId, "学科")) {
                    startActivityForResult(new Intent(this, ScreenZsdActivity.class)
                            .putExtra("xueduan", stageId).putExtra("subject", subjectId), 1006);
                }
                break;
            case R.id.zjView:
                // Chapters need only the version, but a version can itself be chosen only after
                // stage, subject and grade.
                if (chosen(versionId, "教材版本")) {
                    startActivityForResult(new Intent(this, ScreenZjActivity.class).putExtra("version", versionId), 1007);
                }
                break;
            case R.id.zydlView:
                startByCategoryAndStage(ScreenZydlActivity.class, 1008);
                break;
            case R.id.zyxlView:
                if (chosen(majorCategoryId, "专业大类")) {
                    startActivityForResult(new Intent(this, ScreenZyxlActivity.class)
                            .putExtra("zydlid", majorCategoryId), 1009);
                }
                break;
            case R.id.tjView:
                startByCategoryAndStage(ScreenTjActivity.class, 1010);
                break;
            case R.id.zyView:
                // Any MIME type may be picked. CATEGORY_OPENABLE limits the picker to content that
                // can be opened as a stream, which readFile needs.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .addCategory(Intent.CATEGORY_OPENABLE), 1011);
                break;
        }
    }

    // 学科、专业大类和适用年级的选择页都按微课大类和学段列出
    private void startByCategoryAndStage(Class<?> screen, int requestCode) {
        // Both ids are required. For example, with a category but no stage, it shows a toast for
        // the stage and opens nothing.
        if (chosen(microCourseCategoryId, "微课大类") && chosen(stageId, "学段")) {
            startActivityForResult(new Intent(this, screen)
                    .putExtra("wkdlid", microCourseCategoryId).putExtra("xueduan", stageId), requestCode);
        }
    }

    // 未选择时提示先选择它
    private boolean chosen(String id, String name) {
        // The boolean is returned so callers can chain several checks with &&. The toast appears
        // only when the check fails.
        if (id == null) {
            Toast.makeText(this, "请先选择" + name, Toast.LENGTH_SHORT).show();
        }
        return id != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns here, so every stored choice stays as it was and data is not
        // read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                String dlName = data.getStringExtra("dl");
                dlTv.setText(dlName);
                microCourseCategoryId = data.getStringExtra("dlid");
                // Only the "学科指导" category shows view1. view2 stays hidden until a stage is
                // picked, and the stage then decides between view2 and view3.
                if ("学科指导".equals(dlName)) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                } else {
                    view1.setVisibility(View.GONE);
                }
                view3.setVisibility(View.GONE);
                // 学段及以下都依赖微课大类
                stageId = null;
                xdTv.setText("");
                // Applicable grades, the subject chain and the major chain were all listed for the
                // old category, so each one is dropped.
                clearApplicableGrades();
                clearSubjectChoices();
                clearMajorChoices();
                break;
            case 1002:
                String xdName = data.getStringExtra("xdname");
                xdTv.setText(xdName);
                stageId = data.getStringExtra("xdid");
                // Visibility is decided from the category label already shown in dlTv, so it
                // changes only under "学科指导". For example, stage "中等职业教育" hides view1 and shows
                // view3, and leaves view2 as it was.
                if (dlTv.getText().toString().trim().equals("学科指导")) {
                    if ("全部".equals(xdName) || "特殊教育".equals(xdName)) {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                    } else if ("中等职业教育".equals(xdName)) {
                        view1.setVisibility(View.GONE);
                        view3.setVisibility(View.VISIBLE);
                    } else {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.GONE);
                    }
                }
                // Every chooser below the stage depends on it, so all dependent choices are
                // cleared, but the category itself is kept.
                clearApplicableGrades();
                clearSubjectChoices();
                clearMajorChoices();
                break;
            case 1003:
                String xkName = data.getStringExtra("xkname");
                // The clear runs before the new subjectId is stored. This wipes the old subject's
                // grade, version, knowledge point and chapter, and the new id survives because it
                // is set afterwards.
                clearSubjectChoices();
                xkTv.setText(xkName);
                subjectId = data.getStringExtra("xkid");
                // Subject and major choices exclude each other, so picking a subject drops any
                // major category and subcategory.
                clearMajorChoices();
                break;
            case 1004:
                njTv.setText(data.getStringExtra("njname"));
                gradeId = data.getStringExtra("njid");
                // Version, knowledge point and chapter are reset when the grade changes, while
                // stage and subject stay.
                versionId = null;
                bbTv.setText("");
                knowledgeId = null;
                zsdTv.setText("");
                chapterId = null;
                zjTv.setText("");
                clearMajorChoices();
                break;
            case 1005:
                bbTv.setText(data.getStringExtra("bbname"));
                versionId = data.getStringExtra("bbid");
                // Chapters are listed per version, so a new version drops the chosen chapter.
                chapterId = null;
                zjTv.setText("");
                clearMajorChoices();
                break;
            case 1006:
                zsdTv.setText(data.getStringExtra("zsdname"));
                knowledgeId = data.getStringExtra("zsdid");
                clearMajorChoices();
                break;
            case 1007:
                zjTv.setText(data.getStringExtra("zjname"));
                chapterId = data.getStringExtra("zjid");
                clearMajorChoices();
                break;
            case 1008:
                // Order matters here. The major choices are cleared first, then the new category
                // id is stored, then the subject chain is cleared. Swapping the first two steps
                // would erase the new id.
                clearMajorChoices();
                zydlTv.setText(data.getStringExtra("zydlname"));
                majorCategoryId = data.getStringExtra("zydlid");
                clearSubjectChoices();
                break;
            case 1009:
                zyxlTv.setText(data.getStringExtra("zyxlname"));
                majorSubcategoryId = data.getStringExtra("zyxlid");
                // A subcategory keeps its major category but still clears the whole subject chain.
                clearSubjectChoices();
                break;
            case 1010:
                tjTv.setText(data.getStringExtra("tjname"));
                // This comma-separated id list is cleared only by a new category or stage, never
                // by subject or major choices.
                applicableGradeIds = data.getStringExtra("tjid");
                break;
            case 1011:
                // readFile returns null when the copy fails. courseFile then stays null, the label
                // is blanked, and submit shows a toast asking for a file.
                courseFile = readFile(data.getData());
                zyTv.setText(courseFile == null ? "" : courseFile.getName());
                break;
        }
    }

    // 学科与专业互斥：选了一方就清空另一方
    private void clearSubjectChoices() {
        // Each id and its label are cleared together, so a null id never sits behind a stale
        // label.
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
    }

    /**
     * The subcategory is listed under its category, so the two are always cleared together.
     */
    private void clearMajorChoices() {
        majorCategoryId = null;
        zydlTv.setText("");
        majorSubcategoryId = null;
        zyxlTv.setText("");
    }

    /**
     * Applicable grades are listed per category and stage, so only those two results call this.
     */
    private void clearApplicableGrades() {
        applicableGradeIds = null;
        tjTv.setText("");
    }

    /**
     * 选中的文件：本地文件直接使用，其他内容以它的显示名复制到缓存目录后上传
     */
    private File readFile(Uri uri) {
        // A file: URI already names a local path, so it is used directly without a copy.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // This is the fallback name when the query returns no cursor or no row.
        String name = uri.getLastPathSegment();
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        // getName() keeps only the last path part, so a display name like "a/b.mp4" is written as
        // b.mp4 directly in the cache directory. Two picks with the same name write to the same
        // cache file.
        File copy = new File(getCacheDir(), new File(name).getName());
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            // The content is copied in 8192-byte chunks. read may return fewer bytes than the
            // buffer holds, so only count bytes are written each time.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return copy;
    }

    /**
     * 第一步：把文件传到文件服务器
     */
    private void uploadFile() {
        // Only the file is required at this point. The text fields and category ids are sent as
        // they stand when submitCourse runs.
        if (courseFile == null) {
            Toast.makeText(this, "请选择要上传的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is posted to fileUrl with the unit id. CourseFileJsonMapper parses the reply on
        // the io thread, and UploadCourseSubscriber receives it on the main thread.
        ServiceClient.create2(fileUrl).getService()
                .upload(RequestBuilder.buildFileUploadRequest(unitId, courseFile))
                .map(new CourseFileJsonMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadCourseSubscriber(this, this));
    }

    /**
     * 第二步：文件上传成功后提交微课信息
     */
    final void submitCourse(String filepath, String filesize, String fileext, String md5code, String oldname) {
        // Text fields are read and trimmed at this point, so edits made while the file was
        // uploading are included. The arguments must follow buildWkUploadRequest's parameter order
        // exactly: most are Strings, so a swap would not be caught at compile time.
        ApiClient.getInstance().getService()
                .request("3012", RequestBuilder.buildWkUploadRequest(userId, courseFlag,
                        mc.getText().toString().trim(), bq.getText().toString().trim(), js.getText().toString().trim(),
                        stageId, microCourseCategoryId, subjectId, gradeId, majorCategoryId, majorSubcategoryId,
                        chapterId, knowledgeId, jf.getText().toString().trim(), extraParam,
                        ms.getText().toString().trim(), filepath, filesize, fileext, md5code, oldname,
                        applicableGradeIds))
                .map(new UploadCourseResultMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadCourseResultSubscriber(this, this));
    }
}
