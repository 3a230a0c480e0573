/*
 * Shows the user's name and photo in SetUpActivity and stores both in the private "user"
 * preferences file.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.UserInforEntity;
import com.squareup.picasso.Picasso;

class SetUpUserInfoSubscriber extends NetworkSubscriber {
  final SetUpActivity activity;

  SetUpUserInfoSubscriber(SetUpActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showUserInfo((UserInforEntity) o);
  }

  public void showUserInfo(UserInforEntity object) {
    // The value reaches the base subscriber before the null check, and a null result changes
    // nothing on screen or in preferences.
    super.onNext(object);
    if (object != null) {
      String name = object.getUsername();
      String photo = object.getPhoto();
      // 获得Preferences
      SharedPreferences sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
      activity.userName.setText(name);
      // An empty photo string skips loading and leaves the image view unchanged; a failed load
      // shows the teacher_loading image. The photo string is stored in preferences either way.
      if (!"".equals(photo)) {
        Picasso.with(activity)
            .load(photo)
            .error(R.mipmap.teacher_loading)
            .into(activity.userIm);

      }
      SharedPreferences.Editor editor = sp.edit();
      editor.putString("name", name);
      editor.putString("photo", photo);
      //提交修改
      editor.apply();
    }
  }
}
