/*
 * Writes the PDF view's page position into the activity's pageNum text as "page/n", reaching the
 * activity through the subscriber's field; for example, page 3 of 12 shows "3/12".
 */
package com.sk.wkmk.skfile;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

class PdfPageChangeListener implements OnPageChangeListener {

    final PdfLoadSubscriber subscriber;

    PdfPageChangeListener(PdfLoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onPageChanged(int page, int n) {
        subscriber.activity.pageNum.setText(String.valueOf(page)+"/"+String.valueOf(n));
    }
}
