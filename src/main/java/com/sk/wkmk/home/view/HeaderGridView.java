/*
 * Grid view that shows header views ahead of its items by wrapping the adapter it is given in a
 * HeaderListAdapter whenever headers exist. Headers must be added before setAdapter, and each one
 * is kept in the headers list with its container, data and selectability. The column count goes to
 * the wrapping adapter at setAdapter time and again after each measure pass. Child clipping is
 * switched off for good.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HeaderGridView extends GridView {

    private ArrayList<HeaderInfo> headers = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
        disableClipping();
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableClipping();
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableClipping();
    }

    private void disableClipping() {
        // Calls super directly because this class's own setClipChildren override discards every
        // call.
        super.setClipChildren(false);
    }

    /**
     * 忽略外部设置，子view始终不裁剪
     */
    @Override
    public void setClipChildren(boolean clipChildren) {
    }


    public void addHeaderView(View v, Object data, boolean isSelectable) {
        final ListAdapter adapter = getAdapter();
        // A null adapter, or one already wrapped, may take more headers. A plain adapter set
        // earlier could never show them.
        if ((adapter != null) && !(adapter instanceof HeaderListAdapter)) {
            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
        }

        HeaderInfo headerInfo = new HeaderInfo();

        final FrameLayout fl;
        // 用容器布局包裹头部view
        fl = new HeaderContainer(this, getContext());
        fl.addView(v);
        headerInfo.view = v;
        headerInfo.layout = fl;
        headerInfo.data = data;
        headerInfo.isSelectable = isSelectable;

        headers.add(headerInfo);
        if (adapter != null) {
            ((HeaderListAdapter) adapter).notifyHeadersChanged();
        }
    }


    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderListAdapter && adapter != null) {
            ((HeaderListAdapter) adapter).setNumColumns(getNumColumns());
        }

    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With no headers the adapter is passed through unwrapped, so any header added later fails
        // the check in addHeaderView.
        if (headers.size() > 0) {
            HeaderListAdapter headerListAdapter = new HeaderListAdapter(headers, adapter);

            // 列
            int numColumns = getNumColumns();
            if (numColumns > 1) {
                headerListAdapter.setNumColumns(numColumns);
            }

            super.setAdapter(headerListAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

}
