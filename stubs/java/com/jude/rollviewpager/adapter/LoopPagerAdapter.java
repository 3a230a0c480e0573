/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a pager adapter that repeats its
 * getRealCount() pages many times over, so the banner can roll on in one direction without end. getView is given
 * the real position, 0 .. getRealCount() - 1.
 */
package com.jude.rollviewpager.adapter;

import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends StaticPagerAdapter {

    /** How often the real pages are repeated; the pager starts in the middle. */
    private static final int LOOPS = 300;

    /**
     * The banner passed in is ignored here, unlike RollViewPager's adapter, which keeps it and
     * links itself to the banner's hint.
     */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOPS;
    }

    /** The start of a round in the middle of the loops. */
    public int getStartPosition() {
        return getRealCount() * (LOOPS / 2);
    }

    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, getRealPosition(position));
    }
}
