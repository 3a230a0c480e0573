/*
 * Supplies rows that each show three TextViews, xk, nj and bb, filled from one entry's subject,
 * grade and version names, plus a del view. Clicks on these four views are routed through small
 * listener classes to one OnItemActionListener. That listener receives the row position and an
 * action code: 0 for del, 1 for xk, 2 for nj and 3 for bb. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.my.bean.TeacherTargetEntiy;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TeachSetListViewAdapter  extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    List<TeacherTargetEntiy> items;
    /**
     * This field is package-private because the four click listener classes read it directly when
     * a view is clicked.
     */
    OnItemActionListener listener;
    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }
    public TeachSetListViewAdapter(Context context, List<TeacherTargetEntiy> items,OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public TeacherTargetEntiy getEntry(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TeacherTargetEntiy entiy = items.get(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView  = inflater.inflate(R.layout.activity_teach_set_listview_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The three fields are set on every bind, so no row shows text left over from a reused
        // view.
        holder.xk.setText(entiy.getSubjectname());
        holder.nj.setText(entiy.getGradename());
        holder.bb.setText(entiy.getVersionname());
        // The first row never shows del, so this adapter only sends action 0 for positions 1 and
        // up.
        if(position == 0){
            holder.del.setVisibility(View.GONE);

        }else{
            holder.del.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind because a recycled row may now stand for a
        // different position. The old listeners would report the stale index.
        holder.del.setOnClickListener(new DeleteClickListener(this,position));
        holder.xk.setOnClickListener(new XkClickListener(this,position));
        holder.nj.setOnClickListener(new NjClickListener(this,position));
        holder.bb.setOnClickListener(new BbClickListener(this,position));

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.xk)
        TextView xk;
        @BindView(R.id.nj)
        TextView nj;
        @BindView(R.id.bb)
        TextView bb;
        @BindView(R.id.del)
        TextView del;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * action is one of the codes 0 to 3 sent by the click listener classes, and position is the
     * row index at bind time.
     */
    public interface OnItemActionListener {
        void onItemAction(int position, int action);
    }
}
