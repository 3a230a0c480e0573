package com.sk.wkmk.multi_image_selector;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * 点拍照格打开相机；单选时点图片即返回；多选时切换该图片的选中状态（不超过最多张数）。
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final MultiImageSelectorActivity activity;

    ImageItemClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = activity.adapter.getItem(position);
        if (path == null) {
            activity.openCamera();
        } else if (activity.mode == MultiImageSelectorActivity.MODE_SINGLE) {
            activity.selected.clear();
            activity.selected.add(path);
            activity.finishWithResult();
        } else if (activity.selected.contains(path)) {
            activity.selected.remove(path);
            activity.adapter.notifyDataSetChanged();
            activity.updateCommitText();
        } else if (activity.selected.size() >= activity.maxCount) {
            Toast.makeText(activity, "最多只能选择" + activity.maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            activity.selected.add(path);
            activity.adapter.notifyDataSetChanged();
            activity.updateCommitText();
        }
    }
}
