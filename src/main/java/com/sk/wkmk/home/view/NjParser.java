/*
 * Turns an encrypted server string into a ScreenNjEntity: call casts its input to String, parseNj
 * decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a second
 * decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenNjEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class NjParser implements Func1 {
  final ClassIficationFragment fragment;
  NjParser(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseNj((String)value);
  }

  public ScreenNjEntity parseNj(String data) {
    Logger.logError(2004, DesCipher.decrypt(data));
    return (new Gson()).fromJson(DesCipher.decrypt(data), ScreenNjEntity.class);
  }
}
