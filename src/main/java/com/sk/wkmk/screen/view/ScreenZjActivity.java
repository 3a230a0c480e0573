/*
 * Shows a two-level chapter list for one textbook version and returns the chosen bottom-level
 * chapter to the caller. onCreate requests the top level, and each response reaches ZjSubscriber.
 * ZjSubscriber either installs a new ColumnAdapter or fills and expands the group named by
 * loadingGroup. onGroupClick returns a leaf chapter, starts a lazy load of a collapsed group, or
 * leaves expand and collapse to the list. onChildClick always returns the child.
 */
package com.sk.wkmk.screen.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.screen.adapter.ColumnAdapter;
import com.sk.wkmk.screen.bean.ScreenZjEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 章节选择：按教材版本加载第一层章节，点开分组时再加载其下的小节；
 * 选中最底层章节后返回 zjname、zjid（章节编号）
 */
public class ScreenZjActivity extends BaseActivity implements View.OnClickListener,
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    ExpandableListView chapterGroup;

    ColumnAdapter chapterAdapter;
    /**
     * This map is handed to ColumnAdapter when the first level is shown. onGroupClick treats a
     * group whose position is a key here as already loaded and lets the list expand it without a
     * new request.
     */
    Map<Integer, List<ScreenZjEntity.ColumnlistBean>> chapterMap = new HashMap<>();
    /**
     * 正在加载子章节的分组；-1 表示加载的是第一层
     */
    int loadingGroup = -1;

    /**
     * Comes from the "version" extra. Every chapter request is built from it, so it must be read
     * before the first loadChapters call.
     */
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_zj);
        chapterGroup = (ExpandableListView) findViewById(R.id.chapterGroup);
        findViewById(R.id.back).setOnClickListener(this);
        chapterGroup.setOnGroupClickListener(this);
        chapterGroup.setOnChildClickListener(this);
        version = getIntent().getStringExtra("version");
        // 第一层章节的上级编号为 "0000"
        loadChapters("0000");
    }

    /**
     * 加载上级编号为 parentNo 的章节
     */
    void loadChapters(String parentNo) {
        // Sends request code 2007 with the version and parent number. Parsing runs on the io
        // scheduler, and ZjSubscriber gets the result on the main thread, where it can touch
        // views.
        ApiClient.getInstance().getService().request("2007", RequestBuilder.buildVersionRequest(version, parentNo))
                .map(new EntityParser(ScreenZjEntity.class))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ZjSubscriber(this, this));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        ScreenZjEntity.ColumnlistBean bean = (ScreenZjEntity.ColumnlistBean) chapterAdapter.getGroup(groupPosition);
        // The selection is marked even when the click only expands or collapses a group.
        chapterAdapter.setSelectedPosition(groupPosition, -1);
        // 最底层章节
        if (bean.getFlag() == 0) {
            returnChapter(bean);
            return true;
        }
        // Returning true consumes the click, so the list does not expand an empty group itself;
        // ZjSubscriber expands it once the children arrive. For example, tapping collapsed group 3
        // with no entry in chapterMap sets loadingGroup to 3 and requests the children of that
        // group's column number.
        if (!parent.isGroupExpanded(groupPosition) && !chapterMap.containsKey(groupPosition)) {
            loadingGroup = groupPosition;
            loadChapters(bean.getColumnno());
            return true;
        }
        // Returning false hands the click to ExpandableListView, which toggles an expanded or
        // already loaded group.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        chapterAdapter.setSelectedPosition(groupPosition, childPosition);
        returnChapter((ScreenZjEntity.ColumnlistBean) chapterAdapter.getChild(groupPosition, childPosition));
        return true;
    }

    private void returnChapter(ScreenZjEntity.ColumnlistBean bean) {
        // putExtra returns the launch intent itself, so the result also carries the original
        // extras such as version.
        setResult(RESULT_OK, getIntent().putExtra("zjname", bean.getColumnname())
                .putExtra("zjid", bean.getColumnno()));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back view is wired to this listener. Finishing without setResult gives the
        // caller RESULT_CANCELED.
        finish();
    }
}
