/*
 * Edits a contact phone number passed in under "lxdh" and returns it as the "lxdh" result extra.
 * Save first checks the trimmed input against two patterns, a mobile one and a landline one. If
 * neither accepts it, a toast is shown and the screen stays open. Back returns the original number
 * unchanged, and both exits report RESULT_OK.
 */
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LxdhActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.preservation)
    TextView preservation;

    @BindView(R.id.et)
    EditText et;
    private String originalPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lxdh);
        ButterKnife.bind(this);
        // Must be non-null, since its length sets the cursor position.
        originalPhone = getIntent().getStringExtra("lxdh");
        et.setText(originalPhone);
        et.setSelection(originalPhone.length());
    }

    @OnClick({R.id.preservation, R.id.back})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.preservation:
                String phone = et.getText().toString().trim();
                // Accepted if either check passes, e.g. "13812345678" passes the mobile pattern
                // and "12345678" the short landline pattern.
                if (!isMobileNumber(phone) && !isLandlineNumber(phone)) {
                    Toast.makeText(this, "请输入正确的号码格式", Toast.LENGTH_SHORT).show();
                    // Returning here leaves the screen open with no result, so the user can
                    // correct the number.
                    return;
                }
                intent.putExtra("lxdh", phone);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.back:
                intent.putExtra("lxdh", originalPhone);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // 判断电话号码是否合法，包括手机号码和座机号码
    private boolean isMobileNumber(String mobiles) {
        boolean flag = false;
        try {
            // Alternatives: an 11-digit number whose first three digits fit the listed prefixes,
            // or a 0 plus two or three digits, a hyphen, then 8 or 7 digits, e.g. "0571-1234567".
            Pattern p = Pattern
                    .compile("^(((13[0-9])|(14[0,0-9])|(15([0-5]|[5-9]))|(17[0,0-9])|(18[0,0-9]))\\d{8})|(0\\d{2}-\\d{8})|(0\\d{3}-\\d{7})$");
            Matcher m = p.matcher(mobiles);
            // matches() requires the whole string to fit, so trailing text fails.
            flag = m.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    //判断座机
    public boolean isLandlineNumber(String phone) {
        Pattern p1 = Pattern.compile("^[0][1-9]{2,3}-[0-9]{5,10}$");  // 验证带区号的
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");         // 验证没有区号的
        // Length picks the pattern. Over 9 characters needs an area code, e.g. "0571-88886666"; 9
        // or fewer must be 6 to 9 digits not starting with 0, e.g. "12345678". A 10-digit number
        // with no hyphen goes to p1 and fails.
        if (phone.length() > 9) {
            Matcher m = p1.matcher(phone);
            return m.matches();
        } else {
            Matcher m = p2.matcher(phone);
            return m.matches();
        }
    }
}
