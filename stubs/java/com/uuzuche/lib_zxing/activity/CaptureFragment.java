/*
 * Stand-in for lib_zxing (com.uuzuche.lib_zxing), which no registry serves: the scanner screen. The camera is a
 * device and is not driven here: the fragment shows the layout set by CodeUtils.setFragmentArgs, and a frame handed
 * to decodeFrame is decoded as a camera frame would be, then reported to the AnalyzeCallback.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without setFragmentArgs there are no arguments and this throws, unlike lib_zxing, which
        // falls back to its own scanner layout.
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** One frame from the camera: its code goes to onAnalyzeSuccess, a frame without one to onAnalyzeFailed. */
    public void decodeFrame(Bitmap frame) {
        String result = CodeUtils.decode(frame);
        if (result != null) {
            analyzeCallback.onAnalyzeSuccess(frame, result);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
