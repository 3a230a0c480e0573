/*
 * Decodes an encrypted chapter response into a CourseDetailsChapterEntity: call casts the item to
 * String, the decrypted text is logged under a numeric tag, and then it is decrypted again and
 * parsed by Gson for the catalog subscriber.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class VideoCatalogParser implements Func1 {
    final VideoCatalogFragment fragment;

    VideoCatalogParser(VideoCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object result) {
        return parseCatalog((String) result);
    }

    public CourseDetailsChapterEntity parseCatalog(String data) {
        Logger.logError(100402, DesCipher.decrypt(data));
        CourseDetailsChapterEntity entity = new Gson().fromJson(
                DesCipher.decrypt(data), CourseDetailsChapterEntity.class);
        return entity;
    }
}
