/*
 * Handles the home page's overflow menu: each of three item ids opens its own page with a plain
 * intent, and the click is reported as handled.
 */
package com.sk.wkmk.home.activity;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.sk.wkmk.R;
import com.sk.wkmk.set.activity.ExplainActivity;

/**
 * 首页标题栏"更多"菜单（R.menu.wkmk）的点击事件
 */
class HomeMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final HomeActivity activity;

    HomeMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Items are matched by id only, so ids added to R.menu.wkmk without a case here fall
        // through.
        switch (item.getItemId()) {
            case R.id.jifen_bangdan:
                activity.startActivity(new Intent(activity, IntegralActivity.class));
                return true;
            case R.id.bangdan:
                activity.startActivity(new Intent(activity, RankingActivity.class));
                return true;
            case R.id.about:
                activity.startActivity(new Intent(activity, ExplainActivity.class));
                return true;
        }
        // False tells PopupMenu the click was not handled here.
        return false;
    }
}
