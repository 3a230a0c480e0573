/*
 * Knowledge-point picker that loads levels on demand for the xueduan and subject passed in.
 * onCreate binds the views, reads both extras and installs the group and child click listeners. It
 * then loads the level named by knowledgeCode, which starts empty. Deeper levels reuse
 * loadKnowledgePoints after knowledgeCode and the selection fields are updated, and ZsdParser and
 * ZsdSubscriber receive the activity so they can work on its state.
 */
package com.sk.wkmk.screen.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.screen.adapter.KnopointAdapter;
import com.sk.wkmk.screen.bean.ScreenZsdEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识点选择：按学段、学科加载第一层知识点，点开分组时再加载其子知识点；
 * 选中最底层知识点后返回 zsdname、zsdid
 */
public class ScreenZsdActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.chapterGroup)
    ExpandableListView chapterGroup;

    KnopointAdapter knowledgeAdapter;
    List<ScreenZsdEntity.KnopointlistBean> knowledgePoints;
    /**
     * Children already fetched, keyed by group position.
     */
    Map<Integer, List<ScreenZsdEntity.KnopointlistBean>> knowledgeMap = new HashMap<>();
    /**
     * 当前知识点的名称和编号；编号为 "" 时加载第一层
     */
    String knowledgeId;
    String knowledgeCode = "";
    /**
     * selectedPosition 为 0 时加载的是第一层，否则是 selectedGroup 分组的子知识点
     */
    int selectedGroup;
    int selectedPosition;

    private String xueduan;
    private String subject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_zsd);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        xueduan = getIntent().getStringExtra("xueduan");
        subject = getIntent().getStringExtra("subject");
        chapterGroup.setOnGroupClickListener(new ZsdGroupClickListener(this));
        chapterGroup.setOnChildClickListener(new ZsdChildClickListener(this));
        loadKnowledgePoints();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 加载 knowledgeCode 下的知识点
     */
    void loadKnowledgePoints() {
        // knowledgeCode is read when the request is built, so it must be set before this call.
        // Request code 2008 also carries subject and xueduan; the work runs on io and the result
        // is delivered on the main thread.
        ApiClient.getInstance().getService().request("2008", RequestBuilder.buildKnopointRequest(subject, xueduan, knowledgeCode))
                .map(new ZsdParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ZsdSubscriber(this, this));
    }
}
