/*
 * Connects QuestionActivity's layout to its fields and its click handler. The constructor finds
 * each required view by id, casts it into the matching field, and routes taps on back, wtYy,
 * spearorwrite and sendQuestion to target.onClick through a debouncing listener. unbind reverses
 * this: it nulls every field and detaches the four listeners, and it may run only once.
 */
package com.sk.wkmk.play.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * Kept so that unbind can remove the listeners set on these four views.
   */
  private View backView;
  private View wtYyView;
  private View spearOrWriteView;
  private View sendQuestionView;

  /**
   * Binds against the window's decor view, which contains the whole content layout.
   */
  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, so a layout that lacks a bound view fails
    // at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing wrapper ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wtWz = Utils.findRequiredViewAsType(source, R.id.wtWz, "field 'wtWz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wtYy, "field 'wtYy' and method 'onClick'");
    target.wtYy = Utils.castView(view, R.id.wtYy, "field 'wtYy'", TextView.class);
    wtYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", CircleImageView.class);
    target.zz = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zz'", TextView.class);
    target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", TextView.class);
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.spearorwrite, "field 'spearorwrite' and method 'onClick'");
    target.spearorwrite = Utils.castView(view, R.id.spearorwrite, "field 'spearorwrite'", ImageView.class);
    spearOrWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionwrite = Utils.findRequiredViewAsType(source, R.id.questionwrite, "field 'questionwrite'", EditText.class);
    target.questionspeak = Utils.findRequiredViewAsType(source, R.id.questionspeak, "field 'questionspeak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendQuestion, "field 'sendQuestion' and method 'onClick'");
    target.sendQuestion = Utils.castView(view, R.id.sendQuestion, "field 'sendQuestion'", TextView.class);
    sendQuestionView = view;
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
    QuestionActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.wtWz = null;
    target.wtYy = null;
    target.tx = null;
    target.zz = null;
    target.sj = null;
    target.hd = null;
    target.listView = null;
    target.spearorwrite = null;
    target.questionwrite = null;
    target.questionspeak = null;
    target.sendQuestion = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    wtYyView.setOnClickListener(null);
    wtYyView = null;
    spearOrWriteView.setOnClickListener(null);
    spearOrWriteView = null;
    sendQuestionView.setOnClickListener(null);
    sendQuestionView = null;
  }
}
