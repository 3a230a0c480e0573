/*
 * Fills the TextInfoFragment's views from a parsed TextInfoEntity. onNext casts the value and
 * forwards it to showInfo. A null entity leaves every view showing its previous content.
 */
package com.sk.wkmk.skfile;

import android.content.Context;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.skfile.bean.TextInfoEntity;
import com.squareup.picasso.Picasso;

class TextInfoSubscriber extends NetworkSubscriber {
    final TextInfoFragment fragment;
    TextInfoSubscriber(TextInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        showInfo((TextInfoEntity)obj);
    }

    public void showInfo(TextInfoEntity entity){
        super.onNext(entity);
        if(null!=entity){
            // Counter fields are turned into text with String.valueOf before display; for example,
            // hits of 42 shows "42".
            fragment.ll.setText(String.valueOf(entity.getHits()));
            fragment.sc.setText(String.valueOf(entity.getCollects()));
            fragment.xz.setText(String.valueOf(entity.getDownloads()));
            fragment.pf.setText(String.valueOf(entity.getScore()));
            fragment.cfz.setText(String.valueOf(entity.getCaifu()));
            // Picasso loads the photo into slt asynchronously. teacher_loading is shown while the
            // load runs and stays in place if it fails.
            Picasso.with(fragment.getActivity()).load(entity.getPhoto()).placeholder(R.mipmap.teacher_loading).
                                            error(R.mipmap.teacher_loading).into(fragment.slt);
            fragment.zz.setText(entity.getUsername());
            fragment.sn.setText(entity.getUnitname());
        }
    }
}
