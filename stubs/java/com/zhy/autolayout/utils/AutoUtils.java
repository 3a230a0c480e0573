/*
 * Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: AutoUtils.autoSize scales
 * the fixed pixel sizes of an inflated item view from a design width to the screen width.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 按设计稿宽度缩放控件尺寸。设计宽度取自 manifest 的 meta-data "com.zhy.autolayout.DESIGN_WIDTH"（像素）；
 * 没有声明时比例为 1，尺寸保持布局中的值。
 */
public class AutoUtils {

    private static final String DESIGN_WIDTH = "com.zhy.autolayout.DESIGN_WIDTH";

    private static Float scale;

    /** 已缩放过的控件：同一个控件只缩放一次 */
    private static final Set<View> SIZED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * 缩放控件的宽高、外边距、内边距和字号（只改固定像素值，不改 match_parent / wrap_content）
     */
    public static void autoSize(View view) {
        float s = scale(view.getContext());
        if (s == 1f || !SIZED.add(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * s);
            if (lp.height > 0) lp.height = Math.round(lp.height * s);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(Math.round(mlp.leftMargin * s), Math.round(mlp.topMargin * s),
                        Math.round(mlp.rightMargin * s), Math.round(mlp.bottomMargin * s));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * s), Math.round(view.getPaddingTop() * s),
                Math.round(view.getPaddingRight() * s), Math.round(view.getPaddingBottom() * s));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * s);
        }
    }

    private static synchronized float scale(Context context) {
        if (scale == null) {
            int designWidth = 0;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) designWidth = metaData.getInt(DESIGN_WIDTH, 0);
            } catch (PackageManager.NameNotFoundException e) {
                designWidth = 0;
            }
            // With no design width declared, the ratio stays 1 and autoSize changes nothing,
            // whereas AutoLayout throws when the manifest lacks its design-size meta-data.
            scale = designWidth > 0
                    ? context.getResources().getDisplayMetrics().widthPixels / (float) designWidth : 1f;
        }
        return scale;
    }
}
