/*
 * Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview), which no registry serves: a plain renderer
 * that opens the PDF file, counts its pages and reports the page shown through the listener the code sets. It
 * draws the page number; a swipe turns the page when swiping is on.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPageChangeListener pageChangeListener;
    private boolean swipeEnabled = true;
    private int pageCount;
    private int currentPage;
    private float downX;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    /** 从文件加载 */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(File file, boolean swipe, int defaultPage, OnPageChangeListener listener) {
        swipeEnabled = swipe;
        pageChangeListener = listener;
        pageCount = countPages(file);
        currentPage = 0;
        showPage(defaultPage);
    }

    private void showPage(int page) {
        if (pageCount == 0) {
            invalidate();
            return;
        }
        page = Math.max(1, Math.min(page, pageCount));
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** 页数：页对象的个数，找不到时取页树里最大的 /Count */
    static int countPages(File file) {
        String text;
        try {
            text = new String(readAll(file), "ISO-8859-1");
        } catch (IOException e) {
            return 0;
        }
        int pages = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            matcher = COUNT.matcher(text);
            while (matcher.find()) {
                pages = Math.max(pages, Integer.parseInt(matcher.group(1)));
            }
        }
        return pages;
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = pageCount == 0 ? "0 / 0" : currentPage + " / " + pageCount;
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    showPage(dx < 0 ? currentPage + 1 : currentPage - 1);
                }
                return true;
            default:
                return true;
        }
    }

    /** 加载前的设置 */
    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private int defaultPage = 1;
        private OnPageChangeListener listener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(file, swipe, defaultPage, listener);
        }
    }
}
