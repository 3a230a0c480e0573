/*
 * RxJava map step for TeachSetActivity that decrypts the server reply with DesCipher, using an
 * explicit key argument, and parses the JSON into TeachSetEntity with Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.TeachSetEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TeachSetParser implements Func1 {
  final TeachSetActivity activity;

  TeachSetParser(TeachSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    return parseTeachSet((String) o);
  }

  public TeachSetEntity parseTeachSet(String setStr) {
    // The decrypted text is logged under a fixed code before parsing; a non-String input fails the
    // cast in call.
    Logger.logError(300704, DesCipher.decrypt(setStr, "CHANGEME"));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(setStr, "CHANGEME"), TeachSetEntity.class);
  }
}
