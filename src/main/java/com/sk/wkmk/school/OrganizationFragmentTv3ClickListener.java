/*
 * Forwards clicks on the tv3 header to the fragment's onClick. The debouncing base class swallows
 * a second click that lands before the first is handled, so one SchoolActivity is started per
 * double tap.
 */
package com.sk.wkmk.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrganizationFragmentTv3ClickListener extends DebouncingOnClickListener {
    final OrganizationFragment_ViewBinding binding;
    final OrganizationFragment fragment;

    OrganizationFragmentTv3ClickListener(OrganizationFragment_ViewBinding binding, OrganizationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // onClick tells the headers apart by view id, so the view is passed through as it is.
        fragment.onClick(p0);
    }
}
