/*
 * Hosts two tab pages in a ViewPager and runs one edit mode for them from a shared toolbar.
 * setupTabs builds the tabs and the two fragments in matching order, and every toolbar action goes
 * to one fragment chosen by currentTab: 0 means the first fragment and any other value the second.
 * Edit mode lives only in the UI: it is on exactly when selectAllButton is visible. The edit
 * button turns it on, while the back button, the hardware back key and delete turn it off.
 */
package com.sk.wkmk.set;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.set.fragment.ScWdFragment;
import com.sk.wkmk.set.fragment.ScWkFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_sc)
public class ScActivity extends BaseActivity {
    @ViewInject(R.id.tab_layout)
    private TabLayout tabLayout;
    @ViewInject(R.id.view_pager)
    private ViewPager viewPager;
    @ViewInject(R.id.edit_button)
    private TextView editButton;
    @ViewInject(R.id.select_all_button)
    private TextView selectAllButton;
    @ViewInject(R.id.delete_button)
    private TextView deleteButton;

    /**
     * Titles and fragments share index order: index 0 is the wkFragment page and index 1 the
     * wdFragment page. currentTab uses the same numbering.
     */
    List<String> tabTitles = new ArrayList<String>();
    List<Fragment> tabFragments = new ArrayList<Fragment>();

    private ScWkFragment wkFragment;
    private ScWdFragment wdFragment;

    /**
     * Index of the selected page, read by every toolbar action. It starts at 0, so the first page
     * is the target until the value changes.
     */
    int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTabs();
    }

    private void setupTabs(){
        tabTitles.add("微课");
        tabTitles.add("文档");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));

        wkFragment = new ScWkFragment();
        wdFragment = new ScWdFragment();

        tabFragments.add(wkFragment);
        tabFragments.add(wdFragment);

        ScPagerAdapter mAdapter = new ScPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);

        // Called after setAdapter, so the tabs are linked to a pager that already has its pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(mAdapter);

        viewPager.addOnPageChangeListener(new ScPageChangeListener(this));
    }

    @Event({R.id.back_button, R.id.edit_button, R.id.select_all_button, R.id.delete_button})
    private void onClickButton(View v){
        switch (v.getId()){
            case R.id.back_button:
                // A visible select-all button means edit mode is on. Back then leaves edit mode in
                // both fragments instead of closing the screen, and only a second press finishes
                // the activity.
                if(selectAllButton.getVisibility()==View.VISIBLE){
                    selectAllButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    editButton.setVisibility(View.VISIBLE);
                    wkFragment.cancelEdit();
                    wdFragment.cancelEdit();
                }else{
                    finish();
                }
                break;
            case R.id.edit_button://编辑按钮
                selectAllButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                // Only the current page enters edit mode, although the toolbar change applies to
                // both pages.
                if(currentTab==0){
                    wkFragment.startEdit();
                }else{
                    wdFragment.startEdit();
                }
                break;
            case R.id.select_all_button://全选
                if(currentTab==0){
                    wkFragment.selectAll();
                }else{
                    wdFragment.selectAll();
                }
                break;
            case R.id.delete_button:    //删除
                // The toolbar goes back to normal before the delete runs, so after a delete edit
                // mode is off and the next edit press starts fresh on whichever page is current.
                selectAllButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                if(currentTab==0){
                    wkFragment.deleteSelected();
                }else{
                    wdFragment.deleteSelected();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled here; repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            boolean b;
            if (selectAllButton.getVisibility() == View.VISIBLE) {
                selectAllButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                wkFragment.cancelEdit();
                wdFragment.cancelEdit();
                // Returning true consumes the key, so the default back handling does not also
                // finish the activity.
                b = true;
            } else {
                b = super.onKeyDown(keyCode, event);
            }
            return b;
        }
        return super.onKeyDown(keyCode, event);
    }
}
