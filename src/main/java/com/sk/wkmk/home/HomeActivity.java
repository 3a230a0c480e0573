/*
 * Hosts a five-tab bottom bar that swaps fragments in one container, and checks the server for a
 * newer app version at start-up. onCreate binds the views, then initFragments installs
 * TabCheckedListener, clicks rb1 to show the first tab, and calls checkVersion. The version reply
 * goes through VersionParser and VersionSubscriber, which store apkUrl here and ask for storage
 * permission through rationaleListener and permissionCallback. PermissionCallback then reads
 * apkUrl to show the update dialog or to start the download service. The fragment fields and
 * fragmentManager are shared with TabCheckedListener, which replaces a field with the instance it
 * actually adds for that tab.
 */
package com.sk.wkmk.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.course.CourseFragment;
import com.sk.wkmk.home.view.ClassIficationFragment;
import com.sk.wkmk.home.view.HomeFragment;
import com.sk.wkmk.my.MyFragment;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.school.view.SchoolFragment;
import com.sk.wkmk.widget.AutoRadioGroup;
import com.hss01248.dialog.StyledDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
      @BindView(R.id.radioGroup)
    AutoRadioGroup radioGroup;
    @BindView(R.id.rb5)
    RadioButton rb5;

    /**
     * Download address of the new build, written by VersionSubscriber just before it requests
     * permission and read by PermissionCallback on success; it stays null until a reply asks for
     * an update.
     */
    String apkUrl;

    // 主页
    HomeFragment homeFragment;
    //校园
    SchoolFragment schoolFragment;
    // 课程
    CourseFragment courseFragment;
    // 我的
    MyFragment myFragment;

    /**
     * Like the fields above, overwritten by TabCheckedListener when it first adds this tab, so
     * after that it points at the fragment in the container.
     */
    ClassIficationFragment classifyFragment;
    /**
     * Assigned in initFragments before the tab listener is installed, because TabCheckedListener
     * opens every transaction on it.
     */
    FragmentManager fragmentManager;

    /**
     * Handed to AndPermission by VersionSubscriber for both update request codes.
     */
    com.yanzhenjie.permission.RationaleListener rationaleListener = new RationaleListener(this);

    com.yanzhenjie.permission.PermissionListener permissionCallback = new PermissionCallback(this);
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    private long backPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before initFragments, which uses radioGroup and rb1.
        ButterKnife.bind(this);
        initFragments();
    }

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        homeFragment = new HomeFragment();
        schoolFragment = new SchoolFragment();
        courseFragment = new CourseFragment();
        classifyFragment = new ClassIficationFragment();
        myFragment = new MyFragment();

        // One Bundle object holds the default arguments for both courseFragment and
        // classifyFragment.
        Bundle bundle = new Bundle();
        bundle.putString("wkdlid", "0");
        bundle.putString("wkflag", "0");
        bundle.putInt("fb", 0);
        bundle.putString("keywords", "");
        bundle.putBoolean("isback",false);
        courseFragment.setArguments(bundle);
        classifyFragment.setArguments(bundle);

        // 监听选择事件
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        // 默认选中首页
        rb1.performClick();
        // 检测版本更新
        checkVersion();
    }

    /**
     * Sends request code "3010" with a client request body; map sits before subscribeOn, so
     * decryption and parsing run on the io thread, and the subscriber runs on the main thread. The
     * activity is passed twice, as the target and as the Context.
     */
    private void checkVersion() {
        ApiClient.getInstance().getService().request("3010", RequestBuilder.buildClientRequest())
                .map(new VersionParser(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VersionSubscriber(this,this));
    }

    /**
     * 提示有新版本并询问是否更新
     */
    final void showUpdateDialog(final String url) {
        // The listener captures url when it is built, and its confirm button starts
        // DownloadService with that address.
        StyledDialog.buildIosAlert("更新提示","已有新的版本，是否更新？",new UpdateDialogListener(this, url))
                .setBtnSize(20).setBtnText("确认","取消").show();
    }

    /**
     * Returns the installed package's versionName, which VersionSubscriber compares as a plain
     * string against the server's version.
     */
    public String getVersionName() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }


    /**
     * After recreation the manager restores the tab fragments, all of them visible; this loop
     * hides each fragment whose tag equals the view tag of an unchecked radio button. Children
     * that are not RadioButtons are skipped, and each button commits its own transaction, even an
     * empty one.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag((String) radioButton.getTag());
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (fragment != null) {
                    if (!radioButton.isChecked()) {
                        ft.hide(fragment);
                    }
                }
                ft.commit();
            }
        }
    }


    /**
     * Two back presses within 2000 ms exit. Example: a press at t=10000 shows the toast and
     * records 10000, and a press at t=11500 (1500 ms later) finishes. A press at t=12500 instead
     * (2500 ms later) shows the toast again. The back key is consumed either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //判断用户是否点击了"返回键"
            if ((System.currentTimeMillis() - backPressTime) > 2 * 1000) {
                Toast.makeText(getApplicationContext(), "双击退出程序", Toast.LENGTH_SHORT).show();
                backPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On return from another activity, refreshes whichever tab is visible; the course tab is
     * checked first, then the home tab.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (courseFragment != null && courseFragment.isVisible()) {
            courseFragment.refreshAdapter();
        } else if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.loadUserInfo();
        }

    }
}
