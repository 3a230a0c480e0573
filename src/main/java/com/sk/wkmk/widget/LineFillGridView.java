package com.sk.wkmk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 显示全部条目（不滚动）的LineGridView
 */
public class LineFillGridView extends LineGridView {

    public LineFillGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限制，测量出所有行
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
