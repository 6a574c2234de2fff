package com.sylevo.mobile.school.portal.ui.portal.notice;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewWithoutMoreActivity;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.bean.portal.NewsDetailResponse;
import com.sylevo.mobile.school.portal.databinding.NoticeReadPeopleItemBinding;

import java.util.List;

/**
 * Shows, per department, which users have read a notice. Rows come from the static readUsers list.
 */
public class ReadRateActivity extends BaseRecyclerViewWithoutMoreActivity<NewsDetailResponse.OrgUsersBeanListBean, NoticeReadPeopleItemBinding> {

    private static List<NewsDetailResponse.OrgUsersBeanListBean> readUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setItemLayout(R.layout.notice_read_people_item);
        super.onCreate(savedInstanceState);
        binding.readRateTv.setVisibility(View.VISIBLE);
        SpannableStringBuilder ss = new SpannableStringBuilder("黑色表示已阅，橙色表示未阅");
        int index = "黑色表示已阅，橙色表示未阅".indexOf("，");
        // index + 1 skips the comma, so only the text after it turns orange.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vote_orange_color)), index + 1, "黑色表示已阅，橙色表示未阅".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.readRateTv.setText(ss);
        setTitle(getString(R.string.read_info));
        if (readUsers != null && readUsers.size() > 0) {
            adapter.addAll(readUsers);
        }
    }

    @Override
    public void convert(NewsDetailResponse.OrgUsersBeanListBean item, int position, NoticeReadPeopleItemBinding binding) {
        binding.departmentName.setText(item.getOrgName());
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        for (NewsDetailResponse.OrgUsersBeanListBean.UsersListBean user : item.getUsersList()) {
            // Only "1" counts as read; any other value is listed as unread.
            if (user.getIsRead().equals("1")) {
                stringBuilder1.append(user.getUserName() + "、");
            } else {
                stringBuilder2.append(user.getUserName() + "、");
            }
        }
        // Every name is followed by "、". Read names come first and the final separator is dropped.
        // Read A, B and unread C give "A、B、C": characters 0–4 are main colour and 4–5 orange.
        String peopleNames = stringBuilder1.toString();
        String peopleNames2 = stringBuilder2.toString();
        String peopleNamesAll;
        if (!TextUtils.isEmpty(peopleNames2) && peopleNames2.length() > 0) {
            peopleNamesAll = peopleNames + peopleNames2.substring(0, peopleNames2.length() - 1);
        } else {
            // With no unread names, the trailing "、" is cut from the read names, so the whole
            // string is the main colour.
            peopleNames = peopleNames.substring(0, peopleNames.length() - 1);
            peopleNamesAll = peopleNames;
        }
        SpannableString peopleNamesSpannable = new SpannableString(peopleNamesAll);
        peopleNamesSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_main_color)), 0, peopleNames.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        peopleNamesSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vote_orange_color)), peopleNames.length(), peopleNamesAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.peopleName.setText(peopleNamesSpannable);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static list is cleared so it does not outlive this screen.
        readUsers = null;
    }

}
