/*
 * Opens InformationDetailsActivity for the tapped scrolling headline, passing the news id of the
 * entry at the same position in fragment.newsList.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.widget.TextView;

import com.sk.wkmk.home.bean.HomeEntity;
import com.sk.wkmk.information.InformationDetailsActivity;
import com.sunfusheng.marqueeview.MarqueeView;

class HomeNewsClickListener implements MarqueeView.OnItemClickListener {
  final HomeFragment fragment;

  HomeNewsClickListener(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onItemClick(int position, TextView textView) {
    Intent intent = new Intent(fragment.getActivity(), InformationDetailsActivity.class);
    // This needs the marquee to show newsList entries in the same order, and the cast needs those
    // entries to be NewslistBean.
    intent.putExtra("newsid", ((HomeEntity.NewslistBean) fragment.newsList.get(position)).getNewsid());
    fragment.startActivity(intent);
  }
}
