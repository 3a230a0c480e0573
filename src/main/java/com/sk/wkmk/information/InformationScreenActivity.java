/*
 * Lists the news columns the user can filter by. Request "100701" with an empty body fetches them,
 * InformationScreenParser and InformationScreenSubscriber fill the list, and
 * InformationScreenItemClickListener handles a choice. InformationActivity opens this screen with
 * request code 1001 and reads a "columinid" extra from its result.
 */
package com.sk.wkmk.information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

public class InformationScreenActivity extends BaseActivity {

    @BindView(R.id.inforListView)
    ListView listView;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_screen);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The item listener is attached before loading starts, so it is in place before any rows
        // appear.
        listView.setOnItemClickListener(new InformationScreenItemClickListener(this));
        loadScreenItems();
    }

    private void loadScreenItems() {
        ApiClient.getInstance().getService()
                .request("100701", RequestBuilder.buildEmptyRequest())
                .map(new InformationScreenParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InformationScreenSubscriber(this, this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back finishes without setting a result, so the caller's onActivityResult, which
                // checks for RESULT_OK, ignores it.
                finish();
                break;
        }
    }
}
