/*
 * Shows a swipeable full-screen gallery of images given as URL strings. It is opened through
 * start, which passes the URL list and a starting index as intent extras. onCreate builds the
 * layout, and setupSearchView reads those extras, hands the URLs to the inner pager adapter and
 * draws one indicator dot per image. The dot views are kept in guideViews, which the page-change
 * listener walks to mark only the current page's dot as selected. Each page loads its image with
 * Glide behind a spinner, and tapping the image or pressing back closes the screen with a fade.
 */
package com.sylevo.mobile.school.portal.ui.portal.imageLoader;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.StatusBarUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.databinding.ImagePagerBinding;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 描述：大图板查看
 */
public class BigImagePagerActivity extends BaseActivity<ImagePagerBinding> {

    /**
     * Indicator dots in page order: index i belongs to pager page i, which the selection loop in
     * onPageSelected relies on.
     */
    private List<View> guideViews = new ArrayList<>();
    private LinearLayout guideGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        showContent();
        setTitle(getString(R.string.big_picture));
        setupSearchView();
    }

    /**
     * @param activity
     * @param urls     图片urls
     * @param position 当前查看图片的下标
     */
    public static void start(Activity activity, List<String> urls, int position) {
        // putStringArrayListExtra needs an ArrayList, so the given list is copied into one; the
        // keys "imgurls" and "position" must match the ones setupSearchView reads.
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra("imgurls", new ArrayList<>(urls));
        intent.putExtra("position", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = true;
        // Back closes the screen with the same fade pair that start uses and is reported as
        // consumed; any other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            consume = super.onKeyDown(keyCode, event);
        }
        return consume;
    }

    private void setupSearchView() {

        setToolbarVisibility(View.GONE);
        StatusBarUtils.setTransparentStatusBar(this);
        // The layout must declare a ViewPagerFixed under this id, or the cast fails.
        final ViewPagerFixed viewPagerFixed = (ViewPagerFixed) findViewById(R.id.pager);
        guideGroup = (LinearLayout) findViewById(R.id.guideGroup);
        // Without a position extra the pager starts at the first page.
        int pagerPosition = getIntent().getIntExtra("position", 0);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("imgurls");
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(this);
        mAdapter.setUrls(urls);
        viewPagerFixed.setAdapter(mAdapter);
        viewPagerFixed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects the dot at the new page index and clears every other one, so exactly one
                // dot is highlighted once the dots exist.
                for (int i = 0; i < guideViews.size(); i++) {
                    guideViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting the start page here fires onPageSelected before any dot exists, so its loop
        // finds guideViews empty; addGuideDots therefore sets the initial selection itself.
        viewPagerFixed.setCurrentItem(pagerPosition);
        addGuideDots(guideGroup, pagerPosition, urls);

    }

    private void addGuideDots(LinearLayout guideGroup, int currentItem, ArrayList<String> urls) {
        // A null or empty list adds no dots. For three URLs and currentItem 1 it adds three dots
        // with only the middle one selected.
        if (null != urls && urls.size() > 0) {
            guideViews.clear();
            for (int i = 0; i < urls.size(); i++) {
                View insertV = new View(this);
                insertV.setBackgroundResource(R.drawable.selector_guide_bg);
                if (i == currentItem) {
                    insertV.setSelected(true);
                } else {
                    insertV.setSelected(false);
                }
                // Each dot is square, sized by the margin_6dp dimension, with a 10-pixel gap
                // before it.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.margin_6dp), getResources().getDimensionPixelSize(R.dimen.margin_6dp));
                lp.setMargins(10, 0, 0, 0);
                guideGroup.addView(insertV, lp);
                guideViews.add(insertV);
            }
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * Starts empty so getCount returns 0 until setUrls supplies a list; setUrls keeps the
         * current list when given null.
         */
        private List<String> urls = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public void setUrls(List<String> urls) {
            if (urls != null) {
                this.urls = urls;
            }
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // A new page view is inflated for every position the pager asks for; destroyItem drops
            // it again when it leaves the pager's range.
            View view = inflater.inflate(R.layout.item_pager_image, container, false);
            if (view != null) {
                final PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
                imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float v, float v1) {
                        // A tap anywhere on the photo closes the gallery, with a centered fade
                        // instead of the fade used for back.
                        finish(); // 点击隐藏图片
                        overridePendingTransition(R.anim.act_fade_in_center, R.anim.act_fade_out_center);
                    }
                });

                final ProgressBar progressBar = new ProgressBar(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                progressBar.setLayoutParams(params);
                ((FrameLayout) view).addView(progressBar);

                final String url = urls.get(position);
                progressBar.setVisibility(View.VISIBLE);

                // Caches all data on disk, shows a thumbnail at one tenth of the size first, and
                // falls back to ic_empty_picture on failure.
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).
                        error(R.mipmap.ic_empty_picture).
                        thumbnail(0.1f).
                        listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).
                        into(imageView);

                // The page must be added to the container here; the pager only keeps the returned
                // key.
                container.addView(view, 0);


            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the object works because instantiateItem returns the page view itself as
            // the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only when the view is the key object itself, as instantiateItem returns it.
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
