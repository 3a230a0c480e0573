/*
 * Handles taps on the collected-course grid with two modes, chosen by whether the view R.id.select
 * is shown. Outside selection mode a tap opens CourseDetailsActivity for the tapped item. In
 * selection mode it toggles the item in both the adapter and the fragment's selectedList.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.my.bean.CollectionEntity;

class CollectionCurseItemClickListener implements AdapterView.OnItemClickListener {
    final CollectionCurseFragment fragment;

    CollectionCurseItemClickListener(CollectionCurseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CollectionEntity.CollectlistBean item = (CollectionEntity.CollectlistBean)this.fragment.mGridView.getAdapter().getItem(position);
        // Selection mode is read from the visibility of R.id.select, which is found in the host
        // activity rather than in the fragment.
        if(!this.fragment.getActivity().findViewById(R.id.select).isShown()) {
            String filmid = item.getFilmid();
            Intent intent = new Intent(this.fragment.getActivity(), CourseDetailsActivity.class);
            // Integer.decode needs a numeric filmid; it reads a leading "0x" as hex and a leading
            // "0" as octal, and throws NumberFormatException on non-numeric text.
            intent.putExtra("filmid", Integer.decode(filmid));
            intent.putExtra("title", "微课程详情");
            this.fragment.startActivity(intent);
        } else {
            // The adapter and selectedList are toggled together so they stay in step;
            // contains/remove rely on the item's equals.
            this.fragment.adapter.toggleSelection(item);
            if(this.fragment.selectedList.contains(item)) {
                this.fragment.selectedList.remove(item);
            } else {
                this.fragment.selectedList.add(item);
            }

        }
    }
}
