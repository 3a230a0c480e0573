/*
 * Binds VideoExplainFragment's views: the constructor looks up twelve views by id, stores them in
 * the fragment's fields and gives the score, collection and share views click listeners that hold
 * this binding and the fragment; unbind nulls every field and detaches those three listeners, and
 * can run only once.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class VideoExplainFragment_ViewBinding implements Unbinder {
  private VideoExplainFragment target;

  private View scoreView;

  private View collectionView;

  private View shareView;

  @android.support.annotation.UiThread
  public VideoExplainFragment_ViewBinding(final VideoExplainFragment target, View source) {
    this.target = target;

    View view;
    // Field names differ from the ids here; the quoted strings used in error messages name the id,
    // so a missing R.id.ll is reported as field 'll' although the value goes to countsText.
    target.countsText = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", TextView.class);
    target.collectsText = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.keyCountText = Utils.findRequiredViewAsType(source, R.id.kc, "field 'kc'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.slt, "field 'slt'", ImageView.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zz'", TextView.class);
    target.unitnameText = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", LinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    // Clickable views are fetched as plain Views and then cast, so the same View reference can be
    // kept for unbind to clear its listener.
    view = Utils.findRequiredView(source, R.id.score, "field 'score' and method 'onClick'");
    target.score = Utils.castView(view, R.id.score, "field 'score'", RelativeLayout.class);
    scoreView = view;
    // Each clickable view gets its own listener class; all three are created with this binding and
    // the target.
    view.setOnClickListener(new ExplainFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", RelativeLayout.class);
    collectionView = view;
    view.setOnClickListener(new ExplainSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new ExplainThirdClickListener(this, target));
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    VideoExplainFragment target = this.target;
    // Fails fast on a second call, since target is cleared just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countsText = null;
    target.collectsText = null;
    target.keyCountText = null;
    target.scoreText = null;
    target.photoImage = null;
    target.usernameText = null;
    target.unitnameText = null;
    target.author = null;
    target.body = null;
    target.score = null;
    target.collection = null;
    target.share = null;

    // Listeners are removed after the fragment's fields are nulled, using the View references
    // saved in the constructor.
    scoreView.setOnClickListener(null);
    scoreView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
