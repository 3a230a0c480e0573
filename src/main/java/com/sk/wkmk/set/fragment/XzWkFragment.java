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
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.entity.VoidDownInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_xzvideo)
public class XzWkFragment extends BaseFragment {
	@ViewInject(R.id.list)
	private ListView listView;
	@ViewInject(R.id.empty)
	private TextView emptyView;
	List<DownloadInfo> videoList = new ArrayList<>();
	List<DownloadInfo> selectedItems = new ArrayList<>();
	DownloadManager downloadManager;
	FileListAdapter adapter;
	String savePath;
	Boolean editMode = false;

	/**
	 * Lists only download entries whose save path ends with "mp4". Other entries stay in the
	 * download manager but are not shown here.
	 */
	private void loadVideos() {
		downloadManager = DownloadManager.getInstance();
		savePath = getActivity().getSharedPreferences("setting", 0).getString("Catalog", SetActivity.getExternalStoragePath());
		for (int i = 0; i < downloadManager.getDownloadListCount(); i++) {
			if (downloadManager.getDownloadInfo(i).getFileSavePath().endsWith("mp4"))
				videoList.add(downloadManager.getDownloadInfo(i));
		}

		adapter = new FileListAdapter(this);
		listView.setAdapter(adapter);
		// The empty view appears whenever the adapter has no rows, for example when no download is
		// an mp4.
		listView.setEmptyView(emptyView);
	}

	public void toggleEditMode() {
		if (editMode) {
			editMode = false;
			adapter.notifyDataSetChanged();
		} else {
			editMode = true;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Clearing first keeps selectedItems free of duplicates when select-all is pressed repeatedly.
	 */
	public void selectAll() {
		selectedItems.clear();
		selectedItems.addAll(videoList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only selections still present in videoList are handled. Each one is also removed from the
	 * download manager, with the VoidDownInfoEntity row saved with it (rows and listed videos are in
	 * the same order) and its thumbnail.
	 */
	public void deleteSelected() {
		for (int i = 0; i < selectedItems.size(); i++) {
			if (videoList.contains(selectedItems.get(i))) {
				try {
					int row = videoList.indexOf(selectedItems.get(i));
					downloadManager.removeDownload(selectedItems.get(i));
					videoList.remove(selectedItems.get(i));
					List<VoidDownInfoEntity> infoEntities = new Select().from(VoidDownInfoEntity.class).execute();
					// The thumbnail path is savePath/coursebox/<title>.png, as PlayerActivity saved
					// it, where the title comes from the video's row of the full query result.
					File file = new File(savePath+"/coursebox/"+infoEntities.get(row).getTitle()+".png");
					if (file.exists())
						file.delete();
					infoEntities.remove(row).delete();
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadVideos();
	}
}
