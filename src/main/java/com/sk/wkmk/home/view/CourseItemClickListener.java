/*
 * Opens the course details screen for a tapped grid item, passing its filmid and a title chosen
 * from the fragment's flag.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
  final ClassIficationFragment fragment;
  CourseItemClickListener(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read through fragment.gridView's adapter rather than through the parent
    // argument.
    CourseComEntity entity = (CourseComEntity)this.fragment.gridView.getAdapter().getItem(position);
    Intent intent = new Intent(this.fragment.getActivity(), CourseDetailsActivity.class);
    intent.putExtra("filmid", entity.getFilmid());
    // flag "0" or "2" gets the second title; any other value, null included, gets the first,
    // because "0".equals(null) is false.
    if (!"0".equals(this.fragment.flag) && !"2".equals(this.fragment.flag)) {
      intent.putExtra("title", "微课程详情");
    } else {
      intent.putExtra("title", "微课详情");
    }

    this.fragment.startActivity(intent);
  }
}
