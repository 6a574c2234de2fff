/*
 * Fills the shared homework item row from each HomeworkInfo, mapping its title, read state,
 * publish date, read rate, review status and unread count onto the holder's text views.
 */
package com.sylevo.mobile.jxhd.ui.homework.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.HomeworkListResponse;

import java.util.List;

public class MineHomeworkAdapter extends HomeworkBaseAdapter<HomeworkListResponse.HomeworkInfo> {

    public MineHomeworkAdapter(Context context, List<HomeworkListResponse.HomeworkInfo> homeworkItems) {
        this.items = homeworkItems;
        this.context = context;
    }

    @Override
    public void bindItem(HomeworkListResponse.HomeworkInfo data, HomeworkItemViewHolder holder) {
        holder.title.setText(data.title);
        // A readStatus of "1" colors the title homework yellow, and any other value uses the main
        // text color. readStatus and checkStatus must be non-null.
        if (data.readStatus.equals("1")) {
            holder.title.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.text_main_color));
        }
        // publishTime must be at least ten characters long, or substring throws
        // StringIndexOutOfBoundsException. When it is empty, the date and year-month views keep
        // whatever text the recycled row already had.
        if (!TextUtils.isEmpty(data.publishTime)) {
            // day of month and "yyyy-MM" part of the date
            holder.date.setText(data.publishTime.substring(8, 10));
            holder.yearMonth.setText(data.publishTime.substring(0, 7));
        }
        holder.date.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
        holder.yearMonth.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
        holder.readRate.setText(data.readRate);
        // checkStatus "0" shows approve_pass on a blue background, and every other value shows
        // waiting_check on red_pressed.
        if (data.checkStatus.equals("0")) {
            holder.passState.setText(context.getResources().getString(R.string.approve_pass));
            holder.passState.setBackgroundColor(context.getResources().getColor(R.color.practice_blue_color));
        } else {
            holder.passState.setText(context.getResources().getString(R.string.waiting_check));
            holder.passState.setBackgroundColor(context.getResources().getColor(R.color.red_pressed));
        }
        holder.noReadCount.setText(data.notReadNum);
        holder.readRate.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
        holder.noReadCount.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
    }
}
