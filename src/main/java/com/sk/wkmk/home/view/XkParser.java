/*
 * Turns an encrypted server string into a ScreenXkEntity: call casts its input to String, parseXk
 * decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a second
 * decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenXkEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class XkParser implements Func1 {
  final ClassIficationFragment fragment;
  XkParser(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseXk((String)value);
  }

  public ScreenXkEntity parseXk(String data) {
    Logger.logError(2003, DesCipher.decrypt(data));
    return (new Gson()).fromJson(DesCipher.decrypt(data), ScreenXkEntity.class);
  }
}
