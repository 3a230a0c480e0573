/*
 * Shows one school's detail page: a header with the school's image, name and user, film and
 * document counts, and a ViewPager of four fragments under a TabLayout. onCreate registers on the
 * default EventBus and then calls initViews. initViews reads the school id from the intent, sends
 * an info request for that id and builds the tabs and fragments, each given the same id.
 * dataResult receives SchoolInfoEntity events, fills the header and passes the description to the
 * first fragment.
 */
package com.sk.wkmk.school.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.school.entity.SchoolInfoEntity;
import com.sk.wkmk.school.fragment.SchoolInfoFragment;
import com.sk.wkmk.school.fragment.SchoolTeacherFragment;
import com.sk.wkmk.school.fragment.SchoolTextFragment;
import com.sk.wkmk.school.fragment.SchoolVideoFragment;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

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

@ContentView(R.layout.activity_schoolinfo)
public class SchoolInfoActivity extends BaseActivity {
    
    @ViewInject(R.id.schoolinfo_sketch)
    private ImageView sketchView;
    @ViewInject(R.id.schoolinfo_name)
    private TextView unitNameView;
    @ViewInject(R.id.schoolinfo_users)
    private TextView userCountView;
    @ViewInject(R.id.schoolinfo_films)
    private TextView filmCountView;
    @ViewInject(R.id.schoolinfo_docs)
    private TextView docCountView;
    @ViewInject(R.id.tab_layout)
    private TabLayout tabLayout;
    @ViewInject(R.id.view_pager)
    private ViewPager viewPager;

    /**
     * Tab titles, kept in the same order as fragments, so index 0 pairs with infoFragment and
     * index 3 with textFragment.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private SchoolInfoFragment infoFragment;
    private SchoolTeacherFragment teacherFragment;
    private SchoolVideoFragment videoFragment;
    private SchoolTextFragment textFragment;
    
    /**
     * Taken from the "id" intent extra, or 0 when the extra is absent; it goes into both the info
     * request and every fragment's arguments.
     */
    private int schoolId;
    /**
     * Holds the last non-null result from dataResult; stays null until one arrives.
     */
    private SchoolInfoEntity schoolInfo;
    
    /**
     * Handles SchoolInfoEntity events from the default EventBus; a null event is ignored and
     * leaves the header and schoolInfo unchanged.
     */
    @Subscribe
    public void dataResult(SchoolInfoEntity result) {
        if (result != null) {
            this.schoolInfo = result;
            // Picasso shows the placeholder while the sketch loads and the error image if loading
            // fails.
            Picasso.with(this)
            .load(result.getSketch())
            .placeholder(R.mipmap.pic_defaultstart)
            .error(R.mipmap.pic_defaultfailure)
            .into(sketchView);
            unitNameView.setText(result.getUnitname());
            userCountView.setText(String.valueOf(result.getUsers()));
            filmCountView.setText(String.valueOf(result.getFilms()));
            docCountView.setText(String.valueOf(result.getDocs()));
            // infoFragment is assigned in initViews, so this line relies on initViews having run;
            // the description goes to that fragment rather than to a view of this activity.
            infoFragment.setDescriptionText(result.getDescript());
        }
    }
    
    private void initViews() {
        schoolId = getIntent().getIntExtra("id", 0);
        // The request is built after schoolId is read, because buildInfoRequest puts schoolId into
        // the JSON.
        RequestSender.send(buildInfoRequest(), new SchoolInfoEntity());
        tabTitles.add("简介");
        tabTitles.add("教师");
        tabTitles.add("微课");
        tabTitles.add("文档");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));
        // One Bundle instance holding the school id is set as the arguments of all four fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("id", schoolId);
        infoFragment = new SchoolInfoFragment();
        infoFragment.setArguments(bundle);
        teacherFragment = new SchoolTeacherFragment();
        teacherFragment.setArguments(bundle);
        videoFragment = new SchoolVideoFragment();
        videoFragment.setArguments(bundle);
        textFragment = new SchoolTextFragment();
        textFragment.setArguments(bundle);
        fragments.add(infoFragment);
        fragments.add(teacherFragment);
        fragments.add(videoFragment);
        fragments.add(textFragment);
        // The adapter must be set on the pager before setupWithViewPager, which takes the pager's
        // adapter to build the tabs.
        SchoolPagerAdapter pagerAdapter = new SchoolPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }
    
    /**
     * Builds a POST body with a fixed module code and a "params" field holding the
     * ParamEncoder-encoded JSON {"unitid": schoolId}; for id 5 the encoded text is {"unitid":5}.
     */
    private RequestParams buildInfoRequest() {
        RequestParams params = new RequestParams("http://www.school-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "100301");
        JSONObject paramsObject = new JSONObject();
        // Putting an int under a non-null literal key does not throw in practice; the catch only
        // handles the checked JSONException.
        try {
            paramsObject.put("unitid", schoolId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(paramsObject.toString()));
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering comes before initViews, so the subscriber is in place before the info
        // request is sent.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to the destroyed activity and stops later
        // events reaching its views.
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * xUtils binds this method to clicks on the back view; that click closes the activity.
     */
    @Event(R.id.top_layout_back)
    private void onClickButton(View view) {
        switch (view.getId()) {
        case R.id.top_layout_back:
            finish();
            break;
        }
    }

}
