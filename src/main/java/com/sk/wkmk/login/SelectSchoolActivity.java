/*
 * Lets the user search for schools and hands the chosen unit's id and name back to the screen that
 * started it. onCreate binds the views, sets up the list with its adapter and listeners, and
 * starts a search. Each search sends the trimmed text of the search box and selectedSchoolId to
 * the service. The response is parsed off the main thread and passed to a subscriber on the main
 * thread. The watcher, listeners, parser and subscriber all receive this activity, so they share
 * its fields.
 */
package com.sk.wkmk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.login.adapter.SchoolAdapter;
import com.sk.wkmk.login.bean.SelectSchoolEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity {

    @BindView(R.id.scBack)
    ImageView scBack;
    @BindView(R.id.searchSch)
    EditText searchSch;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_school)
    TextView emptySchool;

    SchoolAdapter schoolAdapter;
    private List<SelectSchoolEntity.UnitlistBean> schoolList;

    /**
     * Sent as the second request argument next to the search text; starts at 0.
     */
    int selectedSchoolId = 0;
    boolean requesting;

    /**
     * Returned to the caller on back; if nothing changes these, the caller gets 0 and an empty
     * name.
     */
    int selectedUnitId = 0;
    String selectedUnitName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        ButterKnife.bind(this);
        initList();
        searchSch.addTextChangedListener(new SchoolSearchWatcher(this));
    }

    private void initList() {
        // The search starts before schoolList and the adapter are created; its result comes back
        // asynchronously through the subscriber.
        searchSchools();
        schoolList = new ArrayList<>();
        schoolAdapter = new SchoolAdapter(this, schoolList);
        listView.setAdapter(schoolAdapter);
        listView.setEmptyView(emptySchool);
        listView.setOnScrollListener(new SelectSchoolScrollListener(this));
        listView.setOnItemClickListener(new SelectSchoolItemClickListener(this));
    }

    @OnClick(R.id.scBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scBack:
                Intent intent = new Intent();
                intent.putExtra("unitid", selectedUnitId);
                intent.putExtra("unitname", selectedUnitName);
                // The result code is RESULT_OK in every case, even when the unit fields still hold
                // their defaults.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索学校
     */
    final void searchSchools() {
        // Set to true as each request starts; nothing in this class sets it back to false.
        requesting = true;
        ApiClient.getInstance().getService().request("1102", RequestBuilder.buildKeywordPageRequest(searchSch.getText().toString().trim(), selectedSchoolId))
                .map(new SchoolParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SelectSchoolSubscriber(this, this));
    }
}
