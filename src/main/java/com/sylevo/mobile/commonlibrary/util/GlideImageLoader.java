/*
 * Lets the banner library draw each slide with Glide, which loads whatever path object it gets
 * into the target ImageView.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
