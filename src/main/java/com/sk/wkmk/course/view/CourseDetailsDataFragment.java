/*
 * Lists a course's attachments and opens or downloads the one the user taps. After the view is
 * created, it reads the film id, requests the list in the background and installs an item click
 * listener. openOrDownload checks fileId against the id saved in the wd preferences to choose
 * between opening the saved file and downloading. writeStreamToFile writes downloaded data under a
 * wkmk folder, and openFile picks a viewer intent from the file's ending.
 */
package com.sk.wkmk.course.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.util.FileIntents;
import com.sk.wkmk.util2.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 课程资料-Fragment类
 */
public class CourseDetailsDataFragment extends Fragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.em)
    TextView em;

    private int filmId;
    /**
     * downloadUrl, fileName and fileId describe the tapped attachment. openOrDownload and download
     * read them, so they must be set before openOrDownload is called.
     */
    String downloadUrl;
    String fileName;
    int fileId;

    /**
     * Both permission listeners are built with this fragment so they can call back into it.
     */
    com.yanzhenjie.permission.RationaleListener permissionListener = new CourseDetailsDataPermissionRationale(this);
    com.yanzhenjie.permission.PermissionListener permissionCallback = new CourseDetailsDataPermissionCallback(this);

    /**
     * Static forwarder that lets other classes in the package reach the private writeStreamToFile.
     * It returns the same path.
     */
    static String access$3300(CourseDetailsDataFragment fragment, InputStream stream, String s) {
        return fragment.writeStreamToFile(stream, s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filmId = getArguments().getInt("filmid", 0);
        loadData();
        setupListeners();
    }

    /**
     * 为ListItem设置点击监听的方法
     */
    private void setupListeners() {
        listView.setOnItemClickListener(new CourseDetailsDataItemClickListener(this));
    }

    /**
     * 打开或者下载附件方法
     */
    final void openOrDownload() {
        // The preferences hold a single id and a single path, so at most one downloaded attachment
        // is tracked at a time.
        SharedPreferences sp = getActivity().getSharedPreferences("wd", Context.MODE_PRIVATE);
        int id = sp.getInt("id", 0);// 下载到本地上的附件id
        String path = sp.getString("path", "");// 下载到本地上的附件path(绝对路径)
        // Example: with saved id 5 and tapped fileId 7, the file saved for 5 is deleted and 7 is
        // downloaded. Tapping 5 opens the saved file, or downloads it again if the file is gone.
        if (id != fileId) {
            File f0 = new File(path);
            // 如果有下载则先删除出来已经下载好的附件，只保留最近点击下载的那份
            if (f0.exists()) {
                f0.delete();
            }
            download();
        } else {
            File f1 = new File(path);
            if (f1.exists()) {
                // 调用系统打开
                try {
                    // ActivityNotFoundException means no installed app handles the chosen intent,
                    // so the user gets a toast instead of a crash.
                    openFile(new File(path));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "您没有可以打开文件的程序", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 重新下载
                download();
            }
        }
    }

    /**
     * 下载附件方法
     */
    private void download() {
        // The download runs asynchronously, so this toast only signals that it has started.
        Toast.makeText(getActivity(), "加载中,请稍后...", Toast.LENGTH_SHORT).show();
        // The mapping step runs on the io thread, and CourseDetailsDataSaveSubscriber gets its
        // result on the main thread.
        ApiClient.getInstance().getService().download(downloadUrl)
                .map(new CourseDetailsDataDownloadFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseDetailsDataSaveSubscriber(this, getActivity()));
    }

    /**
     * 将接口返回的文件数据流写入到存储中方法
     *
     * @param inputStream InputStream
     * @param fileName    文件全名（文件名+文件后缀名）
     * @return 返回写入的文件的完整路径
     */
    private String writeStreamToFile(InputStream inputStream, String fileName) {
        OutputStream outputStream = null;
        String path = "";
        try {
            byte buffer[] = new byte[1024];
            String store;
            // 判断手机是否有SD卡存储设备
            boolean sdExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdExist) {// 如果有
                // 则获取SD卡路径，通过环境对象获取SD卡根目录
                store = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {// 如果没有
                // 获取手机存储目录
                store = getActivity().getFilesDir().getAbsolutePath();
            }
            // 在该路径下拼上文件夹路径
            File f0 = new File(store + "/wkmk/");
            if (!f0.exists()) {
                // A failed mkdirs is only logged. The write below then fails with an IOException
                // and the initial empty path is returned.
                boolean b = f0.mkdirs();
                if (!b) {
                    Logger.logError(1, "文件创建失败");
                }
            }
            File target = new File(f0, fileName);
            // Canonical paths resolve '..' and links, so a name that leads outside the wkmk folder
            // is rejected before anything is written.
            if (!target.getCanonicalPath().startsWith(f0.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // 在该路径下新建文件
            outputStream = new FileOutputStream(f0.getPath() + File.separator + fileName);
            int n;
            // read returns -1 at the end of the stream, and each pass writes only the n bytes just
            // read.
            while (-1 != (n = inputStream.read(buffer))) {
                outputStream.write(buffer, 0, n);
            }
            // 设置要返回的文件路径
            path = store + "/wkmk/" + fileName;
        } catch (IOException io) {
            io.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded, including the input
            // stream that was passed in.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
            } catch (IOException io) {
                io.printStackTrace();
            }
        }
        return path;
    }

    /**
     * 调用系统打开附件方法
     *
     * @param file 需要打开的附件
     */
    private void openFile(File file) {
        // A null file, a missing file or a directory is ignored without feedback.
        if (file == null || !file.isFile())
            return;
        String fileName = file.toString();
        // The checks run in this order and the first matching ending wins. A name that matches
        // none of the string-array resources opens nothing.
        if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingImage))) {
            // 图片
            startActivity(FileIntents.getImageFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingWebText))) {
            // xml,html
            startActivity(FileIntents.getHtmlFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingPackage))) {
            // 安卓程序
            startActivity(FileIntents.getApkFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingAudio))) {
            // 音频
            startActivity(FileIntents.getAudioFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingVideo))) {
            // 视频
            startActivity(FileIntents.getVideoFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingText))) {
            // txt
            startActivity(FileIntents.getTextFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingPdf))) {
            // pdf
            startActivity(FileIntents.getPdfFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingWord))) {
            // word
            startActivity(FileIntents.getWordFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingExcel))) {
            // excel
            startActivity(FileIntents.getExcelFileIntent(file));
        } else if (endsWithAny(fileName, getResources().getStringArray(R.array.fileEndingPPT))) {
            // ppt
            startActivity(FileIntents.getPptFileIntent(file));
        }
    }

    /**
     * 判断该附件是否能用系统打开的方法
     *
     * @param fileName  判断的附件名称
     * @param fileEndes 可以用系统打开的附件后缀名数组
     * @return true:可以用系统打开的附件
     */
    private boolean endsWithAny(String fileName, String[] fileEndes) {
        // endsWith is case-sensitive, so an ending listed in lower case does not match an
        // upper-case name. An empty array gives false.
        for (String ext : fileEndes) {
            if (fileName.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载课程资料数据方法
     */
    private void loadData() {
        // The placeholder is set before the request is made, while the view is already bound.
        em.setText("加载中...");
        // Parsing runs on the io thread. CourseDetailsDataSubscriber receives the result on the
        // main thread, with the hosting activity as context.
        ApiClient.getInstance().getService().request("100404", RequestBuilder.buildFilmRequest(filmId))
                .map(new CourseDetailsDataParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseDetailsDataSubscriber(this, getActivity()));
    }
}
