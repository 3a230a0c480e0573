package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.home.bean.CourseComEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 课程网格适配器：封面、标题、主讲、单位，以及浏览数、收藏数和评分。
 * 调用者的列表被直接使用，appendCourses 在其末尾追加。
 */
public class CourseGridViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CourseComEntity> courses;

    public CourseGridViewAdapter(Context context, List<CourseComEntity> courses) {
        this.context = context;
        this.courses = courses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public CourseComEntity getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseComEntity course = courses.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_course_gridview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 没有封面时显示默认图，复用的格子不会留下上一条的图片
        if (course.getSketch() != null && !"".equals(course.getSketch())) {
            Picasso.with(context).load(course.getSketch()).resize(400, 200)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(holder.iv);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400, 200).into(holder.iv);
        }
        holder.title.setText(course.getTitle());
        holder.name.setText(course.getActors());
        holder.school.setText(course.getUnitname());
        holder.ll.setText("浏览 " + course.getCounts());
        holder.sc.setText("收藏 " + course.getCollects());
        holder.pf.setText("评分 " + course.getScore());
        return convertView;
    }

    /**
     * 在列表末尾追加下一页课程并刷新；null 忽略
     */
    public void appendCourses(List<CourseComEntity> list) {
        if (list != null) {
            courses.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 播放页把刚看过的微课的 id、浏览数(ll)、收藏数(sc)和评分(pf)存在 "wks" 中，
     * 返回列表时用它们更新对应的课程
     */
    public void refreshFromPreferences() {
        SharedPreferences sp = context.getSharedPreferences("wks", Context.MODE_PRIVATE);
        int filmId = sp.getInt("id", -1);
        for (CourseComEntity course : courses) {
            if (course.getFilmid() == filmId) {
                course.setCounts(sp.getInt("ll", course.getCounts()));
                course.setCollects(sp.getInt("sc", course.getCollects()));
                course.setScore(sp.getFloat("pf", course.getScore()));
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView iv;
        TextView title;
        TextView name;
        TextView school;
        TextView ll;
        TextView sc;
        TextView pf;

        ViewHolder(View view) {
            iv = (ImageView) view.findViewById(R.id.iv);
            title = (TextView) view.findViewById(R.id.title);
            name = (TextView) view.findViewById(R.id.name);
            school = (TextView) view.findViewById(R.id.school);
            ll = (TextView) view.findViewById(R.id.ll);
            sc = (TextView) view.findViewById(R.id.sc);
            pf = (TextView) view.findViewById(R.id.pf);
        }
    }
}
