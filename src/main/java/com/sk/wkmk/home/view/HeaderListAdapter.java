/*
 * Puts full-row headers in front of a wrapped grid adapter. Every header uses numColumns cells:
 * its first cell holds the header frame and the rest are blank. Every position below
 * headers.size() * numColumns is a header cell, and later positions are shifted by that count
 * before being passed to the wrapped adapter. Observers are registered both here, for header and
 * column changes, and on the wrapped adapter, for its data.
 */
package com.sk.wkmk.home.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * 给网格加头部的适配器：每个头部占一整行（行首一格放头部，其余格子留空），
 * 头部之后才是被包裹的适配器的条目。getItem 的位置包含头部所占的格子。
 */
class HeaderListAdapter implements WrapperListAdapter {

    /**
     * Held by reference, so headers the owner adds appear here; the owner must then call
     * notifyHeadersChanged.
     */
    private final ArrayList<HeaderInfo> headers;

    private final ListAdapter adapter;

    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Starts at 1 until the grid reports its column count.
     */
    private int numColumns = 1;

    HeaderListAdapter(ArrayList<HeaderInfo> headers, ListAdapter adapter) {
        this.headers = headers;
        this.adapter = adapter;
    }

    /**
     * 列数变化后头部所占的格子数也变了，网格要重新排列
     */
    public void setNumColumns(int numColumns) {
        if (this.numColumns != numColumns) {
            this.numColumns = numColumns;
            observable.notifyChanged();
        }
    }

    public void notifyHeadersChanged() {
        observable.notifyChanged();
    }

    /**
     * Example: 2 headers in 3 columns take 6 cells, so wrapped item 0 sits at position 6.
     */
    private int getHeaderCells() {
        return headers.size() * numColumns;
    }

    @Override
    public int getCount() {
        return getHeaderCells() + adapter.getCount();
    }

    /**
     * HeaderGridView 只在有头部时才用本适配器，头部总在，网格不为空
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * 头部行里的空格子不能点，逐个问 isEnabled
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int headerCells = getHeaderCells();
        if (position < headerCells) {
            // Example with 3 columns: position 3 is header 1's frame cell and is enabled if that
            // header is selectable; positions 4 and 5 are blanks and are never enabled.
            return position % numColumns == 0 && headers.get(position / numColumns).isSelectable;
        }
        return adapter.isEnabled(position - headerCells);
    }

    @Override
    public Object getItem(int position) {
        int headerCells = getHeaderCells();
        if (position < headerCells) {
            // Blank header cells have no data and return null.
            return position % numColumns == 0 ? headers.get(position / numColumns).data : null;
        }
        return adapter.getItem(position - headerCells);
    }

    @Override
    public long getItemId(int position) {
        int headerCells = getHeaderCells();
        // Header cells all report -1 rather than an id from the wrapped adapter.
        return position < headerCells ? -1 : adapter.getItemId(position - headerCells);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int headerCells = getHeaderCells();
        if (position < headerCells) {
            HeaderInfo info = headers.get(position / numColumns);
            if (position % numColumns == 0) {
                // Always returns the same frame for a header; convertView is ignored for header
                // cells.
                return info.layout;
            }
            // 行里其余的格子：不可见，和头部一样高，下一行才能排在头部下面
            View blank = new View(parent.getContext());
            blank.setVisibility(View.INVISIBLE);
            // Uses the header's last measured height, which is 0 until the header has been
            // measured.
            blank.setMinimumHeight(info.layout.getMeasuredHeight());
            return blank;
        }
        return adapter.getView(position - headerCells, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        int headerCells = getHeaderCells();
        // ITEM_VIEW_TYPE_HEADER_OR_FOOTER is negative, so AbsListView does not recycle header
        // cells and never hands them to the wrapped adapter as a convertView.
        return position < headerCells ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                : adapter.getItemViewType(position - headerCells);
    }

    @Override
    public int getViewTypeCount() {
        // Header cells need no type of their own in this count because of their negative type.
        return adapter.getViewTypeCount();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Registering on both means the grid hears about header and column changes as well as
        // changes in the wrapped data.
        observable.registerObserver(observer);
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }
}
