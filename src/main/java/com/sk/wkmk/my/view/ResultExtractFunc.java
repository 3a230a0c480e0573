/*
 * Map step for an EditTeacherStageActivity request chain that turns the raw response string into
 * the plain result code passed to the subscriber.
 */
package com.sk.wkmk.my.view;

import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

class ResultExtractFunc implements Func1 {
    final EditTeacherStageActivity activity;

    ResultExtractFunc(EditTeacherStageActivity editTeacherStageActivity) {
        this.activity = editTeacherStageActivity;
    }

    @Override
    public Object call(Object obj) {
        return extractResult((String) obj);
    }

    // decrypts the response and returns its "result" field, or null if it cannot be parsed
    public String extractResult(String result) {
        // The plaintext is logged under tag 300705 before parsing, so it is visible even when
        // parsing then fails.
        Logger.logError(300705, DesCipher.decrypt(result));
        String string = null;
        try {
            // A JSONException is thrown both when the decrypted text is not JSON and when it has
            // no "result" key; either way the catch leaves string as null.
            string = new JSONObject(DesCipher.decrypt(result)).getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return string;
    }
}
