/*
 * Handles picking a top-level category in the classification screen's filter list. It highlights
 * the row, stores the category id, and resets every narrower filter id to "0". It then either
 * reloads chapters or empties the dependent filter adapters, and finally refreshes the course list
 * with the spinner shown.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.ScreenDlAdapter;
import com.sk.wkmk.screen.bean.ScreenDlEntity;

class ScreenItemSelectListener implements ScreenDlAdapter.OnItemClickListener {
    final ScreenCategorySubscriber holder;

    ScreenItemSelectListener(ScreenCategorySubscriber subscriber) {
        holder = subscriber;
    }

    @Override
    public void onItemClick(ScreenDlEntity.WkdllistBean mkdl, int position) {
        holder.fragment.scrollAdapter.setSelectedPosition(position);
        // The id is stored as a string to match the other filter ids.
        holder.fragment.dlId = String.valueOf(mkdl.getWkdlid());
        holder.fragment.subjectId = "0";
        holder.fragment.chapterId = "0";
        holder.fragment.knowledgeId = "0";
        holder.fragment.typeId = "0";
        holder.fragment.gradeId = "0";
        holder.fragment.unitId = "0";
        holder.fragment.sectionId = "0";
        // Category "1" with a semester chosen reloads chapters. Any other choice empties the lower
        // filters, whose old contents belong to the previous category.
        if ("1".equals(holder.fragment.dlId) && !"0".equals(holder.fragment.semesterId)) {
            holder.fragment.loadChapters();
        } else {
            // Each adapter is null-checked because it may not exist yet when this runs.
            if (holder.fragment.subjectAdapter != null) {
                holder.fragment.subjectAdapter.clear();
            }
            if (holder.fragment.gradeAdapter != null) {
                holder.fragment.gradeAdapter.clear();
            }
            if (holder.fragment.typeAdapter != null) {
                holder.fragment.typeAdapter.clear();
            }
            if (holder.fragment.sortAdapter != null) {
                holder.fragment.sortAdapter.clear();
            }

            if (holder.fragment.knowledgeAdapter != null) {
                // These two adapters expose clearItems rather than clear.
                holder.fragment.knowledgeAdapter.clearItems();
            }
            if (holder.fragment.lessonAdapter != null) {
                holder.fragment.lessonAdapter.clearItems();
            }
            if (holder.fragment.chapterAdapter != null) {
                holder.fragment.chapterAdapter.clear();
            }
        }

        // The listener is invoked directly, because setRefreshing alone only shows the spinner and
        // does not trigger a reload.
        holder.fragment.refreshListener.onRefresh();
        // The layout is measured first so it has a size when the spinner is shown.
        holder.fragment.refresh.measure(0, 0);
        holder.fragment.refresh.setRefreshing(true);
    }

    @Override
    public void onItemViewClick(View v, int position) {

    }
}
