/*
 * Shows the signed-in user's profile summary and sends taps on its rows to other screens. The user
 * id stored in the "user" preferences picks the mode. refreshUserState runs after the view is
 * created and on every resume. It either resets the labels and avatar to defaults or fetches the
 * profile in the background. UserInfoSubscriber then writes the result into this fragment's bound
 * views and unitId on the main thread. onClick is reached through the debounced listeners from
 * MyFragment_ViewBinding. For most rows it shows a toast or the login screen instead of navigating
 * when the user id is empty.
 */
package com.sk.wkmk.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.my.view.CollectionActivity;
import com.sk.wkmk.my.view.ModifyActivity;
import com.sk.wkmk.my.view.MyCourseActivity;
import com.sk.wkmk.my.view.MyQuestionActivity;
import com.sk.wkmk.my.view.PushCourseActivity;
import com.sk.wkmk.my.view.SetUpActivity;
import com.sk.wkmk.school.view.SchoolInfoActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends Fragment {
    /**
     * School id used by the xx row. Only UserInfoSubscriber assigns it, so it stays null until the
     * first profile response arrives, and the empty-user path in refreshUserState does not clear
     * it.
     */
    String unitId;
    //我的头像
    @BindView(R.id.tx)
    CircleImageView tx;
    //设置按钮
    @BindView(R.id.setUp)
    ImageView setUp;
    //我的昵称
    @BindView(R.id.name)
    TextView name;
    //我的学校
    @BindView(R.id.schName)
    TextView schName;
    //微课
    @BindView(R.id.wkc)
    TextView wkc;
    //视微课
    @BindView(R.id.swk)
    TextView swk;
    //收藏
    @BindView(R.id.sc)
    RelativeLayout sc;
    //学校
    @BindView(R.id.xx)
    RelativeLayout xx;
    //答疑
    @BindView(R.id.dy)
    RelativeLayout dy;
    //我的微课程
    @BindView(R.id.wdwkc)
    RelativeLayout wdwkc;
    //我的视微课
    @BindView(R.id.wdswk)
    RelativeLayout wdswk;
    //上传微课
    @BindView(R.id.scWk)
    RelativeLayout scWk;
    //推送课程
    @BindView(R.id.tskc)
    RelativeLayout tskc;
    /**
     * Stored user id, read again on every refreshUserState. An empty string means no signed-in
     * user, and every guard in onClick compares against "" rather than null.
     */
    private String userId;
    /**
     * Both permission listeners hold this fragment and are passed to AndPermission in the scWk
     * branch. The result listener only reacts to request code 100, which must match the code used
     * there.
     */
    private com.yanzhenjie.permission.PermissionListener permissionResultListener = new PermissionResultListener(this);
    private com.yanzhenjie.permission.RationaleListener permissionListener = new PermissionRationaleListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Fills the @BindView fields and attaches the click listeners through
        // MyFragment_ViewBinding. The fields are null before this runs, so refreshUserState must
        // not be called earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by now, so the labels can be filled. onResume repeats this so that a
        // login or logout made on another screen shows up when the user returns.
        refreshUserState();
    }

    private void refreshUserState() {
        // Reads the same "user" file that UserInfoSubscriber writes. The missing-key default "" is
        // treated as signed out.
        SharedPreferences pref = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        userId = pref.getString("userid", "");
        if (!"".equals(userId)) {
            loadUserInfo();
        } else {

            // Signed-out state: both counters show 0, the labels show placeholder text and the
            // avatar shows the bundled teacher_loading image.
            wkc.setText("0");
            swk.setText("0");
            name.setText("登录名");
            schName.setText("所属学校");
            Picasso.with(getActivity())
                    .load(R.mipmap.teacher_loading)
                    .into(tx);
        }
    }


    private void loadUserInfo() {
        // subscribeOn applies upstream, so both the request and the map through UserInfoParser run
        // on the io scheduler. observeOn moves delivery to the main thread so that
        // UserInfoSubscriber can touch views.
        ApiClient.getInstance()
                .getService()
                .request("3001", RequestBuilder.buildUserIdRequest(userId))
                .map(new UserInfoParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, getActivity()));
    }






    /**
     * One handler for all nine bound views, dispatched by view id. An id not listed in the switch
     * does nothing.
     */
    @OnClick({R.id.xx, R.id.tx, R.id.setUp, R.id.sc, R.id.dy, R.id.wdwkc, R.id.wdswk, R.id.scWk, R.id.tskc})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //点击学校
            case R.id.xx:
                // This row guards on unitId, not userId. Right after login it still reports not
                // logged in until the profile response has set unitId.
                if (unitId != null && !unitId.equals("")) {
                    Intent intentX = new Intent(getActivity(), SchoolInfoActivity.class);
                    intentX.putExtra("unitid", unitId);
                    startActivity(intentX);
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
                }
                break;
            //点击头像
            case R.id.tx:
                // When signed in this opens the profile editor. Otherwise it goes straight to
                // login rather than showing a toast.
                if (!"".equals(userId)) {
                    startActivity(new Intent(
                            getActivity(), ModifyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            case R.id.setUp:
                //点击设置按钮
                Intent intent2 = new Intent(getActivity(), SetUpActivity.class);
                startActivity(intent2);
                break;
            //上传微课
            case R.id.scWk:
                if (!"".equals(userId)) {
                    // Upload needs storage read access. AndPermission shows the rationale dialog
                    // through permissionListener when it applies and reports the outcome to
                    // permissionResultListener, which opens UploadCourseActivity on success. That
                    // listener checks for request code 100.
                    com.yanzhenjie.permission.AndPermission.with(getActivity())
                            .requestCode(100)
                            .permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                            .rationale(permissionListener)
                            .callback(permissionResultListener)
                            .start();
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
                }
                break;
            //收藏
            case R.id.sc:
                if (!"".equals(userId)) {
                    //点击收藏进入收藏页面
                    Intent intent1 = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent1);
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.dy:
                if (!"".equals(userId)) {
                    //点击答疑进入提问页面
                    Intent intent4 = new Intent(getActivity(), MyQuestionActivity.class);
                    startActivity(intent4);
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.wdwkc:
                if (!"".equals(userId)) {
                    //点击我的微课程进入我的微课程页面
                    Intent intent5 = new Intent(getActivity(), MyCourseActivity.class);
                    // The wkflag extra, "1" here and "3" for wdswk, is the only difference between
                    // the intents of the two course rows.
                    intent5.putExtra("wkflag", "1");
                    startActivity(intent5);
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.wdswk:
                if (!"".equals(userId)) {
                    //点击我的视微课进入我的视微课页面
                    Intent intent6 = new Intent(getActivity(), MyCourseActivity.class);
                    intent6.putExtra("wkflag", "3");
                    startActivity(intent6);
                } else {
                    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.tskc:
                if (!"".equals(userId)) {
                    intent = new Intent(getActivity(), PushCourseActivity.class);
                    startActivity(intent);
                } else {
                    // Unlike the toast shown by most guarded rows, a signed-out tap on tskc opens
                    // the login screen.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored user id again on each resume, so every return to this fragment while
        // signed in sends a new profile request.
        refreshUserState();
    }
}
