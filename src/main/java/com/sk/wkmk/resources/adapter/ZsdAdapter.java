/*
 * Shows knowledge points as an expandable tree whose groups and children use the same bean type;
 * TreeAdapter does the layout work and this subclass only supplies each row's title.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;

import com.sk.wkmk.resources.entity.ZsdEntity;

import java.util.List;
import java.util.Map;

/**
 * 知识点树：一级知识点为组，点开后加载的下级为子项
 */
public class ZsdAdapter extends TreeAdapter<ZsdEntity.KnopointlistBean, ZsdEntity.KnopointlistBean> {

    public ZsdAdapter(List<ZsdEntity.KnopointlistBean> groups, Context context, Map<Integer, List<ZsdEntity.KnopointlistBean>> children) {
        super(groups, context, children);
    }

    @Override
    String groupTitle(ZsdEntity.KnopointlistBean group) {
        return group.getTitle();
    }

    @Override
    String childTitle(ZsdEntity.KnopointlistBean child) {
        return child.getTitle();
    }
}
