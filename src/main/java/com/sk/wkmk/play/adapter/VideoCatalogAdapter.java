/*
 * Lists a chapter's film entries as numbered rows and colours the row at the selected position
 * differently from the others. setSelectedPosition stores the index and redraws the list, and
 * getView compares each row's position with it. Each row is inflated once, bound with ButterKnife,
 * scaled by AutoUtils, and then reused through a holder kept in the view's tag.
 */
package com.sk.wkmk.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;

import java.util.List;

public class VideoCatalogAdapter extends BaseAdapter{

    private Context context;
    private List<CourseDetailsChapterEntity.FilmletlistBean> films;
    private LayoutInflater inflater;
    private int selectedPosition = -1; //-1表示都不选

    public VideoCatalogAdapter(Context context, List<CourseDetailsChapterEntity.FilmletlistBean> films) {
        this.context = context;
        this.films = films;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Any index is accepted. An index outside 0 to getCount()-1 highlights no row, the same as -1.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return films.size();
    }
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }
    public CourseDetailsChapterEntity.FilmletlistBean getBean(int position) {
        return films.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseDetailsChapterEntity.FilmletlistBean item = films.get(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_video_catalog_listview_item,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // autoSize runs only on newly inflated rows, so recycled rows keep the scaling they
            // already have.
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a colour because a recycled row may still have the highlight from the
        // position it showed before.
        if (selectedPosition == position) {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.c_set));
        } else {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.c_6));
        }

        // Numbering starts at one: position 0 with the name Intro shows as "1   Intro", with three
        // spaces.
        viewHolder.tv1.setText(String.valueOf((position + 1) + "   " + item.getFilmletname()));

        return convertView;
    }

    /**
     * ButterKnife.bind fills tv1 through the generated binding class, which assigns the field
     * directly, so the field cannot be private.
     */
    class ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
