/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a banner that holds a ViewPager,
 * turns to the next page every few seconds while it is on screen and not touched, and reports taps on a page.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {

    private static final long ROLL_DELAY = 3000;

    private final ViewPager viewPager;
    private final GestureDetector gestureDetector;
    private OnItemClickListener onItemClickListener;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            }
            postDelayed(this, ROLL_DELAY);
        }
    };

    /**
     * No XML attributes are read and no page-dot hint is drawn, unlike RollViewPager; the roll
     * delay is fixed at ROLL_DELAY.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null) {
                    int position = viewPager.getCurrentItem();
                    if (viewPager.getAdapter() instanceof LoopPagerAdapter) {
                        position = ((LoopPagerAdapter) viewPager.getAdapter()).getRealPosition(position);
                    }
                    onItemClickListener.onItemClick(position);
                }
                return false;
            }
        });
    }

    /** A looping adapter starts in the middle of its loops. */
    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // the banner holds still while it is touched
        removeCallbacks(rollTask);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            postDelayed(rollTask, ROLL_DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(rollTask, ROLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }
}
