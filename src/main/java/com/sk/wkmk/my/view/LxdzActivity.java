/*
 * Edits one free-text value that arrives in the "lxdz" extra and returns a value under the same
 * key with RESULT_OK. The back control returns the starting value unchanged. The save control
 * trims the text and, if containsSpecialChars finds no match, returns the trimmed text; on a match
 * it shows a toast and stays open.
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

public class LxdzActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.et)
    EditText et;
    /**
     * Launch value, kept so back can hand it back unchanged.
     */
    private String address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lxdz);
        ButterKnife.bind(this);
        address = getIntent().getStringExtra("lxdz");
        et.setText(address);
        // Puts the cursor after the last character so typing continues at the end.
        et.setSelection(address.length());
    }

    @OnClick({R.id.back, R.id.preservation})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back: //返回
                // Edits are discarded here, yet the caller still receives RESULT_OK with the
                // original value.
                intent.putExtra("lxdz", address);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.preservation: //保存
                // Trimmed before the check, so "a b" is rejected but a trailing space alone
                // passes.
                String s = et.getText().toString().trim();
                if (!containsSpecialChars(s)) {

                    intent.putExtra("lxdz", s);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "不能有特殊字符", Toast.LENGTH_SHORT).show();
                }


                break;


        }
    }

    /**
     * True on the first match of any listed ASCII or full-width punctuation, space, underscore,
     * newline, carriage return or tab; an empty string has no match and is accepted.
     */
    private boolean containsSpecialChars(String arg) {
        Pattern pattern = Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t");
        Matcher matcher = pattern.matcher(arg);
        return matcher.find();
    }


}
