/*
 * Shows the installed version and offers a version check, a feedback screen and a phone call.
 * onCreate reads the version name once from PackageManager and keeps it for comparison. A check
 * sends a request, and the answer comes back as an AppVision event to onEvent. onEvent stores it
 * and then either reports that the app is current or starts the APK download. EventBus
 * registration spans onCreate to onDestroy.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.login.entity.AppVision;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.util.ApkDownloader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_explain)
public class ExplainActivity extends BaseActivity {
    @ViewInject(R.id.version_view)
    private TextView versionView;

    /**
     * Installed version name, compared as a plain string with the server's version.
     */
    private String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = info.versionName;
        versionView.setText("版本号:" + versionName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Event(value = {R.id.back_button, R.id.check_version_button, R.id.opinion_button, R.id.call_button})
    private void onClick(View v){
        Intent intent;
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.check_version_button://版本更新
                RequestSender.request(buildVersionParams(), new AppVision());
                break;
            case R.id.opinion_button:
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.call_button:
                // ACTION_CALL dials at once, without the dialer's confirmation step. Android
                // allows this only when the app holds the CALL_PHONE permission.
                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:55501234"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(AppVision result){
        // An empty version is treated as no answer: nothing is stored and no download starts.
        if(result==null||result.getVersion().equals(""))
            return;
        // The server's version and download URL are saved in the version preferences file even
        // when the app is already current.
        SharedPreferences preferences=getSharedPreferences("version",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("versionNum",result.getVersion());
        editor.putString("url",result.getUrl());
        editor.apply();

        // Exact string equality decides. Server 1.2 against installed 1.2 shows the toast, while
        // 1.2 against installed 1.2.0 or 1.3 starts a download, so any mismatch, older versions
        // included, triggers it.
        if(result.getVersion().equals(versionName)) {
            Toast.makeText(this, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }else {
            // The APK is saved to the app's external files directory.
            ApkDownloader.download(result.getUrl(), getExternalFilesDir(null).getPath(), this);
        }
    }

    private RequestParams buildVersionParams(){
        RequestParams requestParams = new RequestParams("http://www.app-server.example/api/app/appService.action");
        // The body carries only the module code, with no encoded params field.
        requestParams.addBodyParameter("module", "9002");
        JSONObject jsonObject = new JSONObject();
        return requestParams;
    }
}
