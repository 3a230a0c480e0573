/*
 * Applies a fetched UserInforEntity to MyFragment on the main thread. It fills the counters, name,
 * school and avatar, and stores unitId on the fragment for the school row. It also saves the name,
 * unit id, media server url and photo into the "user" preferences.
 */
package com.sk.wkmk.my;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;
import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.UserInforEntity;
import com.squareup.picasso.Picasso;

class UserInfoSubscriber extends NetworkSubscriber {

    final MyFragment fragment;

    UserInfoSubscriber(MyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object entity) {
        // Items come from UserInfoParser in MyFragment's chain, so this cast holds.
        bindUserInfo((UserInforEntity) entity);
    }

    public void bindUserInfo(UserInforEntity userinfo) {
        // super.onNext runs before the null check, so NetworkSubscriber sees every item, including
        // null.
        super.onNext(userinfo);
        // A null entity leaves every view and preference unchanged.
        if (userinfo != null) {
            // An empty or missing count shows 0, the same as the signed-out default in
            // refreshUserState.
            if (!StringUtils.isEmpty(userinfo.getVods0())) {
                fragment.wkc.setText(userinfo.getVods0());
            } else {
                fragment.wkc.setText("0");
            }
            if (!StringUtils.isEmpty(userinfo.getVods1())) {
                fragment.swk.setText(userinfo.getVods1());
            } else {
                fragment.swk.setText("0");
            }
            fragment.name.setText(userinfo.getUsername());
            fragment.schName.setText(userinfo.getUnitname());
            fragment.unitId = userinfo.getUnitnid();

            SharedPreferences pref = fragment.getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
            final String photo = userinfo.getPhoto();
            pref.getBoolean("judge", false);
            // The placeholder and the error image are both teacher_loading, so a failed download
            // still ends on the default avatar.
            if (!StringUtils.isEmpty(photo)) {
                Picasso.with(fragment.getActivity())
                        .load(photo)
                        .placeholder(R.mipmap.teacher_loading)
                        .error(R.mipmap.teacher_loading)
                        .into(fragment.tx);
            } else {
                Picasso.with(fragment.getActivity())
                        .load(R.mipmap.teacher_loading)
                        .into(fragment.tx);
            }

            // Saved with apply, which writes asynchronously. The same file holds the userid that
            // refreshUserState reads.
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("name", userinfo.getUsername());
            editor.putString("unitid", fragment.unitId);
            editor.putString("fileurl", userinfo.getMediaserverurl());
            editor.putString("photo", photo);
            editor.apply();
        }
    }
}
