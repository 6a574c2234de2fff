/*
 * Shows one homework item: its HTML body, attachments, evaluation, publisher and time, plus who
 * has and has not read it. loadDetail sends two requests that share one IdRequest built from the
 * "homeworkId" extra. The read-status reply goes to handleReadResult and showReaders. The detail
 * reply goes to handleDetailResult and bindDetail. Each renders on its own, in whatever order the
 * replies arrive. The title bar's right text opens HomeRemarkActivity, and a RESULT_OK from it
 * triggers a full reload.
 */
package com.sylevo.mobile.jxhd.ui.homework;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.AffairsNoticeDetailBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResponseListener;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.FolderResult;
import com.sylevo.mobile.jxhd.model.result.NoticeDetail;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.notice.BaseDownLoadAppendixActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.sylevo.mobile.jxhd.view.AppendixAdapter;

/**
 * Description:家庭作业详情activity
 */
public class HomeWorkDetailActivity extends BaseDownLoadAppendixActivity<AffairsNoticeDetailBinding> {

    /**
     * Last parsed detail. The attachment click listener reads it at click time, so a reload
     * changes which attachment a row opens.
     */
    private NoticeDetail detail;
    private boolean addFlag;
    /**
     * Parsed read-status list. Each item's name is a status flag and its id is the reader's
     * display text.
     */
    private FolderResult readList;
    private String homeworkId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affairs_notice_detail_activity);
        // initView runs before homeworkId is read. Its click listener only reads the field when
        // clicked, by which time it has been set.
        initView();
        addFlag = getIntent().getBooleanExtra("addFlag", false);
        homeworkId = getIntent().getStringExtra("homeworkId");
        loadDetail();
    }

    private void initView() {
        setTitle(getString(R.string.homework_detail));
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.homework_yellow_color));
        }
        // Hides parts of the shared notice layout that homework does not use.
        findViewById(R.id.apartment_tv).setVisibility(View.GONE);
        binding.noreadTeacherLl.setVisibility(View.GONE);
        baseBinding.titlebarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeWorkDetailActivity.this, HomeRemarkActivity.class);
                intent.putExtra("workId", homeworkId);
                // Request code 1. onActivityResult reloads on any RESULT_OK without checking the
                // code.
                startActivityForResult(intent, 1);
            }
        });
    }

    private void bindDetail() {

        if (detail != null && detail.status != null) {

            String notice = detail.content;

            // An empty body, the literal "' '" or a single space all count as no content and hide
            // the WebView.
            if (TextUtils.isEmpty(notice) || notice.equals("' '") || notice.equals(" ")) {
                binding.noticeDetailContent.setVisibility(View.GONE);

            } else {
                // The body is rendered as HTML with a null encoding argument, so the charset in
                // the MIME string applies.
                binding.noticeDetailContent.loadData(notice,"text/html; charset=UTF-8", null);

            }

            if (detail.appendixes != null && detail.appendixes.size() > 0) {
                binding.appendixLl.setVisibility(View.VISIBLE);
                AppendixAdapter appendixAdapter = new AppendixAdapter(HomeWorkDetailActivity.this, detail.appendixes, 1);
                binding.appendixListview.setAdapter(appendixAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(binding.appendixListview);
            } else {
                // Only the list itself is hidden here. appendixLl is left in whatever state the
                // layout gives it.
                binding.appendixListview.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(detail.evaluation)) {
                findViewById(R.id.teacher_evalution_ll).setVisibility(View.VISIBLE);
                binding.evalutionContent.setText(detail.evaluation);
            }
            binding.timeTv.setText(getResources().getString(R.string.publish_time) + detail.publishTime.toString());
            binding.authorTv.setText(getResources().getString(R.string.notify_man) + detail.publisher.toString());
            binding.moduleTitle.setText(detail.title.toString());
        }
        // The listener is attached even when detail is null. Positions index detail.appendixes,
        // the same list given to the adapter.
        binding.appendixListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                openAppendix(detail.appendixes.get(position), HomeWorkDetailActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            loadDetail();
        }
    }

    /**
     * Each call starts both requests again, so a reload after a remark refreshes read status and
     * detail together.
     */
    private void loadDetail() {
        SoapEnvelope readEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest as1 = BaseRequest.createWithUserId(HomeWorkDetailActivity.this, IdRequest.class);
        as1.workId = homeworkId;
        body.homeworkUnread = as1;
        readEnvelope.body = body;
        ApiRequests.requestWithActivity(readEnvelope, HomeWorkDetailActivity.this, new ResponseListener() {
            @Override
            public void onResponse(ResponseEnvelope response) {
                onReadResult(response);
            }
        });

        //详情
        SoapEnvelope detailEnvelope = new SoapEnvelope();
        SoapBody detailBody = new SoapBody();
        // The same IdRequest instance is reused for the detail call, so both requests carry the
        // same workId and user id.
        detailBody.homework = as1;
        detailEnvelope.body = detailBody;
        ApiRequests.requestWithActivity(detailEnvelope, HomeWorkDetailActivity.this, new ResponseListener() {
            @Override
            public void onResponse(ResponseEnvelope response) {
                onDetailResult(response);
            }
        });
    }

    void onReadResult(ResponseEnvelope response) {
        handleReadResult(response);
    }

    void onDetailResult(ResponseEnvelope response) {
        handleDetailResult(response);
    }


    private void handleDetailResult(ResponseEnvelope response) {
        // Switches to the content view even on a null reply, so the loading state never stays on
        // screen.
        showContent();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.homeworkResponse.homeworkReturn.value, UserInfo.class);
            if (userInfo != null) {
                String res = userInfo.getName();
                // The detail JSON sits in the reply's name field. If it fails to parse, detail
                // becomes null and bindDetail skips all field updates.
                detail = JsonUtils.fromJson(res, NoticeDetail.class);
                bindDetail();
            } else {
                showToast(getString(R.string.no_data));
            }
        }
    }

    private void handleReadResult(ResponseEnvelope response) {
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.homeworkNoReadResponse.homeworkNoReadReturn.value, UserInfo.class);
            if (userInfo != null) {
                String res = userInfo.getName();
                readList = JsonUtils.fromJson(res, FolderResult.class);
                showReaders();
            } else {
                showToast(getString(R.string.no_data));
            }
        }
    }

    /**
     * Items whose name is "1" are unread, and all others are read. Each id gets a trailing "、".
     * For example, (A,"1"), (B,"0"), (C,"1") give unread "A、C、" and read "B、". Read is trimmed to
     * "B", the text becomes "A、C、B", and spans 0–4 are yellow while 4–5 use the main text colour.
     */
    private void showReaders() {
        if (readList != null && readList.items != null && readList.items.size() > 0) {
            findViewById(R.id.noread_people_ll).setVisibility(View.VISIBLE);
            StringBuilder titleRead = new StringBuilder();
            StringBuilder titleUnRead = new StringBuilder();
            for (FolderResult.FolderNameItem item : readList.items) {
                if (item.name.equals("1")) {
                    titleUnRead.append(item.id + "、");
                } else {
                    titleRead.append(item.id + "、");
                }
            }
            String unread = titleUnRead.toString();
            String read = titleRead.toString();

            SpannableString spansttr;
            // With no read entries, the trailing separator comes off the unread part instead. The
            // whole text is then yellow, and the second span has zero length.
            if (!TextUtils.isEmpty(titleRead) && titleRead.length() > 0) {
                read = read.substring(0, read.length() - 1);
                spansttr = new SpannableString(unread + read);
            } else {
                spansttr = new SpannableString(unread.substring(0, unread.length() - 1));
                unread = unread.substring(0, unread.length() - 1);
            }
            spansttr.setSpan(new ForegroundColorSpan(getResources()
                    .getColor(R.color.homework_yellow_color)), 0, unread.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spansttr.setSpan(new ForegroundColorSpan(getResources()
                    .getColor(R.color.text_main_color)), unread.length(), (unread + read).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.noreadPeople.setText(spansttr);
        }
    }
}
