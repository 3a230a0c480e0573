/*
 * On a reload click, asks the fragment to load its sections again and hides the fragment's chapter
 * view.
 */
package com.sk.wkmk.home.view;

import android.view.View;

class ClassificationReloadClickListener implements View.OnClickListener {

    final ClassIficationFragment fragment;

    ClassificationReloadClickListener(ClassIficationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadSections();
        fragment.chapterView.setVisibility(View.GONE);
    }
}
