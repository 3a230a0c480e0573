/*
 * Debounced click relay to SchoolFragment.onClick for a view wired by SchoolFragment_ViewBinding,
 * so quick repeated taps arrive once.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolFragmentClickTwo extends DebouncingOnClickListener {
    final SchoolFragment_ViewBinding binding;
    final SchoolFragment fragment;
    SchoolFragmentClickTwo(SchoolFragment_ViewBinding binding, SchoolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
