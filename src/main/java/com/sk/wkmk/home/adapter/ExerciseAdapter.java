/*
 * Lists assessment beans in an AdapterView grid, each cell showing a sketch image, a title, a unit
 * name and a count. Recycled cells carry their ViewHolder in the view tag, so ButterKnife binds
 * only when a cell is first inflated. addAssessments appends to the list given to the constructor
 * and redraws. Images here are loaded without a resize call.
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
import com.sk.wkmk.home.bean.ExerciseEntity;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

public class ExerciseAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller by reference, and addAssessments mutates this same list.
     */
    private List<ExerciseEntity.AssessmentlistBean> assessments;

    public ExerciseAdapter(Context context, List<ExerciseEntity.AssessmentlistBean> assessments) {
        this.context = context;
        this.assessments = assessments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return assessments.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public ExerciseEntity.AssessmentlistBean getBean(int position) {
        return assessments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExerciseEntity.AssessmentlistBean bean = assessments.get(position);
        ExerciseAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_exercise_gridview_item, parent, false);
            holder = new ExerciseAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ExerciseAdapter.ViewHolder) convertView.getTag();
        }


        // With a sketch URL, Picasso shows the default image while loading and on error; a null or
        // empty sketch loads the default directly.
        if(bean.getSketch()!=null && !"".equals(bean.getSketch())){
            Picasso.with(context).load(bean.getSketch())
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default).into(holder.iv);
        }else{
            Picasso.with(context).load(R.mipmap.image_default).into(holder.iv);
        }

        holder.title.setText(bean.getTitle());
        holder.sh.setText(bean.getUnitname());
        // String.valueOf turns the count into text. A bare int passed to setText would be read as
        // a string resource id.
        holder.count.setText(String.valueOf(bean.getCount()));

        return convertView;
    }

    /**
     * Null is ignored. Any non-null collection, even an empty one, is appended and triggers
     * notifyDataSetChanged.
     */
    public void addAssessments(Collection<ExerciseEntity.AssessmentlistBean> beans) {
        if (beans != null) {
            assessments.addAll(beans);
            notifyDataSetChanged();
        }
    }

    class ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sh)
        TextView sh;
        @BindView(R.id.count)
        TextView count;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
