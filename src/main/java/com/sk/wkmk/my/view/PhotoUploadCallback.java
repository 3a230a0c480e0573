package com.sk.wkmk.my.view;

import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ServiceClient;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

class PhotoUploadCallback implements a.a.a.e {

    ModifyActivity activity;

    PhotoUploadCallback(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(File file) {
        ServiceClient.create2(activity.fileUrl)
                .getService()
                .uploadPhoto(RequestBuilder.buildPhotoUploadRequest(file, activity.unitId))
                .r(new PhotoPathParser(this))
                .d(rx.f.c.e())
                .a(AndroidSchedulers.mainThread())
                .b(new PhotoUploadSubscriber(this, activity));
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {

    }
}
