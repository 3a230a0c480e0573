/*
 * Lets the user search for schools, keeps past keywords in a local greenDAO table, and returns the
 * chosen keyword to the caller as an activity result. onCreate sets the layout, binds the views
 * and asks for storage permission through AndPermission. initSearchInput, refreshHistory and the
 * history helpers are package-visible, and the permission, text, editor, item-click and dialog
 * listeners are each built with this activity. A submitted keyword replaces its earlier matching
 * rows in the table and comes back under the "keywords" extra with RESULT_OK. The history list
 * shows the rows in reverse query order.
 */
package com.sk.wkmk.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.greendao.gen.SearchSchoolEntityDao;
import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.db.DatabaseManager;
import com.sk.wkmk.search.adapter.SearchListViewAdapter;
import com.sk.wkmk.search.bean.SearchSchoolEntity;
import com.sk.wkmk.widget.FillListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchSchoolActivity extends BaseActivity {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listView)
    FillListView listView;
    @BindView(R.id.searchTop)
    LinearLayout searchTop;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;

    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.display)
    LinearLayout display;
    /**
     * Passed to AndPermission as the request code, so the permission result can be matched to this
     * request.
     */
    private final int requestCode = 100;
    private final int historyLimit = 10;
    /**
     * Both listeners are built during field initialisation, before onCreate binds any view, so
     * their constructors only get an activity whose view fields are still null.
     */
    private com.yanzhenjie.permission.RationaleListener rationale = new SearchSchoolPermissionRationale(this);
    private com.yanzhenjie.permission.PermissionListener deniedAction = new SearchSchoolPermissionCallback(this);
    /**
     * Names shown in the history list, last-read row first; rebuilt as a new list on each
     * refreshHistory call, and null until that method first runs.
     */
    List<String> historyNames;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        // Must come after setContentView, because the binding looks up every view in the window's
        // decor view and fails on any id the layout lacks.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        //申请存储权限
        com.yanzhenjie.permission.AndPermission.with(this)
                .requestCode(requestCode)
                .permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .rationale(rationale)
                .callback(deniedAction)
                .start();
    }

    /**
     * Shows the current history, focuses the field, raises the keyboard, then attaches the text
     * watcher, the editor-action listener and the history item-click listener.
     * addTextChangedListener appends rather than replaces, so a second call would leave two
     * watchers on the field.
     */
    final void initSearchInput() {
        refreshHistory();
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        //控制软键盘弹出
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it shows the keyboard only if the
        // keyboard is hidden at this moment.
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);

        et.addTextChangedListener(new SchoolSearchTextWatcher(this));
        /**
         * 回车搜索
         */
        et.setOnEditorActionListener(new SearchSchoolEditorActionListener(this));

        listView.setOnItemClickListener(new SearchSchoolItemClickListener(this));
    }

    /**
     * Stores the trimmed input in history and hands it back to the caller. Example: history [a, b]
     * and input " b " give keyword "b"; the stored b row is deleted and a new b row is inserted,
     * so b is written last. Input that is empty or only spaces skips the database, but the screen
     * still finishes.
     */
    final void submitSearch() {

        //通过本地记录查看是不是存在一样的，如果存在，则删除较早的
        List<SearchSchoolEntity> history = loadHistory();
        String keyword = et.getText().toString().trim();


        if (!"".equals(keyword)) {
            int limit = history.size();
            //判断搜索记录是否有相同的,如果有相同的,取消原来的
            for (int i = 0; i < limit; i++) {
                if (keyword.equals(history.get(i).getName())) {
                    removeEntity(history.get(i));
                    limit--;
                }
            }
            // The new row is inserted only after the matching rows have been deleted, so the
            // deletion loop never sees it.
            saveKeyword(keyword);
        }

        // Also reached with an empty keyword, so the caller can receive "" as the keywords extra.
        finishWithKeyword(keyword);

    }

    /**
     * Example: rows read in the order [x, y, z] become [z, y, x] in the list. If there are no
     * rows, the whole display block is hidden and the previous adapter is left unchanged behind
     * it.
     */
    final void refreshHistory() {
        List<SearchSchoolEntity> history = loadHistory();
        historyNames = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            historyNames.add(history.get(i).getName());
        }
        Collections.reverse(historyNames);
        if (historyNames.size() > 0) {
            display.setVisibility(View.VISIBLE);
            listView.setAdapter(new SearchListViewAdapter(this, historyNames));
        } else {
            display.setVisibility(View.GONE);

        }
    }


    /**
     * The launching intent is reused as the result data, so any extras the caller put in it come
     * back alongside "keywords".
     */
    final void finishWithKeyword(String keyword) {
        Intent intent = getIntent();
        intent.putExtra("keywords", keyword);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Back and cancel finish without calling setResult, so the caller gets RESULT_CANCELED with no
     * data. Only confirm, through submitSearch, returns a keyword. Close empties the field and
     * leaves the screen open.
     */
    @OnClick({R.id.back, R.id.confirm, R.id.close, R.id.cancel, R.id.empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.empty:
                showClearDialog();
                break;
            case R.id.confirm:
                submitSearch();
                break;
            case R.id.close:
                et.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; setText also notifies any text watcher still attached to the
        // field.
        et.setText("");
    }

    /**
     * When the user comes back, the field is refilled with the last row the query returned, and
     * the cursor is placed after its final character. Example: rows [a, bc] put "bc" in the field
     * with the cursor at 2.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        List<SearchSchoolEntity> history = loadHistory();
        Collections.reverse(history);
        //回填最近一次搜索
        if (!history.isEmpty()) {
            String name = history.get(0).getName();
            et.setText(name);
            et.setSelection(name.length());
        }
        // Reads the table a second time, because the list reversed above is a separate copy.
        refreshHistory();
    }

    /**
     * 加载历史记录
     */
    final List<SearchSchoolEntity> loadHistory() {
        // Opens a fresh DAO session on every call and reads the whole table with no ordering
        // clause, so the rows come back in whatever order the database returns.
        return DatabaseManager.getInstance().newDaoSession().getSearchSchoolEntityDao().queryBuilder().list();
    }

    //保存搜索关键字
    final void saveKeyword(String keyword) {
         // Only the name is set on the new entity before it is inserted.
         SearchSchoolEntityDao textEntityDao = DatabaseManager.getInstance().newDaoSession().getSearchSchoolEntityDao();
        //保存记录
        SearchSchoolEntity entity = new SearchSchoolEntity();
        entity.setName(keyword);
        textEntityDao.insert(entity);
    }

    final void removeEntity(SearchSchoolEntity searchSchoolEntity) {
         // Runs in its own fresh session; submitSearch calls it once for each matching row that
         // loadHistory returned.
         SearchSchoolEntityDao textEntityDao = DatabaseManager.getInstance().newDaoSession().getSearchSchoolEntityDao();
        textEntityDao.delete(searchSchoolEntity);
    }

    //清楚历史记录
    final void clearHistory() {
        // Deletes every history row in one call. The list on screen changes only on the next
        // refreshHistory.
        DatabaseManager.getInstance().newDaoSession().getSearchSchoolEntityDao().deleteAll();
    }

    /**
     * 删除对话框
     */
    private void showClearDialog() {
        // Shows an iOS-style alert with confirm and cancel buttons at text size 20; what confirm
        // does is left to the SearchSchoolDialogCallback built with this activity.
        com.hss01248.dialog.StyledDialog.buildIosAlert("操作提示", "确认删除历史搜索吗？", new SearchSchoolDialogCallback(this))
                .setBtnSize(20)
                .setBtnText("确认", "取消")
                .show();
    }


}
