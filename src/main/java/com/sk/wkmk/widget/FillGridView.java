package com.sk.wkmk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sk.wkmk.resources.view.SubjectGridView;

/**
 * 显示全部条目的GridView：测量方式即 SubjectGridView，此处只是它在 widget 包里的名字
 */
public class FillGridView extends SubjectGridView {

    public FillGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
