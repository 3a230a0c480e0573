/*
 * Supplies list rows for text documents. Each row shows a file-type icon, title, user name, unit
 * name, four counters and a creation date. Rows are recycled through a TextFileViewHolder kept in
 * the view tag. A selection mode shows a check box on every row. toggleSelection, clearSelection
 * and deleteSelected change the selected list and the item list, and each change ends with
 * notifyDataSetChanged. addItems either replaces or extends the list, depending on its page
 * argument.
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

import com.sk.wkmk.R;
import com.sk.wkmk.skfile.bean.TextEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TextFileAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's own list; addItems and deleteSelected change it in place.
     */
    private List<TextEntity> items;
    private List<TextEntity> selectedFiles = new ArrayList<>(); // 使用 List 来存储选中的文件
    /**
     * When true, each row shows its check box; clearSelection resets it to false.
     */
    private Boolean selectionMode = false;

    public TextFileAdapter(Context context, List<TextEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }
    public TextEntity getEntity(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextEntity entity = items.get(position);
        TextFileViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sc_text,parent,false);
            holder = new TextFileViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (TextFileViewHolder) convertView.getTag();
        }
        //获取文件后缀名
        String fileext = entity.getFileext();
        // Matching is exact and case-sensitive. doc and docx share one icon, and an extension not
        // listed here leaves the ImageView with whatever image it already has.
        if(fileext.equals("doc") || fileext.equals("docx")){
            holder.icon.setImageResource(R.mipmap.icon_doc);
        }else if(fileext.equals("ppt")){
            holder.icon.setImageResource(R.mipmap.icon_ppt);
        }else if(fileext.equals("pdf")){
            holder.icon.setImageResource(R.mipmap.icon_pdf);
        }else if(fileext.equals("xls")){
            holder.icon.setImageResource(R.mipmap.icon_xls);
        }else if(fileext.equals("txt")){
            holder.icon.setImageResource(R.mipmap.icon_txt);
        }
        holder.titleView.setText(entity.getTitle());
        holder.usernameView.setText(entity.getUsername());
        holder.unitNameView.setText(entity.getUnitname());
        // Counters go through String.valueOf because setText(int) would look up a string resource
        // with that id.
        holder.hitsView.setText(String.valueOf(entity.getHits()));
        holder.collectsView.setText(String.valueOf(entity.getCollects()));
        holder.scoreView.setText(String.valueOf(entity.getScore()));
        holder.downloadsView.setText(String.valueOf(entity.getDownloads()));
        holder.createDateView.setText(entity.getCreatedate());
        // Both check box states are set on every bind because a recycled row keeps the previous
        // entry's visibility and checked state.
        if(selectionMode==true){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        if(selectedFiles.contains(entity)){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

    /**
     * A null collection changes nothing but still redraws. Otherwise nextPage 0 clears the list
     * first. With 20 entries, addItems(ten entries, 0) leaves 10, while addItems(ten entries, 3)
     * leaves 30.
     */
    public void addItems(Collection<? extends TextEntity> collection,int nextPage){
        if(collection!=null){
            if(nextPage==0){
                items.clear();
                items.addAll(collection);
            }else{
                items.addAll(collection);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * 选中或取消选中一个子项
     *
     * @param item 要切换选中状态的子项
     */
    public void toggleSelection(TextEntity item) {
        if (selectedFiles.contains(item)) {
            selectedFiles.remove(item);
        } else {
            selectedFiles.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空子项的选中集合，并关闭选择模式
     */
    public void clearSelection() {
        selectedFiles.clear();
        selectionMode = false;
        notifyDataSetChanged();
    }

    /**
     * Turning the mode off here keeps selectedFiles, so switching it back on shows the earlier
     * checks again. clearSelection is the call that empties them.
     */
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
        // Each selected entry removes the first equal element of items. clearSelection then
        // empties selectedFiles and also ends selection mode.
        for (TextEntity item : selectedFiles) {
            items.remove(item);
        }
        clearSelection(); // 清空选择
        notifyDataSetChanged(); // 通知适配器数据变化
    }

    private class TextFileViewHolder {
        private ImageView icon;
        private TextView titleView;
        private TextView usernameView;
        private TextView unitNameView;
        private TextView hitsView;
        private TextView collectsView;
        private TextView downloadsView;
        private TextView scoreView;
        private TextView createDateView;
        private CheckBox checkBox;

        /**
         * Finds the ten child views once per inflated row, so later binds reuse them.
         */
        public TextFileViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.slt);
            titleView = (TextView) view.findViewById(R.id.bt);
            usernameView = (TextView) view.findViewById(R.id.zz);
            unitNameView = (TextView) view.findViewById(R.id.sn);
            hitsView = (TextView) view.findViewById(R.id.ll);
            collectsView = (TextView) view.findViewById(R.id.sc);
            downloadsView = (TextView) view.findViewById(R.id.xz);
            scoreView = (TextView) view.findViewById(R.id.pf);
            createDateView = (TextView) view.findViewById(R.id.sj);
            checkBox = (CheckBox) view.findViewById(R.id.qxSc);
        }
    }
}
