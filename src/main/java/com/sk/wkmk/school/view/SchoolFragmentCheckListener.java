/*
 * Sets SchoolFragment's type from the checked radio button (rb1 to rb4 give 1 to 4) and restarts
 * loading with the spinner shown.
 */
package com.sk.wkmk.school.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class SchoolFragmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SchoolFragment fragment;
    SchoolFragmentCheckListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                fragment.type = 1;
                break;
            case R.id.rb2:
                fragment.type = 2;
                break;
            case R.id.rb3:
                fragment.type = 3;
                break;
            case R.id.rb4:
                fragment.type = 4;
                break;
            // Any other id keeps the previous type but still runs the reload below.
            default:
                break;
        }
        // The listener is attached again and then called directly, because setRefreshing(true)
        // alone does not call onRefresh.
        fragment.refresh.setOnRefreshListener(fragment.refreshListener);
        fragment.refreshListener.onRefresh();
        fragment.refresh.measure(0, 0);
        fragment.refresh.setRefreshing(true);
    }
}
