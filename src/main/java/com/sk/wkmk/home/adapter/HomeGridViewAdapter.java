/*
 * Presents CourseEntity items as AdapterView grid cells with a sketch image, a title, a user name
 * and a unit name. Each inflated cell stores its ViewHolder in the view tag, and getView reuses
 * that holder for recycled cells. Sketches load through Picasso at 400 by 200, and the default
 * image is used when the sketch is absent or the load fails.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.home.bean.CourseEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeGridViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read by getCount and getView without a null check, so it must be non-null.
     */
    private List<CourseEntity> courses;

    @Override
    public Object getItem(int position) {
        return getCourse(position);
    }

    public HomeGridViewAdapter(Context context, List<CourseEntity> courses) {
        this.context = context;
        this.courses = courses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    public CourseEntity getCourse(int position) {
        return courses.get(position);
    }

    /**
     * Ids are plain positions and are not tied to a particular course.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CourseEntity entity = courses.get(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_home_gridview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The sketch is read once and checked for both null and empty, so an empty string never
        // reaches Picasso's load.
        String sketch =  entity.getSketch();
        if(sketch!=null && !"".equals(sketch)){
            Picasso.with(context).load(sketch).resize(400,200).error(R.mipmap.image_default).into(holder.iv);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400,200).into(holder.iv);
        }

        holder.title.setText(entity.getTitle());
        holder.name.setText(entity.getUsername());
        holder.school.setText(entity.getUnitname());

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.school)
        TextView school;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
