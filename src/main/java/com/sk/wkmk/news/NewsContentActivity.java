/*
 * Shows the content of one message. onCreate binds the views and reads the "messageid" extra, then
 * loadContent sends request "100801" on the IO scheduler. NewsContentParser decrypts and parses
 * the response, and NewsContentSubscriber sets the text on the main thread. The back view only
 * finishes the activity.
 */
package com.sk.wkmk.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsContentActivity extends BaseActivity {
    /**
     * -1 when the launching intent has no "messageid" extra; the request is still sent with that
     * value.
     */
    private int messageId;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web)
    TextView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_content);
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, so web is already set when the subscriber writes the
        // content into it.
        readMessageId();
    }

    private void readMessageId() {
        Intent it = getIntent();
        messageId = it.getIntExtra("messageid", -1);


        loadContent();
    }

    /**
     * 后退键
     */
    @OnClick(R.id.back)
    public void onClickBack(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void loadContent() {
        // subscribeOn keeps the network call and parsing off the main thread; observeOn delivers
        // the parsed entity on the main thread, where the TextView may be updated.
        ApiClient.getInstance().getService()
                .request("100801", RequestBuilder.buildMessageRequest(messageId))
                .map(new NewsContentParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsContentSubscriber(this, this));
    }
}
