/*
 * Opens the details screen for the tapped course. It passes the course's filmid and a title chosen
 * from the fragment's courseFlag.
 */
package com.sk.wkmk.course;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class GridItemClickListener implements AdapterView.OnItemClickListener {
  final CourseFragment owner;

  GridItemClickListener(CourseFragment owner) {
    this.owner = owner;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is taken from the grid's current adapter at the tapped position.
    CourseComEntity film = (CourseComEntity) owner.mGridView.getAdapter().getItem(position);
    Intent intent = new Intent(owner.getActivity(), CourseDetailsActivity.class);
    intent.putExtra("filmid", film.getFilmid());
    // Flags "0" and "2" get one title; every other flag, including "1", "3" and unknown values,
    // gets the other.
    if ("0".equals(owner.courseFlag) || "2".equals(owner.courseFlag)) {
      intent.putExtra("title", "微课详情");
    } else {
      intent.putExtra("title", "微课程详情");
    }
    owner.startActivity(intent);
  }
}
