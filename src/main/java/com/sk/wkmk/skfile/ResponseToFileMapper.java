/*
 * Works as an Rx Func1 step that turns an OkHttp ResponseBody into a File. call casts its input,
 * and toFile hands the body's byte stream to the activity's writeStreamToFile. Whatever that
 * method returns becomes the emitted item.
 */
package com.sk.wkmk.skfile;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;
import rx.functions.Func1;

class ResponseToFileMapper implements Func1 {

    final TextActivity activity;

    ResponseToFileMapper(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        ResponseBody res = (ResponseBody)o;
        return toFile(res);
    }

    public File toFile(ResponseBody res){
        InputStream is = res.byteStream();
                return activity.writeStreamToFile(is);
    }
}
