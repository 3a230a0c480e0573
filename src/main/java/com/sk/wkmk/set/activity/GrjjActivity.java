/*
 * Edits one text value that arrives as the intent extra grjj and returns it under the same key.
 * onCreate shows the value with the cursor at the end, so typing continues after the existing
 * text.
 */
package com.sk.wkmk.set.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_grjj)
public class GrjjActivity extends BaseActivity {
    @ViewInject(R.id.edit_text)
    private EditText introEdit;

    private String personalIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalIntro = getIntent().getStringExtra("grjj");
        introEdit.setText(personalIntro);
        introEdit.setSelection(personalIntro.length());
    }

    @Event({R.id.back_button, R.id.save_button})
    private void onClick(View v){
        // Save returns the trimmed text and back returns the received value unchanged. Both use
        // RESULT_OK, so the caller can tell them apart only by the value, e.g. "  hi  " saved
        // comes back as "hi".
        Intent data = new Intent();
        switch (v.getId()){
            case R.id.save_button:
                data.putExtra("grjj", introEdit.getText().toString().trim());
                break;
            case R.id.back_button:
                data.putExtra("grjj", personalIntro);
                break;
            default:
                break;
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
