/*
 * Visit-statistics tab: supplies its layout and a subscriber that fills the five numbers.
 */
package com.sk.wkmk.home.view;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;

/**
 * 访问统计：总访问量、播放总数、最高、当前和平均访问量
 */
public class StatisticsVisitFragment extends StatisticsFragment {

    @Override
    int layout() {
        return R.layout.fragment_statistics_visit;
    }

    @Override
    NetworkSubscriber subscriber() {
        // A new subscriber each time, with the hosting activity as its context.
        return new StatisticsVisitSubscriber(this, getActivity());
    }
}
