/*
 * Plain record shared by the header grid classes and read directly by HeaderListAdapter.
 */
package com.sk.wkmk.home.view;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 网格头部：头部view、包裹它的容器、它的数据以及能否被点击
 */
class HeaderInfo {

    View view;

    FrameLayout layout;

    Object data;

    boolean isSelectable;
}
