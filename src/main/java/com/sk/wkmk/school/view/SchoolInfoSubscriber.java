/*
 * Fills SchoolInfoActivity's header from one OrganizationInfoEntity. The banner, name and counts
 * go into views, then the description, iswkc and iswk values are stored and the tabs are built.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.bean.OrganizationInfoEntity;
import com.squareup.picasso.Picasso;

class SchoolInfoSubscriber extends NetworkSubscriber {
    final SchoolInfoActivity activity;
    SchoolInfoSubscriber(SchoolInfoActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onNext(Object organizationInfoEntity) {
        showInfo((OrganizationInfoEntity) organizationInfoEntity);
    }

    public void showInfo(OrganizationInfoEntity entity) {
        super.onNext(entity);
        if(entity != null){
            // Only an empty banner string skips the image load. A load that fails shows
            // image_default instead.
            if(!"".equals(entity.getUnitinfo().getBanner())){
                Picasso.with(activity).load(entity.getUnitinfo().getBanner()).error(R.mipmap.image_default).into(activity.iv);
            }
            activity.tv1.setText(entity.getUnitinfo().getUnitname());
            activity.tv3.setText(String.valueOf(entity.getUsercount()));
            activity.tv4.setText(String.valueOf(entity.getVods1()));
            // These three fields are assigned before setupTabs, which runs only when the entity is
            // not null.
            activity.description = entity.getUnitinfo().getDescripturl();
            activity.isWkc = entity.getIswkc();
            activity.remark = entity.getIswk();
            activity.setupTabs();
        }
    }
}
