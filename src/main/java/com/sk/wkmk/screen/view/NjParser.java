/*
 * Map step for the grade request: the encrypted string is decrypted with DesCipher, written to the
 * log under 2004, and parsed by Gson into a ScreenNjEntity.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenNjEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class NjParser implements Func1 {

  final ScreenNjActivity activity;

  NjParser(ScreenNjActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // Requires a String from upstream; any other type fails the cast.
    return parseEntity((String) o);
  }

  public ScreenNjEntity parseEntity(String data) {
    Logger.logError(2004, DesCipher.decrypt(data));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(data), ScreenNjEntity.class);
  }

}
