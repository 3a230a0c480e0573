/*
 * RxJava map step for SetUpActivity that decrypts the server reply with DesCipher and parses the
 * JSON into UserInforEntity with Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.UserInforEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class SetUpUserInfoParser implements Func1 {
  final SetUpActivity activity;

  SetUpUserInfoParser(SetUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    return parseUserInfo((String) o);
  }

  public UserInforEntity parseUserInfo(String info) {
    // The decrypted text is logged under a fixed code first; a non-String input fails the cast in
    // call.
    Logger.logError(3001, DesCipher.decrypt(info));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(info), UserInforEntity.class);
  }
}
