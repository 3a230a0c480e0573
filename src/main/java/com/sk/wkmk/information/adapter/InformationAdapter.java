/*
 * List adapter for news rows, backed by a list supplied by the caller that it keeps and modifies.
 * getView reuses row views through a ViewHolder stored in the view's tag. It fills the title,
 * author, hit count and digest, and hides the digest when it is empty. appendNews adds a later
 * page to the same list and tells the ListView to redraw.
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
import com.sk.wkmk.resources.entity.InformationEntity;

import java.util.Collection;
import java.util.List;

public class InformationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<InformationEntity> newslist;

    /**
     * The list is kept by reference, not copied, so changes made by the caller or by appendNews
     * both show up here.
     */
    public InformationAdapter(Context context, List<InformationEntity> newslist) {
        this.context = context;
        this.newslist = newslist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newslist.size();
    }

    @Override
    public Object getItem(int i) {
        return getNewsItem(i);
    }

    public InformationEntity getNewsItem(int i) {
        return (InformationEntity) newslist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row's id is its position; appending at the end leaves the ids of existing rows
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        InformationEntity item = newslist.get(i);
        // A null view means no recycled row is available, so a row is inflated and its holder is
        // cached in the tag. Otherwise the tag returns the holder without repeating the view
        // lookups.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.activity_information_listview_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(item.getTitle());
        holder.author.setText(item.getAuthor());
        // Hits are converted with String.valueOf, because passing a number to setText would be
        // treated as a resource id.
        holder.hits.setText(String.valueOf(item.getHits()));
        // Only an exactly empty digest hides the view; a null digest keeps the view visible and
        // shows empty text.
        if ("".equals(item.getDigest())) {
            holder.digest.setVisibility(View.GONE);
        } else {
            // Visibility is reset to VISIBLE because a recycled row may have been hidden for an
            // earlier item with an empty digest.
            holder.digest.setVisibility(View.VISIBLE);
            holder.digest.setText(item.getDigest());
        }
        return view;
    }

    public void appendNews(Collection<? extends InformationEntity> newsItemList) {
        if (newsItemList != null) {
            // Adds into the list given to the constructor, so the caller's list grows as well.
            newslist.addAll(newsItemList);
        }
        // This runs even for null input, so the list refreshes either way.
        notifyDataSetChanged();
    }


    /**
     * Holds the looked-up TextViews of one row so that they are found once per inflated view, not
     * on every getView call.
     */
    class ViewHolder {
        @BindView(R.id.bt)
        TextView title;
        @BindView(R.id.fbz)
        TextView author;
        @BindView(R.id.ll)
        TextView hits;
        @BindView(R.id.jj)
        TextView digest;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
