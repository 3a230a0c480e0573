/*
 * Opens the course details screen for a tapped cell of the home fragment's first grid, gv1,
 * passing that item's film id and a fixed title as extras.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseEntity;

class HomeFirstGridItemClickListener implements AdapterView.OnItemClickListener {
  final HomeFragment fragment;

  HomeFirstGridItemClickListener(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
                          long id) {
    // The item comes from gv1's current adapter, and the cast needs that adapter to hold
    // CourseEntity objects.
    CourseEntity item = (CourseEntity) fragment.gv1.getAdapter()
            .getItem(position);
    Intent intent = new Intent(fragment.getActivity(),
            CourseDetailsActivity.class);
    intent.putExtra("filmid", item.getFilmid());
    intent.putExtra("title", "微课详情");
    fragment.startActivity(intent);
  }
}
