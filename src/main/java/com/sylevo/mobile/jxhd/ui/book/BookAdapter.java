/*
 * Binds one ReplyItem row of the book list into the shared homework row layout. Several homework
 * slots are reused for book data: the author goes into the read-rate text and the recommend count
 * into the unread-count text. The date texts are tinted with the recommend colour. The approval
 * badge is shown only when the list is not the class tab.
 */
package com.sylevo.mobile.jxhd.ui.book;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.model.result.ReplyListResult;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;

import java.util.List;

public class BookAdapter extends HomeworkBaseAdapter<ReplyListResult.ReplyItem> {
    private boolean fromClass;

    public BookAdapter(Context context, List<ReplyListResult.ReplyItem> items, boolean isFromClass) {
        this.items = items;
        this.context = context;
        this.fromClass = isFromClass;
    }

    @Override
    public void bindItem(final ReplyListResult.ReplyItem entity,
            final HomeworkBaseAdapter<ReplyListResult.ReplyItem>.HomeworkItemViewHolder holder) {
        if (!TextUtils.isEmpty(entity.time)) {
            // Characters 0–6 go to yearMonth and characters 8–9 go to date, so a value shaped
            // "YYYY-MM-DD…" shows "YYYY-MM" and "DD"; an empty time leaves whatever the recycled
            // holder last showed.
            holder.yearMonth.setText(entity.time.substring(0, 7));
            holder.date.setText(entity.time.substring(8, 10));
        }
        holder.title.setText(entity.name);
        // The read-rate prompt is cleared so that the reused slot shows only the author name.
        holder.readRatePrompt.setText("");
        holder.readRate.setText(entity.author);
        holder.notReadNumPrompt.setText(context.getString(R.string.book_recommend_num));
        holder.noReadCount.setText(String.valueOf(entity.count));
        holder.date.setTextColor(context.getResources().getColor(R.color.recommend_green_yellow_color));
        holder.yearMonth.setTextColor(context.getResources().getColor(R.color.recommend_green_yellow_color));
        // On the class tab (fromClass true) the badge is hidden, though its text and colour below
        // are still set.
        holder.passState.setVisibility(!fromClass ? View.VISIBLE : View.GONE);
        // Status "0" shows the approved label on the blue background; any other status shows the
        // waiting-for-check label on yellow.
        if (entity.status.equals("0")) {
            holder.passState.setText(context.getResources().getString(R.string.approve_pass));
            holder.passState.setBackgroundColor(context.getResources().getColor(R.color.practice_blue_color));
        } else {
            holder.passState.setText(context.getResources().getString(R.string.waiting_check));
            holder.passState.setBackgroundColor(context.getResources().getColor(R.color.homework_yellow_color));
        }
    }
}
