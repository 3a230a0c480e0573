package com.sk.wkmk.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.player.entity.PlayerAnthEntity;

import java.util.List;

/**
 * 选集列表，每行是一集的名称
 */
public class AnthologyAdapter extends BaseAdapter {
	private List<PlayerAnthEntity> filmlets;
	private Context context;

	public AnthologyAdapter(List<PlayerAnthEntity> filmlets, Context context) {
		this.filmlets = filmlets;
		this.context = context;
	}

	/**
	 * 换成新的选集；列表就是调用方传进来的那一个
	 */
	public void setData(List<PlayerAnthEntity> list) {
		filmlets.clear();
		if (list != null) {
			filmlets.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return filmlets.size();
	}

	@Override
	public PlayerAnthEntity getItem(int position) {
		return filmlets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_player_anthology, parent, false));
		row.setText(filmlets.get(position).getFilmletname());
		return row;
	}
}
