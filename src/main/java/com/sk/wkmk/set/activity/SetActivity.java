/*
 * Settings screen. loadSettings reads the "setting" and "user" preferences to show the
 * notification switch, the signed-in user's nickname and avatar, and the login or logout label. It
 * also shows total and available space for the main storage, for a card if a mount line mentions
 * extSdCard, and the cache size. Clicks open the profile, login, feedback and explain screens,
 * store the chosen storage root under "Catalog", clear the cache, or log out. An empty userid
 * means nobody is signed in, and onRestart reloads the nickname and avatar so edits saved by
 * ModifyActivity show on return.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.set.cache.CacheManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set)
public class SetActivity extends BaseActivity {
    @ViewInject(R.id.switch_notification_set)
    private Switch permissionSwitch;
    @ViewInject(R.id.tv_cachename)
    private TextView cacheView; //缓存大小
    @ViewInject(R.id.tv_storage_size)
    private TextView storageTotalView; //当前使用手机总内存、剩余内存
    @ViewInject(R.id.tv_internal_storage_check)
    private TextView internalStorageCheck; //手机内部存储选中图标
    @ViewInject(R.id.ll_external_storage_item)
    private View externalStorageItem;//sdcard父布局
    @ViewInject(R.id.tv_external_storage_name)
    private TextView externalStorageSizeView;//SD卡当前使用内存、剩余内存
    @ViewInject(R.id.tv_external_storage_check)
    private TextView externalStorageCheck;//SD卡存储选中图标
    @ViewInject(R.id.iv_avatar)
    private CircleImageView avatarView;
    @ViewInject(R.id.tv_nickname)
    private TextView nicknameView;
    @ViewInject(R.id.tv_log_our)
    private TextView logoutButton;
    private String userId;
    /**
     * userPrefs holds login data and settingPrefs holds the switch and storage choice. Both are
     * assigned in loadSettings before any click can arrive.
     */
    private SharedPreferences userPrefs;
    SharedPreferences settingPrefs;

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Multiplies block size by block count as longs. For example, 4096-byte blocks times 2,000,000
     * blocks gives 8,192,000,000 bytes, which is more than an int holds. Formatter turns the byte
     * count into a readable size string.
     */
    private String formatTotalSize(String dir) {
        StatFs sf = new StatFs(dir);
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        return Formatter.formatFileSize(this, blockSize * blockCount);
    }

    /**
     * Works like formatTotalSize but counts only the available blocks.
     */
    private String formatAvailableSize(String dir) {
        StatFs sf = new StatFs(dir);
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        return Formatter.formatFileSize(this, availCount * blockSize);
    }

    private void loadSettings() {
        settingPrefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
        boolean permission = settingPrefs.getBoolean("permission", false);
        permissionSwitch.setChecked(permission);

        userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = userPrefs.getString("userid", "");
        // A non-empty userid is treated as signed in.
        if (!userId.equals("")) {
            nicknameView.setText(userPrefs.getString("username", ""));
            String photoUrl = userPrefs.getString("photo", "");
            // Without a stored photo, the default avatar is loaded directly. Otherwise the URL
            // loads with a placeholder and falls back to the default on error.
            if (photoUrl.equals("")) {
                Picasso.with(SetActivity.this)
                        .load(R.drawable.avatar_default)
                        .into(avatarView);
            } else {
                Picasso.with(SetActivity.this)
                        .load(photoUrl)
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_default)
                        .into(avatarView);
            }
            logoutButton.setText("退出登录");
        } else {
            logoutButton.setText("登录");

        }

        permissionSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this));

        //更改当前使用手机内部内存
        String tSize1 = formatTotalSize(getExternalStoragePath());
        // The main storage figures come from the external storage directory path.
        String aSize1 = formatAvailableSize(getExternalStoragePath());
        // An empty list, which is also what a failed mount command yields, hides the card row.
        // Each call to getExternalStoragePaths runs the command again.
        if (getExternalStoragePaths().size() == 0) {
            externalStorageItem.setVisibility(View.GONE);
        } else {
            String tSize2 = formatTotalSize(getExternalStoragePaths().get(0));
            String aSize2 = formatAvailableSize(getExternalStoragePaths().get(0));
            externalStorageSizeView.setText(getResources().getString(R.string.total) + tSize2 + getResources().getString(R.string.available) + aSize2);
        }
        storageTotalView.setText(getResources().getString(R.string.total) + tSize1 + getResources().getString(R.string.available) + aSize1);
        try {
            //更改当前的缓存大小
            cacheView.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Event(value = {R.id.ll_internal_storage_item, R.id.ll_external_storage_item, R.id.tv_back,
                    R.id.ll_explain, R.id.ll_feedback, R.id.tv_log_our, R.id.ll_person_photo,
                    R.id.tv_qchc}, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person_photo:
                // When nobody is signed in, a toast appears and the login screen opens instead of
                // the profile editor.
                if (!userId.equals("")) {
                    startActivity(new Intent(SetActivity.this, ModifyActivity.class));
                } else {
                    Toast.makeText(this, "您还没有登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ll_internal_storage_item: //选择手机内部内存
                SharedPreferences.Editor editor1 = settingPrefs.edit();
                // The chosen storage root is stored under "Catalog", and the check marks switch to
                // the internal row.
                editor1.putString("Catalog", getExternalStoragePath());
                editor1.apply();
                internalStorageCheck.setVisibility(View.VISIBLE);
                externalStorageCheck.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_external_storage_item: //选择手机SD卡内存
                SharedPreferences.Editor editor2 = settingPrefs.edit();
                // Reachable only while the card row is visible, which loadSettings allows only
                // when at least one path was found.
                editor2.putString("Catalog", getExternalStoragePaths().get(0));
                editor2.apply();
                externalStorageCheck.setVisibility(View.VISIBLE);
                internalStorageCheck.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_qchc:
                CacheManager.clearCache(this);
                try {
                    // The size is read again after clearing so the label shows the new total.
                    cacheView.setText(CacheManager.getCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(SetActivity.this, FeedbackActivity.class));
                break;
            case R.id.ll_explain:
                startActivity(new Intent(SetActivity.this, ExplainActivity.class));
                break;
            case R.id.tv_log_our: //登录或退出登录
                if (userId.equals("")) {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                } else {
                    // Clearing every "user" key signs the user out. The activity then restarts
                    // itself and finishes, so loadSettings runs again with an empty userid and
                    // shows the login label.
                    userPrefs.edit().clear().apply();
                    startActivity(new Intent(SetActivity.this, SetActivity.class));
                    finish();
                }
                break;
        }
    }


    /**
     * Runs the mount command and keeps the second space-separated field of each line that contains
     * "extSdCard", if that field is a directory. For the line "/dev/block/vold/179:1
     * /storage/extSdCard vfat rw", the result is "/storage/extSdCard". Any exception ends the scan
     * and returns whatever was collected so far, possibly nothing.
     */
    public List<String> getExternalStoragePaths() {
        String flag = "extSdCard";
        List<String> list = new ArrayList<String>();
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            proc = runtime.exec("mount");
            is = proc.getInputStream();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains(flag)) {
                    String[] lineArr = line.split(" ");
                    String path = lineArr[1];
                    File file = new File(path);
                    if (file.isDirectory()) {
                        list.add(path);
                    }
                }
            }
            isr.close();
        } catch (Exception e) {
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadSettings();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the userId read when the activity was created. Only the nickname and avatar are
        // reloaded, from preferences that ModifyActivity.result updates after a successful save.
        if (!userId.equals("")) {
            nicknameView.setText(userPrefs.getString("username", ""));
            String photoUrl = userPrefs.getString("photo", "");
            if (photoUrl.equals("")) {
                Picasso.with(SetActivity.this)
                        .load(R.drawable.avatar_default)
                        .into(avatarView);
            } else {
                Picasso.with(SetActivity.this)
                        .load(photoUrl)
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_default)
                        .into(avatarView);
            }
        }
    }
}
