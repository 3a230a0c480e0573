/*
 * Turns an encrypted server string into a ScreenXdEntity: call casts its input to String, parseXd
 * decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a second
 * decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenXdEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class XdParser implements Func1 {
  final ClassIficationFragment fragment;
  XdParser(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseXd((String)value);
  }

  public ScreenXdEntity parseXd(String data) {
    Logger.logError(2002, DesCipher.decrypt(data));
    return (new Gson()).fromJson(DesCipher.decrypt(data), ScreenXdEntity.class);
  }
}
