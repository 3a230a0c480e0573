package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.home.entity.GridViewEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 旧版首页的微课网格：封面、标题、主讲和单位。调用者的列表被直接使用，addData 在其末尾追加。
 */
public class FilmGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<GridViewEntity> films;

    public FilmGridAdapter(Context context, List<GridViewEntity> films) {
        this.context = context;
        this.films = films;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return films.size();
    }

    @Override
    public GridViewEntity getItem(int position) {
        return films.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_home_gridview_item, parent, false);
        }
        GridViewEntity film = films.get(position);
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
        if (film.getSketch() != null && !"".equals(film.getSketch())) {
            Picasso.with(context).load(film.getSketch()).resize(400, 200)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(iv);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400, 200).into(iv);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(film.getTitle());
        ((TextView) convertView.findViewById(R.id.name)).setText(film.getActors());
        ((TextView) convertView.findViewById(R.id.school)).setText(film.getUnitname());
        return convertView;
    }

    /**
     * 在列表末尾追加下一页并刷新；null 忽略
     */
    public void addData(List<GridViewEntity> list) {
        if (list != null) {
            films.addAll(list);
            notifyDataSetChanged();
        }
    }
}
