/*
 * Full-screen pager over a list of image URLs passed in the "list" extra, with a "current/total"
 * counter in the title. The pager adapter and the page-change listener are both given this
 * activity.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

import java.util.ArrayList;

public class ImagePreviewNetActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.heard)
    RelativeLayout heard;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Kept on the activity so the pager adapter and page listener, which both receive this
     * activity, can reach it.
     */
    ArrayList<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_net);
        ButterKnife.bind(this);
        initPager();
    }

    private void initPager(){
        // Must be read before the adapter is set and before the title uses its size.
        imageUrls = getIntent().getExtras().getStringArrayList("list");
        mViewPager.setAdapter(new ImagePreviewPagerAdapter(this,getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ImagePreviewPageListener(this));
        // The counter starts at the first page. For example, 5 URLs give "1/5".
        title.setText(String.valueOf(1)+"/"+String.valueOf(imageUrls.size()));
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
