/*
 * Shows the settings screen: login state, the stored name and avatar, a permission switch, the
 * cache size, and links to profile editing, feedback, about and login. All of it comes from the
 * private "user" preferences file, where an empty userid means nobody is logged in. onCreate reads
 * that file once through initView, onRestart re-reads it and requests fresh user details, and
 * onClick acts on the userId left by whichever ran last. Logging out empties the file and
 * relaunches this screen so it is rebuilt from the cleared preferences.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.set.cache.CacheManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetUpActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lg)
    TextView lg;
    @BindView(R.id.userIm)
    CircleImageView userIm;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userModify)
    LinearLayout userModify;
    @BindView(R.id.cacheTv)
    TextView cacheTv;
    @BindView(R.id.cleanCache)
    LinearLayout cleanCache;
    @BindView(R.id.permission)
    Switch permission;
    @BindView(R.id.sdIn)
    TextView sdIn;
    @BindView(R.id.sdInTv)
    TextView sdInTv;
    @BindView(R.id.sdInView)
    LinearLayout sdInView;
    @BindView(R.id.sdOut)
    TextView sdOut;
    @BindView(R.id.sdOutTv)
    TextView sdOutTv;
    @BindView(R.id.sdOutView)
    LinearLayout sdOutView;
    @BindView(R.id.yjfk)
    LinearLayout yjfk;
    @BindView(R.id.gyWkmk)
    LinearLayout gyWkmk;

    /**
     * Handle on the "user" preferences file, opened in initView; the logout path in onClick writes
     * through it, so initView must have run before any click.
     */
    SharedPreferences preferences;
    /**
     * Holds "" rather than null when logged out, because getString is given "" as its default, so
     * the equals calls in onClick and onRestart can call methods on it directly.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        ButterKnife.bind(this);
        initView();

    }

    //初始化布局
    private void initView() {

        preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        if (!"".equals(userId)) {
            loadUserInfo();
            lg.setText("退出登录");
        } else {
            lg.setText("登录");
        }

        // Defaults to off when the key was never written, for example right after logout cleared
        // the file.
        boolean isopen = preferences.getBoolean("permission", false);
        permission.setChecked(isopen);

        //对授权权限开关进行监听
        permission.setOnCheckedChangeListener(new SetUpCheckedChangeListener(this));

        //查询缓存数据大小
        try {
            // If reading the cache size throws, the label keeps its layout text and the screen
            // still opens.
            String mCache = CacheManager.getCacheSize(this);
            cacheTv.setText(mCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadUserInfo() {

        String uname = preferences.getString("name", "登录名");
        String iconUrl = preferences.getString("photo", "");

        userName.setText(uname);
        // An empty stored photo URL skips Picasso and leaves the layout's image; a load that fails
        // shows the teacher_loading mipmap instead.
        if (!"".equals(iconUrl)) {
            Picasso.with(this).load(iconUrl).error(R.mipmap.teacher_loading).into(userIm);
        }

    }

    @OnClick({R.id.back, R.id.userModify, R.id.cleanCache,
            R.id.yjfk, R.id.gyWkmk, R.id.lg})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //修改个人信息
            case R.id.userModify:

                // After a return from LoginActivity, userId has already been refreshed by
                // onRestart, so a fresh login opens ModifyActivity here.
                if (!userId.equals("")) {
                    Intent intent = new Intent(this, ModifyActivity.class);
                    startActivity(intent);
                } else {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            //清除缓存
            case R.id.cleanCache:

                // The cache is cleared only through CacheClearDialogCallback, after the user answers
                // this dialog.
                com.hss01248.dialog.StyledDialog.buildIosAlert("提示", "是否确认清除缓存？", new CacheClearDialogCallback(this))
                        .setBtnSize(20).setBtnText("确认", "取消").show();
                break;
            //意见反馈
            case R.id.yjfk:
                Intent intent1 = new Intent(this, FeedbackActivity.class);
                startActivity(intent1);
                break;
            //关于
            case R.id.gyWkmk:
                Intent intent2 = new Intent(this, ExplainActivity.class);
                startActivity(intent2);
                break;
            case R.id.lg:
                if (userId.equals("")) {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                } else {
                    // clear() removes every key in the file, not only userid, so the permission
                    // flag, name and photo go as well; apply writes in the background. Starting a
                    // new SetUpActivity and finishing this one makes initView run again on the
                    // emptied file, which sets lg back to the login text and the switch to off.
                    preferences.edit()
                            .clear()
                            .apply();
                    startActivity(new Intent(this, SetUpActivity.class));
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This re-reads userid on return, for example from LoginActivity, so the user's state is
        // current when it comes back. Only a logged-in user triggers request "3001", and its
        // result goes to SetUpUserInfoSubscriber.
        SharedPreferences preferences1 = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = preferences1.getString("userid", "");

        if (!userId.equals("")) {
            lg.setText("退出登录");
            // subscribeOn runs the request and SetUpUserInfoParser's mapping on an io thread, and
            // observeOn hands the result to SetUpUserInfoSubscriber on the main thread.
            ApiClient.getInstance()
                    .getService()
                    .request("3001", RequestBuilder.buildUserRequest(userId))
                    .map(new SetUpUserInfoParser(this))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SetUpUserInfoSubscriber(this, this));
        }
    }
}
