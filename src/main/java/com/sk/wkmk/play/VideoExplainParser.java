/*
 * Decrypts and parses the response for loadFilmlet into a VideoExplainEntity on the io thread,
 * logging the decrypted text under 100405 before Gson maps it.
 */
package com.sk.wkmk.play;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class VideoExplainParser implements Func1 {
    final PlayVideoActivity activity;

    VideoExplainParser(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override public Object call(Object o) {
        return parseExplain((String) o);
    }

    public VideoExplainEntity parseExplain(String data) {
        Logger.logError(100405, DesCipher.decrypt(data));
        // Any exception from the cast, decryption or Gson ends the stream through onError instead
        // of onNext.
        return new Gson().fromJson(DesCipher.decrypt(data), VideoExplainEntity.class);
    }
}
