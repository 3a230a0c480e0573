/*
 * Routes a tap on a SubjectlistBean chip to the SubjectHeadAdapter's listener, with the bean fixed
 * at bind time and the position read from the holder when the tap occurs.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

class SubjectHeadClickListener implements View.OnClickListener {
    final SubjectHeadAdapter.SubjectHeadViewHolder holder;
    final ScreenXkEntity.SubjectlistBean bean;
    final SubjectHeadAdapter adapter;

    SubjectHeadClickListener(SubjectHeadAdapter adapter, SubjectHeadAdapter.SubjectHeadViewHolder holder, ScreenXkEntity.SubjectlistBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        adapter.listener.onItemClick(bean,pos);
    }

}
