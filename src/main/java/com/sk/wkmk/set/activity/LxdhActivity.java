/*
 * Edits one text value that arrives as the intent extra lxdh and hands it back under the same key.
 * onCreate fills the field and moves the cursor past the last character.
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

@ContentView(R.layout.activity_set_lxdh)
public class LxdhActivity extends BaseActivity {
    @ViewInject(R.id.edit_text)
    private EditText phoneEdit;

    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra("lxdh");
        phoneEdit.setText(phoneNumber);
        phoneEdit.setSelection(phoneNumber.length());
    }

    @Event({R.id.back_button, R.id.save_button})
    private void onClick(View v){
        // Every exit sets the result to RESULT_OK with the key filled. Save sends the edited text
        // trimmed, for example " 123 " becomes "123", and back sends the value that came in.
        Intent data = new Intent();
        switch (v.getId()){
            case R.id.save_button:
                data.putExtra("lxdh", phoneEdit.getText().toString().trim());
                break;
            case R.id.back_button:
                data.putExtra("lxdh", phoneNumber);
                break;
            default:
                break;
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
