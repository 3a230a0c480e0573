/*
 * Supplies the cells of a grid of collected items. Each cell shows a thumbnail, title, actors,
 * unit name and three counters. Cells are recycled through a ViewHolder kept in the view's tag, so
 * every getView call rewrites all fields. A selection mode, toggled by the caller, shows a check
 * box on each cell. toggleSelection, clearSelection and deleteSelected edit the selected set and
 * the item list, and each ends with notifyDataSetChanged so the grid redraws.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.my.bean.CollectionEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionGridViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the same list object the caller passed in. addItems and deleteSelected change it in
     * place, so the caller sees those changes.
     */
    private List<CollectionEntity.CollectlistBean> items;
    /**
     * Holds the beans chosen while in selection mode. Membership is tested with the List's
     * equals-based contains and remove.
     */
    private List<CollectionEntity.CollectlistBean> selectedItems = new ArrayList<>();
    private Boolean selectionMode = false;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }
    public CollectionGridViewAdapter(Context context, List<CollectionEntity.CollectlistBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public CollectionEntity.CollectlistBean getBean(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CollectionEntity.CollectlistBean bean = items.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_collection_gridview_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility and checked state are set on every bind because a recycled cell still carries
        // the previous bean's check box state.
        if(selectionMode==true){
            holder.box.setVisibility(View.VISIBLE);
        }else{
            holder.box.setVisibility(View.GONE);
        }
        if(selectedItems.contains(bean)){
            holder.box.setChecked(true);
        }else{
            holder.box.setChecked(false);
        }
        // A null or empty sketch URL loads the bundled default image instead, and a URL that fails
        // to load also falls back to it through error(). Both paths resize to 400 by 224 pixels.
        if(bean.getSketch()!=null && !"".equals(bean.getSketch())){
            Picasso.with(context).load(bean.getSketch()).resize(400,224).error(R.mipmap.image_default).into(holder.iv);
        }else{
            Picasso.with(context).load(R.mipmap.image_default).resize(400,224).into(holder.iv);
        }
        holder.title.setText(bean.getTitle());
        holder.name.setText(bean.getActors());
        holder.school.setText(bean.getUnitname());
        // Numbers go through String.valueOf because TextView.setText(int) would treat them as
        // string resource ids.
        holder.js.setText(String.valueOf(bean.getScore()));
        holder.wk.setText(String.valueOf(bean.getCollects()));
        holder.wd.setText(bean.getCounts());
        return convertView;
    }

    /**
     * nextPage 0 replaces the contents and any other value appends. With 10 items, addItems(five
     * beans, 0) leaves 5, while addItems(five beans, 2) leaves 15.
     */
    public void addItems(Collection<? extends CollectionEntity.CollectlistBean> collection, int nextPage) {
        if(nextPage==0){
            items.clear();
            items.addAll(collection);
        }else{
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中或取消选中一个子项
     *
     * @param item 要切换选中状态的子项
     */
    public void toggleSelection(CollectionEntity.CollectlistBean item) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            selectedItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空子项的选中集合，并关闭选择模式
     */
    public void clearSelection() {
        selectedItems.clear();
        selectionMode = false;
        notifyDataSetChanged();
    }

    public void toggleSelectionMode(){
        if(selectionMode==true){
            selectionMode=false;
        }else{
            selectionMode=true;
        }
        notifyDataSetChanged();
    }

    /**
     * 删除选中的列表
     */
    public void deleteSelected() {
        // Each selected bean removes its first equal entry from items. clearSelection then empties
        // the set and also leaves selection mode.
        for (CollectionEntity.CollectlistBean item : selectedItems) {
            items.remove(item);
        }
        clearSelection(); // 清空选择
        notifyDataSetChanged(); // 通知适配器数据变化
    }

    class ViewHolder{
        @BindView(R.id.box)
        CheckBox box;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.school)
        TextView school;
        @BindView(R.id.js)
        TextView js;
        @BindView(R.id.wk)
        TextView wk;
        @BindView(R.id.wd)
        TextView wd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
