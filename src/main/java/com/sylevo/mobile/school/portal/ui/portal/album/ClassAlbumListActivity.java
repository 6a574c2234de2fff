/*
 * Paged list of class albums built on BaseRecyclerViewActivity. loadData requests one page for
 * AppState.userName and the keyword, and AlbumListConsumer routes the reply to onAlbumListLoaded,
 * which passes the albums to onDataLoaded. convert binds each album's colored title line and its
 * picture grid. The right title button opens AddPhotoActivity for a result; a RESULT_OK reply
 * resets to page 1 and reloads with the loading dialog.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone;
import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone.DataBean.AlbumListBean;
import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone.DataBean.AlbumListBean.AlbumPictureListBean;
import com.sylevo.mobile.school.portal.databinding.ClassAlbumListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassAlbumListActivity extends BaseRecyclerViewActivity<AlbumListBean, ClassAlbumListItemBinding> {
    /**
     * The same code starts AddPhotoActivity and matches its reply in onActivityResult.
     */
    private int addPhotoRequestCode = 100;

    @Override
    public void loadData() {
        // Only loads of type AppState.loadMode show the dialog; other load types skip it.
        if (this.loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        // The current page and AppState.pageSize select the slice. Failures go to handleError
        // through ClassAlbumListErrorConsumer.
        addDisposable(ApiClient.getService1().getAlbumPage(AppState.appPhone, AppState.userName, this.keyword, "", this.page, AppState.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AlbumListConsumer.create(this), ClassAlbumListErrorConsumer.create(this)));
    }

    @Override
    public void onItemClick(AlbumListBean albumListBean, int i) {
    }

    @Override
    public void convert(final AlbumListBean albumListBean, int i, ClassAlbumListItemBinding classAlbumListItemBinding) {
        classAlbumListItemBinding.albumCreateTimeTextView.setText(albumListBean.publishdate);
        String formatTimestamp = DateUtils.formatTimestamp(albumListBean.createtime);
        StringBuilder stringBuilder = new StringBuilder();
        // For example, name "Trip", usercname "u1" and a formatted time t give "Trip    u1  t".
        stringBuilder.append(albumListBean.name).append("    ").append(albumListBean.usercname).append("  ").append(formatTimestamp);
        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        // Only the first name.length() characters get #333333. 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, albumListBean.name.length(), 17);
        classAlbumListItemBinding.albumTitleTextView.setText(spannableString);
        // Rows are recycled, so visibility is set on both paths: 8 (GONE) when there are no
        // pictures, and 0 (VISIBLE) otherwise.
        if (albumListBean.albumPictureList == null || albumListBean.albumPictureList.size() <= 0) {
            classAlbumListItemBinding.multiImageView.setVisibility(8);
            return;
        }
        classAlbumListItemBinding.multiImageView.setVisibility(0);
        // URLs are kept in picture order, so the tapped index i points to the same image in the
        // pager.
        final List arrayList = new ArrayList(albumListBean.albumPictureList.size());
        for (AlbumPictureListBean albumPictureListBean : albumListBean.albumPictureList) {
            arrayList.add(albumPictureListBean.showpath);
        }
        classAlbumListItemBinding.multiImageView.setList(arrayList);
        // The listener is replaced on each bind, so it captures this album's list, not a recycled
        // row's.
        classAlbumListItemBinding.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                ImagePagerActivity.start(ClassAlbumListActivity.this, arrayList, i, R.color.practice_blue_color, AppConfig.isTestMode);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // These are set ahead of super.onCreate, so they are in place when the base class's
        // onCreate runs.
        this.emptyText = getString(R.string.no_album);
        setItemLayout(R.layout.class_album_list_item);
        super.onCreate(bundle);
        setTitle(getString(R.string.class_album));
        setRightBackground(R.drawable.app_album_upload_icon);
        setupStatusBar();
        showContent();
    }

    void onAlbumListLoaded(AlbumListRespone albumListRespone) {
        // Expects a non-null data object, and hands its album list to the base paging.
        onDataLoaded(albumListRespone.data.albumList);
    }

    @Override
    protected void rightClick() {
        openActivityForResult(AddPhotoActivity.class, this.addPhotoRequestCode);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A successful upload restarts from page 1 with loadMode, so the new album shows and the
        // dialog appears.
        if (i2 == -1 && i == this.addPhotoRequestCode) {
            this.page = 1;
            this.loadType = AppState.loadMode;
            loadData();
        }
    }
}
