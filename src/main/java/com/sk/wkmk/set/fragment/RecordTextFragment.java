/*
 * Shows the stored document browsing history. On view creation it selects every RecordTextEntity
 * row, hands the list to RecordTextAdapter, and falls back to emptyView when there are no rows.
 * Taps go to RecordTextItemClickListener, which receives this fragment. Clearing the history
 * empties the adapter first and then deletes each table row by its id.
 */
package com.sk.wkmk.set.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.set.adapter.RecordTextAdapter;
import com.sk.wkmk.set.entity.RecordTextEntity;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_record_text)
public class RecordTextFragment extends BaseFragment {

	@ViewInject(R.id.lv_record_text)
	ListView listView;
	@ViewInject(R.id.emptyView)
	private TextView emptyView;

	private RecordTextAdapter adapter;

	private void initList() {
		List<RecordTextEntity> scTextEntities = new Select().from(RecordTextEntity
				.class).execute();
		adapter = new RecordTextAdapter(getActivity(), scTextEntities);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new RecordTextItemClickListener(this));
	}

//	清空浏览记录（文档界面）
	public void clearRecords() {
		// adapter is created in initList, so this may only be called after onViewCreated. The
		// table is queried again rather than reusing the adapter's list.
		adapter.clearData();
		List<RecordTextEntity> list = new Select().from(RecordTextEntity.class).execute();
		for (int i = 0; i < list.size(); i++) {
			// Each row is deleted by its Model id in a separate call, so n records mean n delete
			// calls.
			RecordTextEntity.delete(RecordTextEntity.class, list.get(i).getId());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initList();
	}
}
