/*
 * Shows a lesson's episodes as one text row each, relying on RowsAdapter for row reuse and list
 * replacement.
 */
package com.sk.wkmk.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.player.entity.PlayerAnthEntity;
import com.sk.wkmk.resources.adapter.RowsAdapter;

import java.util.List;

/**
 * 选集列表，每行是一集的名称
 */
public class AnthologyAdapter extends RowsAdapter<PlayerAnthEntity> {

	public AnthologyAdapter(List<PlayerAnthEntity> filmlets, Context context) {
		super(context, filmlets);
	}

	/** 换成新的选集 */
	public void setData(List<PlayerAnthEntity> list) {
		// Page 0 makes RowsAdapter clear the list first, so this always replaces rather than
		// appends.
		setData(list, 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs the row layout's root to be a TextView.
		TextView row = (TextView) row(convertView, R.layout.item_resources_row, parent);
		row.setText(getItem(position).getFilmletname());
		return row;
	}
}
