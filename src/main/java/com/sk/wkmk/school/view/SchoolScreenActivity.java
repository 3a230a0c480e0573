/*
 * Holds the chosen city and area ids in fields while the labels show their names. Child screens
 * started for a result do the picking. A new city resets the area, reset returns both to "0" and
 * 全部, and confirm hands the labels and ids back to the caller.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

/**
 * 学校筛选：选城市（SchoolDActivity）和区县（SchoolXActivity），确定后返回city、cityid、area、areaid
 */
public class SchoolScreenActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * "0" means no city has been chosen; reset restores it.
     */
    private String cityId = "0";
    private String areaId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_screen);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.city, R.id.area, R.id.reset, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.city:
                // Request code 1 marks a city result in onActivityResult.
                startActivityForResult(new Intent(this, SchoolDActivity.class), 1);
                break;
            case R.id.area:
                // Passes the current city id, which is still "0" when no city has been chosen.
                startActivityForResult(new Intent(this, SchoolXActivity.class).putExtra("cityid", cityId), 2);
                break;
            case R.id.reset:
                cityId = "0";
                areaId = "0";
                city.setText("全部");
                area.setText("全部");
                break;
            case R.id.confirm:
                // The starting intent is reused as the result, carrying the label texts alongside
                // the ids.
                Intent intent = getIntent();
                intent.putExtra("city", city.getText().toString());
                intent.putExtra("cityid", cityId);
                intent.putExtra("area", area.getText().toString());
                intent.putExtra("areaid", areaId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the current choice unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // 换了城市，区县回到全部
                cityId = data.getStringExtra("cityid");
                city.setText(data.getStringExtra("city"));
                areaId = "0";
                area.setText("全部");
            } else if (requestCode == 2) {
                // Only the area changes; the city stays as chosen.
                areaId = data.getStringExtra("areaid");
                area.setText(data.getStringExtra("area"));
            }
        }
    }
}
