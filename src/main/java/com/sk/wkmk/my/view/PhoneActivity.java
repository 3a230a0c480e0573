package com.sk.wkmk.my.view;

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
import com.sk.wkmk.BaseActivity;

/**
 * 手机号码：返回时带回原值，保存时带回输入值（键 "sjh"）
 */
public class PhoneActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.et)
    EditText et;

    private String originalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);

        originalText = getIntent().getStringExtra("sjh");
        et.setText(originalText);
        et.setSelection(et.getText().length());
    }

    @OnClick({R.id.back, R.id.preservation})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                intent.putExtra("sjh", originalText);
                break;
            case R.id.preservation:
                String mobile = et.getText().toString().trim();
                // 手机号为空或为11位数字
                if (!mobile.isEmpty() && !mobile.matches("^1\\d{10}$")) {
                    Toast.makeText(this, "请输入正确的号码格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("sjh", mobile);
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
