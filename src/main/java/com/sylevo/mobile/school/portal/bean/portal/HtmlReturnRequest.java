/*
 * Carries a single last-page flag that starts as true.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

public class HtmlReturnRequest implements Serializable{

    /**
     * A mapper that creates the object through its implicit no-arg constructor keeps true when no
     * value is supplied. Only setIsLastPage(false) or an explicit false value turns it off.
     */
    private boolean isLastPage = true;

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
