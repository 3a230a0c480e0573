/*
 * Fills HomeFragment's view fields with the views found by id under the fragment's root, and gives
 * each of the fourteen clickable views its own listener object. unbind undoes both. Every lookup
 * throws at bind time if an id is missing or its view has the wrong type. The clickable views are
 * also kept in this binding, because unbind must detach their listeners after the fragment's
 * fields are cleared.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineFillGridView;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * One field per view that gets a click listener, kept only so unbind can remove it.
   */
  private View tab01View;
  private View tab02View;
  private View tab03View;
  private View tab04View;
  private View tab05View;
  private View tab11View;
  private View tab12View;
  private View tab13View;
  private View tab14View;
  private View tab15View;
  private View moreView;
  private View qrView;
  private View newsView;
  private View searchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: the view is found, cast into the fragment's field,
    // saved here, then given its listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", RollPagerView.class);
    // findRequiredView throws with the description text when tab01 is absent, and castView then
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tab01, "field 'tab01' and method 'onClick'");
    target.tab01 = Utils.castView(view, R.id.tab01, "field 'tab01'", TextView.class);
    tab01View = view;
    // Each clickable view gets its own HomeFragmentClick class, numbered in the order bound here:
    // 1 to 5 for tab01 to tab05, 6 to 10 for tab11 to tab15, 11 for more, 12 for qr, 13 for news
    // and 14 for search. Each one is given this binding and the fragment.
    view.setOnClickListener(new HomeFragmentClick1(this, target));
    view = Utils.findRequiredView(source, R.id.tab02, "field 'tab02' and method 'onClick'");
    target.tab02 = Utils.castView(view, R.id.tab02, "field 'tab02'", TextView.class);
    tab02View = view;
    view.setOnClickListener(new HomeFragmentClick2(this, target));
    view = Utils.findRequiredView(source, R.id.tab03, "field 'tab03' and method 'onClick'");
    target.tab03 = Utils.castView(view, R.id.tab03, "field 'tab03'", TextView.class);
    tab03View = view;
    view.setOnClickListener(new HomeFragmentClick3(this, target));
    view = Utils.findRequiredView(source, R.id.tab04, "field 'tab04' and method 'onClick'");
    target.tab04 = Utils.castView(view, R.id.tab04, "field 'tab04'", TextView.class);
    tab04View = view;
    view.setOnClickListener(new HomeFragmentClick4(this, target));
    view = Utils.findRequiredView(source, R.id.tab05, "field 'tab05' and method 'onClick'");
    target.tab05 = Utils.castView(view, R.id.tab05, "field 'tab05'", TextView.class);
    tab05View = view;
    view.setOnClickListener(new HomeFragmentClick5(this, target));
    view = Utils.findRequiredView(source, R.id.tab11, "field 'tab11' and method 'onClick'");
    target.tab11 = Utils.castView(view, R.id.tab11, "field 'tab11'", TextView.class);
    tab11View = view;
    view.setOnClickListener(new HomeFragmentClick6(this, target));
    view = Utils.findRequiredView(source, R.id.tab12, "field 'tab12' and method 'onClick'");
    target.tab12 = Utils.castView(view, R.id.tab12, "field 'tab12'", TextView.class);
    tab12View = view;
    view.setOnClickListener(new HomeFragmentClick7(this, target));
    view = Utils.findRequiredView(source, R.id.tab13, "field 'tab13' and method 'onClick'");
    target.tab13 = Utils.castView(view, R.id.tab13, "field 'tab13'", TextView.class);
    tab13View = view;
    view.setOnClickListener(new HomeFragmentClick8(this, target));
    view = Utils.findRequiredView(source, R.id.tab14, "field 'tab14' and method 'onClick'");
    target.tab14 = Utils.castView(view, R.id.tab14, "field 'tab14'", TextView.class);
    tab14View = view;
    view.setOnClickListener(new HomeFragmentClick9(this, target));
    view = Utils.findRequiredView(source, R.id.tab15, "field 'tab15' and method 'onClick'");
    target.tab15 = Utils.castView(view, R.id.tab15, "field 'tab15'", TextView.class);
    tab15View = view;
    view.setOnClickListener(new HomeFragmentClick10(this, target));
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new HomeFragmentClick11(this, target));
    target.gv1 = Utils.findRequiredViewAsType(source, R.id.gv1, "field 'gv1'", LineFillGridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", LineFillGridView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qr, "field 'qr' and method 'onClick'");
    target.qr = Utils.castView(view, R.id.qr, "field 'qr'", ImageView.class);
    qrView = view;
    view.setOnClickListener(new HomeFragmentClick12(this, target));
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onClick'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", ImageView.class);
    newsView = view;
    view.setOnClickListener(new HomeFragmentClick13(this, target));
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new HomeFragmentClick14(this, target));
    target.wk = Utils.findRequiredViewAsType(source, R.id.wk, "field 'wk'", LinearLayout.class);
    target.wkc = Utils.findRequiredViewAsType(source, R.id.wkc, "field 'wkc'", LinearLayout.class);
    // The layout must contain all twenty-three bound ids. The first missing one stops binding with
    // an exception, and the fields after it stay unset.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree; any later use of them
    // in the fragment sees null.
    target.mViewPager = null;
    target.tab01 = null;
    target.tab02 = null;
    target.tab03 = null;
    target.tab04 = null;
    target.tab05 = null;
    target.tab11 = null;
    target.tab12 = null;
    target.tab13 = null;
    target.tab14 = null;
    target.tab15 = null;
    target.marqueeView = null;
    target.more = null;
    target.gv1 = null;
    target.gv2 = null;
    target.mIv = null;
    target.qr = null;
    target.news = null;
    target.number = null;
    target.search = null;
    target.wk = null;
    target.wkc = null;
    target.swipe = null;

    // Listeners are removed through the saved views, because the fragment's own fields were nulled
    // above.
    tab01View.setOnClickListener(null);
    tab01View = null;
    tab02View.setOnClickListener(null);
    tab02View = null;
    tab03View.setOnClickListener(null);
    tab03View = null;
    tab04View.setOnClickListener(null);
    tab04View = null;
    tab05View.setOnClickListener(null);
    tab05View = null;
    tab11View.setOnClickListener(null);
    tab11View = null;
    tab12View.setOnClickListener(null);
    tab12View = null;
    tab13View.setOnClickListener(null);
    tab13View = null;
    tab14View.setOnClickListener(null);
    tab14View = null;
    tab15View.setOnClickListener(null);
    tab15View = null;
    moreView.setOnClickListener(null);
    moreView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
