/*
 * Rx mapping step that decrypts the unread-count response with DesCipher and an explicit key, logs
 * the plain text under code 1100, and returns the JSON object's unread field as a string.
 */
package com.sk.wkmk.home.view;

import org.json.JSONException;
import org.json.JSONObject;

import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class HomeUnreadParser implements Func1 {
  final HomeFragment fragment;

  HomeUnreadParser(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public Object call(Object in) {
    return parseUnreadCount((String) in);
  }

  public String parseUnreadCount(String str) {
    String s = DesCipher.decrypt(str, "CHANGEME");
    Logger.logError(1100, s);
    try {
      return new JSONObject(DesCipher.decrypt(str, "CHANGEME")).getString("unread");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

}
