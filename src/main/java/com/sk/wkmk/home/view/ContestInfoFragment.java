/*
 * Shows one paged list for a contest, filtered by a keyword. After its view exists it reads the
 * contest and rank ids from its arguments and the current keyword from the host
 * ContestInfoActivity, attaches scroll and item-click listeners, then requests the current page.
 * search restarts at page 1 with a new keyword. The page, loading and requesting fields are
 * package-visible. The listener, parser and subscriber objects that are given this fragment can
 * therefore reach them.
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
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.home.adapter.ContestInfoAdapter;
import com.sk.wkmk.widget.LineGridView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContestInfoFragment extends Fragment {

    private int contestId, rankId;

    @BindView(R.id.em)
    TextView em;
    @BindView(R.id.mGridView)
    LineGridView mGridView;

    ContestInfoAdapter adapter;
    /**
     * Pages are numbered from 1; search resets the page to it.
     */
    int page = 1;
    boolean loading = true;
    boolean requesting;
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contest_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before loadList, since the request is built from contestId,
        // rankId and keyword.
        readArguments();
        initListeners();
        loadList();
    }

    private void readArguments() {
        // getArguments must be non-null here; missing keys fall back to 0.
        contestId = getArguments().getInt("contestid", 0);
        rankId = getArguments().getInt("rankid", 0);
        // The host must be ContestInfoActivity, or this cast throws ClassCastException.
        keyword = ((ContestInfoActivity) getActivity()).searchKeyword;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Example: while on page 3, search("x") sets keyword to "x" and page to 1, so the next
        // request asks for page 1 with the new keyword.
        page = 1;
        loadList();
    }

    private void initListeners() {
        mGridView.setOnScrollListener(new ContestInfoScrollListener(this));
        mGridView.setOnItemClickListener(new ContestInfoItemClickListener(this));
    }

    /**
     * Sets the "加载中..." text and the loading and requesting flags before requesting the current
     * page. The request uses contestId, keyword, rankId and page as they are at call time.
     */
    final void loadList() {
        em.setText("加载中...");
        loading = true;
        requesting = true;
        // ContestInfoParser maps the response on the io thread. ContestInfoSubscriber gets the
        // result on the main thread, together with the host activity.
        ApiClient.getInstance().getService()
                .request("100302", RequestBuilder.buildContestSearchRequest(contestId, keyword, rankId, page))
                .map(new ContestInfoParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContestInfoSubscriber(this, getActivity()));
    }

}
