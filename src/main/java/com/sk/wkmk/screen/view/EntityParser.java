/*
 * Decrypts a reply string with DesCipher and parses the JSON into the given class with a new Gson
 * each call. Input that is not a String fails the cast.
 */
package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 解密返回数据并解析成 type（学段、学科、章节列表）
 */
class EntityParser implements Func1 {

  private final Class<?> type;

  EntityParser(Class<?> type) {
    this.type = type;
  }

  @Override
  public Object call(Object o) {
    return new Gson().fromJson(DesCipher.decrypt((String) o), type);
  }

}
