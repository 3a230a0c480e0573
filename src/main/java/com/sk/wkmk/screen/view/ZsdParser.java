/*
 * Map step for knowledge point replies: decrypts the string with DesCipher, logs it under 2008,
 * and parses it with Gson into a ScreenZsdEntity for ZsdSubscriber.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenZsdEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ZsdParser implements Func1 {

  final ScreenZsdActivity activity;

  ZsdParser(ScreenZsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // A non-String value from upstream fails this cast.
    return parseEntity((String) o);
  }

  public ScreenZsdEntity parseEntity(String data) {
    Logger.logError(2008, DesCipher.decrypt(data));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(data), ScreenZsdEntity.class);
  }

}
