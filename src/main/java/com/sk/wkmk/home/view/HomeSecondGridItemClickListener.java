/*
 * Opens the course details screen for a tapped cell of the home fragment's second grid, gv2,
 * passing the film id and a fixed title.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseEntity;

class HomeSecondGridItemClickListener implements AdapterView.OnItemClickListener {
  final HomeFragment fragment;

  HomeSecondGridItemClickListener(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
                          long id) {
    // The item comes from gv2's current adapter, and the cast needs that adapter to hold
    // CourseEntity objects.
    CourseEntity item = (CourseEntity) fragment.gv2.getAdapter()
            .getItem(position);
    Intent intent = new Intent(fragment.getActivity(),
            CourseDetailsActivity.class);
    intent.putExtra("filmid", item.getFilmid());
    intent.putExtra("title", "微课程详情");
    fragment.startActivity(intent);
  }
}
