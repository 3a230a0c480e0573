/*
 * Base for the statistics tabs. onCreateView inflates the layout the subclass gives and binds the
 * five text views. onViewCreated then sends request 10022 with an empty body, parses the reply
 * with StatisticsParser, and hands it to the subclass's subscriber. Binding happens first, so the
 * views exist by the time the subscriber writes to them.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.api.RequestBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 统计页的一个标签：五个数字，都来自 10022；子类给出布局和填数字的订阅者
 */
abstract class StatisticsFragment extends Fragment {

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

    abstract int layout();

    abstract NetworkSubscriber subscriber();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // subscriber can touch views; a new request is made every time the view is created.
        ApiClient.getInstance().getService()
                .request("10022", RequestBuilder.buildEmptyRequest())
                .map(new StatisticsParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber());
    }
}
