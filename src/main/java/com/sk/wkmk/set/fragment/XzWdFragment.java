/*
 * Lists downloaded documents taken from the DownloadManager singleton, keeping only entries whose
 * save path ends in pdf. It supports the host screen's edit mode with select-all and deletion.
 * DownloadAdapter is built on this fragment, and every change to isEditing, the selection or the
 * list is followed by notifyDataSetChanged so the rows redraw.
 */
package com.sk.wkmk.set.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadInfo;
import com.sk.wkmk.download.DownloadManager;
import com.sk.wkmk.set.entity.TextDownInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 已下载的文档列表界面
 * */
@ContentView(R.layout.fragment_xz_wd)
public class XzWdFragment extends BaseFragment {

	@ViewInject(R.id.listview)
	ListView listView;
	@ViewInject(R.id.emptyView)
	private TextView emptyView;

	DownloadManager downloadManager;
	private DownloadAdapter adapter;
	List<DownloadInfo> downloads = new ArrayList<>();
	List<DownloadInfo> selectedDownloads = new ArrayList<>();
	Boolean isEditing = false;

	private void initView() {
		downloadManager = DownloadManager.getInstance();
		for (int i = 0; i < downloadManager.getDownloadCount(); i++) {
			// endsWith is case-sensitive, so a path ending in PDF is left out. The kept entries
			// follow the manager's index order.
			if (downloadManager.getDownloadInfo(i).getFileSavePath().endsWith("pdf")) {
				downloads.add(downloadManager.getDownloadInfo(i));
			}
		}

		adapter = new DownloadAdapter(this);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new XzWdItemClickListener(this));
	}

	/**
	 * Flips isEditing and redraws. XzActivity calls this on every entry into and exit from edit
	 * mode, so each call must invert the current state.
	 */
	public void toggleEditMode() {
		if (isEditing) {
			isEditing = false;
			adapter.notifyDataSetChanged();
		} else {
			isEditing = true;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Replaces any partial selection with every listed download.
	 */
	public void selectAll() {
		selectedDownloads.clear();
		selectedDownloads.addAll(downloads);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only selected entries still present in downloads are removed from the manager, each with the
	 * TextDownInfoEntity row saved with it (rows and listed downloads are in the same order). A
	 * DbException is printed and the loop carries on. selectedDownloads keeps its entries afterwards.
	 */
	public void deleteSelected() {
		for (int i = 0; i < selectedDownloads.size(); i++) {
			if (downloads.contains(selectedDownloads.get(i))) {
				try {
					// The index must be read before downloads.remove shifts the later entries
					// down. For example, removing index 2 of 5 turns the old index 3 into 2.
					int row = downloads.indexOf(selectedDownloads.get(i));
					downloadManager.removeDownload(selectedDownloads.get(i));
					downloads.remove(selectedDownloads.get(i));
					List<TextDownInfoEntity> textDownloads = new Select().from(TextDownInfoEntity.class).execute();
					// List.remove(int) returns the row at that position, whose delete() removes it
					// from the table.
					textDownloads.remove(row).delete();
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
		// Redraws once after the whole loop rather than once per removal.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}
}
