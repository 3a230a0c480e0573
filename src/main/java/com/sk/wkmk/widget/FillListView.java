package com.sk.wkmk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sk.wkmk.resources.view.ChapterChildrenListView;

/**
 * 显示全部条目的ListView：测量方式即 ChapterChildrenListView，此处只是它在 widget 包里的名字
 */
public class FillListView extends ChapterChildrenListView {

    public FillListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
