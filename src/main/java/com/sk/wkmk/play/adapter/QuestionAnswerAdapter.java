/*
 * Backs a list of answers. Each row shows an avatar loaded with Picasso, a user name, a date, and
 * either text content or a time length, chosen by the entity's type field. Each row view is
 * inflated once and then reused through a holder stored in the view's tag. appendItems adds to the
 * same list the caller passed in and refreshes the list.
 */
package com.sk.wkmk.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.play.bean.QuestionInfoListEntity;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

public class QuestionAnswerAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so appendItems changes the caller's list
     * too.
     */
    private List<QuestionInfoListEntity.QuestionInfoEntity> items;

    public QuestionAnswerAdapter(List<QuestionInfoListEntity.QuestionInfoEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getAnswer(position);
    }

    public QuestionInfoListEntity.QuestionInfoEntity getAnswer(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionInfoListEntity.QuestionInfoEntity entity = items.get(position);
        AnswerViewHolder holder;
        // A row is inflated and its holder cached in the tag only when there is no recycled view;
        // otherwise the cached holder is read back, which assumes every recycled view came from
        // this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_question_activity_answer, parent, false);
            holder = new AnswerViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AnswerViewHolder) convertView.getTag();
        }

        // An empty photo string skips the load and shows the placeholder instead.
        if (!"".equals(entity.getUserphoto())){
            // The placeholder and the error image are the same, so a failed load looks the same as
            // one still in progress.
            Picasso.with(context)
                    .load(entity.getUserphoto())
                    .placeholder(R.mipmap.teacher_loading)
                    .error(R.mipmap.teacher_loading)
                    .into(holder.avatar);
        } else {
            Picasso.with(context).load(R.mipmap.teacher_loading).into(holder.avatar);
        }

        // Type "1" shows the text and hides the length, and any other type does the reverse. Both
        // visibilities are set on every bind because a recycled row may still show the other
        // layout. A null type would throw here.
        if (entity.getType().equals("1")) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.timeLengthText.setVisibility(View.GONE);
            holder.contentText.setText(entity.getContent());
        } else {
            holder.contentText.setVisibility(View.GONE);
            holder.timeLengthText.setVisibility(View.VISIBLE);
            // The length gets a trailing apostrophe, so a length of 15 shows as 15'.
            holder.timeLengthText.setText(String.valueOf(entity.getTimelength() + "'"));
        }

        holder.createDate.setText(entity.getCreatedate());
        holder.userName.setText(entity.getUsername());

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so binding a row does
     * not search the view hierarchy again.
     */
    private class AnswerViewHolder {
        private ImageView avatar;
        private TextView userName;
        private TextView createDate;
        private TextView contentText;
        private TextView timeLengthText;

        public AnswerViewHolder(View view) {
            avatar = (ImageView) view.findViewById(R.id.tx);
            userName = (TextView) view.findViewById(R.id.zz);
            createDate = (TextView) view.findViewById(R.id.sj);
            contentText = (TextView) view.findViewById(R.id.wtWz);
            timeLengthText = (TextView) view.findViewById(R.id.wtYy);
        }
    }

    /**
     * A null collection adds nothing, but the list is still told to redraw.
     */
    public void appendItems(Collection<? extends QuestionInfoListEntity.QuestionInfoEntity> items) {

        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }
}
