/*
 * Fills ModifyActivity's profile form from a ModifyEntity delivered on the main thread by the
 * network chain. The entity is stored on the activity, the photo is loaded into userIm with
 * Picasso, and each profile field is copied into its matching view.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.set.entity.ModifyEntity;
import com.squareup.picasso.Picasso;

class ModifyInfoSubscriber extends NetworkSubscriber {

    ModifyActivity activity;

    ModifyInfoSubscriber(ModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        fillForm((ModifyEntity) o);
    }

    public void fillForm(ModifyEntity entity) {
        // The base subscriber sees the value first. A null entity then leaves the form and
        // userEntity exactly as they were.
        super.onNext(entity);
        if (entity != null) {
            // Kept on the activity so its other code can read the profile that was last loaded.
            activity.userEntity = entity;
            // Picasso loads asynchronously and shows the teacher_loading image until the photo
            // arrives or fails.
            Picasso.with(activity).load(entity.getPhoto()).placeholder(R.mipmap.teacher_loading).into(activity.userIm);
            activity.nc.setText(entity.getUsername());
            // Sex "0" shows 男. Every other value, including unknown codes, shows 女.
            if (entity.getSex().equals("0")) {
                activity.xb.setText("男");
            } else {
                activity.xb.setText("女");
            }
            // Each remaining field follows the same pattern. An empty value sets the view to empty
            // text and any other value is shown as is. Either way, text from an earlier load is
            // overwritten.
            if (entity.getEmail().equals("")) {
                activity.dzyx.setText("");
            } else {
                activity.dzyx.setText(entity.getEmail());
            }
            if (entity.getAddress().equals("")) {
                activity.lxdz.setText("");
            } else {
                activity.lxdz.setText(entity.getAddress());
            }
            if (entity.getTelephone().equals("")) {
                activity.lxdh.setText("");
            } else {
                activity.lxdh.setText(entity.getTelephone());
            }
            if (entity.getDescript().equals("")) {
                activity.grjj.setText("");
            } else {
                activity.grjj.setText(entity.getDescript());
            }
            if (entity.getJob().equals("")) {
                activity.zw.setText("");
            } else {
                activity.zw.setText(entity.getJob());
            }
            if (entity.getQq().equals("")) {
                activity.qq.setText("");
            } else {
                activity.qq.setText(entity.getQq());
            }
            if (entity.getMobile().equals("")) {
                activity.sjh.setText("");
            } else {
                activity.sjh.setText(entity.getMobile());
            }
            if (entity.getLinkurl().equals("")) {
                activity.wblj.setText("");
            } else {
                activity.wblj.setText(entity.getLinkurl());
            }
            if (entity.getBirthday().equals("")) {
                activity.sr.setText("");
            } else {
                activity.sr.setText(entity.getBirthday());
            }
        }

    }
}
