/*
 * Binds VideoQuestionFragment's six views from the inflated layout and gives the spearorwrite and
 * sendQuestion views click listeners that hold this binding and the fragment; unbind nulls the
 * fields and detaches both listeners, and throws if called twice.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class VideoQuestionFragment_ViewBinding implements Unbinder {
  private VideoQuestionFragment target;

  private View spearorwriteView;

  private View sendQuestionView;

  @android.support.annotation.UiThread
  public VideoQuestionFragment_ViewBinding(final VideoQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    // Clickable views are looked up as plain Views, cast for the field and kept so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.spearorwrite, "field 'spearorwrite' and method 'onClick'");
    target.spearorwrite = Utils.castView(view, R.id.spearorwrite, "field 'spearorwrite'", ImageView.class);
    spearorwriteView = view;
    view.setOnClickListener(new VideoQuestionFirstClickListener(this,target));
    // questionwrite and questionspeak get no listener here; only the two clickable views do.
    target.questionwrite = Utils.findRequiredViewAsType(source, R.id.questionwrite, "field 'questionwrite'", EditText.class);
    target.questionspeak = Utils.findRequiredViewAsType(source, R.id.questionspeak, "field 'questionspeak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendQuestion, "field 'sendQuestion' and method 'onClick'");
    target.sendQuestion = Utils.castView(view, R.id.sendQuestion, "field 'sendQuestion'", TextView.class);
    sendQuestionView = view;
    view.setOnClickListener(new VideoQuestionSecondClickListener(this,target));
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    VideoQuestionFragment target = this.target;
    // target is cleared first on a successful call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
    target.spearorwrite = null;
    target.questionwrite = null;
    target.questionspeak = null;
    target.sendQuestion = null;

    // The saved View references are used because the fragment's fields were already nulled above.
    spearorwriteView.setOnClickListener(null);
    spearorwriteView = null;
    sendQuestionView.setOnClickListener(null);
    sendQuestionView = null;
  }
}
