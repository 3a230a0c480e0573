/*
 * Shows a single image that Picasso loads into the injected ImageView from the URL in the starting
 * intent.
 */
package com.sk.wkmk.resources.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 查看回答的图片（extra "url"）
 */
@ContentView(R.layout.activity_show_picture)
public class ShowPictureActivity extends BaseActivity {
    @ViewInject(R.id.picture)
    private ImageView pictureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The placeholder shows while the image loads, and the failure image replaces it if the
        // download fails.
        Picasso.with(this).load(getIntent().getStringExtra("url")).placeholder(R.mipmap.image_default)
                .error(R.mipmap.pic_defaultfailure).into(pictureView);
    }
}
