/*
 * Asks the question activity for its next page once scrolling stops at the end of the list.
 * onScroll records where the visible window ends. onScrollStateChanged checks that position along
 * with the activity's loading and requesting flags, then increments page and calls loadQuestions.
 */
package com.sk.wkmk.my.view;

import android.widget.AbsListView;

class MyQuestionScrollListener implements AbsListView.OnScrollListener {
    //最后一个可见列表项之后的位置
    private int lastVisibleItem;
    //列表项总数
    private int totalItemCount;
    MyQuestionActivity activity;

    MyQuestionScrollListener(MyQuestionActivity activity) {
        this.activity = activity;
    }

    //当滚动状态发生变化时调用
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 到达底部时加载更多
        if (lastVisibleItem >= totalItemCount
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && activity.loading && !activity.requesting) {
            //加载更多功能的代码
            activity.page++;
            activity.loadQuestions();
        }
    }

    //在滚动过程中调用  firstvisibleitem 当前能看见的第一个列表项 ID（从0开始）
    //Visibleitemcount 当前能看见的列表项个数（小半个也算）
    // totalitemcount 列表项共数
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, a first visible item of 12 with 8 items visible gives 20, which equals a
        // total of 20 when the list is at the bottom.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
}
