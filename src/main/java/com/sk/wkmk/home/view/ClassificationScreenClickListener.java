/*
 * On click, opens ScreenZsdActivity for a result and passes the fragment's current semester and
 * subject ids as the "xueduan" and "subject" extras.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;

import com.sk.wkmk.screen.view.ScreenZsdActivity;

class ClassificationScreenClickListener implements View.OnClickListener {

    final ClassIficationFragment fragment;

    ClassificationScreenClickListener(ClassIficationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent screen = new Intent(fragment.getActivity(), ScreenZsdActivity.class);
        screen.putExtra("xueduan", fragment.semesterId);
        screen.putExtra("subject", fragment.subjectId);
        // Request code 1000 marks this screen's result when it comes back to the fragment.
        fragment.startActivityForResult(screen, 1000);
    }
}
