/*
 * Single-pick image chooser. onCreate wires the grid, then loads MediaStore paths either at once
 * or after the storage permission is granted. The adapter and click listener read images,
 * showCamera and adapter directly from this activity. A tap on an image or a successful camera
 * shot goes through finishWithResult, which returns one path and closes. The back button closes
 * with no result.
 */
package com.sk.wkmk.multi_image_selector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.sk.wkmk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器：列出设备上的图片（MediaStore），点一张即返回；show_camera 时第一格拍照。
 * 返回 "select_result"（图片路径的 ArrayList）。两处调用方都用单选（select_count_mode 0）。
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    /**
     * Separate request codes keep the camera result and the permission result apart in their
     * callbacks.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE = 101;

    boolean showCamera;
    /** 设备上的图片路径，按加入时间从新到旧 */
    List<String> images = new ArrayList<>();
    /**
     * Target file of the pending camera shot; set in openCamera and read back in onActivityResult.
     */
    private File cameraFile;

    ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        // Shows the camera cell unless the caller passes false.
        showCamera = getIntent().getBooleanExtra("show_camera", true);
        // Restores the pending camera file if the activity was recreated while the camera app was
        // open. Without it, cameraFile would be null when the photo comes back.
        String cameraPath = savedInstanceState == null ? null : savedInstanceState.getString("camera_file");
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
        findViewById(R.id.mis_back).setOnClickListener(new SelectorClickListener(this));

        // Created before loadImages can run, because loadImages notifies it.
        adapter = new ImageGridAdapter(this);
        GridView gridView = (GridView) findViewById(R.id.mis_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(this));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // If the user refuses, nothing loads, and only the camera cell stays in the grid when
            // it is shown.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check guards against empty result arrays, which arrive when the permission
        // request is interrupted.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /**
     * 从 MediaStore 读出全部图片的路径。
     */
    void loadImages() {
        // Reads only the file path column, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows whose file no longer exists on disk are skipped, so each listed path
                // existed at load time.
                if (new File(cursor.getString(0)).exists()) {
                    images.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        // Notifies even when the cursor is null, so the grid shows whatever was gathered, possibly
        // nothing.
        adapter.notifyDataSetChanged();
    }

    /**
     * 打开相机拍照，照片存到应用的图片目录。
     */
    void openCamera() {
        // The millisecond timestamp in the name gives each shot a new file in the app's external
        // pictures folder.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        // With no camera app nothing starts, although cameraFile has already been set.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot leaves the picker open on the grid.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            finishWithResult(cameraFile.getAbsolutePath());
        }
    }

    /**
     * 把选中图片的路径交回调用方。
     */
    void finishWithResult(String path) {
        // Always a one-element list under the select_result key, with RESULT_OK.
        ArrayList<String> selected = new ArrayList<>();
        selected.add(path);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        finish();
    }
}
