/*
 * Shows the home screen: a banner carousel and a news line sit in a header above a paged grid of
 * films, with pull-to-refresh and load-more on scroll. Each load builds an encoded page request
 * and sends it through RequestSender. Results arrive as HomeEntity events in dataResult, which
 * rebuilds the banner and grid for page zero and appends to the grid for later pages. The refresh
 * listener, the scroll listener and dataResult share pageNum and requesting. Tapping a film opens
 * the player and stores the film in a local history table.
 */
package com.sk.wkmk.home.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ApkDownloader;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.home.adapter.FilmGridAdapter;
import com.sk.wkmk.home.activity.IntegralActivity;
import com.sk.wkmk.home.activity.RankingActivity;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.home.entity.GridViewEntity;
import com.sk.wkmk.home.entity.HomeEntity;
import com.sk.wkmk.home.entity.NewsEntity;
import com.sk.wkmk.home.entity.ViewPagerEntity;
import com.sk.wkmk.home.view.HeaderGridView;
import com.sk.wkmk.information.InformationActivity;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.qrcode.QrCodeActivity;
import com.sk.wkmk.set.activity.ExplainActivity;
import com.sk.wkmk.set.entity.RecordVideoEntity;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_home_old)
public class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.swipe_refresh)
    private SwipeRefreshLayout refreshLayout;
    @ViewInject(R.id.mGridView)
    private HeaderGridView filmGrid;

    /**
     * Lives in the inflated header view, not the fragment layout, so it is looked up by hand in
     * initViews.
     */
    private RollPagerView rollPager;
    /**
     * Banner data for the carousel. It is replaced, not refilled, on each page-zero result, and
     * the banner adapter reads this field at bind time.
     */
    List<ViewPagerEntity> topImages = new ArrayList<ViewPagerEntity>();
    private FilmGridAdapter gridAdapter;
    /**
     * Backs gridAdapter. A page-zero result swaps in the event's list and builds a new adapter on
     * it.
     */
    private List<GridViewEntity> filmList = new ArrayList<GridViewEntity>();
    private View headerView;
    private TextView entryView;
    private TextView newsTitleView;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private String updateUrl;

    private void initViews() {
        // The header is added with isSelectable false, so its area does not trigger onItemClick.
        headerView = View.inflate(getActivity(), R.layout.include_home_view_pager, null);
        rollPager = (RollPagerView) headerView.findViewById(R.id.rollPagerView);
        newsTitleView = (TextView) headerView.findViewById(R.id.tv_news);
        newsTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InformationActivity.class);
                startActivity(intent);
            }
        });
        entryView = (TextView) headerView.findViewById(R.id.tv_entry);
        entryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InformationActivity.class);
                startActivity(intent);
            }
        });
        // The header must be added here, before setupAdapters later calls setAdapter on the grid.
        filmGrid.addHeaderView(headerView, null, false);
        //设置下拉刷新监听器
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page zero, and dataResult reads this to decide
                // between replacing and appending. Unlike the scroll listener, it does not check
                // requesting first.
                pageNum = 0;
                requesting = true;
                RequestSender.post(buildRequestParams(), new HomeEntity());
            }
        };
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(refreshListener);
        //初始时设置刷新状态//
        refreshListener.onRefresh();
        // Measuring first lets setRefreshing(true) show the spinner on a layout that has not been
        // laid out yet.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        filmGrid.setOnItemClickListener(this);
        // The stored version and url are read from the "version" preferences. The dialog is
        // skipped when no version is stored or when the stored one equals the installed
        // versionName.
        String newVersion = getActivity().getSharedPreferences("version", Context.MODE_PRIVATE).getString("versionNum", "");
        updateUrl = getActivity().getSharedPreferences("version", Context.MODE_PRIVATE).getString("url", "");
        if (!newVersion.equals("") && !newVersion.equals(getVersionName())) {
            showUpdateDialog();
        }
    }


    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("更新提示").setMessage("已有新的版本，是否更新？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadUpdate();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Hands the stored update url and the app-specific external files directory to ApkDownloader,
     * with the activity as context.
     */
    final void downloadUpdate() {
        ApkDownloader.download(
                updateUrl,
                getActivity().getExternalFilesDir(null).getPath(),
                getActivity()
        );
    }


    private void setupAdapters() {
        // Called again on every page-zero result, so the carousel and grid always get fresh
        // adapters bound to the newly assigned lists.
        rollPager.setAdapter(new LoopPagerAdapter(rollPager) {
            @Override
            public View getView(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getActivity());

                // Loads the banner image asynchronously, showing one drawable while loading and
                // another on failure.
                Picasso.with(getActivity())
                        .load(topImages.get(position).getUrl())
                        .placeholder(R.mipmap.pic_defaultstart)
                        .error(R.mipmap.pic_defaultfailure)
                        .into(imageView);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The click captures the final position, so it opens the detail screen with the
                // image id of that banner entry.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), com.sk.wkmk.resources.activity.InformationActivity.class);
                        intent.putExtra("id", topImages.get(position).getImgid());
                        startActivity(intent);
                    }
                });
                return imageView;
            }

            @Override
            public int getRealCount() {
                return topImages.size();
            }
        });
        gridAdapter = new FilmGridAdapter(getActivity(), filmList);
        filmGrid.setAdapter(gridAdapter);
        // The scroll listener reads gridAdapter, which is first assigned in this method.
        filmGrid.setOnScrollListener(new mAbsListViewScrollListener());
    }

    /**
     * Zero-based page index sent as "pagenum". It is reset by refresh and incremented by the
     * scroll listener.
     */
    int pageNum = 0;
    /**
     * True while a request is in flight. dataResult clears it, and the scroll listener will not
     * start another load while it is set.
     */
    boolean requesting;

    final RequestParams buildRequestParams() {
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        // The response may be served from cache for up to 60000 ms, which is one minute.
        params.setCacheMaxAge(1000 * 60);
        params.addBodyParameter("module", "1000");
        //pagenum 页码
        JSONObject jObj = new JSONObject();
        try {
            // For the first page this builds the JSON {"pagenum":0}. The encoded string goes out
            // as the "params" body field next to "module".
            jObj.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String pram = jObj.toString();
        String output = ParamEncoder.encode(pram);
        params.addBodyParameter("params", output);
        return params;
    }

    //滚动到底部时加载下一页
    private class mAbsListViewScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // Load-more threshold example: with 20 items in 2 columns, itemsLastIndex is 19 and
            // lastIndex is 21. A load starts only once scrolling stops with the last visible
            // position at 21 or beyond.
            int itemsLastIndex = gridAdapter.getCount() - 1;    //数据集最后一项的索引
            int lastIndex = itemsLastIndex + filmGrid.getNumColumns();

            if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() >= lastIndex && !requesting) {
                // The page is advanced before the request is built, because buildRequestParams
                // reads pageNum.
                pageNum++;
                requesting = true;
                RequestSender.post(buildRequestParams(), new HomeEntity());
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {//这里不做处理
        }
    }


    @Event(value = {R.id.titlebarQrCode, R.id.titlebarSearch, R.id.search_frame_layout})
    private void search(View v) {
        switch (v.getId()) {
            case R.id.titlebarQrCode:// 扫描二维码
                Intent openCameraIntent = new Intent(getActivity(), QrCodeActivity.class);
                // The scanner is started for a result with request code 10001.
                startActivityForResult(openCameraIntent, 10001);
                break;
            case R.id.titlebarSearch:// 搜索
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.search_frame_layout:// 下拉菜单
                showPopupMenu(v);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the installed package's versionName, which initViews compares against the stored
     * update version.
     */
    public String getVersionName() {
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    //下拉菜单
    public void showPopupMenu(View view) {
        // 这里的view代表popupMenu需要依附的view
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        // 通过反射强制显示菜单图标
        try {
            // PopupMenu hides item icons by default. The code searches its declared fields for
            // "mPopup" and calls setForceShowIcon(true) on that helper. Any failure is printed,
            // and the menu then shows without forced icons.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click listener is attached after show(). This still works because no item can be
        // clicked before this method returns.
        popupMenu.getMenuInflater().inflate(R.menu.menu_pop, popupMenu.getMenu());
        popupMenu.show();
        //监听菜单项的点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.serch:
                        break;
                    case R.id.jifen_bangdan:
                        Intent jifenIntent = new Intent(getActivity(), IntegralActivity.class);
                        startActivity(jifenIntent);
                        break;
                    case R.id.bangdan:
                        Intent bangdanIntent = new Intent(getActivity(), RankingActivity.class);
                        startActivity(bangdanIntent);
                        break;
                    case R.id.about:
                        Intent intent = new Intent(getActivity(), ExplainActivity.class);
                        startActivity(intent);
                }
                return false;
            }
        });
    }

    @Subscribe
    public void dataResult(HomeEntity event) {
        requesting = false;
        //隐藏加载圈
        refreshLayout.setRefreshing(false);
        // A null event or a missing film list counts as a network failure and only shows a toast.
        // In that case the lists and pageNum stay as they were.
        if (event != null && event.getIndexfilms() != null) {
            if (pageNum == 0) {
                topImages.clear();
                filmList.clear();
                // Assigning the event's lists replaces the references that the new adapters built
                // in setupAdapters will hold.
                topImages = event.getTopimg();
                filmList = event.getIndexfilms();

                //设置新闻资讯
                newsList.clear();
                if (event.getNewslist() != null) {
                    // The previous news list is kept only when the event carries none. Since it
                    // was just cleared, the title text is then left unchanged.
                    newsList = event.getNewslist();
                }
                if (!newsList.isEmpty()) {
                    newsTitleView.setText(newsList.get(0).getTitle());
                }
                setupAdapters();
            } else {
                // Later pages are appended to the existing adapter without touching the banner or
                // news.
                gridAdapter.addData(event.getIndexfilms());
            }
        } else {
            Toast.makeText(getActivity(), "网络故障,请检查您的网络。", Toast.LENGTH_SHORT).show();
        }
    }

    List<NewsEntity> newsList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration must happen before initViews, because initViews fires the first request
        // whose result is delivered to dataResult.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the grid's own adapter using the raw click position.
        GridViewEntity entity = (GridViewEntity) filmGrid.getAdapter().getItem(position);
        int filmId = entity.getFilmid();
        // 片库播放界面的启动跳转代码
        Intent videoIntent = new Intent(getActivity(), PlayerActivity.class);
        videoIntent.putExtra("id", filmId);
        startActivity(videoIntent);

        RecordVideoEntity videoEntity = new RecordVideoEntity();

        // History trimming example: when 10 or more rows exist, the first row the query returns is
        // deleted before saving. Each click removes one row and adds one, so a table at ten stays
        // at ten.
        List<RecordVideoEntity> records = new Select().from(RecordVideoEntity.class).execute();
        if (records.size() >= 10) {
            RecordVideoEntity.delete(RecordVideoEntity.class, records.get(0).getId());
        }

        // Copies the film's display fields into a new history row, which save() then persists.
        videoEntity.setTitle(entity.getTitle());
        videoEntity.setUnitname(entity.getUnitname());
        videoEntity.setActors(entity.getActors());
        videoEntity.setCollects(entity.getCollects());
        videoEntity.setCounts(entity.getCounts());
        videoEntity.setDownloads(entity.getDownloads());
        videoEntity.setFilmid(entity.getFilmid());
        videoEntity.setScore(entity.getScore());
        videoEntity.setUpdatetime(entity.getUpdatetime());
        videoEntity.setSketch(entity.getSketch());
        videoEntity.save();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
