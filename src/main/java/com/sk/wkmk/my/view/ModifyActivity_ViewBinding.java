/*
 * Connects ModifyActivity's annotated view fields and its single onClick handler to views under a
 * root view, then disconnects them. For each clickable row, the constructor finds the view, casts
 * it to the field's type, stores it in a matching view field and attaches a debounced listener
 * that forwards the tapped view to onClick. onClick then branches on the view's id. Views that
 * only show text are found and typed in one step with no listener. unbind clears the target, nulls
 * every field on the activity and detaches every listener, and may run only once.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a second call finds null and throws.
   */
  private ModifyActivity target;

  /**
   * Held only so unbind can detach their listeners; the activity's own fields are nulled
   * separately.
   */
  private View backView;
  private View preservationView;
  private View userTxView;
  private View userNcView;
  private View userXbView;
  private View userDzyxView;
  private View userLxdhView;
  private View userLxdzView;
  private View userGrjjView;
  private View userJxView;
  private View userSrView;
  private View userZwView;
  private View userQqView;
  private View userSjhView;
  private View userWbljView;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description string if the id is not under source, so a layout change that
    // drops a view fails here instead of as a later null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // Fails with the same description if the view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after a
    // click. doClick passes the tapped view, so all rows can share one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bj gets no listener here; its click handling is set in the activity's initData.
    target.bj = Utils.findRequiredViewAsType(source, R.id.bj, "field 'bj'", TextView.class);
    // userIm takes no taps itself; the surrounding userTx row does.
    target.userIm = Utils.findRequiredViewAsType(source, R.id.userIm, "field 'userIm'", CircleImageView.class);
    // Same two-step pattern for every row: find and cast, keep the view for unbind, then forward
    // taps to onClick.
    view = Utils.findRequiredView(source, R.id.userTx, "field 'userTx' and method 'onClick'");
    target.userTx = Utils.castView(view, R.id.userTx, "field 'userTx'", RelativeLayout.class);
    userTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userNc, "field 'userNc' and method 'onClick'");
    target.userNc = Utils.castView(view, R.id.userNc, "field 'userNc'", RelativeLayout.class);
    userNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xb = Utils.findRequiredViewAsType(source, R.id.xb, "field 'xb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userXb, "field 'userXb' and method 'onClick'");
    target.userXb = Utils.castView(view, R.id.userXb, "field 'userXb'", RelativeLayout.class);
    userXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dzyx = Utils.findRequiredViewAsType(source, R.id.dzyx, "field 'dzyx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userDzyx, "field 'userDzyx' and method 'onClick'");
    target.userDzyx = Utils.castView(view, R.id.userDzyx, "field 'userDzyx'", RelativeLayout.class);
    userDzyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userLxdh, "field 'userLxdh' and method 'onClick'");
    target.userLxdh = Utils.castView(view, R.id.userLxdh, "field 'userLxdh'", RelativeLayout.class);
    userLxdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lxdz = Utils.findRequiredViewAsType(source, R.id.lxdz, "field 'lxdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userLxdz, "field 'userLxdz' and method 'onClick'");
    target.userLxdz = Utils.castView(view, R.id.userLxdz, "field 'userLxdz'", RelativeLayout.class);
    userLxdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grjj = Utils.findRequiredViewAsType(source, R.id.grjj, "field 'grjj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userGrjj, "field 'userGrjj' and method 'onClick'");
    target.userGrjj = Utils.castView(view, R.id.userGrjj, "field 'userGrjj'", RelativeLayout.class);
    userGrjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jx is display-only; taps land on userJX, stored as userJxView. These names differ only in
    // letter case and are read only by unbind.
    target.jx = Utils.findRequiredViewAsType(source, R.id.jx, "field 'jx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userJX, "field 'userJX' and method 'onClick'");
    target.userJX = Utils.castView(view, R.id.userJX, "field 'userJX'", RelativeLayout.class);
    userJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping userSR reaches onClick, which creates and shows the birthday picker only in edit
    // mode.
    target.sr = Utils.findRequiredViewAsType(source, R.id.sr, "field 'sr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userSR, "field 'userSR' and method 'onClick'");
    target.userSR = Utils.castView(view, R.id.userSR, "field 'userSR'", RelativeLayout.class);
    userSrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zw = Utils.findRequiredViewAsType(source, R.id.zw, "field 'zw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userZW, "field 'userZW' and method 'onClick'");
    target.userZW = Utils.castView(view, R.id.userZW, "field 'userZW'", RelativeLayout.class);
    userZwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userQQ, "field 'userQQ' and method 'onClick'");
    target.userQQ = Utils.castView(view, R.id.userQQ, "field 'userQQ'", RelativeLayout.class);
    userQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userSJH, "field 'userSJH' and method 'onClick'");
    target.userSJH = Utils.castView(view, R.id.userSJH, "field 'userSJH'", RelativeLayout.class);
    userSjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final lookup; order does not matter because each lookup uses the same root and the same
    // handler.
    target.wblj = Utils.findRequiredViewAsType(source, R.id.wblj, "field 'wblj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userWBLJ, "field 'userWBLJ' and method 'onClick'");
    target.userWBLJ = Utils.castView(view, R.id.userWBLJ, "field 'userWBLJ'", RelativeLayout.class);
    userWbljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // Bindings may be cleared once; a repeat call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException. Nothing in
    // the activity should touch views once unbind has run.
    target.back = null;
    target.preservation = null;
    target.bj = null;
    target.userIm = null;
    target.userTx = null;
    target.nc = null;
    target.userNc = null;
    target.xb = null;
    target.userXb = null;
    target.dzyx = null;
    target.userDzyx = null;
    target.lxdh = null;
    target.userLxdh = null;
    target.lxdz = null;
    target.userLxdz = null;
    target.grjj = null;
    target.userGrjj = null;
    target.jx = null;
    target.userJX = null;
    target.sr = null;
    target.userSR = null;
    target.zw = null;
    target.userZW = null;
    target.qq = null;
    target.userQQ = null;
    target.sjh = null;
    target.userSJH = null;
    target.wblj = null;
    target.userWBLJ = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that refer to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
    userTxView.setOnClickListener(null);
    userTxView = null;
    userNcView.setOnClickListener(null);
    userNcView = null;
    userXbView.setOnClickListener(null);
    userXbView = null;
    userDzyxView.setOnClickListener(null);
    userDzyxView = null;
    userLxdhView.setOnClickListener(null);
    userLxdhView = null;
    userLxdzView.setOnClickListener(null);
    userLxdzView = null;
    userGrjjView.setOnClickListener(null);
    userGrjjView = null;
    userJxView.setOnClickListener(null);
    userJxView = null;
    userSrView.setOnClickListener(null);
    userSrView = null;
    userZwView.setOnClickListener(null);
    userZwView = null;
    userQqView.setOnClickListener(null);
    userQqView = null;
    userSjhView.setOnClickListener(null);
    userSjhView = null;
    // Last detach; every view field here is null afterwards, matching the cleared target.
    userWbljView.setOnClickListener(null);
    userWbljView = null;
  }
}
