/*
 * Shows the user's albums in a paged two-column grid and lets the user open, create or delete
 * them. loadData builds an album-list SOAP request for the current page, and applyAlbumList either
 * replaces or extends the adapter's data depending on the page. Deleting is a two-step flow. A
 * long press records selectedPosition and toggles selectMode, convert draws a delete mark only on
 * that item, and tapping the mark sends a delete request. handleDeleteResult then removes that
 * position and clears both fields. The add button opens AlbumCreateActivity, and a RESULT_OK reply
 * reloads the list from page 1.
 */
package com.sylevo.mobile.jxhd.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.AlbumListItemBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.AlbumPageRequest;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.TokenUserDeleteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ResultList;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

/**
 * [相册列表页]
 */
public class AlbumListActivity extends BaseRecyclerViewActivity<ResultList.ResultItem, AlbumListItemBinding> {
    /**
     * Set by long press and read in convert, the delete click and handleDeleteResult; it decides
     * whether any delete mark is drawn.
     */
    private boolean selectMode = false;
    /**
     * Adapter position of the album whose delete mark is shown; handleDeleteResult sets it to -1
     * after a successful delete.
     */
    private int selectedPosition = 0;

    @Override
    public void convert(final ResultList.ResultItem item, int position, final AlbumListItemBinding binding) {
        if (item != null) {
            // Albums with an empty url field are labelled with the default album name.
            binding.albumNameTv.setText(TextUtils.isEmpty(item.url) ? getResources().getString(R.string.default_album) : item.url);
            // The cover URL is the server URL plus "/file/photo/" plus the item's date field; a
            // date of "a.jpg" gives serverUrl + "/file/photo/a.jpg".
            String url = AppConfig.serverUrl + "/file/photo/" + item.date;
            Glide.with(this).load(url).placeholder(R.drawable.ic_image_loading).into(binding.albumCoverImg);
        }

        // The comparison checks object identity, so only the adapter's own item at
        // selectedPosition shows the mark.
        if (selectMode && item == adapter.getItem(selectedPosition) ) {
            binding.deleteImg.setVisibility(View.VISIBLE);
        } else
            binding.deleteImg.setVisibility(View.GONE);
        binding.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppConfig.loginRequired)
                    return;

                // The item is looked up by selectedPosition rather than the bound item; these
                // match because only that item's mark is visible.
                ResultList.ResultItem selectedItem = adapter.getItem(selectedPosition);
                sendAlbumRequest(selectedItem.title, "1");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //列表item条目对应的布局
        setItemLayout(R.layout.album_list_item);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupSearchView() {
        if (AppConfig.isTestMode)
            baseBinding.titlebarRightTv.setBackgroundColor(getResources().getColor(R.color.album_purple_color));

        //顶部标题
        setTitle(getIntent().getStringExtra("title"));
        // Two-column grid.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        //设置刷新样式
        binding.recyclerView.setRefreshProgressStyle(22);
        //设置加载样式
        binding.recyclerView.setLaodingMoreProgressStyle(7);
        initAdapter();

        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Long press does nothing when offline or when login is not required, so delete
                // marks only appear when the add button is also visible.
                if (AppConfig.isOffline)
                    return;
                if (!AppConfig.loginRequired)
                    return;

                // toggles the delete mark on the pressed album
                selectMode = !selectMode;

                // The position is updated even when the toggle turns the mode off. A long press on
                // item 2 shows its mark; a following long press on item 5 sets the position to 5
                // but hides every mark.
                selectedPosition = position;
                // A full refresh is needed because a toggle can hide one item's mark and show
                // another's.
                adapter.notifyDataSetChanged();
            }
        });
        setupAddButton();
    }

    @Override
    public void loadData() {
        SoapEnvelope se = new SoapEnvelope();
        SoapBody sb = new SoapBody();
        // page comes from the base class; a page of 1 makes applyAlbumList replace the list
        // instead of appending to it.
        AlbumPageRequest albumPageRequest = BaseRequest.createWithUserInfo(this, AlbumPageRequest.class);
        albumPageRequest.classId = AppConfig.schoolCode;
        albumPageRequest.page = page;
        albumPageRequest.pageSize = AppState.pageSize;
        albumPageRequest.type = String.valueOf(1);
        sb.albumList = albumPageRequest;
        se.body = sb;

        ApiRequests.requestWithActivity(se, this, AlbumListResponseHandler.create(this));
    }

    /**
     * Only forwards to applyAlbumList; package-private so other classes in this package can
     * deliver the list response.
     */
    void removeDisposable(ResponseEnvelope result) {
        applyAlbumList(result);
    }

    @Override
    public void onItemClick(ResultList.ResultItem item, int position) {
        Intent intent = new Intent(this, AlbumPhotoListActivity.class);
        intent.putExtra("albumName", item.url);
        intent.putExtra("type", item.type);
        intent.putExtra("albumId", item.title);
        intent.putExtra("fromModule", getIntent().getBooleanExtra("fromModule", false));
        startActivity(intent);
    }

    private void applyAlbumList(ResponseEnvelope result) {
        showContent();
        stopRefresh();
        // On page 1 the old items are cleared before new ones are added, so a refresh replaces the
        // list while later pages append.
        if (page == 1) {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 1)
                adapter.clear();
        }
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.albumListResponse.albumListReturn.value, UserInfo.class);
            if (userInfo != null) {
                // The list is double-encoded: the name field of the parsed UserInfo holds a second
                // JSON string with the items.
                ResultList resultList = JsonUtils.fromJson(userInfo.getName(), ResultList.class);
                if (resultList != null && resultList.items != null) {
                    if (resultList.items.size() > 0) {
                        adapter.addAll(resultList.items);
                    }
                }
            }
        }

        // The no-data toast only appears when page 1 leaves the adapter empty; an empty later page
        // is silent.
        if (page == 1 && (adapter == null || adapter.getData() == null || adapter.getData().size() < 1)) {
            showToast(getString(R.string.no_data));
        }
    }

    private void initSearch() {
        startActivityForResult(new Intent(this, AlbumCreateActivity.class), createAlbumRequestCode);
    }

    /**
     * Matched in onActivityResult to recognise the reply from AlbumCreateActivity.
     */
    private static int createAlbumRequestCode = 101;

    private void setupAddButton() {
        // The add button is hidden when offline or when login is not required.
        if (AppConfig.isOffline || !AppConfig.loginRequired)
            binding.addFab.setVisibility(View.GONE);
        else
            binding.addFab.setVisibility(View.VISIBLE);
        //点击新建相册
        binding.addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSearch();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful create triggers a reload from page 1; every result is still passed on
        // to super.
        if (RESULT_OK == resultCode && requestCode == createAlbumRequestCode) {
            page = 1;
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendAlbumRequest(String deleteId, String type) {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope se = new SoapEnvelope();
        SoapBody sb = new SoapBody();
        TokenUserDeleteRequest tokenSearchRequest = new TokenUserDeleteRequest();
        tokenSearchRequest.token = "";
        tokenSearchRequest.userId = AppConfig.getUsername(this);
        tokenSearchRequest.moduleId = "6";
        tokenSearchRequest.deleteId = deleteId;
        // deleteType is set only for a non-empty type; the delete-mark click always passes "1".
        if (!TextUtils.isEmpty(type)) {
            tokenSearchRequest.deleteType = type;
        }
        sb.deleteFile = tokenSearchRequest;
        se.body = sb;

        ApiRequests.requestWithActivity(se, this, AlbumListResultHandler.create(this));

    }

    /**
     * Package-private entry point for the delete response; it only forwards to handleDeleteResult.
     */
    void onDeleteResult(ResponseEnvelope result) {
        handleDeleteResult(result);
    }

    private void handleDeleteResult(ResponseEnvelope result) {
        if (result != null) {
            UserInfo info = JsonUtils.fromJson(result.body.deleteFileResponse.deleteFileReturn.value, UserInfo.class);
            // A "000" value means the album was deleted; any other reply leaves the list and the
            // selection as they were, with no toast.
            if (info != null && !TextUtils.isEmpty(info.getValue()) && info.getValue().equals("000")) {
                adapter.removeItem(selectedPosition);
                // With selectMode false, convert's check stops before adapter.getItem is ever
                // called with -1.
                selectedPosition = -1;
                selectMode = false;
                adapter.notifyDataSetChanged();
                showToast(getString(R.string.delete_file_success));
            }
        }
    }

}
