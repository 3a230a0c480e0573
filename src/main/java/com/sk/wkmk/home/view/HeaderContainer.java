/*
 * Frame around a grid header that measures at the grid's full inner width instead of one column's
 * width.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 包裹头部view的容器：不论网格给的列宽是多少，都占满网格的整行宽度
 */
class HeaderContainer extends FrameLayout {

    final HeaderGridView gridView;

    HeaderContainer(HeaderGridView gridView, Context context) {
        super(context);
        this.gridView = gridView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: the grid is measured at 720 with 16 of padding on each side, so the header gets
        // exactly 688.
        int width = gridView.getMeasuredWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight();
        // Before the grid has a measured width this comes out 0 or less, so the spec passed in is
        // kept.
        if (width > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
