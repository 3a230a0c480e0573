/*
 * Build-statistics tab: supplies its layout and a subscriber that fills the five numbers.
 */
package com.sk.wkmk.home.view;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;

/**
 * 建设统计：微课总数及各类微课的数量
 */
public class StatisticsBuildFragment extends StatisticsFragment {

    @Override
    int layout() {
        return R.layout.fragment_statistics_build;
    }

    @Override
    NetworkSubscriber subscriber() {
        // A new subscriber each time, with the hosting activity as its context.
        return new StatisticsBuildSubscriber(this, getActivity());
    }
}
