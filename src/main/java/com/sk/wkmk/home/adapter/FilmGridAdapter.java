/*
 * Grid adapter for film cards that fills the shared row layout from a GridViewEntity. Paging works
 * by appending to the same list.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.course.adapter.ItemListAdapter;
import com.sk.wkmk.home.entity.GridViewEntity;

import java.util.List;

/**
 * 旧版首页的微课网格：封面、标题、主讲和单位。addData 在调用者的列表末尾追加。
 */
public class FilmGridAdapter extends ItemListAdapter<GridViewEntity> {

    public FilmGridAdapter(Context context, List<GridViewEntity> films) {
        super(context, films, R.layout.fragment_home_gridview_item);
    }

    @Override
    protected void bind(View row, GridViewEntity film) {
        // Cover first: showSketch swaps the default image into a recycled row before text is set.
        showSketch(row, film.getSketch());
        setText(row, R.id.title, film.getTitle());
        setText(row, R.id.name, film.getActors());
        setText(row, R.id.school, film.getUnitname());
    }

    /**
     * 在列表末尾追加下一页并刷新
     */
    public void addData(List<GridViewEntity> list) {
        // items is the caller's list, so the appended page shows up there too;
        // notifyDataSetChanged makes the grid rebind.
        items.addAll(list);
        notifyDataSetChanged();
    }
}
