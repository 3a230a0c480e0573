/*
 * Lists the user's favorited documents in a ListView, one page at a time, and lets the parent
 * screen select and remove them. It follows the same flow as the course fragment: the stored user
 * id feeds a 3002 request for collection type 1, results come back on the main thread through a
 * mapper and subscriber given this fragment, and confirmDelete sends selectedList as a 3003
 * request built for text entries. Here the adapter and the empty view are attached before the
 * first request is made.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.my.adapter.TextFileAdapter;
import com.sk.wkmk.skfile.bean.TextEntity;

import java.util.ArrayList;
import java.util.List;

public class CollectionFileFragment extends Fragment{

    @BindView(R.id.resources_text)
    ListView listView;

    TextFileAdapter adapter;

    /**
     * The same list is given to TextFileAdapter, which draws its rows from it.
     */
    private List<TextEntity> dataList = new ArrayList<>();
    List<TextEntity> selectedList = new ArrayList<>();

    @BindView(R.id.empty)
    TextView empty;

    // 分页加载
    int page = 1;
    /**
     * Package-visible together with page and requesting, so the scroll listener and subscriber
     * built around this fragment can reach them.
     */
    boolean loading = true;
    boolean requesting;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_file, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    private void initView() {
        // An empty default reaches Integer.decode in loadData, which throws NumberFormatException
        // for it, so a numeric userid must already be stored.
        userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userid", "");
        adapter = new TextFileAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);

        loadData();

        listView.setOnScrollListener(new CollectionFileScrollListener(this));
        listView.setOnItemClickListener(new CollectionFileItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void selectAll() {
        // Reads dataList by the adapter's positions, so both must hold the same items. With 4
        // loaded documents and 1 already selected, 3 are toggled and appended, giving 4 entries
        // with no duplicates.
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
     * 我的收藏列表（文档）
     */
    final void loadData() {
        loading = true;
        requesting = true;
        // The page number is read at call time, so a caller must set page before calling loadData
        // to get a later page of documents.
        ApiClient.getInstance().getService()
                .request("3002", RequestBuilder.buildUserFileListRequest(Integer.decode(userId), page, "1"))
                .map(new CollectionFileMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CollectionFileSubscriber(this, getActivity()));
    }

    /**
     * 取消所选文档的收藏
     */
    private void deleteSelected() {
        // Sends the current selectedList as it stands; nothing here checks that it is non-empty.
        ApiClient.getInstance().getService()
                .request("3003", RequestBuilder.buildTextDownloadRequest(selectedList))
                .map(new SuccessEntityParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelCollectSubscriber(this, getActivity()));
    }
}
