/*
 * Shows the stored video browsing history. On view creation it selects every RecordVideoEntity
 * row, wraps the list in RecordVideoAdapter, and uses emptyView when there are no rows. Taps go to
 * RecordVideoItemClickListener, which receives this fragment.
 */
package com.sk.wkmk.set.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.set.adapter.RecordVideoAdapter;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_record_video)
public class RecordVideoFragment extends BaseFragment {

	@ViewInject(R.id.lv_record_video)
	ListView listView;
	@ViewInject(R.id.emptyView)
	private TextView emptyView;

	private RecordVideoAdapter adapter;

	private void initList() {
		List<RecordVideoEntity> list = new Select().from(RecordVideoEntity.class).execute();
		adapter = new RecordVideoAdapter(getActivity(), list);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new RecordVideoItemClickListener(this));
	}

	/**
	 * Clears the visible list, then deletes every RecordVideoEntity row one at a time by its Model
	 * id. This needs onViewCreated to have built the adapter first.
	 */
	public void clearRecords() {
		adapter.clearData();
		List<RecordVideoEntity> list = new Select().from(RecordVideoEntity.class).execute();
		for (int i = 0; i < list.size(); i++) {
			RecordVideoEntity.delete(RecordVideoEntity.class, list.get(i).getId());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initList();
	}
}
