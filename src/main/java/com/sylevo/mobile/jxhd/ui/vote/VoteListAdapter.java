/*
 * Binds vote list items into the shared homework row layout, reusing its fields: the time string
 * is split into a year-month part and a day part, the organiser and join count fill the two prompt
 * and value pairs, and a colored status badge is set. The fromClass flag given to the constructor
 * picks the badge logic: vote status codes in one mode, the hasPass flag in the other.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import android.content.Context;
import android.text.TextUtils;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.VoteListResponse;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;

import java.util.List;

public class VoteListAdapter extends
        HomeworkBaseAdapter<VoteListResponse.VoteItem>
{
    /**
     * Fixed at construction; selects which badge branch bindItem runs.
     */
    private boolean fromClass;

    public VoteListAdapter(Context context, List<VoteListResponse.VoteItem> dataList,
                           boolean fromClass)
    {
        super();
        this.items = dataList;
        this.context = context;
        this.fromClass = fromClass;
    }

    @Override
    public void bindItem(VoteListResponse.VoteItem item, HomeworkBaseAdapter<VoteListResponse.VoteItem>.HomeworkItemViewHolder holder)
    {
        // The time is read as a yyyy-MM-dd prefix: substring(0, 7) gives the yyyy-MM part and
        // substring(8, 10) the dd part. A non-empty value shorter than ten characters throws
        // StringIndexOutOfBoundsException, while a null or empty one leaves both date views
        // unchanged.
        if (!TextUtils.isEmpty(item.time))
        {
            holder.yearMonth.setText(item.time.substring(0, 7));
            holder.date.setText(item.time.substring(8, 10));
        }
        // The category is wrapped in a pair of fullwidth brackets and placed before the title.
        holder.title.setText("\uff3b" + item.category + "\uff3d"
                + item.title);
        holder.readRatePrompt.setText(context.getString(R.string.organiser));
        holder.readRate.setText(item.organiser);
        holder.notReadNumPrompt.setText(context.getString(R.string.vote_join_num));
        holder.noReadCount.setText(item.joinNum);
        holder.date.setTextColor(context.getResources().getColor(R.color.vote_orange_color));
        holder.yearMonth.setTextColor(context.getResources().getColor(R.color.vote_orange_color));

        // In class mode, status 1, 2 and 3 each set their own text and background color; any other
        // status leaves the badge untouched.
        if (fromClass)
        {
            if (item.voteStatus == 1)
            {
                holder.passState.setText(context.getResources().getString(R.string.has_voted));
                holder.passState.setBackgroundColor(context.getResources().getColor(R.color.practice_blue_color));
            }
            else if (item.voteStatus == 2)
            {
                holder.passState.setText(context.getResources().getString(R.string.can_vote));
                holder.passState.setBackgroundColor(context.getResources().getColor(R.color.homework_yellow_color));
            }
            else if (item.voteStatus == 3)
            {
                holder.passState.setText(context.getResources().getString(R.string.has_dead_line));
                holder.passState.setBackgroundColor(context.getResources().getColor(R.color.recommend_green_yellow_color));
            }
        }
        else
        {
            // Only a hasPass of exactly "0" shows the approved text. Any other string, including
            // an empty one, shows the waiting text, and a null hasPass throws
            // NullPointerException.
            if (item.hasPass.equals("0"))
            { //已审核
                holder.passState.setText(context.getResources().getString(R.string.approve_pass));
                holder.passState.setBackgroundColor(context.getResources().getColor(R.color.practice_blue_color));
            }
            else
            {
                holder.passState.setText(context.getResources().getString(R.string.waiting_check));
                holder.passState.setBackgroundColor(context.getResources().getColor(R.color.homework_yellow_color));
            }
        }
    }
}
