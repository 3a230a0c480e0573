/*
 * Main screen with four bottom tabs: home and settings swap a fragment into the container, while
 * school and resources start their own activities. Every tab change first greys out all four tabs,
 * then highlights one by an index from 1 to 4. Settings rows read the user and unit ids from the
 * "user" preferences and open member pages only when the unit id is non-empty. The toolbar opens
 * search or a popup menu, and the category buttons start the school or resources screen with a
 * numeric "tab" extra.
 */
package com.sk.wkmk.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.fragment.HomeFragment;
import com.sk.wkmk.home.fragment.SetFragment;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.school.SchoolActivity;
import com.sk.wkmk.school.activity.SchoolInfoActivity;
import com.sk.wkmk.set.ScActivity;
import com.sk.wkmk.set.activity.CfzMxActivity;
import com.sk.wkmk.set.activity.RecordActivity;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.activity.WdDyActivity;
import com.sk.wkmk.set.activity.XzActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_home_old)
public class HomeActivity extends BaseActivity {

    /**
     * Reread from preferences on every onClickSet call; an empty string means nothing is stored.
     */
    private String userId;
    private String unitId;

    /**
     * Assigned in initDefaultTab before the first tab click, because clickNavigation begins a
     * transaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Created the first time its tab is chosen and reused after that, so going back to the tab
     * reattaches the same instance.
     */
    private HomeFragment homeFragment;
    private SetFragment setFragment;

    @ViewInject(R.id.tab_home)
    private TextView homeTab;
    @ViewInject(R.id.tab_school)
    private TextView schoolTab;
    @ViewInject(R.id.tab_resources)
    private TextView resourcesTab;
    @ViewInject(R.id.tab_set)
    private TextView setTab;

    /**
     * Runs after injection, so the tab views exist. performClick runs the home tab's click
     * handling as if it were tapped, which builds the first screen.
     */
    private void initDefaultTab() {
        fragmentManager = getSupportFragmentManager();
        homeTab.performClick();
    }

    /**
     * 1 is home, 2 school, 3 resources and 4 settings; any other index leaves every tab in its
     * reset look. Callers reset first, so only one tab shows as highlighted.
     */
    private void highlightTab(int tabIndex) {
        switch (tabIndex) {
            case 1:
                setTabStyle(R.drawable.home_home_hl, homeTab, R.color.home_tab_hl);
                break;
            case 2:
                setTabStyle(R.drawable.home_school_hl, schoolTab, R.color.home_tab_hl);
                break;
            case 3:
                setTabStyle(R.drawable.home_resources_hl, resourcesTab, R.color.home_tab_hl);
                break;
            case 4:
                setTabStyle(R.drawable.home_set_hl, setTab, R.color.home_tab_hl);
                break;
        }
    }

    /**
     * Compound drawables need explicit bounds, taken here from the drawable's minimum size, and
     * the icon goes above the text. The text color comes from the color resource cId.
     */
    private void setTabStyle(int resId, TextView tab, int cId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tab.setCompoundDrawables(null, drawable, null, null);
        tab.setTextColor(getResources().getColor(cId));
    }

    /**
     * Puts each tab back to its plain icon and grey text; this is the base state before a single
     * tab is highlighted.
     */
    private void resetTabStyles() {
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.home_home);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        homeTab.setCompoundDrawables(null, drawable1, null, null);
        homeTab.setTextColor(Color.GRAY);

        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.home_school);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        schoolTab.setCompoundDrawables(null, drawable2, null, null);
        schoolTab.setTextColor(Color.GRAY);

        Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.home_resources);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        resourcesTab.setCompoundDrawables(null, drawable3, null, null);
        resourcesTab.setTextColor(Color.GRAY);

        Drawable drawable4 = ContextCompat.getDrawable(this, R.drawable.home_set);
        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
        setTab.setCompoundDrawables(null, drawable4, null, null);
        setTab.setTextColor(Color.GRAY);
    }

    /**
     * Bound by xUtils to both views; the view id chooses between starting search and showing the
     * overflow popup.
     */
    @Event({R.id.search, R.id.more})
    private void search(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.more:
                showPopupMenu(view);
                break;
        }
    }

    /**
     * Home and settings replace the container content in a transaction; school and resources start
     * another activity but still highlight their tab here.
     */
    public void clickNavigation(View view) {
        resetTabStyles();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.tab_home:
                if (homeFragment != null) {
                    transaction.replace(R.id.container, homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    transaction.replace(R.id.container, homeFragment);
                }
                highlightTab(1);
                break;
            case R.id.tab_school:
                startActivity(new Intent(this, SchoolActivity.class));
                highlightTab(2);
                break;
            case R.id.tab_resources:
                startActivity(new Intent(this, ResourcesActivity.class));
                highlightTab(3);
                break;
            case R.id.tab_set:
                if (setFragment != null) {
                    transaction.replace(R.id.container, setFragment);
                } else {
                    setFragment = new SetFragment();
                    transaction.replace(R.id.container, setFragment);
                }
                highlightTab(4);
                break;
        }

        // Committed on every path, even when the school or resources branch put nothing into the
        // transaction.
        transaction.commit();
    }

    /**
     * Handles the rows of the settings page. Preferences are read again on each click, so a login
     * made on another screen counts straight away.
     */
    public void onClickSet(View view) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        unitId = sp.getString("unitnid", "");
        userId = sp.getString("userid", "");

        switch (view.getId()) {
            case R.id.mine_info:
                // An empty unitnid counts as not logged in: a short toast appears and no page
                // opens. The same check guards school, consult and case.
                if (!unitId.equals("")) {
                    startActivity(new Intent(this, ScActivity.class));
                } else {
                    Toast.makeText(this, "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.set_msg:
                startActivity(new Intent(this, XzActivity.class));
                break;
            case R.id.set_study:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.set_school:
                if (!unitId.equals("")) {
                    Intent intent = new Intent(this, SchoolInfoActivity.class);
                    // Integer.decode turns the stored text into a number, e.g. "12" gives 12, sent
                    // as the int extra "id".
                    intent.putExtra("id", Integer.decode(unitId));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.set_consult:
                if (!unitId.equals("")) {
                    startActivity(new Intent(this, WdDyActivity.class));
                } else {
                    Toast.makeText(this, "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.set_case:
                if (!unitId.equals("")) {
                    startActivity(new Intent(this, CfzMxActivity.class));
                } else {
                    Toast.makeText(this, "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.go_login:
                // The login screen opens only when no user id is stored; for a logged-in user the
                // tap does nothing.
                if (userId.equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tab_more:
                startActivity(new Intent(this, SetActivity.class));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the stored "location" when this screen is destroyed, so a later read gets an
        // empty string.
        getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("location", "").apply();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another activity the highlight is rebuilt from what is showing: home if
        // the home fragment is visible, otherwise settings, whose content is also refreshed.
        resetTabStyles();
        if (homeFragment.isVisible()) {
            highlightTab(1);
        } else {
            highlightTab(4);
            setFragment.refresh();
        }
    }

    /**
     * Inflates the wkmk menu anchored at v; item taps go to a HomeMenuClickListener that holds
     * this activity.
     */
    public void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.wkmk, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new HomeMenuClickListener(this));
    }

    /**
     * 分类按钮：打开学校或资源页面并定位到对应标签
     */
    public void tabClick(View view) {
        Intent intent = null;
        int id = view.getId();
        // Five button ids belong to resources; every other id, the school buttons included,
        // targets SchoolActivity.
        if (id == R.id.tk_btn || id == R.id.wk_btn || id == R.id.jmwz_btn || id == R.id.jcpx_btn || id == R.id.zyxz_btn) {
            intent = new Intent(this, ResourcesActivity.class);
        } else {
            intent = new Intent(this, SchoolActivity.class);
        }

        switch (view.getId()) {
            // School buttons send tab values 1 to 5 and resource buttons 11 to 15; an id that
            // matches no case starts nothing.
            case R.id.bk_btn:
                intent.putExtra("tab", 1);
                startActivity(intent);
                break;
            case R.id.bk_school_btn:
                intent.putExtra("tab", 2);
                startActivity(intent);
                break;
            case R.id.gk_btn:
                intent.putExtra("tab", 3);
                startActivity(intent);
                break;
            case R.id.zk_btn:
                intent.putExtra("tab", 4);
                startActivity(intent);
                break;
            case R.id.bjf_btn:
                intent.putExtra("tab", 5);
                startActivity(intent);
                break;
            case R.id.wk_btn:
                intent.putExtra("tab", 11);
                startActivity(intent);
                break;
            case R.id.tk_btn:
                intent.putExtra("tab", 12);
                startActivity(intent);
                break;
            case R.id.jcpx_btn:
                intent.putExtra("tab", 13);
                startActivity(intent);
                break;
            case R.id.jmwz_btn:
                intent.putExtra("tab", 14);
                startActivity(intent);
                break;
            case R.id.zyxz_btn:
                intent.putExtra("tab", 15);
                startActivity(intent);
                break;
        }
    }
}
