/*
 * Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview), which no registry serves: a plain renderer
 * that opens the PDF file, counts its pages and reports the page shown through the listener the code sets. It
 * draws nothing.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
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

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 从文件加载 */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** 页数：文件里页对象的个数 */
    private static int countPages(File file) {
        try {
            // Pages are counted by a text match here, not parsed as android-pdfview does; "/Type
            // /Pages" is skipped, and an unreadable file gives 0 pages and no callback.
            Matcher matcher = PAGE.matcher(new String(readAll(file), "ISO-8859-1"));
            int pages = 0;
            while (matcher.find()) {
                pages++;
            }
            return pages;
        } catch (IOException e) {
            return 0;
        }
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

    /** 加载前的设置 */
    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnPageChangeListener listener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean swipe) {
            // The flag is ignored here, unlike android-pdfview, which turns swiping on or off.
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
            pageCount = countPages(file);
            if (listener != null && pageCount > 0) {
                listener.onPageChanged(Math.max(1, Math.min(defaultPage, pageCount)), pageCount);
            }
        }
    }
}
