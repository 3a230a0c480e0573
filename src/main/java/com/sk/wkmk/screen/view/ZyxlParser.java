/*
 * Map step for ScreenZyxlActivity's request: decrypts the body, logs it under 2005, the same code
 * the request is sent with, and has Gson parse it into a ScreenZyxlEntity.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenZyxlEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ZyxlParser implements Func1 {

  final ScreenZyxlActivity activity;

  ZyxlParser(ScreenZyxlActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // Requires a String; anything else throws here.
    return parseEntity((String) o);
  }

  public ScreenZyxlEntity parseEntity(String data) {
    Logger.logError(2005, DesCipher.decrypt(data));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(data), ScreenZyxlEntity.class);
  }

}
