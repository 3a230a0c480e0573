/*
 * Handles taps on the collected-file list. When R.id.select is hidden it opens TextActivity with
 * the item's file id. When R.id.select is shown it toggles the item in both the adapter and the
 * fragment's selectedList.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.R;
import com.sk.wkmk.skfile.TextActivity;
import com.sk.wkmk.skfile.bean.TextEntity;

class CollectionFileItemClickListener implements AdapterView.OnItemClickListener {
    final CollectionFileFragment fragment;

    CollectionFileItemClickListener(CollectionFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextEntity item = (TextEntity)this.fragment.listView.getAdapter().getItem(position);
        // Selection mode is detected from the visibility of R.id.select in the host activity.
        if(!this.fragment.getActivity().findViewById(R.id.select).isShown()) {
            Intent intent = new Intent(this.fragment.getActivity(), TextActivity.class);
            intent.putExtra("id", item.getFileid());
            this.fragment.startActivity(intent);
        } else {
            // The adapter toggle and the list update happen together, keeping the two selections
            // equal; contains/remove use the item's equals.
            this.fragment.adapter.toggleSelection(item);
            if(this.fragment.selectedList.contains(item)) {
                this.fragment.selectedList.remove(item);
            } else {
                this.fragment.selectedList.add(item);
            }

        }
    }
}
