/*
 * Feeds a ListView with news message beans, inflating one row layout per new view and filling
 * title, creation date and a flag marker. Recycled rows keep a ViewHolder in their tag, so the
 * ButterKnife id lookups run once per inflated view. addItems appends to the very list passed to
 * the constructor, so the caller's list and the adapter share state.
 */
package com.sk.wkmk.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.news.bean.HomeNewsListEntity;

import java.util.Collection;
import java.util.List;

public class HomeNewsListAdapter extends BaseAdapter {
    private List<HomeNewsListEntity.MessagelistBean> items;
    private LayoutInflater inflater;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public HomeNewsListAdapter(List<HomeNewsListEntity.MessagelistBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HomeNewsListEntity.MessagelistBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items shift and are not tied to a bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeNewsListEntity.MessagelistBean bean = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Re-creates the inflater only if it became null; the constructor already sets it.
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }

            convertView = inflater.inflate(R.layout.activity_news_list_item, parent, false);
            holder = new ViewHolder(convertView);
            // The else branch relies on every row having been tagged here; a view from another
            // source would fail the cast.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getCreatedate());

        // A state of "0" hides the flag; any other value, null included, shows it.
        if ("0".equals(bean.getState())) {
            holder.flag.setVisibility(View.GONE);
        } else {
            holder.flag.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void addItems(Collection<HomeNewsListEntity.MessagelistBean> adds) {
        // Null or empty input does nothing and skips the refresh; otherwise the list grows in
        // place and the ListView is told to redraw.
        if (adds != null && adds.size() > 0) {
            items.addAll(adds);
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        @BindView(R.id.time) TextView time;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.flag) TextView flag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
