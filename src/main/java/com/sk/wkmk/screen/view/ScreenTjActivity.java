/*
 * Lets the user pick several grades and returns them all when the screen closes. onCreate wires
 * the back and item clicks, then requests grades for the wkdlid and xueduan extras. TjParser
 * parses the reply, and TjSubscriber receives it on the main thread. Picks collect in
 * selectedGrades through appendGrade, and finish joins them into the two result extras.
 */
package com.sk.wkmk.screen.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用年级选择（可多选）：按微课大类和学段加载，点选的年级依次记下，
 * 返回时带回 tjname（名称，以"、"分隔）和 tjid（id，以","分隔）
 */
public class ScreenTjActivity extends BaseActivity implements View.OnClickListener {

    ListView listView;

    /**
     * A list kept in tap order, so the joined result lists grades in the order they were first
     * picked.
     */
    private List<ScreenXkEntity.GradelistBean> selectedGrades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_tj);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.back).setOnClickListener(this);
        listView.setOnItemClickListener(new TjItemClickListener(this));
        ApiClient.getInstance().getService().request("2003", RequestBuilder.buildWkdlXueduanRequest(
                getIntent().getStringExtra("wkdlid"), getIntent().getStringExtra("xueduan")))
                .map(new TjParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TjSubscriber(this, this));
    }

    /**
     * 记下一个选中的年级（重复点选只记一次）
     */
    void appendGrade(ScreenXkEntity.GradelistBean grade) {
        // contains relies on equals, so a repeat is dropped only when the beans compare equal;
        // with the default equals that means the same instance.
        if (!selectedGrades.contains(grade)) {
            selectedGrades.add(grade);
        }
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        // With nothing picked, no result is set here.
        if (!selectedGrades.isEmpty()) {
            StringBuilder names = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            for (ScreenXkEntity.GradelistBean grade : selectedGrades) {
                // The separator goes in only after the first entry: picking id 3 named A and then
                // id 5 named B yields tjname A、B and tjid 3,5.
                names.append(names.length() == 0 ? "" : "、").append(grade.getGradename());
                ids.append(ids.length() == 0 ? "" : ",").append(grade.getGradeid());
            }
            // The result reuses the starting intent, so the caller also gets back the extras it
            // sent, such as wkdlid and xueduan.
            Intent intent = getIntent();
            intent.putExtra("tjname", names.toString());
            intent.putExtra("tjid", ids.toString());
            setResult(RESULT_OK, intent);
        }
        // Every way out ends here, including the back view via onClick, so the result is attached
        // before the activity closes.
        super.finish();
    }
}
