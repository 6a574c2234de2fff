/*
 * Adds a list of lesson slots to the shared response base, each holding a lesson number with start
 * and end times as strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class TableLessonResponse extends DealResponse {


    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public String lessonNumber;
        public String startTime;
        public String endTime;

    }
}
