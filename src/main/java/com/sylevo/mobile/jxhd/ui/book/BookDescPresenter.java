/*
 * Drives a book-detail screen. The constructor fires two POST requests through the shared API
 * service: one for the book's detail and comments, and one for its recommenders. Each result is
 * observed on the main thread and handed back here by a small consumer class in this package. The
 * bookDetail field is shared state that the binding getters, rendering and the recommend handler
 * all read, so a recommend result needs a detail load to have succeeded first. Recommending and
 * commenting open a loading dialog, which their result handler or handleError closes. A successful
 * comment reloads everything.
 */
package com.sylevo.mobile.jxhd.ui.book;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.BookDescBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionAnswerItemBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.BookDetail;
import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class BookDescPresenter extends android.databinding.BaseObservable {
    /**
     * Comment list adapter. On every detail load, onDetailLoaded clears it and then refills it
     * from bookDetail.comment_list, so repeated loads replace the list rather than append to it.
     */
    private final BaseRecyclerAdapter<CommentListResult.CommentItem, QuestionAnswerItemBinding> commentAdapter;
    private String bookId;
    /**
     * Null until the first successful detail response. The getters below, renderBookDetail and
     * onRecommendResult all dereference it.
     */
    private BookDetail bookDetail;
    private BookDescBinding binding;
    private BookDescActivity activity;
    /**
     * renderBookDetail compares this with "0". Together with book_status being "2", it decides
     * whether bookDetailsLl is shown.
     */
    private String sourceFlag;

    /**
     * Loading starts inside the constructor, so activity and binding must already be usable when
     * the presenter is created.
     */
    public BookDescPresenter(BookDescActivity activity, BaseRecyclerAdapter<CommentListResult.CommentItem, QuestionAnswerItemBinding> commentAdapter, String bookId, BookDescBinding binding, String sourceFlag) {
        this.activity = activity;
        this.commentAdapter = commentAdapter;
        this.bookId = bookId;
        this.binding = binding;
        this.sourceFlag = sourceFlag;
        loadBookData();
    }

    /**
     * Data binding reads these getters once renderBookDetail calls setBookItem(this). That happens
     * only after bookDetail has been parsed.
     */
    public String getBookTitle() {
        return bookDetail.book_title;
    }

    public String getBookAuthor() {
        return bookDetail.book_author;
    }

    public String getBookCompany() {
        return bookDetail.book_company;
    }

    public String getBookSuggestTime() {
        return bookDetail.book_suggestTime;
    }

    public String getShareName() {
        return bookDetail.share_name;
    }

    public String getBookNum() {
        return bookDetail.book_num;
    }

    /**
     * Sends two independent requests that may complete in either order. Both reuse the same
     * IdRequest, and each result updates a separate part of the view. onCommentResult calls this
     * again to refresh the page.
     */
    private void loadBookData() {
        //加载图书详情
        SoapEnvelope request = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest req = new IdRequest();
        req.token = "";
        req.userId = AppConfig.getUsername(activity);
        req.bookRefId = bookId;
        body.bookDesc = req;
        request.body = body;
        // The request runs on the IO scheduler and results are observed on the main thread,
        // because every handler touches views.
        RetrofitClient.getApiService().postRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookDetailConsumer.of(this), DetailLoadErrorConsumer.of(this));

        //加载图书推荐人
        SoapEnvelope request1 = new SoapEnvelope();
        SoapBody body1 = new SoapBody();
        body1.bookPeople = req;
        request1.body = body1;
        RetrofitClient.getApiService().postRequest(request1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookPeopleConsumer.of(this), PeopleErrorConsumer.of(this));
    }


    /**
     * 推荐人统计
     */
    private void onBookPeopleLoaded(ResponseEnvelope envelope) {
        // The response JSON is nested twice. The return value parses to UserInfo, and its name
        // field holds a second JSON string that parses to BookDetail.
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.bookPeopleResponse.bookPeopleReturn.value, UserInfo.class);
            if (userInfo != null) {
                BookDetail detail = JsonUtils.fromJson(userInfo.getName(), BookDetail.class);
                if (detail != null) {
                    // The last character is cut off before display, so a value such as "Ann,Bob,"
                    // would show as "Ann,Bob". An empty value shows the empty placeholder instead.
                    if (detail.bookPeople.length() > 0) {
                        binding.commentPeople.peopleNames.setText(detail.bookPeople.substring(0, detail.bookPeople.length() - 1));
                        binding.commentPeople.emptyPeopleView.setVisibility(View.GONE);
                    } else {
                        binding.commentPeople.emptyPeopleView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void onDetailLoaded(ResponseEnvelope envelope) {
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.bookDescResponse.bookDescReturn.value, UserInfo.class);
            if (userInfo != null) {
                bookDetail = JsonUtils.fromJson(userInfo.getName(), BookDetail.class);
                if (bookDetail != null) {
                    renderBookDetail();
                }

                // Clearing before adding stops a reload, such as the one after posting a comment,
                // from duplicating the list.
                if (commentAdapter != null && commentAdapter.getData() != null && commentAdapter.getData().size() > 0) {
                    commentAdapter.clear();
                }
                // The content view is shown whenever the outer UserInfo parsed, even if the inner
                // BookDetail did not.
                activity.showContentView();
                if (bookDetail != null && bookDetail.comment_list != null && bookDetail.comment_list.size() > 0) {
                    commentAdapter.addAll(bookDetail.comment_list);
                }
            }
        }
    }

    /**
     * 推荐
     */
    public void onRecommendClick(View view) {
        // onRecommendResult dismisses this dialog on success; handleError dismisses it on failure.
        DialogUtils.showLoadingDialog(activity);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest request = new IdRequest();
        request.token = "";
        request.userId = AppConfig.getUsername(activity);
        request.bookRefId = bookId;
        body.startRecommend = request;
        envelope.body = body;
        RetrofitClient.getApiService().postRequest(envelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendResultConsumer.of(this), RecommendErrorConsumer.of(this));
    }

    /**
     * All five error consumers route here. Whichever request failed, this dismisses the dialog,
     * shows the content view and toasts throwable.toString().
     */
    private void handleError(Throwable throwable) {
        DialogUtils.dismissLoadingDialog();
        activity.showContentView();
        ToastUtils.showToast(throwable.toString());
    }

    final void onRecommendResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.startRecommendResponse.startRecommendReturn.value, UserInfo.class);
            // Only the value "000" counts as success. A null UserInfo or any other value shows the
            // failure toast.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                ToastUtils.showToast(activity.getString(R.string.opera_success));
                // Increments the count locally instead of reloading, for example an empty count
                // becomes 1 and "4" becomes 5.
                bookDetail.book_num = String.valueOf(TextUtils.isEmpty(bookDetail.book_num) ? 1 : Integer.valueOf(bookDetail.book_num) + 1);
                binding.commentPeople.tuijianPeople.setText(activity.getString(R.string.recommend) + " " + bookDetail.book_num);
                binding.bookPrice.setText(bookDetail.book_num);

                //隐藏我要推荐按钮
                binding.commentPeople.emptyPeopleView.setVisibility(View.GONE);
                binding.bookDetailsLl.setVisibility(View.GONE);
                //更新推荐人显示 先判断缓存中有没有，没有就去获取，有就使用缓存的。
                String currentName = binding.commentPeople.peopleNames.getText().toString();
                if(AppState.userInfo!= null && !TextUtils.isEmpty(AppState.userInfo.cName)){
                    String newName;
                    if (TextUtils.isEmpty(currentName)) {
                        newName = AppState.userInfo.cName;
                    } else {
                        newName = currentName + "," + AppState.userInfo.cName;
                    }
                    binding.commentPeople.peopleNames.setText(newName);
                }else{
                    loadUserInfo();
                }


            } else {
                ToastUtils.showToast(activity.getString(R.string.opera_fail));
            }
        }
    }

    // ************************************************************
    // 防止多次获取用户信息，做一次缓存
    // *************************************************************
    private void loadUserInfo() {
        com.sylevo.mobile.commonlibrary.api.RetrofitClient.getTokenApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoConsumer.of(this), UserInfoErrorConsumer.of(this));
    }

    private void onUserInfoLoaded(UserInfoResponse envelope) {
        // Only code "000" is accepted. The response then replaces the shared AppState.userInfo
        // cache, so later recommends skip this request. Any other response changes nothing.
        if(envelope != null && envelope.code.equals("000")){
            AppState.userInfo = envelope;
            String currentName = binding.commentPeople.peopleNames.getText().toString();
            String newName;
            if (TextUtils.isEmpty(currentName)) {
                newName = AppState.userInfo.cName;
            } else {
                newName = currentName + "," + AppState.userInfo.cName;
            }
            binding.commentPeople.peopleNames.setText(newName);
        }
    }

    /**
     * Builds the request with BaseRequest.createWithUserId rather than filling in userId by hand.
     * The result goes to onCommentResult, and failures reach handleError through
     * DetailErrorConsumer.
     */
    protected void submitComment(String content, boolean anonymous) {
        //提交评论
        DialogUtils.showLoadingDialog(activity);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest request = BaseRequest.createWithUserId(activity, IdRequest.class);
        request.commentContent = content;
        request.bookId = bookId;
        body.createBookComment = request;
        envelope.body = body;
        RetrofitClient.getApiService().postRequest(envelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentResultConsumer.of(this), DetailErrorConsumer.of(this));
    }

    final void onCommentResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.createBookCommentResponse.createBookCommentReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                ToastUtils.showToast(activity.getString(R.string.comment_success));
                // A full reload refreshes the comment list and count, and also re-requests the
                // recommenders.
                loadBookData();//刷新评论
            } else {
                ToastUtils.showToast(activity.getString(R.string.comment_fail));
            }
        }
    }

    /**
     * Binds the presenter first so the getters fill their views, then sets what binding does not
     * cover: the HTML text, the visibility and the counts.
     */
    private void renderBookDetail() {
        binding.setBookItem(this);

        //推荐理由
        Spanned span = Html.fromHtml(bookDetail.book_suggestion, null, null);
        binding.bookRecommendReason.setText(span, TextView.BufferType.NORMAL);

        // Any other combination sets INVISIBLE, which keeps the layout space. onRecommendResult
        // instead sets GONE.
        if(bookDetail.book_status.equals("2") && sourceFlag.equals("0")){
            binding.bookDetailsLl.setVisibility(View.VISIBLE);
        }else{
            binding.bookDetailsLl.setVisibility(View.INVISIBLE);
        }

        binding.bookSummaryContent.setText(Html.fromHtml(bookDetail.book_content, null, null), TextView.BufferType.NORMAL);

        binding.commentPeople.tuijianPeople.setText(activity.getString(R.string.recommend) + " " + bookDetail.book_num);
        // Without a comment list, the count reads as the comment label followed by " 0".
        if (bookDetail.comment_list != null) {
            binding.commentPeople.commentCountText.setText(activity.getString(R.string.comment) + " " + bookDetail.comment_list.size());
        } else {
            binding.commentPeople.commentCountText.setText(activity.getString(R.string.comment) + " 0");
        }
    }

    // Entry points for the subscriber classes of this package
    static void deliverUserInfo(BookDescPresenter presenter, UserInfoResponse response) {
        // These static bridges let the consumer classes in this package reach the private
        // handlers.
        presenter.onUserInfoLoaded(response);
    }

    static void deliverBookDetail(BookDescPresenter presenter, ResponseEnvelope response) {
        presenter.onDetailLoaded(response);
    }

    static void deliverBookPeople(BookDescPresenter presenter, ResponseEnvelope response) {
        presenter.onBookPeopleLoaded(response);
    }

    static void deliverError(BookDescPresenter presenter, Throwable throwable) {
        presenter.handleError(throwable);
    }
}
