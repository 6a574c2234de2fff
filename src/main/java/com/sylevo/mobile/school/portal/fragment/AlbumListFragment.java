/*
 * Shows a paged list of albums in a recycler list under a toolbar titled with the resources
 * string. Each row gets the publish date, a title line whose album name is colored and followed by
 * the creator and a formatted creation time, and a grid of its pictures. Tapping a picture opens a
 * full-screen pager at that picture. Albums are requested on an io thread and delivered on the
 * main thread to showData or handleError. onResume and onHiddenChanged set pageNumber back to 1,
 * and the request itself is sent only through onFirstVisible.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone;
import com.sylevo.mobile.school.portal.databinding.ClassAlbumListItemBinding;
import com.sylevo.tzyjy.teacher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumListFragment extends BaseRecyclerFragment<AlbumListRespone.DataBean.AlbumListBean, ClassAlbumListItemBinding> {


    protected String headerText = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The row layout id is assigned before the base class's setup call, and the header and
        // toolbar changes come after that call returns; keep this order.
        setItemLayoutId(R.layout.class_album_list_item);
        super.onActivityCreated(savedInstanceState);
        showContent();
        binding.header.setVisibility(View.GONE);
        binding.toolBar.setVisibility(View.VISIBLE);
        binding.titleText.setText(getString(R.string.resources));
    }

    @Override
    public void onFirstVisible() {
        // Page pageNumber of the albums, pageSize at a time, asked as ClassAlbumListActivity asks
        // them. showData replaces the list on page 1 and appends later pages.
        addDisposable(ApiClient.getService1().getAlbumPage(AppState.appPhone, AppState.userName, "", "", pageNumber, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showData(response.data.albumList), throwable -> handleError(throwable)));
    }

    /**
     * Sent as the page size of every album request, so up to 100 rows come back per page.
     */
    private int pageSize = 100;

    @Override
    public void onBindItem(final AlbumListRespone.DataBean.AlbumListBean item, int position, ClassAlbumListItemBinding
            itemBinding) {

        itemBinding.albumCreateTimeTextView.setText(item.publishdate);

        // Only createtime goes through DateUtils; publishdate above is shown exactly as received.
        String time = DateUtils.formatTimestamp(item.createtime);
        StringBuilder sb = new StringBuilder();
        // Example: name "Trip", creator "Li" and time T give "Trip    Li  T", with four spaces
        // after the name and two after the creator.
        sb.append(item.name).append("    ").append(item.usercname).append("  ").append(time);
        SpannableString albumInfo = new SpannableString(sb.toString());
        // Colors only characters 0 to name.length(), so in the example above just "Trip" is
        // #333333 and the rest keep the view's own color.
        albumInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, item.name.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        itemBinding.albumTitleTextView.setText(albumInfo);
        // Both branches set the visibility, so a row bound again for another item never keeps the
        // previous item's picture grid.
        if (item.albumPictureList != null && item.albumPictureList.size() > 0) {
            itemBinding.multiImageView.setVisibility(View.VISIBLE);
            // showpath values are kept in picture order, so the position a tap reports indexes
            // this same list inside the pager.
            final List<String> pictures = new ArrayList<>(item.albumPictureList.size());
            for (AlbumListRespone.DataBean.AlbumListBean.AlbumPictureListBean pictureBean : item.albumPictureList) {
                pictures.add(pictureBean.showpath);
            }
            itemBinding.multiImageView.setList(pictures);
            itemBinding.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImagePagerActivity.start(getActivity(), pictures, position, R.color.practice_blue_color,AppConfig
                            .isTestMode);
                }
            });
        } else {
            itemBinding.multiImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Row taps do nothing; only a tap on a picture opens anything.
     */
    @Override
    public void onItemClick(AlbumListRespone.DataBean.AlbumListBean item, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts paging at page 1 without loading; the next onFirstVisible or
        // onHiddenChanged call requests that page.
        loadMode = AppState.pageSizeLarge;
        pageNumber = 1;
        applyStatusBarStyle();
    }

    /**
     * Shown as a tab: the albums of the class chosen on the message tab, from page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNumber = 1;
            // Reuses the onFirstVisible request, so page 1 is fetched each time the fragment
            // becomes visible again.
            onFirstVisible();
        }
    }

    private void applyStatusBarStyle() {
        // On API 19 and up the llBar spacer is made as tall as the status bar; its layout params
        // must be LinearLayout params or the cast throws.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.llBar.setVisibility(View.VISIBLE);
            int statusbarHeight = AppUtils.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llBar.getLayoutParams();
            params.height = statusbarHeight;
            binding.llBar.setLayoutParams(params);
        }
        // On API 23 and up the layout runs under the status bar with dark status icons, and the
        // content view's padding is zeroed so that only llBar offsets the content.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Restarts at page 1 but uses AppState.loadMode, unlike onResume(), which uses pageSizeLarge.
     */
    public void resetToFirstPage() {
        // Changes paging state only; no request is sent here.
        pageNumber = 1;
        loadMode = AppState.loadMode;
    }
}
