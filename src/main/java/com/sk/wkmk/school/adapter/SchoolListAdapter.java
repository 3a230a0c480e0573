package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.school.entity.SchoolEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 搜学校（GeneralFragment）学校列表的适配器。
 */
public class SchoolListAdapter extends BaseAdapter {

    private Context context;
    private List<SchoolEntity> schools;

    public SchoolListAdapter(Context context, List<SchoolEntity> schools) {
        this.context = context;
        this.schools = schools;
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolEntity bean = schools.get(position);
        SchoolViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_school_list, parent, false);
            holder = new SchoolViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SchoolViewHolder) convertView.getTag();
        }
        if (bean.getSketch() != null && !"".equals(bean.getSketch())) {
            Picasso.with(context).load(bean.getSketch()).resize(400, 200).error(R.mipmap.image_default).into(holder.sketchView);
        } else {
            holder.sketchView.setImageResource(R.mipmap.image_default);
        }
        holder.nameView.setText(bean.getUnitname());
        holder.usersView.setText(String.valueOf(bean.getUsers()));
        holder.filmsView.setText(String.valueOf(bean.getFilms()));
        holder.docsView.setText(String.valueOf(bean.getDocs()));
        return convertView;
    }

    // pageNum为0时替换全部数据，否则追加
    public void setData(List<SchoolEntity> list, int pageNum) {
        if (pageNum == 0) {
            schools.clear();
        }
        if (list != null) {
            schools.addAll(list);
        }
        notifyDataSetChanged();
    }

    private class SchoolViewHolder {
        private ImageView sketchView;
        private TextView nameView;
        private TextView usersView;
        private TextView filmsView;
        private TextView docsView;

        SchoolViewHolder(View base) {
            sketchView = (ImageView) base.findViewById(R.id.slt);
            nameView = (TextView) base.findViewById(R.id.title);
            usersView = (TextView) base.findViewById(R.id.js);
            filmsView = (TextView) base.findViewById(R.id.wk);
            docsView = (TextView) base.findViewById(R.id.wd);
        }
    }
}
