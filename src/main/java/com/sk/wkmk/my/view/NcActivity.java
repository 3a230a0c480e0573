/*
 * Nickname edit screen. It shows the nc extra with the cursor at the end, and always finishes with
 * RESULT_OK and an nc extra. Back returns the starting text unchanged; save returns the trimmed
 * input.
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
*昵称编辑
*/
public class NcActivity extends BaseActivity{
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
        setContentView(R.layout.activity_my_nc);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        originalText=intent.getStringExtra("nc");
        et.setText(originalText);
        // Cursor after the last character so typing continues the existing text.
        et.setSelection(originalText.length());
    }

    @OnClick({R.id.back,R.id.preservation})
    public void onClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.back:
                intent.putExtra("nc",originalText);
                break;
            case R.id.preservation:
                intent.putExtra("nc",et.getText().toString().trim());
                break;
        }
        // Both buttons report RESULT_OK, so the caller can tell save from back only by the value.
        // For example, saving " abc " returns "abc".
        setResult(RESULT_OK,intent);
        finish();
    }
}
