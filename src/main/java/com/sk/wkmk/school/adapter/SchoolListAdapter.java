/*
 * Binds school rows through ItemListAdapter using layout item_school_list: the sketch image, the
 * unit name and three counts from SchoolEntity.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.adapter.ItemListAdapter;
import com.sk.wkmk.school.entity.SchoolEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 搜学校（GeneralFragment）学校列表的适配器；setData 的 pageNum 为 0 时替换全部数据，否则追加。
 */
public class SchoolListAdapter extends ItemListAdapter<SchoolEntity> {

    public SchoolListAdapter(Context context, List<SchoolEntity> schools) {
        super(context, schools, R.layout.item_school_list);
    }

    @Override
    protected void bind(View row, SchoolEntity bean) {
        ImageView sketchView = (ImageView) row.findViewById(R.id.slt);
        // A null or empty sketch skips Picasso and sets the default image directly. Otherwise the
        // image is fetched and scaled to 400x200, and the default image replaces it if loading
        // fails.
        if (bean.getSketch() != null && !"".equals(bean.getSketch())) {
            Picasso.with(context).load(bean.getSketch()).resize(400, 200).error(R.mipmap.image_default).into(sketchView);
        } else {
            sketchView.setImageResource(R.mipmap.image_default);
        }
        setText(row, R.id.title, bean.getUnitname());
        // The counts are ints and are turned into text with String.valueOf before setText.
        setText(row, R.id.js, String.valueOf(bean.getUsers()));
        setText(row, R.id.wk, String.valueOf(bean.getFilms()));
        setText(row, R.id.wd, String.valueOf(bean.getDocs()));
    }
}
