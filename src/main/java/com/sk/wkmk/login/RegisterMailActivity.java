/*
 * Email registration screen. The school is picked in SelectSchoolActivity, which is started with
 * request code 10001; its unitid and unitname come back through onActivityResult. Register checks
 * email, password and school in that order, then sends request "1104" with trimmed values. The
 * reply is parsed on an IO thread and RegisterMailSubscriber handles it on the main thread. The
 * phone link replaces this screen with RegisterPhoneActivity.
 */
package com.sk.wkmk.login;

import android.app.Activity;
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

/**
 * 邮件注册
 */
public class RegisterMailActivity extends BaseActivity {

    @BindView(R.id.scBack)
    ImageView scBack;
    @BindView(R.id.registerMail)
    EditText registerMail;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.register)
    TextView register;

    /**
     * 0 means no school has been chosen, and register refuses to proceed while the value is 0. A
     * returned result with no unitid, or with unitid 0, sets it back to 0.
     */
    private int selectedSchoolId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mail);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.scBack, R.id.school, R.id.phone, R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scBack:
                finish();
                break;
            case R.id.school:
                Intent school = new Intent(this, SelectSchoolActivity.class);
                // 10001 must match the request code that onActivityResult checks; otherwise the
                // chosen school is ignored.
                startActivityForResult(school, 10001);
                break;
            case R.id.phone:
                Intent phone = new Intent(this, RegisterPhoneActivity.class);
                startActivity(phone);
                // Finishing here makes the phone and email screens replace each other instead of
                // piling up on the back stack.
                finish();
                break;
            case R.id.register:
                if ("".equals(registerMail.getText().toString().trim())) {
                    Toast.makeText(this, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(passWord.getText().toString().trim())) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (selectedSchoolId == 0) {
                    Toast.makeText(this, "请选择您的学校", Toast.LENGTH_SHORT).show();
                } else {
                    submitRegistration();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply for 10001 is read. A cancelled pick, for example with the system
        // back key, keeps the previous school and label.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            selectedSchoolId = data.getIntExtra("unitid", 0);
            String stringExtra = data.getStringExtra("unitname");
            school.setText(stringExtra);
        }
    }

    private void submitRegistration() {
        // Email and password are trimmed here as well, the same way onClick trimmed them for its
        // checks.
        ApiClient.getInstance().getService().request("1104", RequestBuilder.buildEmailRegisterRequest(registerMail.getText().toString().trim(), passWord.getText().toString().trim(), selectedSchoolId))
                .map(new RegisterMailResponseParser(RegisterMailActivity.this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterMailSubscriber(this, RegisterMailActivity.this));
    }
}
