/*
 * Final step of the download chain. It receives the String path produced by
 * CourseDetailsDataDownloadFunc, stores that path together with fragment.fileId in the "wd"
 * preferences, and then calls fragment.openOrDownload to open the file.
 */
package com.sk.wkmk.course.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;

class CourseDetailsDataSaveSubscriber extends NetworkSubscriber {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataSaveSubscriber(CourseDetailsDataFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        saveAndOpen((String) o);
    }

    public void saveAndOpen(String path) {
        super.onNext(path);
        // 写入失败时路径为空：只提示下载失败
        if ("".equals(path)) {
            Toast.makeText(fragment.getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.getActivity(), "正在打开", Toast.LENGTH_SHORT).show();
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // read of "wd" that follows, such as one from openOrDownload, therefore already sees the
        // new id and path.
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("wd", Context.MODE_PRIVATE).edit();
        editor.putInt("id", fragment.fileId);
        editor.putString("path", path);
        editor.apply();
        fragment.openOrDownload();
    }
}
