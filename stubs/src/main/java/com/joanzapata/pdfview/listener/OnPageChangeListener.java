// Stand-in for com.joanzapata.pdfview.listener.OnPageChangeListener (android-pdfview is not
// served). Written from its implementer (WeekPlanPdfActivity): told the page shown and the count.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
