/*
 * Fills the shared homework row layout with question-list entries. It splits the title into two
 * date views, reuses the rate and count slots for other fields, recolours the text and hides the
 * pass-state view.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.model.result.NoticeListResult;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;

import java.util.List;

public class QuestionListAdapter extends HomeworkBaseAdapter<NoticeListResult.NoticeItem> {

    public QuestionListAdapter(Context context, List<NoticeListResult.NoticeItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void bindItem(NoticeListResult.NoticeItem item, final HomeworkBaseAdapter<NoticeListResult.NoticeItem>.HomeworkItemViewHolder holder) {

        // A non-empty title needs at least 10 characters, or substring throws. For the title
        // "abcdefghij", yearMonth shows "abcdefg" and date shows "ij", and the eighth character is
        // skipped. An empty or null title sets neither view here.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.yearMonth.setText(item.getTitle().substring(0, 7));
            holder.date.setText(item.getTitle().substring(8, 10));
        }

        holder.date.setTextColor(context.getResources().getColor(R.color.question_color));
        holder.yearMonth.setTextColor(context.getResources().getColor(R.color.question_color));

        // The slots are reused: the author goes in the title view, the id sits beside the
        // publisher label, and the count sits beside the answer-count label.
        holder.title.setText(item.getAuthor());

        holder.readRatePrompt.setText(context.getString(R.string.publisher));
        holder.readRate.setText(item.getId());

        holder.notReadNumPrompt.setText(context.getString(R.string.answer_num));
        holder.noReadCount.setText(String.valueOf(item.getCount()));
        holder.noReadCount.setTextColor(context.getResources().getColor(R.color.question_color));
        holder.passState.setVisibility(View.GONE);
    }
}
