/*
 * Stand-in for Luban (top.zibin.luban), the image compressor, which no registry serves: it hands the picture
 * on to the listener as it is (no compression).
 */
package top.zibin.luban;

import android.content.Context;

import java.io.File;

/**
 * 图片压缩：Luban.get(context).load(file).setCompressListener(listener).launch()
 */
public class Luban {

    private File file;
    private OnCompressListener listener;

    public static Luban get(Context context) {
        return new Luban();
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // Both callbacks run at once on the caller's thread, while Luban compresses the image in
        // the background before it reports.
        listener.onStart();
        listener.onSuccess(file);
    }
}
