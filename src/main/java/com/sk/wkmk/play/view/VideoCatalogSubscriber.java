/*
 * Shows a loaded chapter catalog: each load builds a new adapter over the filmlet list, and then
 * highlights the row whose id matches the fragment's current filmletId.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.sk.wkmk.play.adapter.VideoCatalogAdapter;

class VideoCatalogSubscriber extends NetworkSubscriber {
    final VideoCatalogFragment fragment;

    VideoCatalogSubscriber(VideoCatalogFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object t) {

        onCatalogLoaded((CourseDetailsChapterEntity) t);
    }

    public void onCatalogLoaded(CourseDetailsChapterEntity t) {
        super.onNext(t);
        // A null entity or a null list leaves the old adapter in place.
        if (t != null && t.getFilmletlist() != null) {
            fragment.catalogAdapter = new VideoCatalogAdapter(fragment.getActivity(), t.getFilmletlist());
            fragment.listView.setAdapter(fragment.catalogAdapter);
            //当前播放的播放为选中状态
            for (int i = 0, mlenght = t.getFilmletlist().size(); i < mlenght; i++) {
                CourseDetailsChapterEntity.FilmletlistBean item = t.getFilmletlist().get(i);
                // Ids are compared as text, so filmletId "42" matches the numeric id 42. If
                // several rows match, the last one is selected; if none match, no row is
                // highlighted.
                if (fragment.filmletId.equals(item.getFilmletid() + "")) {
                    fragment.catalogAdapter.setSelectedPosition(i);

                }
            }
        }

    }
}
