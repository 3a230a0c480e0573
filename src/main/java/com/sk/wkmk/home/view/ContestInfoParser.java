/*
 * Rx mapping step that turns an encrypted response string into a ContestInfoEntity: it decrypts
 * the text with DesCipher, logs the plain text under code 100302, and parses the JSON with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.ContestInfoEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ContestInfoParser implements Func1 {
  final ContestInfoFragment fragment;

  ContestInfoParser(ContestInfoFragment contestInfoFragment) {
    fragment = contestInfoFragment;
  }

  @Override
  public Object call(Object param) {
    // The cast needs the upstream to emit Strings; any other type throws ClassCastException.
    return parseContestInfo((String) param);
  }

  public ContestInfoEntity parseContestInfo(String str) {
    String s = DesCipher.decrypt(str);
    Logger.logError(100302, s);
    return new Gson().fromJson(DesCipher.decrypt(str), ContestInfoEntity.class);
  }
}
