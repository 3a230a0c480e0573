/*
 * Opens the details screen for a tapped news item according to its type: "1" opens the web view
 * page and "2" the PDF page, and both receive the item's id as "newsid".
 */
package com.sk.wkmk.information;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.entity.InformationEntity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final InformationActivity activity;

    NewsItemClickListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read by position from the list's own adapter; any type other than "1" or "2"
        // does nothing.
        InformationEntity news = (InformationEntity) activity.listView.getAdapter().getItem(position);
        switch (news.getNewstype()) {
            case "1":
                Intent newsDetails = new Intent(activity, InformationDetailsActivity.class);
                newsDetails.putExtra("newsid", news.getNewsid());
                activity.startActivity(newsDetails);
                break;
            case "2":
                Intent newsDetailsFile = new Intent(activity, InformationDetailsFileActivity.class);
                newsDetailsFile.putExtra("newsid", news.getNewsid());
                activity.startActivity(newsDetailsFile);
                break;
        }
    }
}
