/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: the listener told which banner
 * page was tapped.
 */
package com.jude.rollviewpager;

public interface OnItemClickListener {

    /** position: the page's index in the adapter's own data (a looping adapter's real position). */
    void onItemClick(int position);
}
