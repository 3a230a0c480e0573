/*
 * Decrypts the response with DesCipher, logs the plain text under 2003, and has Gson build a
 * ScreenXkEntity from it for the grade list.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenXkEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TjParser implements Func1 {

  final ScreenTjActivity activity;

  TjParser(ScreenTjActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The stream must carry a String here.
    return parseEntity((String) o);
  }

  public ScreenXkEntity parseEntity(String data) {
    Logger.logError(2003, DesCipher.decrypt(data));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(data), ScreenXkEntity.class);
  }

}
