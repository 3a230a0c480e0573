/*
 * Fills item_set_text rows with collected documents (TextEntity), passing the file extension,
 * title, user name and creation date to bindText. Row reuse and selection come from RowAdapter.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextEntity;

import java.util.List;

/**
 * 收藏的文档列表。
 */
public class ScWdAdapter extends RowAdapter<TextEntity> {

    public ScWdAdapter(Context context, List<TextEntity> texts) {
        super(context, texts, R.layout.item_set_text);
    }

    @Override
    void bind(View row, TextEntity text) {
        bindText(row, text.getFileext(), text.getTitle(), text.getUsername(), text.getCreatedate());
    }
}
