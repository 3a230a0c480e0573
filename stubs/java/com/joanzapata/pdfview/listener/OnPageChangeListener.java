/*
 * Stand-in for android-pdfview's OnPageChangeListener (com.joanzapata.pdfview), which no registry serves: told
 * the page shown (from 1) and the number of pages each time the page changes.
 */
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
