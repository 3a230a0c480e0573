/*
 * Feeds CourseComEntity items into an AdapterView as grid cells that show a sketch image, a title,
 * the actors and a unit name. getView inflates a cell only when no convertView is offered;
 * otherwise it recovers the ViewHolder stored in the view's tag. The backing list is shared with
 * the caller: addEntities appends to it and calls notifyDataSetChanged, so the AdapterView asks
 * getCount and getView again.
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
import com.sk.wkmk.home.bean.CourseComEntity;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

public class ContestInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null, since getCount, getItem and getView read it directly.
     */
    private List<CourseComEntity> entities;

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }

    public ContestInfoAdapter(Context context, List<CourseComEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    public CourseComEntity getEntity(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseComEntity entity = entities.get(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_home_gridview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty sketch skips the network and loads the default drawable. Otherwise
        // Picasso shows the default while loading and on failure, and both cases are resized to
        // 400 by 200.
        if(entity.getSketch()!=null && !"".equals(entity.getSketch())){
            Picasso.with(context).load(entity.getSketch()).resize(400,200)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(holder.iv);
        }else{
            Picasso.with(context).load(R.mipmap.image_default).resize(400,200).into(holder.iv);
        }
        holder.title.setText(entity.getTitle());
        holder.name.setText(entity.getActors());
        holder.school.setText(entity.getUnitname());

        return convertView;
    }

    /**
     * A null collection is ignored and causes no refresh, but an empty one still triggers
     * notifyDataSetChanged. Items are appended, so existing positions keep their ids.
     */
    public void addEntities(Collection<? extends CourseComEntity> items){
        if(items!=null){
            entities.addAll(items);
            notifyDataSetChanged();
        }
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
