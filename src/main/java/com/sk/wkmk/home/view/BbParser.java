/*
 * Turns an encrypted server string into a ScreenBbEntity: call casts its input to String, parseBb
 * decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a second
 * decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenBbEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class BbParser implements Func1 {
  final ClassIficationFragment fragment;
  BbParser(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseBb((String)value);
  }

  public ScreenBbEntity parseBb(String data) {
    Logger.logError(2006, DesCipher.decrypt(data));
    return (new Gson()).fromJson(DesCipher.decrypt(data), ScreenBbEntity.class);
  }
}
