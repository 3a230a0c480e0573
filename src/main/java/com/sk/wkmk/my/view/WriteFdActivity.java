/*
 * Collects a feedback text and a contact entry, rejects either one when blank, and sends both with
 * the stored user id as API request "3005". The reply is mapped by WriteFdResultMapper on an IO
 * thread, then handed to WriteFdResultSubscriber on the main thread.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

public class WriteFdActivity extends BaseActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.sendFb)
    TextView sendFb;

    /**
     * Read once in onCreate; it holds the empty string when the "user" preferences have no
     * "userid" entry, and that empty value is still sent.
     */
    private String userId;
    private SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_fd);
        ButterKnife.bind(this);

        loadUserId();
    }

    @OnClick({R.id.sendFb,R.id.back})
    public void onClick(final View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.sendFb:
                // Trimming makes whitespace-only input count as blank. Content is checked before
                // contact, so with both empty only the first toast appears and no request is sent.
                if("".equals(content.getText().toString().trim())){
                    Toast.makeText(this,"反馈意见不能为空",Toast.LENGTH_SHORT).show();
                }else if("".equals(contact.getText().toString().trim())){
                    Toast.makeText(this,"联系手机不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    submitFeedback();
                }
                break;
        }
    }

    private void loadUserId() {
        preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId=preferences.getString("userid","");
    }

    private void submitFeedback(){
        // map sits before observeOn, so the mapper runs on the io scheduler chosen by subscribeOn
        // and only the subscriber runs on the main thread. The inputs are re-read and trimmed here
        // the same way they were checked.
        ApiClient.getInstance().getService()
                .request("3005", RequestBuilder.buildFeedbackRequest(userId,content.getText().toString().trim(),contact.getText().toString().trim()))
                .map(new WriteFdResultMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WriteFdResultSubscriber(this,this));
    }
}
