/*
 * Lets the user edit an email address passed in by the caller and returns a value through the
 * activity result. The back button returns the original value unchanged. Save returns the trimmed
 * input only if it passes the pattern check; otherwise it shows a toast and the screen stays open.
 * Both paths report RESULT_OK, so the caller can tell them apart only by the returned text.
 */
package com.sk.wkmk.my.view;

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
import com.sk.wkmk.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function: 电子邮箱
 */
public class DzyxActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.et)
    EditText et;

    private String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzyx);
        ButterKnife.bind(this);
        // The caller must supply the dzyx extra: when it is missing, getStringExtra returns null
        // and email.length() below throws.
        email = getIntent().getStringExtra("dzyx");
        et.setText(email);
        et.setSelection(email.length());
    }

    @OnClick({R.id.back, R.id.preservation})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                // Returns the value as it was when the screen opened, discarding any edits.
                intent.putExtra("dzyx", email);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.preservation:
                String input = et.getText().toString().trim();
                if (isValidEmail(input)) {
                    intent.putExtra("dzyx", input);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else
                    Toast.makeText(this, "请输入正确的邮箱格式", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    private boolean isValidEmail(String emailStr) {
        boolean emailValid = false;
        // Any exception from compiling or matching is caught and leaves the result false, so the
        // input counts as invalid.
        try {
            Pattern regex = Pattern.compile("^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
            Matcher matcher = regex.matcher(emailStr);
            emailValid = matcher.matches();
        } catch (Exception e) {
        }
        return emailValid;
    }
}
