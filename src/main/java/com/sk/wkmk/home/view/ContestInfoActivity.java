/*
 * Shows one contest: it reads the contest id from the launching intent, sends a request for its
 * rank data on an io thread, and hands the parsed result to RankSubscriber on the main thread. It
 * then attaches ContestInfoSearchListener to the keyword box's editor action. ContestInfoFragment
 * casts its host to this class and reads the public searchKeyword, so that field is reset before
 * the request starts.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.home.bean.RankEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContestInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.homeKw)
    EditText homeKw;
    @BindView(R.id.searchHome)
    RelativeLayout searchHome;

    int contestId;
    List<RankEntity.RanklistBean> rankList;
    FragmentPagerAdapter pagerAdapter;

    /**
     * Read by ContestInfoFragment.readArguments when a fragment's view is created, so each
     * fragment starts with the value current at that moment.
     */
    public String searchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_info);
        // Must run before loadContestInfo, which registers a listener on homeKw; until the binding
        // runs that field is null.
        ButterKnife.bind(this);

        loadContestInfo();
    }

    private void loadContestInfo() {
        // A missing extra yields 0, and that 0 is still sent in the request.
        contestId = getIntent().getIntExtra("contestid", 0);
        searchKeyword = "";

        // RankParser maps the raw response on the io thread, and RankSubscriber receives the
        // mapped result on the main thread. This activity is passed to it as both of its
        // arguments.
        ApiClient.getInstance().getService()
                .request("100301", RequestBuilder.buildContestRequest(contestId))
                .map(new RankParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RankSubscriber(this, this));

        homeKw.setOnEditorActionListener(new ContestInfoSearchListener(this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back view is routed here, and a click on it closes the activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
