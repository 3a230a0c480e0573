/*
 * Debounced click handler that forwards the clicked view to the activity's onClick, which branches
 * on that view. DebouncingOnClickListener drops any click that arrives before the previous one has
 * been processed.
 */
package com.sk.wkmk.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrganizationHomeClickListener4 extends DebouncingOnClickListener {
    final OrganizationHomeActivity_ViewBinding binding;
    final OrganizationHomeActivity activity;

    OrganizationHomeClickListener4(OrganizationHomeActivity_ViewBinding binding, OrganizationHomeActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
