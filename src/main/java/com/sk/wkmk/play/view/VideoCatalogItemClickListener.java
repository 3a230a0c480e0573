/*
 * When a catalog row is tapped, asks the host activity to load that filmlet by its id, passed as a
 * string, and then highlights the row in the catalog adapter.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.sk.wkmk.play.PlayVideoActivity;

class VideoCatalogItemClickListener implements AdapterView.OnItemClickListener {
    final VideoCatalogFragment fragment;

    VideoCatalogItemClickListener(VideoCatalogFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long l) {
        // The fragment must be hosted by PlayVideoActivity, or the cast on the next line throws
        // ClassCastException.
        CourseDetailsChapterEntity.FilmletlistBean bean = (CourseDetailsChapterEntity.FilmletlistBean) fragment.listView.getAdapter().getItem(position);
        ((PlayVideoActivity) fragment.getActivity()).loadFilmlet(bean.getFilmletid() +"");
        fragment.catalogAdapter.setSelectedPosition(position);                    //当前选中的 目录高亮
    }
}
