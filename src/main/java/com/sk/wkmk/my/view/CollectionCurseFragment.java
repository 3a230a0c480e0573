/*
 * Lists the user's favorited micro-courses in a grid, one page at a time, and lets the parent
 * screen select and remove them. initView reads the stored user id, starts the first request and
 * attaches the adapter, scroll listener and item click listener, each built around this fragment.
 * Requests go out as service code 3002 on an io thread, and their results come back on the main
 * thread through mapper and subscriber objects that also receive this fragment. In edit mode the
 * host calls showCheckboxes, selectAll, hideCheckboxes and confirmDelete; confirmDelete sends
 * selectedList as a 3003 request.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.my.adapter.CollectionGridViewAdapter;
import com.sk.wkmk.my.bean.CollectionEntity;
import com.sk.wkmk.widget.LineGridView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CollectionCurseFragment extends Fragment{

    @BindView(R.id.mGridView)
    LineGridView mGridView;

    CollectionGridViewAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * The same list object is handed to the adapter, so the rows are drawn straight from it.
     */
    private List<CollectionEntity.CollectlistBean> dataList = new ArrayList<>();
    /**
     * Holds the items chosen for removal; selectAll adds to it and clearSelection empties it.
     */
    List<CollectionEntity.CollectlistBean> selectedList = new ArrayList<>();

    @BindView(R.id.empty)
    TextView empty;

    // 分页加载
    int page = 1;
    /**
     * page, loading and requesting are package-visible, so the helper classes in this package that
     * are built with this fragment can read and change them.
     */
    boolean loading = true;
    boolean requesting;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_curse, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Falls back to an empty string when no id is stored. loadData passes the id to
        // Integer.decode, which throws NumberFormatException for empty or non-numeric text, so a
        // numeric id must be saved before this screen opens.
        userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userid", "");

        // The request starts before the adapter exists. Results are delivered by posting to the
        // main thread, so they can only arrive after initView returns and the adapter has been
        // set.
        loadData();
        adapter = new CollectionGridViewAdapter(getActivity(), dataList);
        mGridView.setAdapter(adapter);
        mGridView.setEmptyView(empty);

        mGridView.setOnScrollListener(new CollectionCurseScrollListener(this));
        mGridView.setOnItemClickListener(new CollectionCurseItemClickListener(this));

    }

    @Subscribe
    public void onEvent(CollectionEntity.CollectlistBean event) {
    }
    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void selectAll() {
        // Walks the adapter's positions and reads dataList at each index, so both must hold the
        // same items. For example, with 5 loaded items of which 2 are already selected, only the
        // other 3 are toggled and added, leaving 5 entries and no duplicates.
        for(int i = 0; i<adapter.getCount(); i++) {
            if(!selectedList.contains(dataList.get(i))) {
                adapter.toggleSelection(dataList.get(i));
                selectedList.add(dataList.get(i));
            }
        }
    }
    public void hideCheckboxes() {
        // Clears the adapter's marks and selectedList, so a later delete sends no stale items.
        adapter.clearSelection();
        clearSelection();
    }
    public void showCheckboxes() {
        adapter.toggleSelectionMode();
    }

    public void clearSelection() {
        selectedList.clear();
    }
    public void confirmDelete() {
        deleteSelected();
    }
    /**
     * 获得微课收藏列表（收藏类型 "2"）
     */
    final void loadData() {
        loading = true;
        requesting = true;
        // page is read when the request is built, so a caller must change it before calling
        // loadData to fetch a later page. Integer.decode also accepts radix prefixes, so a stored
        // "010" would be sent as 8.
        ApiClient.getInstance().getService()
                .request("3002", RequestBuilder.buildUserFileListRequest(Integer.decode(userId), page, "2"))
                .map(new CollectionCurseMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CollectionCurseSubscriber(this, getActivity()));
    }
    /**
     * 取消所选条目的收藏
     */
    private void deleteSelected() {
        // Sends selectedList as it stands when confirmDelete is called; nothing here checks that
        // it is non-empty.
        ApiClient.getInstance().getService()
                .request("3003", RequestBuilder.buildCollectionDownloadRequest(selectedList))
                .map(new CollectionCurseCancelMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CollectionCurseCancelSubscriber(this, getActivity()));
    }

}
