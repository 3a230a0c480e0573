package com.sk.wkmk.screen.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenZjEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ZjParser implements Func1 {

  @Override
  public Object call(Object o) {
    String data = DesCipher.decrypt((String) o);
    Logger.logError(2007, data);
    return new Gson().fromJson(data, ScreenZjEntity.class);
  }

}
