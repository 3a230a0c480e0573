/*
 * Phone registration screen that uses an SMS code. Tapping hqyz while it shows its idle label,
 * with a number entered, sends request "1101" and switches the button to a 60-second countdown.
 * RegisterPhoneYzmSubscriber handles the reply, and startCountdown posts timed messages to
 * countdownHandler. Register needs a number, code, password and school, and the typed code must
 * match expectedCode before request "1103" goes out. The school is picked with request code 10001,
 * as on the email screen, and the mail link replaces this screen with RegisterMailActivity.
 */
package com.sk.wkmk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class RegisterPhoneActivity extends BaseActivity {

    @BindView(R.id.scBack)
    ImageView scBack;
    @BindView(R.id.hm)
    EditText hm;
    @BindView(R.id.hqyz)
    TextView hqyz;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.mail)
    TextView mail;
    @BindView(R.id.register)
    TextView register;

    private int selectedSchoolId = 0;//默认没学校0   选学校1以上
    /**
     * The trimmed typed code is compared against this value. While it is null, equals returns
     * false and register shows the wrong-code toast.
     */
    String expectedCode;
    /**
     * This field, not the text in hm, is the number sent with request "1103".
     */
    String registerPhone;

    /**
     * Reset to 60 on every tap of hqyz, before the label check runs.
     */
    int countdownSeconds = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.scBack, R.id.school, R.id.register, R.id.hqyz, R.id.mail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scBack:
                finish();
                break;
            case R.id.school:
                Intent school = new Intent(this, SelectSchoolActivity.class);
                startActivityForResult(school, 10001);
                break;
            case R.id.register:
                if ("".equals(hm.getText().toString().trim())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(yzm.getText().toString().trim())) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(pass.getText().toString().trim())) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (selectedSchoolId == 0) {
                    Toast.makeText(this, "请选择您的学校", Toast.LENGTH_SHORT).show();
                } else {
                    // This check runs only after every field and the school have passed, so an
                    // empty code gets its own toast rather than the wrong-code toast.
                    if (!yzm.getText().toString().trim().equals(expectedCode)) {
                        Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                    } else {
                        submitRegistration();
                    }
                }
                break;
            case R.id.hqyz:
                countdownSeconds = 60;
                // Once the label has changed away from its idle text, further taps do nothing, so
                // a second code cannot be requested while the countdown is showing.
                if ("获取验证码".equals(hqyz.getText())) {
                    if ("".equals(hm.getText().toString().trim())) {
                        Toast.makeText(this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
                    } else {
                        // The label is set to the starting count, for example "60秒", right away
                        // and does not wait for the reply.
                        requestSmsCode();
                        hqyz.setBackgroundResource(R.drawable.register_yzm);
                        hqyz.setText(countdownSeconds + "秒");
                    }
                }
                break;
            case R.id.mail:
                Intent mailRegister = new Intent(this, RegisterMailActivity.class);
                startActivity(mailRegister);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取手机验证码
     */
    private void requestSmsCode() {
        ApiClient.getInstance().getService().request("1101", RequestBuilder.buildMobileRequest(hm.getText().toString().trim()))
                .map(new RegisterPhoneYzmResponseParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterPhoneYzmSubscriber(RegisterPhoneActivity.this, this));
    }

    /**
     * 提交注册
     */
    private void submitRegistration() {
        // The request uses registerPhone and the trimmed password together with the chosen school.
        ApiClient.getInstance().getService().request("1103", RequestBuilder.buildSmsRegisterRequest(registerPhone, pass.getText().toString().trim(), selectedSchoolId))
                .map(new RegisterPhoneResponseParser(RegisterPhoneActivity.this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterPhoneSubscriber(this, RegisterPhoneActivity.this));
    }

    /**
     * 获取验证码按钮的倒计时
     */
    private Handler countdownHandler = new RegisterPhoneHandler(this);

    final void startCountdown() {
        // Posts message 1 to countdownHandler after 1000 ms. Each call schedules exactly one
        // delayed message.
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same rule as the email screen: only a RESULT_OK reply for 10001 changes the school id
        // and its label.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            selectedSchoolId = data.getIntExtra("unitid", 0);
            String stringExtra = data.getStringExtra("unitname");
            school.setText(stringExtra);
        }
    }
}
