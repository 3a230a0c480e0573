/*
 * Rx map step that turns the encrypted response string into an ExerciseEntity. It decrypts the
 * string with DesCipher, logs the plain text under 4001, and parses it with Gson.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.ExerciseEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

class ExerciseResponseMapper implements rx.functions.Func1 {
  final ExerciseActivity activity;

  ExerciseResponseMapper(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object t) {
    return parseResponse((String)t);
  }

  public ExerciseEntity parseResponse(String response) {
    // The response is decrypted once for the log line and again for parsing.
    Logger.logError(4001, DesCipher.decrypt(response));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(response),ExerciseEntity.class);
  }
}
