/*
 * Opens the course details screen for a tapped cell of ContestInfoFragment's grid, passing that
 * cell's film id and a fixed title as intent extras.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class ContestInfoItemClickListener implements AdapterView.OnItemClickListener {
  final ContestInfoFragment fragment;

  ContestInfoItemClickListener(ContestInfoFragment contestInfoFragment) {
    fragment = contestInfoFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
                          long id) {
    // Reads the item from the grid's current adapter, not from parent; the cast needs that adapter
    // to hold CourseComEntity objects.
    CourseComEntity item = (CourseComEntity) fragment.mGridView.getAdapter()
            .getItem(position);
    Intent intent = new Intent(fragment.getActivity(),
            CourseDetailsActivity.class);
    intent.putExtra("filmid", item.getFilmid());
    intent.putExtra("title", "微课程详情");
    fragment.startActivity(intent);
  }
}
