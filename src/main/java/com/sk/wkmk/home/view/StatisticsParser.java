/*
 * Turns an encrypted server string into a StatisticsEntity: call casts its input to String,
 * parseStatistics decrypts it with DesCipher, passes the plaintext to Logger.logError and parses a
 * second decryption with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.StatisticsEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class StatisticsParser implements Func1 {
  final StatisticsFragment fragment;
  StatisticsParser(StatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object value) {
    // A non-String input fails here with ClassCastException.
    return this.parseStatistics((String)value);
  }

  public StatisticsEntity parseStatistics(String data) {
    Logger.logError(10022, DesCipher.decrypt(data));
    return (new Gson()).fromJson(DesCipher.decrypt(data), StatisticsEntity.class);
  }
}
