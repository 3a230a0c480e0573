/*
 * Turns an encrypted server string into a ScreenZyxlEntity: call casts its input to String,
 * parseZyxl decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a
 * second decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenZyxlEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ZyxlParser implements Func1 {
  final ClassIficationFragment fragment;
  ZyxlParser(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseZyxl((String)value);
  }

  public ScreenZyxlEntity parseZyxl(String data) {
    Logger.logError(2005, DesCipher.decrypt(data));
    return new Gson().fromJson(DesCipher.decrypt(data), ScreenZyxlEntity.class);
  }
}
