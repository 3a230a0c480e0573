/*
 * Shared row builder for post-like lists: subclasses choose the fields and call post, which fills
 * a reused row with photo, name, date, body and an optional note.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 评论、提问和回答的行：头像、姓名、日期、内容，另有一行附注（没有时隐藏）
 */
public abstract class PostAdapter<T> extends RowsAdapter<T> {

    protected PostAdapter(Context context, List<T> items) {
        super(context, items);
    }

    protected View post(View convertView, ViewGroup parent, String photo, String name, String date, String content,
                        String note) {
        View row = row(convertView, R.layout.item_resources_post, parent);
        // Empty or null URLs become null so Picasso shows the placeholder; an empty string would
        // make Picasso throw.
        Picasso.with(context).load(TextUtils.isEmpty(photo) ? null : photo).placeholder(R.mipmap.teacher_loading)
                .error(R.mipmap.teacher_loading).into((ImageView) row.findViewById(R.id.post_photo));
        ((TextView) row.findViewById(R.id.post_name)).setText(name);
        ((TextView) row.findViewById(R.id.post_date)).setText(date);
        ((TextView) row.findViewById(R.id.post_content)).setText(content);
        TextView noteView = (TextView) row.findViewById(R.id.post_note);
        noteView.setText(note);
        // Set on every bind so a recycled row does not keep a note visible for a post without one.
        noteView.setVisibility(note == null ? View.GONE : View.VISIBLE);
        return row;
    }

    /** 文字（type "1"）显示原文，语音显示时长 */
    protected static String content(String type, String content, int timelength) {
        // Any other type, null included, gives the voice form; a length of 12 gives 语音 12".
        return "1".equals(type) ? content : "语音 " + timelength + "\"";
    }
}
