// Stand-in for com.joanzapata.pdfview.PDFView (android-pdfview, a PDF renderer, is not served).
// Written from its caller (WeekPlanPdfActivity): fromFile(file).defaultPage(n).onPageChange(l).load().
// A plain stand-in: it renders no PDF; it records the file, shows its name and reports page 1 of 1.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends FrameLayout {

    private final TextView fileNameView;
    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fileNameView = new TextView(context);
        fileNameView.setGravity(Gravity.CENTER);
        addView(fileNameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file the last load() opened, or null. */
    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return file == null ? 0 : 1;
    }

    private void load(File file, OnPageChangeListener listener) {
        this.file = file;
        fileNameView.setText(file.getName());
        if (listener != null) {
            listener.onPageChanged(1, getPageCount());
        }
    }

    public class Configurator {
        private final File file;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * The page is ignored, and load() always reports page 1. The library opens the document at
         * this page.
         */
        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            PDFView.this.load(file, onPageChangeListener);
        }
    }
}
