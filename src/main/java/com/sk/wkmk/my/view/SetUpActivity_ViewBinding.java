/*
 * Binds SetUpActivity's sixteen view fields from the layout and sends clicks on back, lg,
 * userModify, cleanCache, yjfk and gyWkmk to the activity's single onClick, which tells them apart
 * by view id. Each of those six clickable views is also kept in a field here so unbind can detach
 * its listener; the other views are only looked up and cast. The one-argument constructor searches
 * the window's decor view, so the content view must be set first. unbind clears the activity's
 * fields and the listeners, and may run only once.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  private View viewBack;

  private View viewLg;

  private View viewUserModify;

  private View viewCleanCache;

  private View viewYjfk;

  private View viewGyWkmk;

  @android.support.annotation.UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Delegates to the two-argument form with the decor view as root, so every id is searched
    // across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description, so a layout that
    // drops back fails at bind time rather than with a null field later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lg, "field 'lg' and method 'onClick'");
    target.lg = Utils.castView(view, R.id.lg, "field 'lg'", TextView.class);
    viewLg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener; a view of another class makes the cast throw.
    target.userIm = Utils.findRequiredViewAsType(source, R.id.userIm, "field 'userIm'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userModify, "field 'userModify' and method 'onClick'");
    target.userModify = Utils.castView(view, R.id.userModify, "field 'userModify'", LinearLayout.class);
    viewUserModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cacheTv, "field 'cacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cleanCache, "field 'cleanCache' and method 'onClick'");
    target.cleanCache = Utils.castView(view, R.id.cleanCache, "field 'cleanCache'", LinearLayout.class);
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // permission gets its listener later, in SetUpActivity.initView, so unbind only nulls the
    // field and does not detach that listener.
    target.permission = Utils.findRequiredViewAsType(source, R.id.permission, "field 'permission'", Switch.class);
    target.sdIn = Utils.findRequiredViewAsType(source, R.id.sdIn, "field 'sdIn'", TextView.class);
    target.sdInTv = Utils.findRequiredViewAsType(source, R.id.sdInTv, "field 'sdInTv'", TextView.class);
    target.sdInView = Utils.findRequiredViewAsType(source, R.id.sdInView, "field 'sdInView'", LinearLayout.class);
    target.sdOut = Utils.findRequiredViewAsType(source, R.id.sdOut, "field 'sdOut'", TextView.class);
    target.sdOutTv = Utils.findRequiredViewAsType(source, R.id.sdOutTv, "field 'sdOutTv'", TextView.class);
    target.sdOutView = Utils.findRequiredViewAsType(source, R.id.sdOutView, "field 'sdOutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onClick'");
    target.yjfk = Utils.castView(view, R.id.yjfk, "field 'yjfk'", LinearLayout.class);
    viewYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gyWkmk, "field 'gyWkmk' and method 'onClick'");
    target.gyWkmk = Utils.castView(view, R.id.gyWkmk, "field 'gyWkmk'", LinearLayout.class);
    viewGyWkmk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the six stored views then lose their listeners, which
    // drops their references to target.
    target.back = null;
    target.lg = null;
    target.userIm = null;
    target.userName = null;
    target.userModify = null;
    target.cacheTv = null;
    target.cleanCache = null;
    target.permission = null;
    target.sdIn = null;
    target.sdInTv = null;
    target.sdInView = null;
    target.sdOut = null;
    target.sdOutTv = null;
    target.sdOutView = null;
    target.yjfk = null;
    target.gyWkmk = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLg.setOnClickListener(null);
    viewLg = null;
    viewUserModify.setOnClickListener(null);
    viewUserModify = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewYjfk.setOnClickListener(null);
    viewYjfk = null;
    viewGyWkmk.setOnClickListener(null);
    viewGyWkmk = null;
  }
}
