/*
 * List adapter for column rows that shows each column's name in one TextView. getView reuses row
 * views through a ViewHolder stored in the view's tag. getItem returns the ColumnlistBean itself,
 * which is what the item click listener casts it back to.
 */
package com.sk.wkmk.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.InformationScreenEntity.ColumnlistBean;

import java.util.List;

public class InformationScreenAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<ColumnlistBean> columns;
    /**
     * The column list is kept by reference, not copied.
     */
    public InformationScreenAdapter(Context context, List<ColumnlistBean> columns) {
        this.context = context;
        this.columns = columns;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Object getItem(int i) {
        return getColumnItem(i);
    }

    public ColumnlistBean getColumnItem(int i) {
        return (ColumnlistBean) columns.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row's id is its position in the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        ColumnlistBean item = columns.get(i);

        // A null view means no recycled row is available, so a row is inflated and its holder is
        // cached. A recycled row returns its holder from the tag.
        if (view == null) {

            view = inflater.inflate(
                    R.layout.activity_information_screen_listview_item, viewGroup, false);

            holder = new ViewHolder(view);

            view.setTag(holder); // 保存到view当中
        } else {

            holder = (ViewHolder) view.getTag(); // 取出保存的对象
        }
        // The text is set on every call because a recycled row still shows the previous column's
        // name.
        holder.inforTv.setText(item.getColumnname());

        return view;
    }

    class ViewHolder {

        @BindView(R.id.inforTv)
        TextView inforTv;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);

        }
    }
}
