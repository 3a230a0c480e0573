/*
 * Fills the fragment's horizontal category strip when the category list arrives, then selects the
 * entry that matches the fragment's dlId. A placeholder entry with id 0 goes in at the head of the
 * list, so every server entry moves one position right and id 0 selects the placeholder. The click
 * handler, ScreenItemSelectListener, is built around this subscriber and stored on the fragment
 * beside the new adapter.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.ScreenDlAdapter;
import com.sk.wkmk.screen.bean.ScreenDlEntity;

import java.util.List;

class ScreenCategorySubscriber extends NetworkSubscriber {

    final ClassIficationFragment fragment;

    ScreenCategorySubscriber(ClassIficationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showScreenCategories((ScreenDlEntity) o);
    }

    public void showScreenCategories(ScreenDlEntity entity) {
        super.onNext(entity);
        if (entity != null) {
            if (entity.getWkdllist() != null) {
                List<ScreenDlEntity.WkdllistBean> wkdllist = entity.getWkdllist();
                ScreenDlEntity.WkdllistBean bean = new ScreenDlEntity.WkdllistBean();
                bean.setName("全部大类");
                bean.setWkdlid(0);
                // Example: if the server returns ids 3, 5, 7 and dlId is "5", the list becomes 0,
                // 3, 5, 7 and the loop below picks position 2.
                wkdllist.add(0, bean);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                fragment.subjectList.setLayoutManager(linearLayoutManager);
                fragment.scrollAdapter = new ScreenDlAdapter(fragment.getActivity(), wkdllist);
                fragment.scrollHandler = new ScreenItemSelectListener(this);
                fragment.scrollAdapter.setOnItemClickListener(fragment.scrollHandler);
                fragment.subjectList.setAdapter(fragment.scrollAdapter);
                // Integer.decode throws NumberFormatException if dlId is not a number; if no entry
                // matches, position 0, the placeholder, stays selected.
                int selectedId = Integer.decode(fragment.dlId);
                int selectedPosition = 0;
                for (int i = 0; i < wkdllist.size(); i++) {
                    if (wkdllist.get(i).getWkdlid() == selectedId) {
                        selectedPosition = i;
                        break;
                    }
                }
                fragment.scrollAdapter.setSelectedPosition(selectedPosition);
                // The first result only sets the flag; later ones trigger a refresh
                if (fragment.isLoading) {
                    // setRefreshing(true) does not call the listener, so onRefresh is called
                    // directly to start the course reload.
                    fragment.refreshListener.onRefresh();
                    fragment.refresh.measure(0, 0);
                    fragment.refresh.setRefreshing(true);
                } else {
                    fragment.isLoading = true;
                }
            }
        }
    }
}
