/*
 * Reacts to Luban's image compression. When a compressed file is ready, it uploads the file to the
 * activity's fileUrl along with unitId, then maps the reply through PhotoPathParser. The result is
 * handed to PhotoUploadSubscriber on the main thread.
 */
package com.sk.wkmk.my.view;

import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ServiceClient;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

class PhotoUploadCallback implements top.zibin.luban.OnCompressListener {

    ModifyActivity activity;

    PhotoUploadCallback(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        ServiceClient.create2(activity.fileUrl)
                .getService()
                .uploadPhoto(RequestBuilder.buildPhotoUploadRequest(file, activity.unitId))
                .map(new PhotoPathParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoUploadSubscriber(this, activity));
    }

    @Override
    public void onStart() {

    }

    /**
     * Compression errors are ignored, so a failed compression sends no upload and shows no
     * message.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
