/*
 * Drives the home screen. Once the view exists it reads the stored user id, requests unread info
 * if a user is logged in, and starts the first refresh by calling its refresh listener directly
 * while the spinner shows. showHomeData fills two course grids, a top image banner and a scrolling
 * list of news titles, and hides any section whose list is null or empty. The fixed tiles and
 * icons open other screens; the qr icon first asks for camera and storage permissions, and the
 * news icon needs a logged-in user. Requests run on io threads, and their results are handled on
 * the main thread.
 */
package com.sk.wkmk.home.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.course.view.CourseActivity;
import com.sk.wkmk.course.view.ExerciseActivity;
import com.sk.wkmk.home.adapter.HomeGridViewAdapter;
import com.sk.wkmk.home.bean.HomeEntity;
import com.sk.wkmk.information.InformationActivity;
import com.sk.wkmk.news.NewsListActivity;
import com.sk.wkmk.school.OrganizationHomeActivity;
import com.sk.wkmk.school.view.TeacherListActivity;
import com.sk.wkmk.search.SearchActivity;
import com.sk.wkmk.skfile.FileListActivity;
import com.sk.wkmk.widget.LineFillGridView;
import com.squareup.picasso.Picasso;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends Fragment {

    @BindView(R.id.mViewPager)
    RollPagerView mViewPager;
    @BindView(R.id.tab01)
    TextView tab01;
    @BindView(R.id.tab02)
    TextView tab02;
    @BindView(R.id.tab03)
    TextView tab03;
    @BindView(R.id.tab04)
    TextView tab04;
    @BindView(R.id.tab05)
    TextView tab05;
    @BindView(R.id.tab11)
    TextView tab11;
    @BindView(R.id.tab12)
    TextView tab12;
    @BindView(R.id.tab13)
    TextView tab13;
    @BindView(R.id.tab14)
    TextView tab14;
    @BindView(R.id.tab15)
    TextView tab15;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.gv1)
    LineFillGridView gv1;
    @BindView(R.id.gv2)
    LineFillGridView gv2;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.qr)
    ImageView qr;
    @BindView(R.id.news)
    ImageView news;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.wk)
    LinearLayout wk;
    @BindView(R.id.wkc)
    LinearLayout wkc;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * The empty string means no user id is stored. The news icon and loadUserInfo both check for
     * it.
     */
    private String userId;

    /**
     * Kept in a field so setupRefresh can call onRefresh directly for the first load.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRefresh();
    }

    private void setupRefresh() {
        // Reads userId before the first refresh, so onClick and the unread request see the stored
        // value.
        loadUserInfo();

        refreshListener = new HomeRefreshListener(this);
        swipe.setOnRefreshListener(refreshListener);

        // SwipeRefreshLayout.setRefreshing does not invoke the listener, so the first load is
        // started by this direct call.
        refreshListener.onRefresh();
        // Measuring with zero specs before setRefreshing(true) lets the spinner appear before the
        // layout's first pass.
        swipe.measure(0, 0);
        swipe.setRefreshing(true);
    }

    final void loadHomeData() {
        // The request carries an empty body. HomeParser maps the response on the io thread, and
        // HomeSubscriber gets the result on the main thread along with the host activity.
        ApiClient.getInstance().getService()
                .request("1000", RequestBuilder.buildEmptyRequest())
                .map(new HomeParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeSubscriber(this, getActivity()));
    }

    final void showHomeData(final HomeEntity bean) {
        gv1.setFocusable(false);
        gv2.setFocusable(false);
        // A null or empty hotwk list hides the wk section, and gv1 then keeps whatever adapter it
        // had before. The same rule applies to hotwkc, wkc and gv2 below.
        if(bean.getHotwk() != null && bean.getHotwk().size() > 0) {
            gv1.setAdapter(new HomeGridViewAdapter(getActivity(), bean.getHotwk()));
            wk.setVisibility(View.VISIBLE);
        }
        else wk.setVisibility(View.GONE);
        if(bean.getHotwkc() != null && bean.getHotwkc().size() > 0) {
            gv2.setAdapter(new HomeGridViewAdapter(getActivity(), bean.getHotwkc()));
            wkc.setVisibility(View.VISIBLE);
        }
        else wkc.setVisibility(View.GONE);
        // Item click listeners are attached even when a grid is hidden.
        gv1.setOnItemClickListener(new HomeFirstGridItemClickListener(this));
        gv2.setOnItemClickListener(new HomeSecondGridItemClickListener(this));

        final List<HomeEntity.TopimgBean> images = bean.getTopimg();
        // If there are banner images, the static image mIv is hidden. If there are none, mIv is
        // shown and the pager keeps any earlier adapter.
        if(images != null && images.size() > 0) {
            mIv.setVisibility(View.GONE);
            mViewPager.setAdapter(new TopImagePagerAdapter(images));
            mViewPager.setOnItemClickListener(new HomeBannerClickListener(this, images));
        }
        else mIv.setVisibility(View.VISIBLE);

        List<String> scrollTitle = new ArrayList<>();
        // Stored in the package-visible field so objects given this fragment can reach the current
        // news list. It is replaced on every call, even with null.
        newsList = bean.getNewslist();
        if(newsList != null && newsList.size() > 0) {
            for(HomeEntity.NewslistBean b : bean.getNewslist()) {
                scrollTitle.add(b.getTitle());
            }
        }
        // With no news, the marquee is started with an empty list.
        marqueeView.startWithList(scrollTitle);
        marqueeView.setOnItemClickListener(new HomeNewsClickListener(this));
    }

    @OnClick({R.id.search, R.id.tab01, R.id.tab02, R.id.tab11, R.id.tab03, R.id.tab04, R.id.tab05,
            R.id.tab12, R.id.tab13, R.id.tab14, R.id.tab15, R.id.qr, R.id.news, R.id.more})
    public void onClick(View view) {
        // Tiles tab01 to tab04 all open CourseActivity and differ only in the wkflag string extra:
        // tab01 sends "1", tab02 "3", tab03 "0" and tab04 "2".
        switch (view.getId()){
            case R.id.more:
                startActivity(new Intent(getActivity(), InformationActivity.class));
                break;
            case R.id.tab01:
                Intent i1 = new Intent(getActivity(), CourseActivity.class);
                i1.putExtra("wkflag", "1");
                startActivity(i1);
                break;
            case R.id.tab02:
                Intent i2 = new Intent(getActivity(), CourseActivity.class);
                i2.putExtra("wkflag", "3");
                startActivity(i2);
                break;
            case R.id.tab03:
                Intent i3 = new Intent(getActivity(), CourseActivity.class);
                i3.putExtra("wkflag", "0");
                startActivity(i3);
                break;
            case R.id.tab04:
                Intent i4 = new Intent(getActivity(), CourseActivity.class);
                i4.putExtra("wkflag", "2");
                startActivity(i4);
                break;
            case R.id.tab05:
                startActivity(new Intent(getActivity(), FileListActivity.class));
                break;
            case R.id.qr:
                // Asks for camera and external-storage read access with request code 200. The
                // rationale and result listeners are the two fields below, which are already set
                // by the time a click can arrive.
                AndPermission.with(this).requestCode(200).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).rationale(permissionListener).callback(permissionErrorListener).start();
                break;
            case R.id.news:
                // With no stored user, a toast is shown instead of opening the news list.
                if("".equals(userId))
                    Toast.makeText(getActivity(), "登录后再来查看吧", Toast.LENGTH_SHORT).show();
                else startActivity(new Intent(getActivity(), NewsListActivity.class));
                break;
            case R.id.search:
                Intent i = new Intent(getActivity(), SearchActivity.class);
                i.putExtra("type", 1);
                startActivity(i);
                break;
            case R.id.tab11:
                startActivity(new Intent(getActivity(), OrganizationHomeActivity.class));
                break;
            case R.id.tab12:
                startActivity(new Intent(getActivity(), TeacherListActivity.class));
                break;
            case R.id.tab14:
                startActivity(new Intent(getActivity(), ExerciseActivity.class));
                break;
            case R.id.tab13:
                startActivity(new Intent(getActivity(), ContestActivity.class));
                break;
            case R.id.tab15:
                startActivity(new Intent(getActivity(), StatisticsActivity.class));
                break;
        }
    }

    /**
     * Both listeners are built during construction with this fragment, before any view exists.
     */
    private com.yanzhenjie.permission.RationaleListener permissionListener = new HomePermissionRationale(this);

    private com.yanzhenjie.permission.PermissionListener permissionErrorListener = new HomePermissionCallback(this);

    public void loadUserInfo() {
        // Mode 0 is private mode. A missing key yields the empty string, and then no request is
        // made.
        userId = getActivity().getSharedPreferences("user", 0).getString("userid", "");
        if(!"".equals(userId)) {
            // Because observeOn comes after map, HomeUnreadParser runs on the io thread and only
            // HomeUnreadSubscriber runs on the main thread; unsubscribing also happens on an io
            // thread.
            ApiClient.getInstance().getService()
                    .request("1100", RequestBuilder.buildUserInfoRequest(userId))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .map(new HomeUnreadParser(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeUnreadSubscriber(this, getActivity()));
        }
    }

    /**
     * Null until showHomeData first runs.
     */
    List<HomeEntity.NewslistBean> newsList;

    /**
     * Banner adapter over the list reference it is given. The page count follows that list's
     * current size.
     */
    private class TopImagePagerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter {

        TopImagePagerAdapter(List<HomeEntity.TopimgBean> images) {
            this.images = images;
        }

        private List<HomeEntity.TopimgBean> images;

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView is created each time a page view is requested.
            ImageView view = new ImageView(container.getContext());

            String url = images.get(position).getSketch();
            // A null or empty sketch URL leaves the view without any image, since no placeholder
            // is set in that case. Otherwise Picasso loads the URL resized to 768 by 430 pixels
            // and shows the default image while loading and on failure.
            if(url != null && !"".equals(url)) {
                Picasso.with(getActivity())
                        .load(url)
                        .resize(768, 430)
                        .placeholder(R.mipmap.image_default)
                        .error(R.mipmap.image_default)
                        .into(view);
            }
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }

}
