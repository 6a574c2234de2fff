/*
 * Lays out a timetable in a scrollable panel: row 0 is a header row of subject names, column 0
 * lists each lesson's number and time, the corner cell is a title cell, and every other cell shows
 * "course-teacher" from the grid. The constructor holds the lessons, subjects and grid, and the
 * row and column counts come from the lessons and subjects. For each cell, getItemViewType picks a
 * view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes it to
 * one bind helper. Each helper maps panel positions to data indexes by subtracting one for the
 * header row or column.
 */
package com.sylevo.mobile.school.portal.ui.portal.classtable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.bean.portal.ClassTableResponse;
import com.sylevo.mobile.school.portal.bean.portal.TableLessonResponse;

import java.util.List;

public class ClassTableAdapter extends com.kelin.scrollablepanel.library.PanelAdapter {
    /**
     * View type codes returned by getItemViewType and switched on by both onCreateViewHolder and
     * onBindViewHolder; the corner cell has its own code, so it is bound as neither a lesson nor a
     * header.
     */
    private static final int ITEM_VIEW_TYPE_FIRST_COLUMN = 0;
    private static final int ITEM_VIEW_TYPE_FIRST_ROW = 1;
    private static final int ITEM_VIEW_TYPE_OTHER = 2;
    private static final int ITEM_VIEW_TYPE_FIRST_ITEM = 4;

    private Context context;
    private List<TableLessonResponse.ListBean> lessons;
    private List<List<ClassTableResponse.ListBean>> classTableGrid;
    private String[] subjects;
    private Integer[] colors;

    public ClassTableAdapter(Context context, List<List<ClassTableResponse.ListBean>> classTableGrid, String[] subjects, List<TableLessonResponse.ListBean> lessons) {
        this.context = context;
        // Header text colours, picked by column: column c uses colors[c - 1], so column 1 gets
        // red_pressed and column 5 gets album_purple_color.
        this.colors = new Integer[]{R.color.red_pressed, R.color.vote_orange_color, R.color.practice_blue_color, R.color.resource_blue_color, R.color.album_purple_color};
        this.subjects = subjects;
        if (classTableGrid != null && classTableGrid.size() > 0 &&  classTableGrid.get(0).size()>0 ) {
            Log.e("dev", "ScrollablePanelAdapter = " + classTableGrid.get(0).get(0).getTeacherName()+classTableGrid.get(0).get(0).getCourseName());
        }
        this.lessons = lessons;
        this.classTableGrid = classTableGrid;
    }

    @Override
    public int getRowCount() {
        // One header row plus one row per lesson, e.g. 8 lessons give 9 rows.
        return lessons.size()+1;
    }

    @Override
    public int getColumnCount() {
        // One lesson column plus one column per subject, e.g. 5 subjects give 6 columns.
        return subjects.length+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPosition, int columnPosition) {
        // The holder casts below match the holder types created for the same view type in
        // onCreateViewHolder.
        int viewType = getItemViewType(rowPosition, columnPosition);
        switch (viewType) {
            case ITEM_VIEW_TYPE_FIRST_COLUMN:
                bindLessonCell(rowPosition, (LessonHolder) viewHolder);
                break;
            case ITEM_VIEW_TYPE_FIRST_ITEM:
                break;
            case ITEM_VIEW_TYPE_FIRST_ROW:
                bindSubjectTitle(columnPosition, (SubjectHolder) viewHolder);
                break;
            default:
                bindCourseCell(rowPosition, columnPosition, (ContentHolder) viewHolder);
        }
    }

    @Override
    public int getItemViewType(int rowPosition, int columnPosition) {
        // The corner test must come first, because (0, 0) also passes both checks below; otherwise
        // the corner would be bound as a lesson cell and read lessons.get(-1).
        if (columnPosition == 0 && rowPosition == 0) {
            return ITEM_VIEW_TYPE_FIRST_ITEM;
        }
        if (columnPosition == 0) {
            return ITEM_VIEW_TYPE_FIRST_COLUMN;
        }
        if (rowPosition == 0) {
            return ITEM_VIEW_TYPE_FIRST_ROW;
        }
        return ITEM_VIEW_TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header cells and course cells inflate the same layout but get different holders, so each
        // is bound by its own helper; an unknown type falls back to a course cell.
        switch (viewType) {
            case ITEM_VIEW_TYPE_FIRST_COLUMN:
                return new LessonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_left_lesson_item, parent, false));

            case ITEM_VIEW_TYPE_FIRST_ITEM:
                return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_title_item, parent, false));

            case ITEM_VIEW_TYPE_FIRST_ROW:
                return new SubjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_content_item, parent, false));

            case ITEM_VIEW_TYPE_OTHER:
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_content_item, parent, false));

            default:
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_content_item, parent, false));
        }
    }

    private static class LessonHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView timeView;

        public LessonHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.lesson_num);
            timeView = itemView.findViewById(R.id.lesson_time);
        }
    }

    private static class SubjectHolder extends RecyclerView.ViewHolder {
        public TextView subjectView;

        public SubjectHolder(View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.lesson_teacher_subject);
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        public TextView subjectView;
        public View rootView;
        /**
         * Captured once, when the holder is created, so that bindCourseCell can put the layout's
         * own background back after a recycled holder was painted white.
         */
        private Drawable defaultBackground;
        public ContentHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            subjectView = itemView.findViewById(R.id.lesson_teacher_subject);
            defaultBackground = subjectView.getBackground();
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    private void bindSubjectTitle(int columnPosition, SubjectHolder holder) {
        // Header column c reads subjects[c - 1], e.g. column 2 shows subjects[1] in colors[1] on a
        // colorLine background.
        String data = subjects[columnPosition - 1];
        if (data != null && columnPosition > 0) {
            holder.subjectView.setText(data);
            holder.subjectView.setTextColor(context.getResources().getColor(colors[columnPosition - 1]));
            holder.subjectView.setBackgroundColor(context.getResources().getColor(R.color.colorLine));
        }
    }

    private void bindLessonCell(int rowPosition, LessonHolder holder) {
        // Lesson row r reads lessons.get(r - 1), e.g. row 1 shows the first lesson.
        TableLessonResponse.ListBean item = lessons.get(rowPosition - 1);
        if (item != null && rowPosition > 0) {
            holder.numberView.setText(item.lessonNumber);
            // The time shows the start time and a tilde, then the end time on its own line.
            holder.timeView.setText(item.startTime + "~\n" + item.endTime);
            // Morning and afternoon lessons with the same position share a circle colour
            if (item.lessonNumber.equals("1") || item.lessonNumber.equals("5")) {
                holder.numberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_red_circle));
            } else if (item.lessonNumber.equals("2")|| item.lessonNumber.equals("6")) {
                holder.numberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_circle));
            } else if (item.lessonNumber.equals("3") || item.lessonNumber.equals("7")) {
                holder.numberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_green_circle));
            } else if (item.lessonNumber.equals("4") || item.lessonNumber.equals("8")) {
                holder.numberView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_circle));
            }
        }
    }

    private void bindCourseCell(int rowPosition, int columnPosition, ContentHolder holder) {
        // Course cells read the grid passed to the constructor.
        if (classTableGrid != null && classTableGrid.size() > 0 &&  classTableGrid.get(0).size()>0 ) {
            if (classTableGrid != null && classTableGrid.size() > 0 &&  classTableGrid.get(0).size()>0 ) {
                Log.e("dev", "setOrderView = " + classTableGrid.get(0).get(0).getTeacherName()+classTableGrid.get(0).get(0).getCourseName());
            }
            // Only rows 1 to 9 and columns 1 to 5 read the grid; a cell such as (10, 3) returns
            // here without changing the holder.
            if (rowPosition > 9 || columnPosition > 5) {
                return;
            }
            // Cell (r, c) reads grid row r - 1 and entry c - 1, e.g. (2, 3) reads
            // classTableGrid.get(1).get(2).
            ClassTableResponse.ListBean item = classTableGrid.get(rowPosition - 1).get(columnPosition - 1);
            // A null entry or an empty course name clears the cell's text and restores its
            // layout background.
            if (item != null && !TextUtils.isEmpty(item.getCourseName())) {
                holder.subjectView.setText(item.getCourseName() + "-" + item.getTeacherName());
                Log.e("dev", "setOrderView 111 = (" + rowPosition + ", " + columnPosition + ")" + item.getCourseName() + "-" + item.getTeacherName());
                // Filled cells get a white background; empty ones go back to defaultBackground in
                // the else branch.
                holder.subjectView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                holder.subjectView.setText("");
                holder.subjectView.setBackgroundDrawable(holder.defaultBackground);
            }
        }
    }
}
