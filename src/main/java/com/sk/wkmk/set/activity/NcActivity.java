/*
 * Edits the nickname passed in the "nc" extra and always returns RESULT_OK under the same key.
 * Saving returns the trimmed input, and going back returns the original value, so the caller's
 * view is reset on cancel.
 */
package com.sk.wkmk.set.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_nc)
public class NcActivity extends BaseActivity {
    @ViewInject(R.id.et_content)
    private EditText nicknameEdit;
    /**
     * Kept so that tv_back can hand the unchanged value back.
     */
    private String originalNickname;

    @Event(value = {R.id.tv_right, R.id.tv_back}, type = View.OnClickListener.class)
    private void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_right://保存昵称
                // Trimming turns input such as "  abc " into "abc" before it is returned.
                intent.putExtra("nc", nicknameEdit.getText().toString().trim());
                break;
            case R.id.tv_back://取消
                intent.putExtra("nc", originalNickname);
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent(); // 获取上一个页面传来的信息
        originalNickname = intent.getStringExtra("nc");
        nicknameEdit.setText(originalNickname);
        // Places the cursor after the last character. This needs a non-null "nc" extra, which
        // ModifyActivity always supplies.
        nicknameEdit.setSelection(originalNickname.length());
    }

}
