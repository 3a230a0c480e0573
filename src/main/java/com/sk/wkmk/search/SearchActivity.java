/*
 * Keyword search page that returns one keyword to its caller. onCreate binds the views and asks
 * for storage permission. showSearchBox then loads history from the local SearchEntity table,
 * requests hot keys, focuses the box and wires the editor and history listeners. doSearch stores
 * the typed keyword once, without duplicates, and finishes. The clear buttons go through a confirm
 * dialog, and each DAO call opens its own new greenDAO session.
 */
package com.sk.wkmk.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.db.DatabaseManager;
import com.sk.wkmk.search.adapter.SearchListViewAdapter;
import com.sk.wkmk.search.bean.SearchEntity;
import com.sk.wkmk.widget.FillListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 综合搜索：搜索热词（按 type 取）和搜索历史（SearchEntity），选定的关键字以 "keywords" 返回给调用者
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.display)
    LinearLayout display;
    @BindView(R.id.listView)
    FillListView listView;

    /**
     * Request code passed to AndPermission to tag this permission request.
     */
    private final int requestCode = 100;
    private com.yanzhenjie.permission.RationaleListener rationale = new SearchPermissionRationale(this);
    private com.yanzhenjie.permission.PermissionListener deniedAction = new SearchPermissionCallback(this);
    /**
     * Tags in display order, rebuilt by refreshHistory and shared with the list adapter, so a row
     * position indexes straight into this list.
     */
    List<String> historyTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hot);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);

        //申请存储权限
        com.yanzhenjie.permission.AndPermission.with(this)
                .requestCode(requestCode)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(rationale)
                .callback(deniedAction)
                .start();
    }

    /**
     * 授权后显示搜索框、历史记录和搜索热词
     */
    final void showSearchBox() {
        refreshHistory();
        loadHotKeys();
        // Focus must be enabled before requestFocus. The keyboard is toggled afterwards so that it
        // opens on the focused box.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Until showSearchBox runs, editor actions and history row taps have no listener.
        et.setOnEditorActionListener(new SearchEditorActionListener(this));
        listView.setOnItemClickListener(new SearchHistoryItemClickListener(this));
    }

    private void loadHotKeys() {
        ApiClient.getInstance().getService()
                .request("2009", RequestBuilder.buildTypeRequest(String.valueOf(getIntent().getIntExtra("type", 0))))
                .map(new HotKeyParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotKeySubscriber(this, this));
    }

    /**
     * 搜索：相同的旧记录先删除，再保存并返回关键字
     */
    final void doSearch() {
        String tag = et.getText().toString().trim();
        // A blank entry is neither saved nor deduplicated, yet the page still finishes with "" as
        // the keyword.
        if (!"".equals(tag)) {
            for (SearchEntity entity : loadHistory()) {
                if (tag.equals(entity.getTag())) {
                    // Deleting every matching row before the insert leaves one row per keyword.
                    // For example, searching "math" twice removes the first row and inserts a new
                    // one with a fresh auto-increment id.
                    deleteHistory(entity);
                }
            }
            saveHistory(tag);
        }
        finishWithKeyword(tag);
    }

    /**
     * 历史记录，最近的在前
     */
    final void refreshHistory() {
        List<SearchEntity> history = loadHistory();
        historyTags = new ArrayList<>();
        for (SearchEntity entity : history) {
            historyTags.add(entity.getTag());
        }
        // Reversing the query order puts the last inserted tag first.
        Collections.reverse(historyTags);
        // With no history the whole history block is hidden.
        display.setVisibility(historyTags.isEmpty() ? View.GONE : View.VISIBLE);
        listView.setAdapter(new SearchListViewAdapter(this, historyTags));
    }

    final void finishWithKeyword(String keyword) {
        // Reuses the launch intent, so its extras such as type go back together with the keyword.
        Intent intent = getIntent();
        intent.putExtra("keywords", keyword);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back, R.id.close, R.id.confirm, R.id.cancel, R.id.empty, R.id.emptyTag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.cancel:
                // Leaving without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.empty:
            case R.id.emptyTag:
                showClearDialog();
                break;
            case R.id.confirm:
                doSearch();
                break;
            case R.id.close:
                // Only the text is cleared; the history stays.
                et.setText("");
                break;
        }
    }

    final List<SearchEntity> loadHistory() {
        return DatabaseManager.getInstance().newDaoSession().getSearchEntityDao().queryBuilder().list();
    }

    final void saveHistory(String tag) {
        SearchEntity entity = new SearchEntity();
        entity.setTag(tag);
        // The id is left null so the database assigns it.
        DatabaseManager.getInstance().newDaoSession().getSearchEntityDao().insert(entity);
    }

    final void deleteHistory(SearchEntity entity) {
        // greenDAO deletes by the entity's key, so the entity passed in should come from
        // loadHistory.
        DatabaseManager.getInstance().newDaoSession().getSearchEntityDao().delete(entity);
    }

    final void clearHistory() {
        // Removes every history row. The list on screen changes only when refreshHistory runs
        // again.
        DatabaseManager.getInstance().newDaoSession().getSearchEntityDao().deleteAll();
    }

    private void showClearDialog() {
        // iOS-style confirm dialog with two buttons of text size 20; the button pressed is
        // reported to SearchActivityDialogCallback.
        com.hss01248.dialog.StyledDialog.buildIosAlert("操作提示", "确认删除历史搜索吗？", new SearchActivityDialogCallback(this))
                .setBtnSize(20)
                .setBtnText("确认", "取消")
                .show();
    }
}
