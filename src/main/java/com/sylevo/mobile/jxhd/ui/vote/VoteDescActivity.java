/*
 * Shows one vote's detail, its option results or choice controls, voter records and comments, and
 * submits a vote or a comment. onCreate reads the vote id, status and option type from the intent,
 * builds the adapters and starts two SOAP requests, run on the io scheduler and observed on the
 * main thread; onVoteDetailLoaded and onPeopleRecordsLoaded decode the replies into the lists.
 * bindDetail shows options read-only or as single or multiple choice; the choice lives in
 * selectedPosition or checkedStates, which startVote turns into an option id list. A successful
 * vote reloads both lists, a successful comment only the detail.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseadapter.MyLinearLayoutManger;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.VoteDetailActivityBinding;
import com.sylevo.mobile.jxhd.databinding.VoteMultiCheckBinding;
import com.sylevo.mobile.jxhd.databinding.VoteOptionItemBinding;
import com.sylevo.mobile.jxhd.databinding.VoteOptionPeopleItemBinding;
import com.sylevo.mobile.jxhd.databinding.VoteSingleCheckBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.DetailResult;
import com.sylevo.mobile.jxhd.model.result.ListWrapper;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.BaseActivityWithComment;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class VoteDescActivity extends BaseActivityWithComment<VoteDetailActivityBinding> {
    /**
     * Last decoded detail; it is null until the first detail reply parses, and commentll reads its
     * otherItems to choose the empty view.
     */
    private DetailResult voteDetail;
    private String voteId;
    /**
     * Set by onPeopleRecordsLoaded according to whether the voter list is non-empty;
     * recommendPoeplell uses it to show or hide the empty view.
     */
    private boolean hasPeopleRecord = false;
    private BaseRecyclerAdapter<ListWrapper.PairItem, VoteOptionPeopleItemBinding> peopleAdapter;
    /**
     * Read-only adapter with a percentage bar per option; bindDetail attaches it, with the vote
     * button hidden, instead of either choice adapter.
     */
    private BaseRecyclerAdapter<DetailResult.DetailItem, VoteOptionItemBinding> optionAdapter;
    private BaseRecyclerAdapter<DetailResult.DetailItem, VoteSingleCheckBinding> singleChoiceAdapter;
    private BaseRecyclerAdapter<DetailResult.DetailItem, VoteMultiCheckBinding> multiChoiceAdapter;
    /**
     * Multi-choice state keyed by row position: bindDetail seeds it from each item's checked flag,
     * onMultiCheckClick flips an entry and startVote reads it; a key never put reads as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * True while a choice adapter's convert runs, so check events raised by its own setChecked
     * calls do not call notifyDataSetChanged in the middle of a bind.
     */
    private boolean isBinding;
    /**
     * Row picked in single-choice mode; starting at 0 means the first option is preselected and
     * startVote sends its id if the user touches nothing.
     */
    private int selectedPosition = 0;
    private int voteStatus;
    /**
     * "1" selects single choice in bindDetail and startVote; any other value, null included, means
     * multiple choice.
     */
    private String optionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentType = "vote";
        setContentView(R.layout.vote_detail_activity);
        setTitle(getString(R.string.vote_desc_title));
        voteId = getIntent().getStringExtra("vote_id");
        // Without the "votestatus" extra the status defaults to 1, which bindDetail treats as
        // read-only results.
        voteStatus = getIntent().getIntExtra("votestatus", 1);
        optionType = getIntent().getStringExtra("optiontype");
        contentBinding.comment.extraLayout.setVisibility(View.VISIBLE);
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
        }
        initAdapters();
        initCommentAdapter();
        if (AppConfig.isOffline) {
            baseBinding.titlebarRightTv.setVisibility(View.GONE);
        } else {
            baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        }

        contentBinding.comment.commentRecyclerView.setLayoutManager(new MyLinearLayoutManger(this));
        contentBinding.comment.commentRecyclerView.setAdapter(commentAdapter);
        // Both requests are in flight at once and may complete in either order; onVoteDetailLoaded
        // and onPeopleRecordsLoaded update separate adapters and fields.
        loadVoteDetail();
        loadPeopleRecords();
    }

    /**
     * Creates the voter, result and both choice adapters; only the voter list gets its adapter
     * here.
     */
    private void initAdapters() {
        contentBinding.comment.extraLayout.setVisibility(View.GONE);

        //投票人记录
        peopleAdapter = new BaseRecyclerAdapter<ListWrapper.PairItem, VoteOptionPeopleItemBinding>(R.layout.vote_option_people_item) {
            @Override
            public void convert(ListWrapper.PairItem item, int position, VoteOptionPeopleItemBinding binding) {
                // Row text is "value: key"; the first value.length()+2 characters (the value plus
                // ": ") are orange and the rest gray, e.g. value "Tom" and key "Yes" give "Tom:
                // Yes" with characters 0–5 orange and 5–8 gray.
                String votePrompret = item.value + ": " + item.key;
                SpannableString spannableString = new SpannableString(votePrompret);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vote_orange_color)), 0, item.value.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray_color)), item.value.length() + 2, votePrompret.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.votePromptTv.setText(spannableString);
            }
        };
        contentBinding.comment.votePeopleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.comment.votePeopleRecyclerView.setAdapter(peopleAdapter);

        //普通绑定 进度
        optionAdapter = new BaseRecyclerAdapter<DetailResult.DetailItem, VoteOptionItemBinding>(R.layout.vote_option_item) {
            @Override
            public void convert(DetailResult.DetailItem item, int position, VoteOptionItemBinding binding) {
                binding.optionTitle.setText(item.name);
                // item.url carries the option's share as text such as "66.67%": the part before
                // the last "%" is "66.67", cut at its last "." to 66, so the bar shows 66 and the
                // count reads "66%(remark)".
                String progress = item.url;
                if (progress.contains("%")) {
                    String p = progress.substring(0, progress.lastIndexOf("%"));
                    if (p.contains(".")) {
                        binding.optionProgress.
                                setProgress(Integer.parseInt(p.substring(0, p.lastIndexOf("."))));
                        binding.optionCount.
                                setText(Integer.parseInt(p.substring(0, p.lastIndexOf("."))) + "%(" + item.remark + ")");
                    } else {
                        // A whole number such as "50%" sets only the bar, to 50; text without "%"
                        // sets neither, and non-digits make parseInt throw NumberFormatException.
                        binding.optionProgress.setProgress(Integer.parseInt(p));
                    }
                }
                // Bar colors cycle every four rows by position, e.g. row 5 gives 5 % 4 = 1, the
                // green drawable.
                switch (position % 4) {
                    case 0:
                        binding.optionProgress.setProgressDrawable(getResources().getDrawable(R.drawable.option_progressbar_pink_color));
                        break;
                    case 1:
                        binding.optionProgress.setProgressDrawable(getResources().getDrawable(R.drawable.option_progressbar_green_holo_color));
                        break;
                    case 2:
                        binding.optionProgress.setProgressDrawable(getResources().getDrawable(R.drawable.option_progressbar_yellow_holo_color));
                        break;
                    case 3:
                        binding.optionProgress.setProgressDrawable(getResources().getDrawable(R.drawable.option_progressbar_orange_holo_color));
                        break;
                }

            }
        };
        // Only the layout manager is set here; bindDetail attaches whichever of the three option
        // adapters applies once the detail arrives.
        contentBinding.voteOptionRv.setLayoutManager(new LinearLayoutManager(this));

        //投票 单选
        singleChoiceAdapter = new BaseRecyclerAdapter<DetailResult.DetailItem, VoteSingleCheckBinding>(R.layout.vote_single_check) {
            @Override
            public void convert(DetailResult.DetailItem item, int position, VoteSingleCheckBinding binding) {
                // Raised before setChecked below so that the listener installed next, which
                // setChecked will fire, skips the list refresh.
                isBinding = true;
                switch (position % 4) {
                    case 0:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_zero_radio));
                        break;
                    case 1:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_one_radio));
                        break;
                    case 2:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_two_radion));
                        break;
                    case 3:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_three_radio));
                        break;
                }

                // The listener is replaced on every bind, so a recycled view reports the position
                // of the row it now shows rather than its previous one.
                binding.optionCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Log.e("VoteDesc", "single choose position = " + position + " isChecked = " + b);
                        // Only a check matters: the refresh rebinds every row and the code below
                        // unchecks all rows except selectedPosition, which gives one-at-a-time
                        // selection across rows.
                        if (b) {
                            selectedPosition = position;
                            ((DetailResult.DetailItem) singleChoiceAdapter.getData().get(position)).checked = true;
                            // the list is not refreshed while a row is being bound
                            if (!isBinding) {
                                singleChoiceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                // Row state is derived from selectedPosition on every bind, and the item's checked
                // flag is kept in step with the button.
                if (selectedPosition == position) {
                    binding.optionCheck.setChecked(true);
                    item.checked = true;
                } else {
                    binding.optionCheck.setChecked(false);
                    item.checked = false;
                }

                binding.optionTitle.setText(item.name);
                isBinding = false;
            }

        };

        //投票 多选
        multiChoiceAdapter = new OptionAdapter(R.layout.vote_multi_check) {
            @Override
            public void convert(final DetailResult.DetailItem item, final int position, VoteMultiCheckBinding binding) {
                isBinding = true;
                // The button state comes from checkedStates by position rather than from the item,
                // so recycled views show the right state; positions never put read as false.
                binding.optionCheck.setChecked(checkedStates.get(position));
                switch (position % 4) {
                    case 0:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_zero_radio));
                        break;
                    case 1:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_one_radio));
                        break;
                    case 2:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_two_radion));
                        break;
                    case 3:
                        binding.optionCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.vote_three_radio));
                        break;
                }
                binding.optionTitle.setText(item.name);
                // A click listener is used rather than a check-change one, so the setChecked call
                // above does not toggle checkedStates while binding.
                binding.optionCheck.setOnClickListener(VoteOptionDeleteClickListener.create(this, position));
                isBinding = false;
            }

            // Flips the stored state for the row, e.g. false becomes true, then rebinds all rows
            // so each button is reset from checkedStates; the map, not the button's own toggle,
            // decides what is shown and what startVote sends.
            void onMultiCheckClick(int position, View view) {
                checkedStates.put(position, !checkedStates.get(position));
                // the list is not refreshed while a row is being bound
                if (!isBinding) {
                    multiChoiceAdapter.notifyDataSetChanged();
                }
                Log.e("VoteDesc", "double setOnClickListener position = " + position + " isChecked = " + ((RadioButton) view).isChecked());
            }
        };
    }

    /**
     * Requests the vote's detail: the voteDesc slot of a SOAP body carries the user-info request
     * with voteId; the call runs on the io scheduler, its callbacks on the main thread, and the
     * subscription is registered through addDisposable.
     */
    private void loadVoteDetail() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest idRequest = BaseRequest.createWithUserInfo(this, IdRequest.class);
        idRequest.voteId = voteId;
        body.voteDesc = (idRequest);
        soapEnvelope.body = (body);

        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoteDescInfoConsumer.create(this),
                        VoteDescInfoErrorConsumer.create(this)));
    }

    /**
     * Requests the voter records through the votePeople slot in the same way, but the request is
     * built with createWithUserId rather than createWithUserInfo.
     */
    private void loadPeopleRecords() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest idRequest = BaseRequest.createWithUserId(this, IdRequest.class);
        idRequest.voteId = voteId;
        body.votePeople = (idRequest);
        soapEnvelope.body = (body);

        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoteDescStatusConsumer.create(this),
                        VoteDescStatusErrorConsumer.create(this)));
    }

    /**
     * The reply is decoded twice: the return value is JSON for a UserInfo whose name field holds a
     * second JSON document, a ListWrapper of key/value pairs. A null envelope or either failed
     * decode leaves the list and flags as they were.
     */
    void onPeopleRecordsLoaded(ResponseEnvelope s) {
        if (s != null) {
            UserInfo userInfo = JsonUtils.fromJson(s.body.votePeopleResponse.votePeopleReturn.value, UserInfo.class);
            if (userInfo != null) {
                ListWrapper wrapper = JsonUtils.fromJson(userInfo.getName(), ListWrapper.class);
                if (wrapper != null) {
                    // Cleared before adding so a reload after voting replaces the rows instead of
                    // appending them.
                    if (peopleAdapter != null
                            && peopleAdapter.getData() != null
                            && peopleAdapter.getData().size() > 0) {
                        peopleAdapter.clear();
                    }
                    if (wrapper.items != null && wrapper.items.size() > 0) {
                        peopleAdapter.addAll(wrapper.items);
                        contentBinding.comment.votePeopleRecyclerView.setVisibility(View.VISIBLE);
                        contentBinding.comment.emptyView.setVisibility(View.GONE);
                        hasPeopleRecord = true;
                    } else {
                        // With an empty list the empty view is shown and hasPeopleRecord drops to
                        // false; the voter RecyclerView's visibility is left as it was.
                        hasPeopleRecord = false;
                        contentBinding.comment.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Shows the content view and clears the comments first, whatever the reply, so a null or
     * undecodable reply leaves the comment list empty. Decoding is two-step: a UserInfo from the
     * return value, then a DetailResult from its name field, whose otherItems fill the comment
     * list.
     */
    void onVoteDetailLoaded(ResponseEnvelope s) {
        showContentView();
        if (commentAdapter != null
                && commentAdapter.getData() != null
                && commentAdapter.getData().size() > 0) {
            commentAdapter.clear();
        }
        if (s != null) {
            UserInfo userInfo = JsonUtils.fromJson(s.body.voteDescResponse.voteDescReturn.value, UserInfo.class);
            if (userInfo != null) {
                voteDetail = JsonUtils.fromJson(userInfo.getName(), DetailResult.class);
                if (voteDetail != null) {
                    if (voteDetail.otherItems != null && voteDetail.otherItems.size() > 0) {
                        commentAdapter.addAll(voteDetail.otherItems);
                    }
                    bindDetail(voteDetail);
                }
            } else {
                // Only a failed UserInfo decode gives the no-data toast; a null envelope or a
                // failed DetailResult decode shows nothing.
                showToast(getString(R.string.no_data));
            }
        }
    }

    /**
     * Builds the option ids as quoted, comma-terminated entries, e.g. rows with ids 7 and 9
     * checked give "'7','9',", which is sent as optionId.
     */
    public void startVote(View view) {
        StringBuilder sb = new StringBuilder();
        // Single choice keeps only the row at selectedPosition; if that index is past the end of
        // the list, nothing is appended.
        if (optionType != null && optionType.equals("1")) {
            for (int i = 0; i < singleChoiceAdapter.getData().size(); i++) {
                if (i == selectedPosition) {
                    sb.append("'" + singleChoiceAdapter.getData().get(i).id + "'" + ",");
                }
            }
        } else {
            for (int i = 0; i < multiChoiceAdapter.getData().size(); i++) {
                if (checkedStates.get(i)) {
                    sb.append("'" + multiChoiceAdapter.getData().get(i).id + "'" + ",");
                }
            }
        }

        // An empty list means no choice: a toast asks for one and no request is sent; otherwise
        // the loading dialog opens and onVoteSubmitted dismisses it.
        if (sb != null && sb.length() >= 1) {
            DialogUtils.showDefaultLoadingDialog(this);
        } else {
            showToast(getString(R.string.selest_vote_option));
            return;
        }

        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest idRequest = BaseRequest.createWithUserInfo(this, IdRequest.class);
        idRequest.voteId = voteId;
        idRequest.optionId = sb.toString();
        body.startVote = (idRequest);
        soapEnvelope.body = (body);

        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoteDescOptionConsumer.create(this),
                        VoteDescOptionErrorConsumer.create(this)));
    }

    /**
     * The dialog is dismissed before any check so it closes even for a null envelope. The value
     * "000" in the decoded UserInfo means success: event "3" is posted through RxBusHelper and
     * both the detail and the voter list are reloaded; any other or empty value shows the failure
     * toast.
     */
    final void onVoteSubmitted(ResponseEnvelope s) {
        DialogUtils.dismissLoadingDialog();
        if (s != null) {
            UserInfo userInfo = JsonUtils.fromJson(s.body.startVoteResponse.startVoteReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue())) {
                if (userInfo.getValue().equals("000")) {
                    showToast(getString(R.string.opera_success));
                    RxBusHelper.post("3");
                    loadVoteDetail();
                    loadPeopleRecords();
                } else {
                    showToast(getString(R.string.opera_fail));
                }
            } else {
                showToast(getString(R.string.opera_fail));
            }
        }
    }

    /**
     * Options are read-only when count is 1 or 3, voteStatus is 1 or 3, or the "hasPass" extra
     * equals "1", and the vote button is then hidden; otherwise optionType picks the single or
     * multiple choice adapter and the button is shown. Each adapter is cleared before addAll so
     * reloads replace rows.
     */
    private void bindDetail(DetailResult s) {
        contentBinding.setDetail(s);
        // The label is followed by voteDetail.endTime; voteDetail is the same object as s when
        // called from onVoteDetailLoaded.
        contentBinding.comment.tuijianPeople.setText(getString(R.string.vote_join_people) + " " + voteDetail.endTime);
        if (voteDetail.count == 1 || voteDetail.count == 3 || voteStatus == 1 || voteStatus == 3 || getIntent().getStringExtra("hasPass").equals("1")) {
            if (optionAdapter != null && optionAdapter.getData() != null && optionAdapter.getData().size() > 0) {
                optionAdapter.clear();
            }
            optionAdapter.addAll(voteDetail.items);
            contentBinding.voteOptionRv.setAdapter(optionAdapter);
            contentBinding.voteBtn.setVisibility(View.GONE);
        } else {
            if (optionType != null && optionType.equals("1")) {
                if (singleChoiceAdapter != null && singleChoiceAdapter.getData() != null
                        && singleChoiceAdapter.getData().size() > 0) {
                    singleChoiceAdapter.clear();
                }
                singleChoiceAdapter.addAll(voteDetail.items);
                contentBinding.voteOptionRv.setAdapter(singleChoiceAdapter);
            } else {
                if (multiChoiceAdapter != null && multiChoiceAdapter.getData() != null
                        && multiChoiceAdapter.getData().size() > 0) {
                    multiChoiceAdapter.clear();
                }
                // checkedStates is seeded before the rows are added, so the first bind already
                // shows the server's checked flags; e.g. items with checked true, false put 0→true
                // and 1→false.
                int size = voteDetail.items.size();
                for (int i = 0; i < size; i++)
                    checkedStates.put(i, voteDetail.items.get(i).checked);
                multiChoiceAdapter.addAll(voteDetail.items);
                contentBinding.voteOptionRv.setAdapter(multiChoiceAdapter);
            }
            contentBinding.voteBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the lower panel to the voter list: highlights its tab label, greys the comment
     * label, and bases the empty view on hasPeopleRecord.
     */
    public void recommendPoeplell(View view) {
        contentBinding.comment.commentCountText.setTextColor(getResources().getColor(R.color.text_gray_color));
        contentBinding.comment.tuijianPeople.setTextColor(getResources().getColor(R.color.colorTheme));
        contentBinding.comment.votePeopleRecyclerView.setVisibility(View.VISIBLE);
        contentBinding.comment.commentRecyclerView.setVisibility(View.GONE);
        if (hasPeopleRecord) {
            contentBinding.comment.emptyView.setVisibility(View.GONE);
        } else {
            contentBinding.comment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reverse switch to comments; the empty view follows voteDetail.otherItems, so it stays
     * visible until a detail with comments has loaded.
     */
    public void commentll(View view) {
        contentBinding.comment.commentCountText.setTextColor(getResources().getColor(R.color.colorTheme));
        contentBinding.comment.tuijianPeople.setTextColor(getResources().getColor(R.color.text_gray_color));
        contentBinding.comment.votePeopleRecyclerView.setVisibility(View.GONE);
        contentBinding.comment.commentRecyclerView.setVisibility(View.VISIBLE);

        if (null != voteDetail && null != voteDetail.otherItems && voteDetail.otherItems.size() > 0) {
            contentBinding.comment.emptyView.setVisibility(View.GONE);
        } else {
            contentBinding.comment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the comment text with voteId in the createVoteComment slot after opening the loading
     * dialog; onCommentSubmitResult dismisses it.
     */
    @Override
    public void submitComment(String content, boolean isAnonymous) {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest idRequest = BaseRequest.createWithUserInfo(this, IdRequest.class);
        idRequest.commentContent = content;
        idRequest.voteId = voteId;
        body.createVoteComment = idRequest;
        soapEnvelope.body = body;

        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoteDescResultConsumer.create(this),
                        VoteDescResultErrorConsumer.create(this)));
    }

    /**
     * Same "000" check as onVoteSubmitted; success reloads only the detail, since comments arrive
     * in its otherItems, and the voter list is not fetched again.
     */
    final void onCommentSubmitResult(ResponseEnvelope s) {
        DialogUtils.dismissLoadingDialog();
        if (s != null) {
            UserInfo userInfo = JsonUtils.fromJson(s.body.createVoteCommentResponse.createVoteCommentReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue())) {
                if (userInfo.getValue().equals("000")) {
                    showToast(getString(R.string.comment_success));
                    loadVoteDetail();
                } else {
                    showToast(getString(R.string.comment_fail));
                }
            } else {
                showToast(getString(R.string.comment_fail));
            }
        }
    }

    /**
     * The label reads "comment N" with N taken from commentAdapter's current size, or 0 when its
     * data is null.
     */
    @Override
    public void onCommentSubmitted() {
        if (commentAdapter.getData() != null) {
            contentBinding.comment.commentCountText.setText(getString(R.string.comment) + " " + commentAdapter.getData().size());//更新评论条数
        } else {
            contentBinding.comment.commentCountText.setText(getString(R.string.comment) + " 0");
        }
    }

    /**
     * The multi-choice adapter: a row's check box reports its clicks through
     * VoteOptionDeleteClickListener to onMultiCheckClick.
     */
    abstract class OptionAdapter extends BaseRecyclerAdapter<DetailResult.DetailItem, VoteMultiCheckBinding> {
        OptionAdapter(int layoutId) {
            super(layoutId);
        }

        /**
         * Called with the clicked row's position and view; the implementation in initAdapters
         * flips that row in checkedStates.
         */
        abstract void onMultiCheckClick(int position, View view);
    }
}
