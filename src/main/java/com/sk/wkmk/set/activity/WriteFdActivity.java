/*
 * Submits user feedback. loadUserId reads the stored user id at creation, and the submit click
 * builds a request from that id and the two inputs and sends it. onEvent is registered with
 * EventBus from onCreate until onDestroy and reports the outcome. A result of 1 shows a success
 * toast and closes the page; any other result shows a failure toast and keeps the input for
 * another try.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.WriteFbEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 功能描述：意见反馈页面
 */
@ContentView(R.layout.activity_set_write_fd)
public class WriteFdActivity extends BaseActivity{
    @ViewInject(R.id.et_fd_content)
    private EditText contentInput;

    @ViewInject(R.id.et_fd_link)
    private EditText contactInput;
    private String userId;

    private void loadUserId() {
        // An empty string stands for no signed-in user and is still sent as the id.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");

    }
    /**
     * 构建发送反馈意见的请求参数
     */
    private RequestParams buildFeedbackParams() {
        // Posted to the same endpoint as the profile requests; the module value and the encoded
        // params JSON set this request apart.
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        params.addBodyParameter("module", "100903");
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userId);
            json.put("content", contentInput.getText());
            json.put("contact", contactInput.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }


    @Event(value = {R.id.tv_submit, R.id.tv_write_back}, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交反馈意见
                // WriteFbEntity is the type onEvent subscribes to, and onEvent is where the reply
                // is handled.
                RequestSender.sendRequest(buildFeedbackParams(), new WriteFbEntity());
                break;
            case R.id.tv_write_back://结束当前页面
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means onEvent is in place before any submit can trigger a reply.
        // onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        loadUserId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(WriteFbEntity entity) {
        // A null entity is ignored and the page stays open without a message.
        if (entity != null) {
            int result = entity.getResult();
            if (result == 1) {
                Toast.makeText(this, "提交成功！我们会尽快回复您。", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "提交失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
