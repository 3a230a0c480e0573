/*
 * Shows discussion entries, each with an avatar, name, date, tip count and content. A tap on the
 * tip count goes through EvaluateClickListener, which reads the package-visible tipListener field
 * and passes the row position to it. One SparseBooleanArray, owned by the adapter, is given to the
 * expandable text view together with each row's position. appendItems adds entries to the caller's
 * list, and updateTip changes tip counts by discussion id; both then redraw the list.
 */
package com.sk.wkmk.play.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.play.bean.VideoEvaluateEntity;
import com.sk.wkmk.widget.ExpandableTextView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;
import java.util.List;

public class VideoEvaluateAdapter extends BaseAdapter  {

    private Context context;
    private List<VideoEvaluateEntity.DiscusslistBean> discussList;

    /**
     * Package-private so EvaluateClickListener can read it when a tap happens. It is never
     * null-checked, so a null listener fails on the first tap.
     */
    OnTipClickListener tipListener;
    /**
     * Created once and never replaced, so it outlives the recycled row views. Appending adds only
     * at the end, so positions that already have entries keep them.
     */
    private final SparseBooleanArray checkedStates;

    public VideoEvaluateAdapter(List<VideoEvaluateEntity.DiscusslistBean> discussList,
                                Context context,OnTipClickListener tipListener) {
        this.discussList = discussList;
        this.context = context;

        checkedStates = new SparseBooleanArray();
        this.tipListener = tipListener;
    }

    @Override
    public int getCount() {
        return discussList.size();
    }


    @Override
    public Object getItem(int position) {
        return getDiscussion(position);
    }

    public VideoEvaluateEntity.DiscusslistBean getDiscussion(int position) {
        return discussList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoEvaluateEntity.DiscusslistBean discussion = discussList.get(position);
        EvaluateViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_video_evaluate_listview_item, parent, false);
            holder = new EvaluateViewHolder(convertView);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        } else {
            holder = (EvaluateViewHolder) convertView.getTag();
        }

        // The placeholder shows while the photo loads. The target is the reused avatar view, so
        // each bind starts a fresh request for that view.
        Picasso.with(context)
                .load(discussion.getPhoto())
                .placeholder(R.mipmap.teacher_loading)
                .into(holder.avatar);
        holder.userName.setText(discussion.getUsername());
        holder.createDate.setText(discussion.getCreatedate());
        // String.valueOf turns the tip value into text; an int passed straight to setText would be
        // read as a string resource id instead.
        holder.tipCount.setText(String.valueOf(discussion.getTip()));
        holder.content.setText(discussion.getContent());
        // The expandable view gets the same content as the plain body view, plus the shared state
        // array and this row's position.
        holder.expandableContent.setText(discussion.getContent(), checkedStates, position);

        // A new listener is attached on every bind so a recycled tip view reports the position it
        // shows now, not the one it was first built for.
        holder.tipCount.setOnClickListener(new EvaluateClickListener(this, position));

        return convertView;
    }

    /**
     * A null collection adds nothing, but the list is still told to redraw.
     */
    public void appendItems(Collection<? extends VideoEvaluateEntity.DiscusslistBean> items) {

        if (items != null) {
            this.discussList.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Checks every entry and sets the new tip on each one whose id matches, so duplicate ids are
     * all updated. For example, updateTip(7, 12) gives tip 12 to every discussion with id 7. If no
     * id matches, nothing changes, but the list still redraws.
     */
    public void updateTip(int discussId, int tip) {
        // When the list is null, nothing is changed and the list is not redrawn.
        if (discussList != null){
            for (int i = 0; i < discussList.size(); i ++){
                VideoEvaluateEntity.DiscusslistBean discussion =
                        discussList.get(i);
                if (discussId == discussion.getDiscussid()){
                    discussion.setTip(tip);
                }
            }
            this.notifyDataSetChanged();
        }
    }

    private class EvaluateViewHolder {
        private CircleImageView avatar;
        private TextView userName;
        private TextView createDate;
        private TextView tipCount;
        private TextView content;
        private ExpandableTextView expandableContent;

        public EvaluateViewHolder(View view) {
            avatar = (CircleImageView) view.findViewById(R.id.slt);
            userName = (TextView) view.findViewById(R.id.zz);
            createDate = (TextView) view.findViewById(R.id.sj);
            tipCount = (TextView) view.findViewById(R.id.dz);
            content = (TextView) view.findViewById(R.id.body);
            expandableContent = (ExpandableTextView) view.findViewById(R.id.expand_text_view);
        }
    }

    /**
     * The caller implements this. It receives the row position, not the discussion id;
     * getDiscussion(position) returns the entry.
     */
    public interface OnTipClickListener {
        void onTipClick(int position);
    }
}
