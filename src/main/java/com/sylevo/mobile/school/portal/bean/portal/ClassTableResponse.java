/*
 * Holds timetable cells, each placing a course and a teacher at a lesson number and weekday.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Course cells of a timetable. lessonNumber and dayOfWeek are decimal text.
 */
public class ClassTableResponse extends DealResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * Kept as text, so numeric use needs parsing: Integer.parseInt("3") gives 3, and a
         * non-digit value throws NumberFormatException.
         */
        private String lessonNumber;
        /**
         * Decimal text, like lessonNumber.
         */
        private String dayOfWeek;
        private String courseName;
        private String teacherName;

        public String getLessonNumber() {
            return lessonNumber;
        }

        /**
         * Only lessonNumber and teacherName have setters, so only these two can be rewritten after
         * loading.
         */
        public void setLessonNumber(String lessonNumber) {
            this.lessonNumber = lessonNumber;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
