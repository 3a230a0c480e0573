/*
 * Lists entries for the id passed in the "zydlid" extra and returns the user's pick. onCreate
 * binds views, reads the id, starts the request and then attaches ZyxlItemClickListener. The
 * request sends "2005" with that id; ZyxlParser decrypts and parses the reply off the main thread,
 * and ZyxlSubscriber fills the list on the main thread.
 */
package com.sk.wkmk.screen.view;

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

public class ScreenZyxlActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;

    private String zydlId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_zyxl);
        ButterKnife.bind(this);
        // Null when the caller gave no extra; it is handed to RequestBuilder as it is.
        zydlId = getIntent().getStringExtra("zydlid");
        // Results are delivered on the main thread after onCreate returns, so the item listener
        // set next is in place before any row appears.
        loadData();
        initListView();
    }

    private void initListView() {
        listView.setOnItemClickListener(new ZyxlItemClickListener(this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void loadData() {
        // Parsing runs on the io scheduler; observeOn moves only the subscriber to the main
        // thread, where the list view may be changed.
        ApiClient.getInstance().getService().request("2005", RequestBuilder.buildZydlRequest(zydlId))
                .map(new ZyxlParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ZyxlSubscriber(this, this));
    }

}
