/*
 * Shows a school calendar screen. start3 opens it with a title extra, and onCreate sets that title
 * and then fires the calendar request. The request runs on an io thread, and its result comes back
 * on the main thread: through CalendarResponseConsumer to showCalendar, or through
 * CalendarErrorConsumer to onError. showCalendar loads the calendar picture with Glide behind a
 * loading dialog. When an attachment name is present, it also stores fileName and downloadUrl on
 * the base class and reveals the attachment prompt.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivityWithDownLoad;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.SchoolCalendarResponse;
import com.sylevo.mobile.school.portal.databinding.SchoolCalendarActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 校历
 *
 *
 */
public class SchoolCalendarActivity extends BaseActivityWithDownLoad<SchoolCalendarActivityBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_calendar_activity);
        // getStringExtra returns null when the activity was started without the "title" extra, for
        // example not through start3.
        setTitle(getIntent().getStringExtra("title"));
        setupStatusBar();
    }

    /**
     * 点击 附件
     * @param view
     */
    public void downAppendix(View view) {
        // Only asks for storage permission. fileName and downloadUrl are set in showCalendar, and
        // stay unset until a response with code "000" and a file name arrives.
        requestStoragePermission();
    }

    /**
     * 请求数据
     */
    private void setupStatusBar() {
        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back to it so they may touch views. The resulting Disposable is handed to the
        // base class through addDisposable.
        addDisposable(ApiClient.getService0().getSchoolCalendar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CalendarResponseConsumer.create(this), CalendarErrorConsumer.create(this)));
    }

    /**
     * 显示校历信息
     * @param response
     */
    void showCalendar(SchoolCalendarResponse response) throws Exception {
        // Runs on the main thread. The loading dialog is shown only for a picture to load, and is
        // dismissed by the Glide listener below.
        showContent();
        if (response != null){
            // Only code "000" counts as success; any other code leaves the content shown but with
            // no picture and no attachment prompt.
            if (response.code.equals("000")){
                if (!TextUtils.isEmpty(response.picUrl)){
                    DialogUtils.showDefaultLoadingDialog(this);
                    // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
                    // If loading fails, load_err is shown instead.
                    Glide.with(SchoolCalendarActivity.this).load(response.picUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.load_err)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    DialogUtils.dismissLoadingDialog();
                                    // Returning false lets Glide continue its default handling, so
                                    // the image or the error drawable is still set on the view.
                                    // Both callbacks close the dialog, so it closes on success and
                                    // on failure alike.
                                    return false;
                                }
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    DialogUtils.dismissLoadingDialog();
                                    return false;
                                }
                            }).into(binding.calendarImg);
                }
                // The attachment row stays hidden unless a file name arrives. downloadUrl is
                // copied along with the name, whatever its value.
                if (!TextUtils.isEmpty(response.fileName)){
                    fileName=response.fileName;
                    downloadUrl=response.downloadUrl;
                    findViewById(R.id.appendix_prompt).setVisibility(View.VISIBLE);
                    // Wrapping the name in <u> makes Html.fromHtml render it underlined.
                    binding.appendixTv.setText(Html.fromHtml("<u>" + response.fileName + "</u>"));
                }
            }
        }
    }

    /**
     * 启动 校历
     * @param activity
     * @param title
     */
    public static void start3(Activity activity, String title) {
        Intent intent = new Intent(activity, SchoolCalendarActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity for the fade to apply to this
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
