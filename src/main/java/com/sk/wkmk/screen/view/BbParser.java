/*
 * RxJava map step that decrypts the response body with DesCipher, logs the plain text under 2006,
 * and lets Gson map that JSON onto a ScreenBbEntity.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenBbEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class BbParser implements Func1 {

  final ScreenBbActivity activity;

  BbParser(ScreenBbActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The upstream value must be a String, or the cast throws inside the stream.
    return parseEntity((String) o);
  }

  public ScreenBbEntity parseEntity(String data) {
    Logger.logError(2006, DesCipher.decrypt(data));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(data), ScreenBbEntity.class);
  }

}
