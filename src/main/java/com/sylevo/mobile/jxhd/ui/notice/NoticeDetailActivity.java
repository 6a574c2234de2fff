/*
 * Shows one notice. loadDetail fires two independent requests that share one IdRequest: one for
 * the read/unread list and one for the notice itself. Each answer is unwrapped twice, first into
 * UserInfo and then from its name field into the real model. Each handler fills only its own
 * views, so the answers may arrive in either order. bindDetail fills the content, attachments,
 * publisher and time, and showReaders renders the names split by colour.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.AffairsNoticeDetailBinding;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.FolderResult;
import com.sylevo.mobile.jxhd.model.result.NoticeDetail;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResponseListener;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.sylevo.mobile.jxhd.view.AppendixAdapter;

/**
 * Description:通知详情activity. Started with "noticeId" and "author"; loads the notice and who
 * has read it.
 */
public class NoticeDetailActivity extends BaseDownLoadAppendixActivity<AffairsNoticeDetailBinding> {

    /**
     * Kept as fields so the attachment click handler and showReaders can read them after the
     * callbacks return.
     */
    private NoticeDetail detail;
    private FolderResult readList;
    private String noticeId;
    private String author;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affairs_notice_detail_activity);
        setTitle(getString(R.string.notice_detail));
        // Either extra may be null; author matters only as the fallback publisher.
        noticeId = getIntent().getStringExtra("noticeId");
        author = getIntent().getStringExtra("author");
        // Nothing on this screen fills the teacher evaluation, so its row is hidden up front.
        binding.teacherEvalutionLl.setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        // 已读未读
        SoapEnvelope readEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        // This one request object feeds both envelopes, so both ask about the same noticeId.
        IdRequest request = BaseRequest.createWithUserId(NoticeDetailActivity.this, IdRequest.class);
        request.noticeId = noticeId;
        body.noticeUnread = request;
        readEnvelope.body = body;
        ApiRequests.requestWithActivity(readEnvelope, NoticeDetailActivity.this, new ResponseListener() {
            @Override
            public void onResponse(ResponseEnvelope response) {
                handleReadResult(response);
            }
        });

        //详情
        SoapEnvelope detailEnvelope = new SoapEnvelope();
        SoapBody detailBody = new SoapBody();
        detailBody.notice = request;
        detailEnvelope.body = detailBody;
        ApiRequests.requestWithActivity(detailEnvelope, NoticeDetailActivity.this, new ResponseListener() {
            @Override
            public void onResponse(ResponseEnvelope response) {
                handleDetailResult(response);
            }
        });
    }

    private void handleDetailResult(ResponseEnvelope response) {
        // showContent runs before any check, so it also runs for a null response. That case shows
        // neither data nor a toast.
        showContent();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.noticeResponse.noticeReturn.value, UserInfo.class);
            if (userInfo != null) {
                // The notice JSON sits inside UserInfo's name field, so a second parse yields the
                // NoticeDetail. If that parse gives null, bindDetail returns without changing
                // anything.
                detail = JsonUtils.fromJson(userInfo.getName(), NoticeDetail.class);
                bindDetail();
            } else {
                showToast(getString(R.string.no_data));
            }
        }
    }

    private void bindDetail() {
        if (detail == null) {
            return;
        }
        if (TextUtils.isEmpty(detail.content)) {
            // Empty content hides the view rather than loading an empty page.
            binding.noticeDetailContent.setVisibility(View.GONE);
        } else {
            // loadData takes the HTML string itself, declared as UTF-8, with no base URL.
            binding.noticeDetailContent.loadData(detail.content, "text/html; charset=UTF-8", null);
        }
        if (detail.appendixes != null && detail.appendixes.size() > 0) {
            binding.appendixLl.setVisibility(View.VISIBLE);
            binding.appendixListview.setAdapter(new AppendixAdapter(NoticeDetailActivity.this, detail.appendixes, 1));
            ListViewUtils.setListViewHeightBasedOnChildren(binding.appendixListview);
            binding.appendixListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads detail at click time, so the position indexes the same appendixes list
                    // the adapter was built from.
                    openAppendix(detail.appendixes.get(position), NoticeDetailActivity.this);
                }
            });
        } else {
            // Only the list is hidden here; appendixLl keeps the visibility the layout gave it.
            binding.appendixListview.setVisibility(View.GONE);
        }
        // Falls back to the author extra when the server sends no publisher. If both are missing,
        // only the label is shown.
        String publisher = TextUtils.isEmpty(detail.publisher) ? author : detail.publisher;
        // A null time gives just the label, never the text "null".
        binding.timeTv.setText(getString(R.string.publish_time) + (detail.publishTime == null ? "" : detail.publishTime));
        binding.authorTv.setText(getString(R.string.notify_man) + (publisher == null ? "" : publisher));
        binding.moduleTitle.setText(detail.title);
    }

    private void handleReadResult(ResponseEnvelope response) {
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.noticeNoReadResponse.noticeNoReadReturn.value, UserInfo.class);
            if (userInfo != null) {
                // The reader list also sits in UserInfo's name field. A null FolderResult makes
                // showReaders return early.
                readList = JsonUtils.fromJson(userInfo.getName(), FolderResult.class);
                showReaders();
            }
        }
    }

    /**
     * Unread names ("1") first in the notice colour, then the read ones.
     */
    private void showReaders() {
        // With no entries the readers block keeps the visibility the layout gave it.
        if (readList == null || readList.items == null || readList.items.size() == 0) {
            return;
        }
        binding.noreadPeopleLl.setVisibility(View.VISIBLE);
        StringBuilder unread = new StringBuilder();
        StringBuilder read = new StringBuilder();
        for (FolderResult.FolderNameItem item : readList.items) {
            // An item's name field carries the read code and its id field the displayed person.
            if ("1".equals(item.name)) {
                unread.append(item.id).append("、");
            } else {
                read.append(item.id).append("、");
            }
        }
        // Every name is followed by 、, so only the last one is trimmed. Example: unread A、B、 (4
        // chars) plus read C、 gives A、B、C (5 chars), red over 0–4 and the main colour over 4–5.
        String text = (unread.toString() + read.toString());
        if (text.endsWith("、")) {
            text = text.substring(0, text.length() - 1);
        }
        // The min covers the case with no read names. Unread A、B、 is 4 chars but the trimmed text
        // A、B is 3, so red spans 0–3 and the second span is empty. With no unread names,
        // unreadLength is 0 and the red span is empty.
        int unreadLength = Math.min(unread.length(), text.length());
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.notice_red_color)), 0, unreadLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_main_color)), unreadLength, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noreadPeople.setText(span);
    }
}
