/*
 * Rx map step that saves a downloaded response body by passing its byte stream to the activity's
 * saveFile and returning the File that method produces.
 */
package com.sk.wkmk.information;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.functions.Func1;

class ResponseToFileFunc implements Func1<ResponseBody,File>{
    final InformationDetailsFileActivity activity;

    ResponseToFileFunc(InformationDetailsFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public File call(ResponseBody responseBody) {
        return responseToFile(responseBody);
    }
    public File responseToFile(ResponseBody responseBody) {
        // The body is read as a stream rather than loaded fully into memory, and the stream is
        // handed straight to saveFile.
        InputStream inputStream = responseBody.byteStream();
        return activity.saveFile(inputStream);
    }
}
