/*
 * Opens WebConnectActivity with the url of the tapped banner image, looked up by position in the
 * list given to the constructor.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;

import com.jude.rollviewpager.OnItemClickListener;
import com.sk.wkmk.home.bean.HomeEntity;

import java.util.List;

class HomeBannerClickListener implements OnItemClickListener {
  final HomeFragment fragment;
  final List topImages;

  HomeBannerClickListener(HomeFragment homeFragment, List list) {
    fragment = homeFragment;
    topImages = list;
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(fragment.getActivity(), WebConnectActivity.class);
    // The field holds a reference to the caller's list, so later changes to that list affect this
    // lookup.
    intent.putExtra("url", ((HomeEntity.TopimgBean) topImages.get(position)).getUrl());
    fragment.startActivity(intent);
  }
}
