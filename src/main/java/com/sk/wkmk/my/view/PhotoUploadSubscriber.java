/*
 * Applies a successful photo upload to ModifyActivity. It stores the returned photo path, sets a
 * preference flag, and shows the new image in userIm.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.PhotoPathEntity;
import com.squareup.picasso.Picasso;

class PhotoUploadSubscriber extends NetworkSubscriber {

    PhotoUploadCallback uploader;

    PhotoUploadSubscriber(PhotoUploadCallback uploader, Context context) {
        super(context);
        this.uploader = uploader;
    }

    @Override
    public void onNext(Object o) {
        updatePhotoPath((PhotoPathEntity) o);
    }

    public void updatePhotoPath(PhotoPathEntity entity) {
        super.onNext(entity);
        // A null entity leaves photoUrl, the stored preference and the shown image unchanged.
        if (entity != null) {
            uploader.activity.photoUrl = entity.getPhotopath();

            SharedPreferences.Editor ed = uploader.activity.preferences.edit();
            ed.putBoolean("judge", true);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background, so this main-thread call does not block.
            ed.apply();
            // The image is loaded from the path just saved and resized to 80 by 80 pixels, with
            // the loading placeholder shown until it arrives.
            Picasso.with(uploader.activity).load(uploader.activity.photoUrl).resize(80, 80).placeholder(R.mipmap.teacher_loading).into(uploader.activity.userIm);
        }
    }
}
