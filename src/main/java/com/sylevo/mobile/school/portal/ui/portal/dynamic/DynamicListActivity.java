/*
 * Shows a paged list of posts in a RecyclerView, with praise, delete, detail and publish actions.
 * loadData fetches a page on an IO thread and delivers it on the main thread through
 * ListResponseConsumer to onListLoaded, while convert binds each row. Deleting and opening details
 * store a row index in fields that onDeleteResult and onActivityResult read later, so each result
 * applies to the row last touched. The create and detail screens report back through
 * onActivityResult, which either patches counts on the clicked item or inserts the new post at the
 * top.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.DynamicListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DynamicListActivity extends BaseRecyclerViewActivity<DynamicListResponse.DataBean, DynamicListItemBinding> {

    /**
     * Request codes that tell the detail and create results apart in onActivityResult; the two
     * must differ.
     */
    private int detailRequestCode=100;
    private int createRequestCode=101;
    /**
     * -1 means no row has been opened yet, and onActivityResult skips the detail update while it
     * holds -1.
     */
    private int clickedPosition = -1;
    /**
     * 0 selects the class dynamic title and any other value the question-answer title; the value
     * is passed on to the create screen.
     */
    private int tabPosition;
    /**
     * Only one index is kept, so onDeleteResult removes the row of the most recent delete tap.
     */
    private int deletePosition;

    @Override
    public void loadData() {
        // Requests the base class's current page on an IO thread and handles it on the main
        // thread; the disposable is registered with the activity's others.
        addDisposable( ApiClient.getService1().getLivePage(AppState.appPhone, AppState.userName, AppState.pageSize,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ListResponseConsumer.create(this), ListErrorConsumer.create(this)));
    }

    void onListLoaded(DynamicListResponse response) throws Exception {
        onDataLoaded(response.list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they are already in place when the base class's creation
        // runs.
        emptyText = getString(R.string.no_dynamic);
        setItemLayout(R.layout.dynamic_list_item);
        super.onCreate(savedInstanceState);
        binding.searchLayout.setVisibility(View.GONE);
        binding.header.setVisibility(View.GONE);
        setRightText(getString(R.string.publish));
        setupStatusBar();
        // getExtras() must be non-null; if the "position" key is absent, getInt returns 0 and the
        // class dynamic title is used.
        tabPosition = getIntent().getExtras().getInt("position");
        setTitle(tabPosition== 0 ? getString(R.string.class_dynamic): getString(R.string.question_answer));
    }

    @Override
    protected void rightClick() {
        // Forwarded under the same "position" key this activity reads in onCreate.
        Bundle bundle = new Bundle();
        bundle.putInt("position",tabPosition);
        openActivityForResultWithBundle(DynamicCreateActivity.class,bundle,createRequestCode);
    }

    @Override
    public void onItemClick(DynamicListResponse.DataBean item, int position) {
        Bundle bundle = new Bundle();
        // The whole item goes as a Serializable under "dynamic", and clickedPosition lets
        // onActivityResult patch this row.
        bundle.putSerializable("dynamic",item);
        clickedPosition = position;
        openActivityForResultWithBundle(DynamicDetailActivity.class,bundle,detailRequestCode);
    }

    @Override
    public void convert(final DynamicListResponse.DataBean item, final int position, DynamicListItemBinding binding) {
        binding.commentTv.setText(String.valueOf(item.commentCount));
        binding.praiseTv.setText(String.valueOf(item.praiseCount));
        // The praised icon appears only when mypraise equals AppState.flagOn; null, empty or any
        // other value shows the not-praised icon.
        if (!TextUtils.isEmpty(item.mypraise) && item.mypraise.equals(AppState.flagOn)){
            binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.trends_click_praise_icon),null,null,null);
        }else{
            binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.trends_not_click_praise_icon),null,null,null);
        }
        // Images appear only for a non-null, non-empty attachment list; otherwise the view is
        // hidden so it shows nothing for this row.
        if(item.attachmentList != null && item.attachmentList.size() > 0){
            binding.multiImageView.setVisibility(View.VISIBLE);
            // Collects each attachment's filepath in list order; the listener captures this list
            // and opens the pager at the tapped index.
            final List<String> imageUrls = new ArrayList<String>(item.attachmentList.size());
            for (DynamicListResponse.LiveAttachment attachment : item.attachmentList) {
                imageUrls.add(attachment.filepath);
            }
            binding.multiImageView.setList(imageUrls);
            binding.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImagePagerActivity.start(DynamicListActivity.this, imageUrls, position,R.color.practice_blue_color, AppConfig.isTestMode);
                }
            });

        }else{
            binding.multiImageView.setVisibility(View.GONE);
        }

        // The content is parsed as HTML with no image getter and no tag handler.
        Spanned spanned = Html.fromHtml(item.content, null, null);
        binding.contentTv.setText(spanned, TextView.BufferType.NORMAL);
        binding.timeTv.setText(item.createtimestr);
        binding.titleTv.setText(item.createcname);

        if (!TextUtils.isEmpty(item.userpicpath)) {
            // Paths starting with "http" load through Glide with full disk caching and a circular
            // crop, falling back to the default avatar on error.
            if (item.userpicpath.startsWith("http")) {
                Glide.with(this).load(item.userpicpath).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CircleTransform(this)}).error(R.mipmap.mine_avator_default_pic).into(binding.userAvatar);
            } else {
                // Non-URL paths are loaded as a local bitmap
                Glide.clear(binding.userAvatar);
                Bitmap avatarBitmap = FileUtils.decodeBitmap(item.userpicpath);
                // On a null bitmap the default avatar is shown.
                if (avatarBitmap != null)
                    binding.userAvatar.setImageBitmap(avatarBitmap);
                else
                    binding.userAvatar.setImageResource(R.mipmap.mine_avator_default_pic);
            }
        } else {
            // Clearing the view cancels any Glide load still pending for it, so a late result
            // cannot replace the default image.
            Glide.clear(binding.userAvatar);
            binding.userAvatar.setImageResource(R.mipmap.mine_avator_default_pic);
        }
        // Praise taps are handled by PraiseClickListener with this row's item and position.
        binding.praiseTv.setOnClickListener(new PraiseClickListener(this, item, position));
        // Delete appears only when both values are non-empty and the post's createuser equals the
        // signed-in account.
        if(!TextUtils.isEmpty(item.createuser) && !TextUtils.isEmpty(AppState.account) && item.createuser.equals(AppState.account)) {
            binding.deleteTv.setVisibility(View.VISIBLE);
            binding.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the bind-time index, stored so onDeleteResult knows which row to
                    // remove.
                    deletePosition = position;
                    deleteDynamic(item.id);
                }
            });
        } else{
            binding.deleteTv.setVisibility(View.GONE);
        }
    }

    private void deleteDynamic(String dynamicId){
        // The dialog is dismissed by onDeleteResult on a result or by DeleteErrorConsumer on
        // failure.
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable( ApiClient.getService1().deleteLives(AppState.appPhone, dynamicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ListDealConsumer.create(this), DeleteErrorConsumer.create()));
    }

    void onDeleteResult(DealResponse response) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // Success means the response code equals AppState.defaultFlag; any other code shows the
        // response's msg as a toast.
        if(response == null || TextUtils.isEmpty(response.code) || !response.code.equals(AppState.defaultFlag)){
            showToast(response.msg);
        }else{
            showToast(getString(R.string.delete_success));
            // Removes the index saved when delete was tapped.
            adapter.removeItem(deletePosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK leave the list unchanged.
        if(resultCode == Activity.RESULT_OK ){
            // Missing extras give counts of 0 and a null hasPraised, which convert draws as not
            // praised.
            if(requestCode == detailRequestCode && clickedPosition != -1){
                if(data != null){
                    int praiseCount = data.getIntExtra("praiseCount",0);
                    int commentCount = data.getIntExtra("commentCount",0);
                    String hasPraised = data.getStringExtra("hasPraised");
                    adapter.getItem(clickedPosition).praiseCount = praiseCount;
                    adapter.getItem(clickedPosition).commentCount = commentCount;
                    adapter.getItem(clickedPosition).mypraise = hasPraised;
                    // Rebinds every row, so convert redraws the counts and the praise icon from
                    // the patched item.
                    adapter.notifyDataSetChanged();
                }
            }else if(requestCode == createRequestCode){
                if(data == null)
                    return;
                // A null bundle or a missing "dynamic" value adds nothing; otherwise the new post
                // goes to the top.
                Bundle bundle = data.getExtras();
                if(bundle != null){
                    DynamicListResponse.DataBean createResult = (DynamicListResponse.DataBean)bundle.getSerializable("dynamic");
                    if(createResult != null)
                        adapter.addFirst(createResult);
                }
            }
        }
    }

    /**
     * The praise handler PraiseClickListener is a class of its own, so it reaches the base
     * class's protected members through these two.
     */
    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        super.addDisposable(disposable);
    }

    com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter<DynamicListResponse.DataBean, DynamicListItemBinding> getAdapter() {
        return adapter;
    }
}
