/*
 * Login screen that sends its four clickable views through one onClick; back closes it, while
 * register and forget open their screens on top of it. Login checks both fields and sends request
 * "1001". LoginResponseParser turns the reply into a LoginEntity on an IO thread. LoginCallback
 * then gets it on the main thread, stores the user id and closes this screen when the login
 * succeeds.
 */
package com.sk.wkmk.login;

import android.content.Intent;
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
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.loginName)
    EditText loginName;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.zhuce)
    TextView zhuce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because binding looks the views up in the layout just
        // inflated; after it the view fields are non-null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.zhuce, R.id.forget, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zhuce:
                Intent registerPhone = new Intent(this, RegisterPhoneActivity.class);
                startActivity(registerPhone);
                break;
            case R.id.forget:
                Intent forget = new Intent(this, ForgetActivity.class);
                startActivity(forget);
                break;
            case R.id.login:
                login();
                break;
            default:
                break;
        }
    }

    /**
     * The checks use trimmed text, but the request is built from the text as typed. A blank name
     * is reported first, so with both fields blank only the name toast appears.
     */
    private void login() {
        if ("".equals(loginName.getText().toString().trim())) {
            Toast.makeText(LoginActivity.this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
        } else if ("".equals(passWord.getText().toString().trim())) {
            Toast.makeText(LoginActivity.this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // The request and the parser run on an IO thread. The result is delivered on the main
            // thread because LoginCallback shows toasts and calls finish.
            ApiClient.getInstance().getService().request("1001", RequestBuilder.buildLoginRequest(loginName.getText().toString(), passWord.getText().toString()))
                    .map(new LoginResponseParser(LoginActivity.this))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginCallback(LoginActivity.this, LoginActivity.this));
        }
    }
}
