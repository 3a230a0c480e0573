/*
 * Handles the reply to a profile save. When the result is "1", it shows bj and hides preservation
 * again. It then stores the trimmed nickname from nc and, if present, the activity's photoUrl in
 * the activity's preferences.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class ModifySaveSubscriber extends NetworkSubscriber {

    final ModifyActivity activity;

    ModifySaveSubscriber(ModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        saveProfile((SuccessStringEntity) obj);
    }

    public void saveProfile(SuccessStringEntity result) {
        super.onNext(result);

        if (result != null) {
            // Any other result, or a null result, leaves preservation visible and the preferences
            // unchanged.
            if ("1".equals(result.getResult())) {
                activity.bj.setVisibility(View.VISIBLE);
                activity.preservation.setVisibility(View.GONE);
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putString("name", activity.nc.getText().toString().trim());
                // Without a photoUrl, the stored photo keeps its previous value.
                if (activity.photoUrl != null) {
                    editor.putString("photo", activity.photoUrl);
                }
                // apply makes the new values visible in memory at once and writes them to disk
                // asynchronously.
                editor.apply();
            }
        }
    }

}
