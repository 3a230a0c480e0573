/*
 * Handles a tap on a course material row. It copies the row's extension, path and annex id into
 * the fragment's fileName, downloadUrl and fileId. Then it either opens ImagePreviewNetActivity
 * with the row's sketch URLs or starts a storage permission request. Permission results go to the
 * fragment's permissionCallback, and rationale requests go to its permissionListener.
 */
package com.sk.wkmk.course.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.bean.CourseDetailsDataEntity;

import java.util.ArrayList;
import java.util.List;

class CourseDetailsDataItemClickListener implements AdapterView.OnItemClickListener {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataItemClickListener(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseDetailsDataEntity.FilelistBean file = (CourseDetailsDataEntity.FilelistBean) fragment.listView.getAdapter().getItem(position);
        // These fields must be set before the permission request starts. The download step later
        // reads fileName, and the save step later reads fileId, from the fragment.
        fragment.fileName = file.getFileext();
        fragment.downloadUrl = file.getFilepath();
        fragment.fileId = file.getAnnexid();
        List<CourseDetailsDataEntity.FilelistBean.PhotolistBean> photolist = file.getPhotolist();
        // A single photo entry is enough to send the user to the preview. Only rows with a null or
        // empty photo list reach the permission request, which uses request code 200.
        // CourseDetailsDataPermissionCallback matches on that same code.
        if (photolist != null && photolist.size() > 0) {
            ArrayList<String> urls = new ArrayList<>();
            // Sketch URLs are collected in photo-list order, so the preview pages follow the order
            // in which the server listed them.
            for (int i = 0; i < photolist.size(); i++) {
                urls.add(photolist.get(i).getSketch());
            }
            Intent intent = new Intent(fragment.getActivity(), ImagePreviewNetActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", urls);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            // no preview images: ask for storage permission before opening the file
            com.yanzhenjie.permission.AndPermission.with(fragment.getActivity())
                    .requestCode(200)
                    .permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .rationale(fragment.permissionListener)
                    .callback(fragment.permissionCallback)
                    .start();
        }
    }

}
