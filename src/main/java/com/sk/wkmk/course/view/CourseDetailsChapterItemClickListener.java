/*
 * Opens video playback for a tapped chapter row. It reads the row's FilmletlistBean from the
 * fragment's list adapter and starts PlayVideoActivity with that row's filmlet id and the
 * fragment's filmId.
 */
package com.sk.wkmk.course.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.sk.wkmk.play.PlayVideoActivity;

class CourseDetailsChapterItemClickListener implements AdapterView.OnItemClickListener {

    final CourseDetailsChapterFragment fragment;

    CourseDetailsChapterItemClickListener(CourseDetailsChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter is the CourseDetailsChapterAdapter that
        // CourseDetailsChapterSubscriber installs, so a position always maps to one chapter row.
        CourseDetailsChapterEntity.FilmletlistBean o = (CourseDetailsChapterEntity.FilmletlistBean) fragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), PlayVideoActivity.class);
        intent.putExtra("filmletid", String.valueOf(o.getFilmletid()));
        intent.putExtra("filmid", fragment.filmId);
        fragment.startActivity(intent);
    }

}
