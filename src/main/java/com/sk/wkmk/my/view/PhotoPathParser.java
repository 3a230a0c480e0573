/*
 * Acts as an Rx map step for the photo upload reply: it decrypts the response with
 * DesCipher.decrypt, logs it, and parses it with Gson into a PhotoPathEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.PhotoPathEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class PhotoPathParser implements Func1 {
    PhotoUploadCallback uploader;

    PhotoPathParser(PhotoUploadCallback uploader) {
        this.uploader = uploader;
    }

    @Override
    public Object call(Object o) {
        return parsePhotoPath((String) o);
    }

    public PhotoPathEntity parsePhotoPath(String s) {
        Logger.logError(3009, DesCipher.decrypt(s));
        // A malformed reply throws inside map, and the error goes to PhotoUploadSubscriber's
        // onError.
        return new Gson().fromJson(DesCipher.decrypt(s), PhotoPathEntity.class);
    }
}
