/*
 * Edits a personal-introduction text passed in under "grjj". It always returns RESULT_OK with a
 * "grjj" extra: the trimmed edited text on save, the original text on back.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

/*
*个人介绍编辑
 */
public class GrjjActivity extends BaseActivity {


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
        setContentView(R.layout.activity_grjj);
        ButterKnife.bind(this);
        // The extra must be present, since its length is used to place the cursor at the end of
        // the text.
        originalText = getIntent().getStringExtra("grjj");
        et.setText(originalText);
        et.setSelection(originalText.length());
    }

    @OnClick({R.id.back, R.id.preservation})
    public void onClick(View view) {
        //如果点击preservation，则将et中新的editText传回，否则将原始的text传回
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.preservation:
                // Trimmed, so "  hi " comes back as "hi".
                intent.putExtra("grjj", et.getText().toString().trim());
                break;
            case R.id.back:
                intent.putExtra("grjj",originalText);
                break;
        }
        // Both paths return RESULT_OK, so the caller tells save from back only by the text.
        setResult(RESULT_OK, intent);
        finish();
    }
}
