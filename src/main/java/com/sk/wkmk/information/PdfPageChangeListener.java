/*
 * Updates the activity's page counter text as page/pageCount, reaching the activity through the
 * subscriber; for example, page 3 of 12 shows "3/12".
 */
package com.sk.wkmk.information;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

class PdfPageChangeListener implements OnPageChangeListener {
    final PdfLoadSubscriber subscriber;

    PdfPageChangeListener(PdfLoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        subscriber.activity.pageNum.setText(String.valueOf(page) + "/" + String.valueOf(pageCount));
    }
}
