/*
 * Shows a two-tab screen for one file: a details tab backed by TextInfoFragment and a comments tab
 * backed by VideoEvaluateFragment, paged by a ViewPager linked to a TabLayout. The file id and a
 * TextContentEntity arrive in a "bundle" extra of the launching Intent and, with the stored user
 * id, go into one argument Bundle shared by both fragments.
 */
package com.sk.wkmk.skfile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.play.view.VideoEvaluateFragment;
import com.sk.wkmk.skfile.bean.TextContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图文介绍、评分和评论
 */
public class TextInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textInfo)
    TextView textInfo;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    /**
     * Filled in initViews in matching order: index 0 is the details page, index 1 the comments
     * page.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    private String userId;
    private int filmId;
    private TextContentEntity content;

    private TextInfoFragment infoFragment;
    private VideoEvaluateFragment evaluateFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_info);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // An empty string stands for no logged-in user; TextInfoFragment checks for it before
        // scoring or collecting.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
        // The launching Intent must carry a "bundle" extra holding "id" and a serializable
        // "entity"; a missing bundle or entity makes the calls below throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        filmId = bundle.getInt("id");
        content = (TextContentEntity) bundle.getSerializable("entity");
        textInfo.setVisibility(View.GONE);

        tabTitles.add("详情");
        tabTitles.add("评论");

        mTab.setTabMode(TabLayout.MODE_FIXED);
        mTab.addTab(mTab.newTab().setText(tabTitles.get(0)));
        mTab.addTab(mTab.newTab().setText(tabTitles.get(1)));

        // Both fragments receive this same Bundle instance, so its keys filmid, userid, title,
        // share and des serve both.
        Bundle args = new Bundle();
        args.putInt("filmid", filmId);
        args.putString("userid", userId);
        args.putString("title",content.getTitle());
        args.putString("share",content.getShare());
        args.putString("des",content.getDescript());

        infoFragment = new TextInfoFragment();
        infoFragment.setArguments(args);
        evaluateFragment=new VideoEvaluateFragment();
        evaluateFragment.setArguments(args);
        fragments.add(infoFragment);
        fragments.add(evaluateFragment);

        // The adapter must exist before setupWithViewPager links the tabs to the pager's pages.
        TextInfoPagerAdapter adapter = new TextInfoPagerAdapter(this,getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(adapter);

    }


    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back button is handled; it closes the activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
