/*
 * Measures an image view whose height is capped at nine-sixteenths of the width it is offered,
 * while still letting the image come out shorter.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates before Math.round runs, so a width of 100 gives 900/16 = 56.
        // AT_MOST turns this into a ceiling rather than a fixed height.
        int height = Math.round(width * 9 / 16);//高度最多是宽度的9/16。
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
