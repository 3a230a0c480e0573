/*
 * A GridView whose measured height covers all its rows instead of the height its parent offers.
 */
package com.sk.wkmk.resources.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 测量时不限制高度，显示全部条目
 */
public class SubjectGridView extends GridView {


    public SubjectGridView(Context context) {
        super(context);
    }

    public SubjectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE>>2 is the largest size a MeasureSpec can hold; under AT_MOST, GridView
        // measures its rows and reports their full total height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
