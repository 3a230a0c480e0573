/*
 * Lists up to ten teaching settings of a user, each as a row of subject, grade and version labels,
 * and opens EditTeacherStageActivity to edit one of them. onCreate reads userid from the launching
 * intent and creates the empty teachers list, then sends request "300704", whose parsed result
 * goes to TeachSetSubscriber; onRestart repeats that request each time the screen comes back.
 * onClick maps rows set1 to set10 to teachers entries 0 to 9, and onActivityResult maps request
 * codes 1001 to 1010 back to the same rows. No row carries its own index, so row order, list order
 * and code order must stay aligned.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.my.bean.TeacherTargetEntiy;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class TeachSetActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.preservation)
    TextView preservation;
    /**
     * Clickable container of the first row; the three TextViews after it hold the subject, grade
     * and version that onActivityResult writes for code 1001.
     */
    @BindView(R.id.set1)
    LinearLayout set1;
    @BindView(R.id.set1XK)
    TextView set1XK;
    @BindView(R.id.set1Nj)
    TextView set1Nj;
    @BindView(R.id.set1Bb)
    TextView set1Bb;
    @BindView(R.id.set2)
    LinearLayout set2;
    @BindView(R.id.set2Xk)
    TextView set2Xk;
    @BindView(R.id.set2Nj)
    TextView set2Nj;
    @BindView(R.id.set2Bb)
    TextView set2Bb;
    @BindView(R.id.set3)
    LinearLayout set3;
    @BindView(R.id.set3Xk)
    TextView set3Xk;
    @BindView(R.id.set3Nj)
    TextView set3Nj;
    @BindView(R.id.set3Bb)
    TextView set3Bb;
    @BindView(R.id.set4)
    LinearLayout set4;
    @BindView(R.id.set4Xk)
    TextView set4Xk;
    @BindView(R.id.set4Nj)
    TextView set4Nj;
    @BindView(R.id.set4Bb)
    TextView set4Bb;
    @BindView(R.id.set5)
    LinearLayout set5;
    @BindView(R.id.set5Xk)
    TextView set5Xk;
    @BindView(R.id.set5Nj)
    TextView set5Nj;
    @BindView(R.id.set5Bb)
    TextView set5Bb;
    @BindView(R.id.set6)
    LinearLayout set6;
    @BindView(R.id.set6Xk)
    TextView set6Xk;
    @BindView(R.id.set6Nj)
    TextView set6Nj;
    @BindView(R.id.set6Bb)
    TextView set6Bb;
    @BindView(R.id.set7)
    LinearLayout set7;
    @BindView(R.id.set7Xk)
    TextView set7Xk;
    @BindView(R.id.set7Nj)
    TextView set7Nj;
    @BindView(R.id.set7Bb)
    TextView set7Bb;
    @BindView(R.id.set8)
    LinearLayout set8;
    @BindView(R.id.set8Xk)
    TextView set8Xk;
    @BindView(R.id.set8Nj)
    TextView set8Nj;
    @BindView(R.id.set8Bb)
    TextView set8Bb;
    @BindView(R.id.set9)
    LinearLayout set9;
    @BindView(R.id.set9Xk)
    TextView set9Xk;
    @BindView(R.id.set9Nj)
    TextView set9Nj;
    @BindView(R.id.set9Bb)
    TextView set9Bb;
    @BindView(R.id.set10)
    LinearLayout set10;
    @BindView(R.id.set10Xk)
    TextView set10Xk;
    @BindView(R.id.set10Nj)
    TextView set10Nj;
    @BindView(R.id.set10Bb)
    TextView set10Bb;

    /**
     * Read from the launching intent's "userid" extra; getStringExtra gives null if that extra is
     * missing, and the value is passed on to the request and to every edit intent.
     */
    private String userId;
    /**
     * Copied as "unitid" into every edit intent with whatever value it holds at click time.
     */
    String unitId;

    //教学设置项集合
    List<TeacherTargetEntiy> teachers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_set);
        ButterKnife.bind(this);

        // Must run before loadTeachers, because the request is built from the userId that initData
        // sets.
        initData();

        loadTeachers();
    }

    //初始化数据
    private void initData() {
        //接收意图传递的值
        userId = this.getIntent().getStringExtra("userid");


        teachers = new ArrayList<>();

    }

    @OnClick({R.id.back, R.id.set1, R.id.set2,
            R.id.set3, R.id.set4, R.id.set5,
            R.id.set6, R.id.set7, R.id.set8,
            R.id.set9, R.id.set10})
    public void onClick(View view) {
        // The intent and its unitid and userid extras are built before the switch, so the back
        // case creates one that is never used.
        Intent intent = new Intent(this, EditTeacherStageActivity.class);
        //任教单位id
        intent.putExtra("unitid", unitId);
        //用户id
        intent.putExtra("userid", userId);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //设置值1
            case R.id.set1:

                // Row N reads teachers.get(N - 1) only when the list holds at least N entries;
                // otherwise the editor still opens with only unitid and userid. For example, with
                // three entries set3 sends entry 2's four ids and set4 sends none of them.
                if (teachers != null && teachers.size() > 0) {

                    // All four ids come from the same entry; the nine later cases repeat this
                    // pattern with their own index.
                    intent.putExtra("teachingid", teachers.get(0).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(0).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(0).getGradeid());
                    intent.putExtra("versionid", teachers.get(0).getVersionid());

                }
                startActivity(intent);

                break;

            case R.id.set2:

                if (teachers != null && teachers.size() > 1) {

                    intent.putExtra("teachingid", teachers.get(1).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(1).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(1).getGradeid());
                    intent.putExtra("versionid", teachers.get(1).getVersionid());

                }
                startActivity(intent);

                break;
            case R.id.set3:

                if (teachers != null && teachers.size() > 2) {

                    intent.putExtra("teachingid", teachers.get(2).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(2).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(2).getGradeid());
                    intent.putExtra("versionid", teachers.get(2).getVersionid());

                }
                startActivity(intent);


                break;
            case R.id.set4:

                if (teachers != null && teachers.size() > 3) {

                    intent.putExtra("teachingid", teachers.get(3).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(3).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(3).getGradeid());
                    intent.putExtra("versionid", teachers.get(3).getVersionid());

                }
                startActivity(intent);


                break;
            case R.id.set5:

                if (teachers != null && teachers.size() > 4) {

                    intent.putExtra("teachingid", teachers.get(4).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(4).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(4).getGradeid());
                    intent.putExtra("versionid", teachers.get(4).getVersionid());

                }
                startActivity(intent);


                break;
            case R.id.set6:

                if (teachers != null && teachers.size() > 5) {

                    intent.putExtra("teachingid", teachers.get(5).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(5).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(5).getGradeid());
                    intent.putExtra("versionid", teachers.get(5).getVersionid());

                }
                startActivity(intent);

                break;
            case R.id.set7:

                if (teachers != null && teachers.size() > 6) {

                    intent.putExtra("teachingid", teachers.get(6).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(6).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(6).getGradeid());
                    intent.putExtra("versionid", teachers.get(6).getVersionid());

                }
                startActivity(intent);


                break;
            case R.id.set8:

                if (teachers != null && teachers.size() > 7) {

                    intent.putExtra("teachingid", teachers.get(7).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(7).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(7).getGradeid());
                    intent.putExtra("versionid", teachers.get(7).getVersionid());

                }
                startActivity(intent);

                break;
            case R.id.set9:

                if (teachers != null && teachers.size() > 8) {

                    intent.putExtra("teachingid", teachers.get(8).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(8).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(8).getGradeid());
                    intent.putExtra("versionid", teachers.get(8).getVersionid());

                }
                startActivity(intent);

                break;
            case R.id.set10:
                // Last row; entries past index 9 cannot be reached from this screen.
                if (teachers != null && teachers.size() > 9) {

                    intent.putExtra("teachingid", teachers.get(9).getTeachingid());
                    intent.putExtra("subjectid", teachers.get(9).getSubjectid());
                    intent.putExtra("gradeid", teachers.get(9).getGradeid());
                    intent.putExtra("versionid", teachers.get(9).getVersionid());

                }
                startActivity(intent);


                break;


        }
    }


    //加载教学设置信息
    private void loadTeachers() {
        // "300704" is sent with the user id through buildUserSettingRequest; TeachSetParser maps
        // the response on an io thread, and TeachSetSubscriber receives it on the main thread.
        ApiClient.getInstance()
                .getService()
                .request("300704", RequestBuilder.buildUserSettingRequest(userId))
                .map(new TeachSetParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TeachSetSubscriber(this, this));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK updates a row, so a cancelled edit leaves the labels as they were. The
        // three names are read before the switch, so a code outside 1001 to 1010 reads them and
        // changes nothing; a missing name extra is null, which setText shows as empty text.
        if (resultCode == RESULT_OK) {
            String subjectName = data.getStringExtra("subjectname");
            String gradeName = data.getStringExtra("gradename");
            String versionName = data.getStringExtra("versionname");

            switch (requestCode) {
                // Code 1001 is row set1, and each later code moves one row down, up to 1010 for
                // set10.
                case 1001:
                    set1XK.setText(subjectName);
                    set1Nj.setText(gradeName);
                    set1Bb.setText(versionName);
                    break;

                case 1002:
                    set2Xk.setText(subjectName);
                    set2Nj.setText(gradeName);
                    set2Bb.setText(versionName);
                    break;

                case 1003:
                    set3Xk.setText(subjectName);
                    set3Nj.setText(gradeName);
                    set3Bb.setText(versionName);

                    break;
                case 1004:
                    set4Xk.setText(subjectName);
                    set4Nj.setText(gradeName);
                    set4Bb.setText(versionName);

                    break;
                case 1005:
                    set5Xk.setText(subjectName);
                    set5Nj.setText(gradeName);
                    set5Bb.setText(versionName);

                    break;
                case 1006:
                    set6Xk.setText(subjectName);
                    set6Nj.setText(gradeName);
                    set6Bb.setText(versionName);

                    break;
                case 1007:
                    set7Xk.setText(subjectName);
                    set7Nj.setText(gradeName);
                    set7Bb.setText(versionName);

                    break;
                case 1008:
                    set8Xk.setText(subjectName);
                    set8Nj.setText(gradeName);
                    set8Bb.setText(versionName);

                    break;
                case 1009:
                    set9Xk.setText(subjectName);
                    set9Nj.setText(gradeName);
                    set9Bb.setText(versionName);

                    break;
                case 1010:
                    set10Xk.setText(subjectName);
                    set10Nj.setText(gradeName);
                    set10Bb.setText(versionName);

                    break;

            }

        }

    }


    @Override
    protected void onRestart() {
        // Each return, including from EditTeacherStageActivity, sends "300704" again, so a fresh
        // response is requested after every edit.
        super.onRestart();

        //重新加载数据
        loadTeachers();
    }

}
