/*
 * Lets the user pick one category and hands it back to the caller. Each text view writes a label
 * under "dl" and an id string under "dlid", 0 to 5, into the launching intent, sets RESULT_OK and
 * closes the screen. Back closes it without setting a result. Clicks arrive through the generated
 * binding's listeners.
 */
package com.sk.wkmk.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.app.App;
import com.sk.wkmk.BaseActivity;

public class ScreenDlActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_dl);
        ButterKnife.bind(this);
        // When App.debugEnabled is false, the first option, the one returning dlid "0", is hidden.
        if (!App.debugEnabled) tv1.setVisibility(View.GONE);
    }

    @OnClick({R.id.back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6})
    public void onClick(View view) {
        // The incoming intent is reused as the result, so extras the caller sent come back
        // together with dl and dlid.
        Intent intent = getIntent();
        switch (view.getId()) {
            case R.id.tv1:
                intent.putExtra("dl", "全部");
                intent.putExtra("dlid", "0");
                setResult(RESULT_OK, intent);
                break;
            case R.id.tv2:
                intent.putExtra("dl", "学科指导");
                intent.putExtra("dlid", "1");
                setResult(RESULT_OK, intent);
                break;
            case R.id.tv3:
                intent.putExtra("dl", "兴趣拓展");
                intent.putExtra("dlid", "2");
                setResult(RESULT_OK, intent);
                break;
            // tv5 maps to dlid "4" and tv4 to "3"; each id follows its view, not the order of the
            // cases.
            case R.id.tv5:
                intent.putExtra("dl", "中职校本课程");
                intent.putExtra("dlid", "4");
                setResult(RESULT_OK, intent);
                break;
            case R.id.tv4:
                intent.putExtra("dl", "教师培训");
                intent.putExtra("dlid", "3");
                setResult(RESULT_OK, intent);
                break;
            case R.id.tv6:
                intent.putExtra("dl", "特殊教育");
                intent.putExtra("dlid", "5");
                setResult(RESULT_OK, intent);
                break;
            // Nothing is set here, so the caller receives the activity's default result,
            // RESULT_CANCELED unless set earlier.
            case R.id.back:
                break;
        }
        // Every branch, back included, closes the screen.
        finish();
    }
}
