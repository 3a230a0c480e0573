/*
 * Stand-in for lib_zxing (com.uuzuche.lib_zxing), which no registry serves: sets the scanner screen's own layout
 * and names the callback that receives a scan; a given image is decoded by the zxing core library.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CodeUtils {

    /**
     * Package-private here; lib_zxing's CodeUtils makes LAYOUT_ID public.
     */
    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** The scanner fragment shows layoutId. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** The text of the code in bitmap, or null when it holds none. */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(image).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
