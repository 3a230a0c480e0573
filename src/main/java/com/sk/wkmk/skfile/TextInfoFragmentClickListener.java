/*
 * Sends every click that clears DebouncingOnClickListener's debounce to TextInfoFragment.onClick
 * with the clicked view, so one handler in the fragment serves all views bound to this listener.
 */
package com.sk.wkmk.skfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInfoFragmentClickListener extends DebouncingOnClickListener {
    final TextInfoFragment_ViewBinding binding;
    final TextInfoFragment fragment;

    TextInfoFragmentClickListener(TextInfoFragment_ViewBinding binding, TextInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
