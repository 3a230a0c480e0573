/*
 * Connects MyFragment's @BindView fields to the views of its inflated layout and routes clicks on
 * nine of them to MyFragment.onClick. The constructor looks up each view in source and casts it to
 * the field's type. For clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener subclass that forwards to the fragment. unbind undoes this exactly
 * once: it clears the fragment's fields, detaches the listeners and drops the kept views.
 */
package com.sk.wkmk.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Kept only so that unbind can remove the listener from each clickable view. name, schName, wkc
   * and swk get no listener and so are not kept.
   */
  private View setUpView;
  private View avatarView;
  private View collectionView;
  private View schoolInfoView;
  private View questionView;
  private View courseView;
  private View pendingCourseView;
  private View uploadCourseView;
  private View pushCourseView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view
    // has another type. The description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.setUp, "field 'setUp' and method 'onClick'");
    target.setUp = Utils.castView(view, R.id.setUp, "field 'setUp'", ImageView.class);
    setUpView = view;
    // Each clickable view gets its own listener instance, but all of them forward to the same
    // target.onClick, which then dispatches by view id.
    view.setOnClickListener(new SetUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'onClick'");
    target.tx = Utils.castView(view, R.id.tx, "field 'tx'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    // Display-only views are looked up and cast in one step and get no click listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.schName = Utils.findRequiredViewAsType(source, R.id.schName, "field 'schName'", TextView.class);
    target.wkc = Utils.findRequiredViewAsType(source, R.id.wkc, "field 'wkc'", TextView.class);
    target.swk = Utils.findRequiredViewAsType(source, R.id.swk, "field 'swk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onClick'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", RelativeLayout.class);
    collectionView = view;
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.xx, "field 'xx' and method 'onClick'");
    target.xx = Utils.castView(view, R.id.xx, "field 'xx'", RelativeLayout.class);
    schoolInfoView = view;
    view.setOnClickListener(new SchoolInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dy, "field 'dy' and method 'onClick'");
    target.dy = Utils.castView(view, R.id.dy, "field 'dy'", RelativeLayout.class);
    questionView = view;
    view.setOnClickListener(new QuestionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wdwkc, "field 'wdwkc' and method 'onClick'");
    target.wdwkc = Utils.castView(view, R.id.wdwkc, "field 'wdwkc'", RelativeLayout.class);
    courseView = view;
    view.setOnClickListener(new CourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wdswk, "field 'wdswk' and method 'onClick'");
    target.wdswk = Utils.castView(view, R.id.wdswk, "field 'wdswk'", RelativeLayout.class);
    pendingCourseView = view;
    view.setOnClickListener(new PendingCourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scWk, "field 'scWk' and method 'onClick'");
    target.scWk = Utils.castView(view, R.id.scWk, "field 'scWk'", RelativeLayout.class);
    uploadCourseView = view;
    view.setOnClickListener(new UploadCourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tskc, "field 'tskc' and method 'onClick'");
    target.tskc = Utils.castView(view, R.id.tskc, "field 'tskc'", RelativeLayout.class);
    pushCourseView = view;
    view.setOnClickListener(new PushCourseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later use of them in MyFragment, such as setText in
    // UserInfoSubscriber, throws NullPointerException.
    target.setUp = null;
    target.tx = null;
    target.name = null;
    target.schName = null;
    target.wkc = null;
    target.swk = null;
    target.sc = null;
    target.xx = null;
    target.dy = null;
    target.wdwkc = null;
    target.wdswk = null;
    target.scWk = null;
    target.tskc = null;

    // Removing the listeners stops clicks on views that are still attached from reaching the
    // fragment after unbind.
    setUpView.setOnClickListener(null);
    setUpView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    schoolInfoView.setOnClickListener(null);
    schoolInfoView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    pendingCourseView.setOnClickListener(null);
    pendingCourseView = null;
    uploadCourseView.setOnClickListener(null);
    uploadCourseView = null;
    pushCourseView.setOnClickListener(null);
    pushCourseView = null;
  }
}
