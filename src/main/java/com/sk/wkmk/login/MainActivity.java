/*
 * Splash screen that fades its image in over two seconds and schedules a SplashTimeoutTask for the
 * same moment. It listens on the default EventBus for an AppVision result. A usable result has its
 * version and url saved to the private "version" preferences, while a missing one only raises a
 * network toast. In both cases the screen then opens HomeActivity and finishes. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.sk.wkmk.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.HomeActivity;
import com.sk.wkmk.login.entity.AppVision;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @ViewInject(R.id.splash_image)
    private ImageView splashImage;

    private AlphaAnimation fadeAnimation;
    private SharedPreferences preferences;
    
    /**
     * Builds the request for the app service endpoint, sending module 9002 as a body parameter.
     */
    final RequestParams createAppServiceParams() {
        RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "9002");
        JSONObject object = new JSONObject();
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        
        //淡入动画效果
        fadeAnimation = new AlphaAnimation(0f, 1f);
        fadeAnimation.setDuration(2000);
        splashImage.startAnimation(fadeAnimation);
        
        //延迟时间
        new Handler().postDelayed(new SplashTimeoutTask(this), 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AppVision code) {
        // A null event, or one with no version, counts as a network failure, and no preference is
        // written in that case.
        if (code == null || code.getVersion() == null) {
            Toast.makeText(MainActivity.this, "网络故障,请检查您的网络。", Toast.LENGTH_SHORT).show();
        } else {
            preferences = getSharedPreferences("version", MODE_PRIVATE);
            SharedPreferences.Editor e = preferences.edit();
            e.putString("versionNum", code.getVersion());
            e.putString("url", code.getUrl());
            e.apply();
        }

        // Reached on both branches, so the splash always gives way to the home screen once an
        // event arrives.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
