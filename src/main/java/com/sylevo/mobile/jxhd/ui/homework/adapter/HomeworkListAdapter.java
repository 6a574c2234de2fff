/*
 * Shows homework rows from a list of HomeworkInfo in the homework_item layout, inside a swipe-menu
 * list. The constructor stores the list and the context and resolves a palette of seven colors
 * once. createItemView inflates a row, wrapViewHolder wraps it in a HomeworkListViewHolder, and
 * onBindViewHolder routes to bindHolder, which tags the row with its position, fills it through
 * bindData and registers the adapter as its click and long-click listener. The context must be set
 * before any binding, since bindData reads strings and colors through it.
 */
package com.sylevo.mobile.jxhd.ui.homework.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.HomeworkListResponse;
import com.sylevo.mobile.jxhd.util.AppConfig;

import java.util.List;

/**
 * 作业列表的适配器
 */
public class HomeworkListAdapter extends SwipeMenuAdapter {

    /**
     * Resolved color ints, indexed by row position modulo the array length, so consecutive rows
     * cycle through them.
     */
    private int[] colors;

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View itemView, int viewType) {
        return this.createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createViewHolder building a HomeworkListViewHolder for every row.
        this.bindHolder((HomeworkListViewHolder) holder, position);
    }

    public HomeworkListAdapter(Context context, List<HomeworkListResponse.HomeworkInfo> homeworkItems) {
        this.items = homeworkItems;
        this.context = context;
        // Colors are resolved once here rather than on every bind, and the order of the entries
        // fixes which row gets which color.
        this.colors = new int[]{
                this.context.getResources().getColor(R.color.notice_red_color),
                this.context.getResources().getColor(R.color.vote_orange_color),
                this.context.getResources().getColor(R.color.homework_yellow_color),
                this.context.getResources().getColor(R.color.recommend_green_yellow_color),
                this.context.getResources().getColor(R.color.practice_blue_color),
                this.context.getResources().getColor(R.color.resource_blue_color),
                this.context.getResources().getColor(R.color.album_purple_color)
        };
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.homework_item, parent, false);
        return binding.getRoot();
    }

    public HomeworkListViewHolder createViewHolder(View itemView, int i) {
        return new HomeworkListViewHolder(itemView);
    }

    /**
     * 绑定HomeworkListViewHolder
     */
    public void bindHolder(HomeworkListViewHolder homeworkListViewHolder, int i) {
        homeworkListViewHolder.itemView.setTag(i);
        homeworkListViewHolder.bindData((HomeworkListResponse.HomeworkInfo) this.items.get(i), i);
        homeworkListViewHolder.itemView.setOnClickListener(this);
        homeworkListViewHolder.itemView.setOnLongClickListener(this);
    }

    public class HomeworkListViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView date;
        private TextView readRate;
        private TextView noReadTv;
        private TextView subject;
        private TextView publisher;

        public HomeworkListViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.time_date);
            readRate = itemView.findViewById(R.id.read_rate);
            noReadTv = itemView.findViewById(R.id.no_read_tv);
            subject = itemView.findViewById(R.id.subject_tv);
            publisher = itemView.findViewById(R.id.publisher_tv);
        }

        public void bindData(HomeworkListResponse.HomeworkInfo data, int position) {
            // A row whose isDelete is "1" gets the has_delete text appended to its title. isDelete
            // and readStatus must not be null, since equals is called on them.
            String deleteStr = data.isDelete.equals("1") ? context.getString(R.string.has_delete) : "";
            String s = data.title + deleteStr + "";
            title.setText(s);
            // readStatus "1" draws the title in homework yellow, and any other value uses the main
            // text color.
            if (data.readStatus.equals("1")) {
                title.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_main_color));
            }
            readRate.setText(data.readRate);
            date.setText(data.publishTime);
            readRate.setText(data.readRate);
            // With seven colors, position 9 gives index 9 % 7 = 2, the third color.
            readRate.setTextColor(colors[position % colors.length]);
            noReadTv.setTextColor(colors[position % colors.length]);
            // The subject view's background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            GradientDrawable bg = (GradientDrawable) subject.getBackground();
            bg.setColor(colors[position % colors.length]);
            publisher.setText(data.publisher);

            // The subject label is shown only when the configured default role is the teacher
            // role, and its text is set either way.
            if (AppConfig.defaultRole.equals(AppConfig.roleTeacher)) {
                subject.setVisibility(View.VISIBLE);
            } else {
                subject.setVisibility(View.GONE);
            }
            subject.setText(data.subject);
            noReadTv.setText(data.notReadNum);
            // These two calls set readRate and noReadTv to homework yellow after the position
            // color above, so yellow is the color they end up with.
            readRate.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
            noReadTv.setTextColor(context.getResources().getColor(R.color.homework_yellow_color));
        }
    }
}
