/*
 * Shows a full-screen image viewer: a ViewPager of zoomable photos loaded by URL with Glide, a row
 * of indicator dots and an "n/total" title. start packs the URL list, the starting index, a title
 * bar color resource and a flag into the intent. onCreate reads them back, builds the adapter and
 * the dots, and a page-change listener keeps the title and dots in step with the selected page.
 * The selected page is saved under STATE_POSITION and takes precedence over the intent index on
 * recreation. The back key and a tap on a photo both finish with a fade transition.
 */
package com.sylevo.mobile.commonlibrary.view.bigpic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.databinding.ImageDetailPagerBinding;
import com.sylevo.mobile.commonlibrary.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看大图
 */
public class ImagePagerActivity extends BaseActivity<ImageDetailPagerBinding> {
    /**
     * The index shown first: the intent's image_index, replaced by the saved page when the
     * activity is recreated.
     */
    private int currentPosition;
    /**
     * A color resource id, resolved with getColor only when useDifferentTitleBarColor is true.
     */
    private int titleBarColorTheme;
    private String titleText;
    private boolean useDifferentTitleBarColor;

    /**
     * One dot view per URL, in page order; onPageSelected selects exactly the dot whose index
     * equals the new page.
     */
    private List<View> indicatorViews = new ArrayList<>();

    public static void start(Activity context, List<String> urls, int index,int themeColor,boolean useDiffTitleColor) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", new ArrayList<>(urls));
        intent.putExtra("image_index", index);
        // The color resource travels under the key useDiffTitleBarColor, which onCreate reads back
        // with R.color.colorTheme as its default.
        intent.putExtra("useDiffTitleBarColor",themeColor);
        intent.putExtra("useDifferentTitleBarColor",useDiffTitleColor);
        context.startActivity(intent);
        //透明背景切换动画
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the fade transition replaces the default exit animation.
            finish();
            //透明背景切换动画
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarDarkMode(true,ImagePagerActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);
        setupStatusBar();
        showContent();

        final ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        currentPosition = getIntent().getIntExtra("image_index", 0);
        // After a rotation or process restore, the page the user was on wins over the intent
        // index.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
        }
        titleBarColorTheme = getIntent().getIntExtra("useDiffTitleBarColor", R.color.colorTheme);
        useDifferentTitleBarColor = getIntent().getBooleanExtra("useDifferentTitleBarColor", false);
        if (useDifferentTitleBarColor) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(titleBarColorTheme));
        }
        // Pages are shown one-based: index 2 with five URLs gives the title 3/5.
        titleText = String.valueOf(currentPosition + 1) + "/" + String.valueOf(urls.size());
        setTitle(titleText);
        final ImagePagerAdapter mAdapter = new ImagePagerAdapter(this);
        // The adapter keeps this same list, so the title count and the page count come from one
        // source.
        mAdapter.setUrls(urls);
        binding.pager.setAdapter(mAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTitle(String.valueOf(position + 1) + "/" + String.valueOf(urls.size()));
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dots don't exist yet here. If the listener fires, its loop finds an empty list, so
        // addGuideDots marks the start page's dot itself.
        binding.pager.setCurrentItem(currentPosition);
        addGuideDots(binding.guideGroup, currentPosition, urls);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putInt("STATE_POSITION", binding.pager.getCurrentItem());
    }


    /**
     * Clears the tracked list, then appends one square view per URL to the given layout, sized
     * from gudieview_heigh and with a 10 px left margin. A null or empty list adds nothing.
     */
    private void addGuideDots(LinearLayout view, int pos, ArrayList<String> urls) {
        if (urls != null && urls.size() > 0) {
            indicatorViews.clear();
            for (int i = 0; i < urls.size(); i++) {
                View imageView = new View(this);
                imageView.setBackgroundResource(R.drawable.selector_guide_bg);
                imageView.setSelected(i == pos);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_heigh), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                layoutParams.setMargins(10, 0, 0, 0);
                view.addView(imageView, layoutParams);
                indicatorViews.add(imageView);
            }
        }
    }

    /**
     * Supplies one page per URL. Each page is the inflated item view itself, so isViewFromObject
     * and destroyItem work on that view directly.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is ignored and the current one kept; otherwise the given list object is
         * stored as is.
         */
        public void setUrls(List<String> urls) {
            if (urls != null) {
                imageUrls = urls;
            }
        }

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }


        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            if (imageLayout != null) {
                PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
                // Tapping the photo closes the viewer with a centered fade.
                imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener(){

                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                        //透明背景切换动画
                        overridePendingTransition(R.anim.act_fade_in_center, R.anim.act_fade_out_center);
                    }
                });

                // A centered spinner sits on top of each page while Glide loads; the cast below
                // requires the item layout's root to be a FrameLayout.
                final ProgressBar spinner = new ProgressBar(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                spinner.setLayoutParams(params);

                ((FrameLayout) imageLayout).addView(spinner);
                String uri = imageUrls.get(position);
                spinner.setVisibility(View.VISIBLE);

                // Caches both source and transformed results on disk, shows a thumbnail at 10%
                // size first and falls back to ic_empty_picture on error.
                Glide.with(context).load(uri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.mipmap.ic_empty_picture)
                        .thumbnail(0.1f).listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                spinner.setVisibility(View.GONE);
                                // Returning false lets Glide go on to set the error drawable; the
                                // listener only hides the spinner.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                spinner.setVisibility(View.GONE);
                                // False again, so Glide still puts the loaded drawable into the
                                // PhotoView.
                                return false;
                            }
                        }).into(imageView);
                view.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

    }

}
