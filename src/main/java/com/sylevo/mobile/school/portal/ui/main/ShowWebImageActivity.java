/*
 * Displays one image full screen. onCreate reads the address from the "image" extra, and Glide
 * loads it into the layout's image view, caching both source and resized versions on disk and
 * showing load_err if the load fails.
 */
package com.sylevo.mobile.school.portal.ui.main;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.LoadingDialog;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.databinding.ShowWebimageActivityBinding;

public class ShowWebImageActivity extends BaseActivity<ShowWebimageActivityBinding> {


    private String imageUrl;
    private String imageStyle;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_webimage_activity);

        imageUrl = getIntent().getStringExtra("image");
        imageStyle = getIntent().getStringExtra("imageStyle");

        setupSearchView();
    }

    private void setupSearchView() {
        setTitle(R.string.big_photo);

        // Both listener callbacks cancel the shared LoadingDialog, so a spinner left showing by
        // the calling screen closes whichever way the request ends. Returning false lets Glide
        // still put the image or the error drawable into the target.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.load_err)
                   .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                LoadingDialog.cancelLoading();
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                LoadingDialog.cancelLoading();
                return false;
            }
        }).into(binding.webImg);


    }
}
