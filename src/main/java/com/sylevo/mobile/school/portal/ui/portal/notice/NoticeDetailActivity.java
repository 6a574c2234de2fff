/*
 * Shows one notice, fetched by the id taken from the intent. onCreate reads the extras and
 * configures the WebView, then requests the detail on an IO thread and receives it on the main
 * thread through NoticeDetailConsumer or NoticeDetailErrorConsumer. showNoticeDetail fills the
 * title, publisher and time fields and loads the HTML body into the WebView. When the notice has
 * attachments, it lists them in a RecyclerView whose item clicks set the inherited download fields
 * and start a download. start2 is the entry point that packs the id and title into the intent.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivityWithDownLoad;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeDetailResponse;
import com.sylevo.mobile.school.portal.databinding.NoticeDetailBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeFileItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeDetailActivity extends BaseActivityWithDownLoad<NoticeDetailBinding> {

    /**
     * Holds the last loaded detail. The attachment click handler reads this object's attachment
     * list by position, so it must stay the same list that was given to the adapter.
     */
    private YJYNoticeDetailResponse.DataBean notice;
    private String noticeId;
    private String noticeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        setupStatusBarPadding();
        // The title extra is stored here, while the toolbar shows the fixed notice-detail string
        // set on the next line.
        noticeTitle = getIntent().getStringExtra("noticeTitle");
        setTitle(getString(R.string.notice_detail));
        // noticeId must be read before loadNoticeDetail, which sends it with the request;
        // setupWebView runs first so its settings are in place before any content arrives.
        noticeId = getIntent().getStringExtra("noticeId");
        setupWebView();
        loadNoticeDetail();
    }


    private void setupWebView() {
        final WebSettings webSettings = binding.newsContentWv.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.newsContentWv.setVerticalScrollBarEnabled(true);
        binding.newsContentWv.setBackgroundColor(0); // 设置背景色
        if (binding.newsContentWv.getBackground() != null) {
            binding.newsContentWv.getBackground().setAlpha(2); // 设置填充透明度 范围：0-255
        }
        // 设置可以支持缩放
        webSettings.setJavaScriptEnabled(true);
        binding.newsContentWv.getSettings().setBuiltInZoomControls(true);
        binding.newsContentWv.getSettings().setSupportZoom(true);
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        binding.newsContentWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with "http:" are handed to an external app via ACTION_VIEW, and
                // any other scheme, e.g. "https:", loads inside this same WebView. Returning true
                // in both cases tells the WebView that the navigation was handled here.
                if (url.startsWith("http:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    NoticeDetailActivity.this.startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // 设置默认编码和缩放
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    }


    private void loadNoticeDetail() {
        // The request carries AppState.appPhone and noticeId, and its results arrive on the main
        // thread, so both consumers may touch views directly.
        addDisposable(ApiClient.getService1().getNoticeDetail(AppState.appPhone, noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoticeDetailConsumer.create(this), NoticeDetailErrorConsumer.create(this)));
    }


    /**
     * Inspects taps on the WebView: ACTION_DOWN records the raw coordinates, and ACTION_UP runs a
     * hit test for image types.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float startX = 0;
            float startY = 0;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (startX - event.getX() < 5 && startY - event.getY() < 5) {
                        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result
                                .getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE) {
                            return false;
                        } else if (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        }
                    }
                    break;
            }
            // Every path returns false, so the WebView still receives and handles the touch event
            // itself.
            return false;
        }
    };

    @Override
    public void onError(Throwable e) {
        // Replaces the base error hook with a generic load-failure toast; no retry is started.
        showToast(getString(R.string.notice_load_fail));
    }

    void showNoticeDetail(YJYNoticeDetailResponse yjyNoticeDetailResponse) {
        this.notice = yjyNoticeDetailResponse.getData();
        // An empty title is treated as a deleted notice: only a toast is shown, and showContent is
        // not reached.
        if (TextUtils.isEmpty(notice.getTitle())) {
            showToast("此通知可能被删除，无法加载出详情");
        } else {
            binding.newsTitleTv.setText(notice.getTitle());
            binding.newsOfficeTv.setText(getString(R.string.publisher) + notice.getCreatecname());
            binding.newsLookCountTv.setText(getString(R.string.publish_time) + DateUtils.formatTimestamp(notice.getCreatetime()));
            String content = AppUtils.adaptHtmlImages(notice.getContent());
            if (content != null && !TextUtils.isEmpty(content)) {
                // Every "<img" gets a fixed 250px height and full width, e.g. "<img src=a>"
                // becomes "<img height="250px"; width="100%" src=a>".
                content = content.replace("<img", "<img height=\"250px\"; width=\"100%\"");
                // The HTML is loaded from a string with an empty base URL and UTF-8 encoding; the
                // touch listener is attached only once content exists.
                binding.newsContentWv.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
                binding.newsContentWv.setOnTouchListener(touchListener);
            }
            if (notice.getAttachmentList() != null && notice.getAttachmentList().size() > 0) {
                // The adapter is built only when at least one attachment exists, and each row
                // shows the file's real name.
                BaseRecyclerAdapter<YJYNoticeDetailResponse.DataBean.AttachmentListBean, NoticeFileItemBinding> adapter = new BaseRecyclerAdapter<YJYNoticeDetailResponse.DataBean.AttachmentListBean, NoticeFileItemBinding>(R.layout.notice_file_item) {
                    @Override
                    public void convert(YJYNoticeDetailResponse.DataBean.AttachmentListBean item, int position, NoticeFileItemBinding binding) {
                        binding.fileText.setText(item.getFilerealname());
                    }
                };
                binding.fileRv.setLayoutManager(new LinearLayoutManager(this));
                binding.fileRv.setAdapter(adapter);
                adapter.addAll(notice.getAttachmentList());
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // position indexes the same list that was added to the adapter, so row i
                        // maps to attachment i.
                        YJYNoticeDetailResponse.DataBean.AttachmentListBean bean = notice.getAttachmentList().get(position);
                        fileName = bean.getFilerealname();
                        downloadUrl = bean.getFilepath();
                        // fileName, downloadUrl and filePath are fields this class does not
                        // declare. They are set before FileUtils.downloadFile runs, and filePath
                        // joins the AppState.downloadDir80 public directory with the name, e.g.
                        // <dir>/report.pdf.
                        filePath = Environment.getExternalStoragePublicDirectory(AppState.downloadDir80).getPath() + "/" + fileName;
                        FileUtils.downloadFile(NoticeDetailActivity.this, downloadUrl, fileName);
                    }
                });
            }
            showContent();
        }
    }


    public void readStatus(View view) {

    }

    public void noReadList(View view) {

    }

    @Override
    protected void rightClick() {

    }

    /**
     * Opens the detail screen with a fade transition; the extra keys must match the ones onCreate
     * reads.
     */
    public static void start2(Activity activity, String noticeId, String noticeTitle) {
        Intent intent = new Intent(activity, NoticeDetailActivity.class);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("noticeTitle", noticeTitle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
