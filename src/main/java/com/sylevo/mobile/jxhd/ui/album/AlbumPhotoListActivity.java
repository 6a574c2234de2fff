/*
 * Shows one album's photos in a two-column grid paged from a SOAP service, and lets the user open
 * a full-screen pager, act on a photo from a bottom sheet, or pick and upload photos. Each request
 * goes through ApiRequests.requestWithActivity with a small ResultHandler that calls a
 * package-private method here, which hands off to a private handle method. A long click stores the
 * photo's index in selectedPosition and toggles the sheet; convert reads it with isSheetShowing to
 * draw a check mark. An upload runs as picker result, FTP transfer on a worker thread, then a
 * record request whose success reloads page one.
 */
package com.sylevo.mobile.jxhd.ui.album;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.AlbumListItemBinding;
import com.sylevo.mobile.jxhd.databinding.DialogBottomSheetItemBinding;
import com.sylevo.mobile.jxhd.ftp2.FtpUploader;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.AlbumCoverRequest;
import com.sylevo.mobile.jxhd.model.request.AlbumPageRequest;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.PhotoUploadRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.TokenUserDeleteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ImageListResult;
import com.sylevo.mobile.jxhd.model.result.ImageListResult.ImageItem;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import droidninja.filepicker.FilePickerBuilder;

/**
 * 某班级某相册的照片浏览页
 */
public class AlbumPhotoListActivity extends BaseRecyclerViewActivity<ImageItem, AlbumListItemBinding> {
    /**
     * Created once in initActionSheet. It is shared by the long-click toggle, the swipe-to-hide
     * callback and both sheet actions, which dismiss it before sending their request.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * True while the sheet is open for selectedPosition; convert shows the check mark only when
     * this is set.
     */
    private boolean isSheetShowing;
    /**
     * Adapter index of the long-clicked photo, or -1 when none. The sheet actions read the item at
     * this index, and handlePhotoActionResult removes the item at it, so it has to point at the
     * same photo until the reply is handled.
     */
    private int selectedPosition = -1;
    /**
     * Taken from the intent; sent with the page, cover and upload-record requests.
     */
    private String albumId;
    /**
     * Taken from the intent and sent as the upload record's fileType.
     */
    private String albumType;

    /**
     * Requests one page of this album, with page and AppState.pageSize choosing the slice. The
     * reply reaches handlePhotoListResult through AlbumPhotoListResultHandler and
     * onPhotoListResult.
     */
    @Override
    public void loadData() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();

        AlbumPageRequest photoListRequest = BaseRequest.createWithUserInfo(this, AlbumPageRequest.class);
        photoListRequest.albumId = albumId;
        photoListRequest.classId = AppConfig.schoolCode;
        photoListRequest.page = page;
        photoListRequest.pageSize = AppState.pageSize;
        body.photoList = photoListRequest;
        soapEnvelope.body = body;

        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope, this,  AlbumPhotoListResultHandler.create(this));
    }

    /**
     * Entry point for AlbumPhotoListResultHandler; the work is done in handlePhotoListResult.
     */
    void onPhotoListResult(ResponseEnvelope env) {
        handlePhotoListResult(env);
    }

    /**
     * Opens ImagePagerActivity over every photo loaded so far, not just the tapped one, and starts
     * at its index. The URL list is built in adapter order, so position picks out the same photo
     * in it.
     */
    @Override
    public void onItemClick(ImageItem data, int position) {
        List<String> imgUrls = new ArrayList<>();
        for (ImageItem photoItem : adapter.getData()) {
            // Full-size address: server root, then imageUrl as a directory, then the stored file
            // name. For example, imageUrl "a/b" and imageUseName "x.jpg" give serverUrl +
            // "a/b/x.jpg".
            String url = AppConfig.serverUrl + photoItem.imageUrl + "/" + photoItem.imageUseName;
            imgUrls.add(url);
        }

        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", (ArrayList<String>) imgUrls);
        intent.putExtra("image_index", position);
        intent.putExtra("fromFlag", "album");
        startActivity(intent);
    }

    /**
     * Binds one grid cell. It loads the thumbnail, falls back to the full image, and shows the
     * check mark only on the selected photo while the sheet is open.
     */
    @Override
    public void convert(ImageItem photoItem, final int position, final AlbumListItemBinding binding) {
        binding.albumNameTv.setVisibility(View.GONE);
        binding.deleteImg.setBackgroundResource(R.drawable.f_s_album_choose_icon);
        if (photoItem != null) {
            // With no imageUrl there is nothing to load, so the cell gets the no-image background
            // instead of a Glide request.
            if (!TextUtils.isEmpty(photoItem.imageUrl)) {
                String thumUrl = AppConfig.serverUrl + photoItem.smallImageUrl + "/" + photoItem.imageUseName;
                final String midUrl = AppConfig.serverUrl + photoItem.imageUrl + "/" + photoItem.imageUseName;
                Glide.with(AlbumPhotoListActivity.this)
                        .load(thumUrl)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                // 缩略图加载失败时改为加载原图
                                Glide.with(AlbumPhotoListActivity.this)
                                        .load(midUrl)
                                        .placeholder(R.drawable.ic_image_loading)
                                        .into(binding.albumCoverImg);
                                // Returning false still lets Glide update the target for the
                                // failed thumbnail request; the fallback request started above
                                // then loads into the same view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .placeholder(R.drawable.ic_image_loading)
                        .into(binding.albumCoverImg);
            } else {
                binding.albumCoverImg.setBackgroundResource(R.drawable.f_hs_activities_album_without_icon);
            }
        }
        // The order of the two tests matters. When no sheet is showing, selectedPosition can be
        // -1, and the short-circuit keeps getItem from being called with it. The comparison is by
        // reference, so it matches only the object stored at that index.
        if (isSheetShowing && photoItem == adapter.getItem(selectedPosition)) {
            binding.deleteImg.setVisibility(View.VISIBLE);
        } else {
            binding.deleteImg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The item layout and the intent's album id and type are set before super.onCreate, so
        // they are already in place for anything the base class does during it.
        setItemLayout(com.sylevo.mobile.jxhd.R.layout.album_list_item);
        initSearch();
        super.onCreate(savedInstanceState);
        applyAlbumTheme();
        setupSearchView();
        String albumName = getIntent().getStringExtra("albumName");
        setTitle(albumName);
        // The sheet is built after setupSearchView. The long-click listener installed there uses
        // bottomSheet only when a click happens, and by then it exists.
        initActionSheet();
    }

    /**
     * Page 1 replaces the grid's contents, and later pages append to it. The reply value is JSON
     * for a UserInfo whose name field holds a second JSON string, which is parsed as
     * ImageListResult. A null envelope or an empty item list adds nothing.
     */
    private void handlePhotoListResult(ResponseEnvelope env) {
        showContent();
        stopRefresh();
        if (page == 1 && adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.clear();
        }
        if (env != null) {
            UserInfo userInfo = JsonUtils.fromJson(env.body.photoListResponse.photoListReturn.value, UserInfo.class);
            if (null != userInfo) {
                ImageListResult albumPhotoResult = JsonUtils.fromJson(userInfo.getName(), ImageListResult.class);
                if (null != albumPhotoResult && null != albumPhotoResult.items && albumPhotoResult.items.size() > 0) {
                    adapter.addAll(albumPhotoResult.items);
                }
            }
        }
        // This check comes after the add, so the no-data toast appears only when page 1 ends
        // empty, whether the envelope was null or carried no items.
        if (page == 1 && (adapter == null || adapter.getData() == null || adapter.getData().size() == 0)) {
            showToast(getString(R.string.no_data));
        }
    }


    /**
     * Reads the album id and type passed by the caller. albumId keys the page, cover and
     * upload-record requests, and albumType becomes the upload's fileType.
     */
    private void initSearch() {
        albumType = getIntent().getStringExtra("type");
        albumId = getIntent().getStringExtra("albumId");

    }

    /**
     * Sets up the two-column grid and its adapter, the long click that opens the photo sheet, and
     * the add button that leads through permission and picker to an upload.
     */
    @Override
    protected void setupSearchView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        ((XrecyclerviewBaseBinding) binding).recyclerView.setLayoutManager(manager);
        ((XrecyclerviewBaseBinding) binding).recyclerView.setRefreshProgressStyle(22);
        ((XrecyclerviewBaseBinding) binding).recyclerView.setLaodingMoreProgressStyle(7);

        // The adapter has to exist before the long-click listener is attached to it.
        initAdapter();
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                ImageItem photoItem = adapter.getItem(position);
                String imageAuthorId = photoItem.imageAuthorId;
                // && binds tighter than ||. The action is allowed only when online, and then
                // either when loginRequired is set or when the photo's author id equals the
                // current username.
                if (!AppConfig.isOffline && (AppConfig.loginRequired ||
                        !TextUtils.isEmpty(imageAuthorId) && imageAuthorId.equals(AppConfig.getUsername(AlbumPhotoListActivity.this)))) {
                    // The index is stored even when this click closes the sheet. So a long click
                    // on another photo while the sheet is open closes it rather than moving the
                    // selection.
                    selectedPosition = position;
                    if (bottomSheet.isShowing()) {
                        bottomSheet.dismiss();
                        isSheetShowing = false;
                    } else {
                        bottomSheet.show();
                        isSheetShowing = true;
                    }
                    // Rebinding every cell lets convert add or remove the check mark.
                    adapter.refresh();

                }
            }
        });

        if (!AppConfig.isOffline && AppConfig.getAppKey(this).equals("2")) {
            ((XrecyclerviewBaseBinding) binding).addFab.setVisibility(View.VISIBLE);
        } else {
            ((XrecyclerviewBaseBinding) binding).addFab.setVisibility(View.GONE);
        }
        ((XrecyclerviewBaseBinding) binding).addFab.setOnClickListener(new AddPhotoListener() {
            @Override
            public void onClick(View view) {
                // RxPermissions' request emits true only when both permissions are granted. Here,
                // this is the listener itself, not the activity.
                new com.tbruyelle.rxpermissions2.RxPermissions(AlbumPhotoListActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(AlbumPhotoCallback.create(this));
            }

            @Override
            void onPermissionResult(Boolean dealAccepted) {
                            if (dealAccepted) {
                                // Opens the photo picker with at most 9 picks, with the last
                                // selection pre-checked. Its result comes back in
                                // onActivityResult, which starts the upload.
                                FilePickerBuilder.getInstance().setMaxCount(9).setSelectedFiles(selectedPaths)
                                        .setActivityTheme(R.style.FilePickerTheme)
                                        .pickPhoto(AlbumPhotoListActivity.this);
                            } else {
                                showCameraPermissionDialog();
                            }
            }
        });
    }

    private void applyAlbumTheme() {
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.album_purple_color));
        }
    }


    /**
     * Builds the sheet once. "Set to cover" is always row 0, and "confirm delete" is row 1 only
     * when loginRequired is set, so the row positions in the click handler match this list.
     */
    private void initActionSheet() {
        bottomSheet = new BottomSheetDialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_bottom_sheet, null, false);
        bottomSheet.setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        List<String> sheetItems = new ArrayList<>();
        sheetItems.add(0, getString(R.string.set_to_cover));
        if (AppConfig.loginRequired) sheetItems.add(1, getString(R.string.confirm_delete));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter shadows the activity's adapter field. That is why the click handler
        // below reaches the photo grid as AlbumPhotoListActivity.this.adapter.
        BaseRecyclerAdapter<String, DialogBottomSheetItemBinding> adapter = new BaseRecyclerAdapter<String, DialogBottomSheetItemBinding>(R.layout.dialog_bottom_sheet_item) {
            @Override
            public void convert(String s, int position, DialogBottomSheetItemBinding binding) {
                binding.titleTv.setText(s);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Row 0 passes the selected photo's stored name to deletePhoto, which sends the
                // cover request. Row 1 sends a delete-file request for its image id with module
                // "6" and type "2".
                if (position == 0) {
                    deletePhoto(AlbumPhotoListActivity.this.adapter.getItem(selectedPosition).imageUseName);
                } else if (position == 1) {
                    submitPhotoAction("6", AlbumPhotoListActivity.this.adapter.getItem(selectedPosition).imageId, "2");
                }
            }
        });
        adapter.addAll(sheetItems);

        // Must run after setContentView: the design_bottom_sheet view it looks up belongs to the
        // wrapper the dialog builds around that content.
        setupSheetBehavior();
    }

    private void setupSheetBehavior() {
        final View view = bottomSheet.getDelegate()
                .findViewById(android.support.design.R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(view);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    // Swiping the sheet away skips the long-click toggle. So this path clears
                    // isSheetShowing itself and rebinds the grid to drop the check mark, while
                    // selectedPosition is left as it is.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        AlbumPhotoListActivity.this.bottomSheet.dismiss();
                        isSheetShowing = false;
                        behavior.setState(4);
                        adapter.refresh();
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

    }

    /**
     * Sends an AlbumCoverRequest for this album carrying the photo's stored name. The reply goes
     * through AlbumPhotoDeleteResultHandler and onDeletePhotoResult to handleDeletePhotoResult.
     */
    private void deletePhoto(String userName) {
        // Dismissing here does not clear isSheetShowing, so the check mark stays until the reply
        // is handled.
        bottomSheet.dismiss();
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        AlbumCoverRequest coverRequest = BaseRequest.createWithUserId(this, AlbumCoverRequest.class);
        coverRequest.userName = userName;
        coverRequest.albumId = albumId;
        body.coverPhoto = coverRequest;
        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope, this,  AlbumPhotoDeleteResultHandler.create(this));


    }

    void onDeletePhotoResult(ResponseEnvelope env) {
        handleDeletePhotoResult(env);
    }

    /**
     * Success means the parsed UserInfo value is exactly "000". On success, on any other reply and
     * even on a null envelope, the selection is cleared and the grid rebound.
     */
    private void handleDeletePhotoResult(ResponseEnvelope env) {
        if (env != null) {
            UserInfo userInfo = JsonUtils.fromJson(env.body.coverPhotoResponse.coverPhotoReturn.value, UserInfo.class);
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                showToast(getString(R.string.opera_success));
            } else {
                showToast(getString(R.string.opera_fail));
            }

        }
        isSheetShowing = false;
        selectedPosition = -1;
        adapter.refresh();
    }

    /**
     * Sends a delete-file request built from the given module, id and type, with an empty token
     * and the current username. The reply reaches handlePhotoActionResult through
     * AlbumPhotoActionResultHandler and removeDisposable.
     */
    private void submitPhotoAction(String deleteModel, final String deleteFileId, String deleteType) {
        DialogUtils.showDefaultLoadingDialog(this);
        bottomSheet.dismiss();
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();

        TokenUserDeleteRequest deleteFileRequest = new TokenUserDeleteRequest();
        deleteFileRequest.token = "";
        String username = AppConfig.getUsername(this);
        deleteFileRequest.userId = username;
        deleteFileRequest.moduleId = deleteModel;
        deleteFileRequest.deleteId = deleteFileId;
        // When deleteType is empty, the request's field keeps whatever the new request object
        // holds.
        if (!TextUtils.isEmpty(deleteType))
            deleteFileRequest.deleteType = deleteType;
        body.deleteFile = deleteFileRequest;
        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope, this, AlbumPhotoActionResultHandler.create(this));

    }

    void removeDisposable(ResponseEnvelope env) {
        handlePhotoActionResult(env);
    }

    /**
     * Only a "000" reply changes anything. Then the photo is removed at selectedPosition before
     * that index is reset to -1, and the grid is rebound. Any other reply, or a null envelope,
     * leaves the selection and the sheet flag set.
     */
    private void handlePhotoActionResult(ResponseEnvelope env) {
        if (env != null) {
            UserInfo userInfo = JsonUtils.fromJson(env.body.deleteFileResponse.deleteFileReturn.value, UserInfo.class);
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                adapter.removeItem(selectedPosition);
                isSheetShowing = false;
                selectedPosition = -1;
                adapter.refresh();
                showToast(getString(R.string.delete_file_success));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 100 on Android 6.0 and later. Only the camera permission is
        // rechecked, and 0 is PackageManager.PERMISSION_GRANTED, so any other state shows the
        // settings dialog.
        if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
                showCameraPermissionDialog();
            } else {
                FilePickerBuilder.getInstance().setMaxCount(9).setSelectedFiles(selectedPaths)
                        .setActivityTheme(R.style.FilePickerTheme)
                        .pickPhoto(this);
            }
        }
    }

    /**
     * Offers to open this app's system settings page; the Cancel button's handler does nothing
     * beyond the dialog closing.
     */
    private void showCameraPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.camera_use_permission));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton(getString(R.string.to_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // "package:" followed by the app's own package name tells the settings action
                // which app's details page to open.
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * Original file names, comma-joined, each followed by a comma, e.g. "a.jpg,b.png,". The three
     * lists are built by uploadSelectedFiles and read by submitUploadRecord once the transfer
     * completes, so they describe the latest batch started.
     */
    private String uploadedFileNames;
    /**
     * Formatted sizes, in the same order as the names.
     */
    private String fileSizes;
    /**
     * Generated server names, in the same order as the names.
     */
    private String savedFileNames;

    /**
     * Names each selected file and records the three lists on the calling thread. It then runs the
     * FTP transfer on a new thread, and completion triggers submitUploadRecord.
     */
    protected void uploadSelectedFiles(String ftpPath){
        final LinkedList<File> files = new LinkedList<>();
        final List<String> fileNames = new ArrayList<>();
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder useNameBuilder = new StringBuilder();
        StringBuilder sizeBuilder = new StringBuilder();

        for (int i = 0; i < selectedPaths.size(); i++) {
            File file = new File(selectedPaths.get(i));
            files.add(file);
            String suffix = FileOpener.getFileExtension(file.getName());
            // The server name is current milliseconds, account and loop index plus the original
            // extension. For example, 1000, "u1", index 0 and "jpg" give "1000u10.jpg". The index
            // keeps names distinct when files share one millisecond.
            String serverName = System.currentTimeMillis() + AppState.account
                    + i + "." + suffix;
            fileNames.add(serverName);
            useNameBuilder.append(serverName + ",");
            nameBuilder.append(file.getName() + ",");
            sizeBuilder.append(FileUtils.formatFileSize(selectedPaths.get(i), 2) + ",");
        }

        uploadedFileNames = nameBuilder.toString();
        savedFileNames = useNameBuilder.toString();
        fileSizes = sizeBuilder.toString();



        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FtpUploader ftpUploader = new FtpUploader(AlbumPhotoListActivity.this);
                    ftpUploader.uploadFiles(files, fileNames, ftpPath, new FtpUploader.UploadListener() {
                        @Override
                        public void onProgress(String currentStep, long uploadSize, File file) {
                            // Failure is detected only by matching the step text against the
                            // ftp_upload_file_fail string.
                            if (currentStep.equals(getString(R.string.ftp_upload_file_fail))) {
                                DialogUtils.dismissLoadingDialog();
                                ToastUtils.showToast(getString(R.string.ftp_upload_file_fail));
                            }
                        }

                        @Override
                        public void onComplete() {
                            Log.e("xwf", "resource onUploadFinish finish");
                            // The record request is sent from this completion callback, after the
                            // FTP step.
                            submitUploadRecord();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog and toast are handled on the UI thread because this catch runs on
                    // the upload thread.
                    runOnUiThread(() -> {
                        DialogUtils.dismissLoadingDialog();
                        showToast(getString(R.string.ftp_upload_file_fail));
                    });
                }

            }
        }).start();
    }

    /**
     * Registers the uploaded batch with the service: original names as photoName, generated server
     * names as userName, plus sizes and album type. The reply reaches handleUploadResult through
     * AlbumPhotoUploadResultHandler and addDisposable.
     */
    private void submitUploadRecord() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();

        PhotoUploadRequest uploadRequest = new PhotoUploadRequest();
        uploadRequest.token = "";
        uploadRequest.userId = AppConfig.getUsername(this);
        uploadRequest.classId = AppConfig.schoolCode;
        uploadRequest.albumId = albumId;
        uploadRequest.photoName = uploadedFileNames;
        uploadRequest.userName = savedFileNames;
        uploadRequest.fileType =  albumType;
        uploadRequest.fileSize = fileSizes;
        body.addPhoto = uploadRequest;
        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope,this,AlbumPhotoUploadResultHandler.create(this));
    }



    void addDisposable(ResponseEnvelope env) {
        handleUploadResult(env);
    }

    /**
     * On a "000" reply, it resets to page 1 and reloads, so handlePhotoListResult clears and
     * refills the grid. Any other reply shows the failure toast, and a null envelope shows
     * nothing.
     */
    private void handleUploadResult(ResponseEnvelope env) {
        if (env != null) {
            UserInfo userInfo = JsonUtils.fromJson(env.body.addPhotoResponse.addPhotoReturn.value, UserInfo.class);
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                page = 1;
                loadType = AppState.loadMode;
                loadData();
                showToast(getString(R.string.upload_success));
            } else {
                showToast(getString(R.string.upload_fail));
            }
        }

    }

    /**
     * Paths of the files last picked. They are passed to the picker as pre-checked and are what
     * uploadSelectedFiles uploads.
     */
    protected ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 233:
                if (resultCode == RESULT_OK && data != null) {
                    // A new list replaces the old one, so only this pick is uploaded.
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
                break;
            case 234:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                }
                break;
        }

        // The loading dialog is shown and the upload to "photo/" starts after every OK activity
        // result, whatever the request code; a cancelled picker uploads nothing.
        if (resultCode != RESULT_OK) return;
        DialogUtils.showDefaultLoadingDialog(this);
        uploadSelectedFiles("photo/");
    }

    /**
     * The add button's listener: it asks for the camera and storage permissions, and
     * AlbumPhotoCallback hands the answer to onPermissionResult.
     */
    abstract class AddPhotoListener implements View.OnClickListener {
        abstract void onPermissionResult(Boolean dealAccepted);
    }
}
