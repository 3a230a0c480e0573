package com.sk.wkmk.school.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class SchoolCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SchoolActivity schoolActivity;

    SchoolCheckedChangeListener(SchoolActivity schoolActivity) {
        this.schoolActivity = schoolActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Here type holds the chosen tab, 1 to 4. Any other id keeps the previous value.
        switch (checkedId) {
            case R.id.rb1:
                schoolActivity.type = 1;
                break;
            case R.id.rb2:
                schoolActivity.type = 2;
                break;
            case R.id.rb3:
                schoolActivity.type = 3;
                break;
            case R.id.rb4:
                schoolActivity.type = 4;
                break;
        }
        schoolActivity.refresh.setOnRefreshListener(schoolActivity.refreshListener);
        // setRefreshing does not invoke the listener, so onRefresh is called directly. This also
        // resets pageNum to 1.
        schoolActivity.refreshListener.onRefresh();
        schoolActivity.refresh.measure(0, 0);
        schoolActivity.refresh.setRefreshing(true);

    }
}
