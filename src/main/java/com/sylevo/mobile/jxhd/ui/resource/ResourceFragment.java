/*
 * Browses a resource tree with a horizontal breadcrumb bar above the list. loadFolderRoot requests
 * the top-level folders, and onSubjectsLoaded shows them, caches them under key 0 and adds one
 * "subject" crumb. Tapping a folder row records its folderId and courseId, and loadResources
 * fetches its contents; onResourcesLoaded merges folders and files, trims dirCache to the
 * breadcrumb depth, stores the list and appends a crumb on first load. Tapping an earlier crumb
 * restores that level from dirCache and drops the deeper ones. RxBus delivers a user-id string
 * that triggers a reload and a file-picker Intent that starts an upload through ResourceHelper.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ResourceFileNaviItemBinding;
import com.sylevo.mobile.jxhd.databinding.SwipeRecyclerviewSearchBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ClassPageRequest;
import com.sylevo.mobile.jxhd.model.request.ClassSearchRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.AskCommentResult;
import com.sylevo.mobile.jxhd.model.result.AskListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.home.BaseSwipeRecyclerFragment;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ResourceFragment extends BaseSwipeRecyclerFragment<AskListResult.AskItem, ResourceAdapter.ResourceViewHolder> {

    /**
     * While true, the next onResourcesLoaded adds a new breadcrumb level; while false, it replaces
     * the current level's list.
     */
    private boolean firstLoad = true;
    /**
     * Read from the arguments: true requests resource type "1", false requests type "2".
     */
    private boolean isFromClass;
    /**
     * These belong to each instance, so each tab keeps its own. The last folder selected in this
     * tab decides where new folders and uploads go.
     */
    private String folderId;
    private String courseId;
    private ResourceHelper fileUploader;
    private boolean subjectAdded = false;
    /**
     * This is set when a visible-again refresh reloads a folder, and is cleared by the next result.
     */
    private boolean pendingPop = false;
    /**
     * Keyed by breadcrumb index: 0 holds the root folder list, and n holds the list shown under
     * crumb n.
     */
    private SparseArray<List<AskListResult.AskItem>> dirCache;
    /**
     * Breadcrumb items; item 0 is the synthetic "subject" entry, and the rest are the folders that
     * were opened.
     */
    private BaseRecyclerAdapter<AskListResult.AskItem, ResourceFileNaviItemBinding> navAdapter;
    /**
     * Last row or crumb chosen; onFirstVisible reloads it when the tab refreshes.
     */
    private AskListResult.AskItem currentItem;

    /**
     * Given to the file picker as its preselected files, and replaced by each picker result that
     * arrives.
     */
    private ArrayList<String> selectedDocs;
    /**
     * Index 0 opens folder creation; any other index opens the file picker.
     */
    private String folderOptions[] = new String[]{"新建文件夹", "新建文件"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate, so they are already set when the base class's
        // onCreate runs.
        searchKey = "7";
        selectedDocs = new ArrayList<String>();
        dirCache = new SparseArray<List<AskListResult.AskItem>>();
        isFromClass = getArguments().getBoolean("isFromClass");
        // Swiping stays on for the non-class tab, and for the class tab only when loginRequired is
        // set.
        swipeEnabled = !isFromClass || AppConfig.loginRequired;
        super.onCreate(savedInstanceState);
        fileUploader = new ResourceHelper(getActivity(), this);

        RxBusHelper.subscribe(String.class, disposables2, new RxBusHelper.RxCallback<String>() {
            @Override
            public void onNext(String value) {
                // Only the current user id, posted by ResourceFolderCreateActivity after it
                // creates a folder, resets the keyword, page and load mode. onFirstVisible then
                // reloads either the root or the current folder.
                if (value.equals(AppConfig.currentUserId)) {
                    adapter.clearItems();
                    notifyMessage = "";
                    pageIndex = 1;
                    loadType = AppState.loadMode;
                    onFirstVisible();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });

        RxBusHelper.subscribe(Intent.class, disposables2, new RxBusHelper.RxCallback<Intent>() {
            @Override
            public void onNext(Intent data) {
                // both tabs hear the picker's answer: only the page shown, whose add button picked, uploads
                if (null != data && getUserVisibleHint()) {
                    selectedDocs = new ArrayList<>();
                    selectedDocs.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    // Uploads go under "/source" into the folder and course last selected, as held
                    // in this instance's fields.
                    fileUploader.uploadWithShareOption("/source", selectedDocs, folderId, courseId);
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
    }

    @Override
    public void initAdapter() {
        // Starts empty; rows arrive only through addItems and replaceItems after requests finish.
        adapter = new ResourceAdapter(getActivity(), new ArrayList<AskListResult.AskItem>());
    }

    @Override
    public void onFirstVisible() {
        // Any load type other than loadMode or pageSizeLarge stops the loading indicator without a
        // request.
        if (loadType != AppState.loadMode && loadType != AppState.pageSizeLarge) {
            finishLoading();
        } else {
            // A single crumb means the root level is showing, so the root is reloaded. Otherwise
            // the current folder is reloaded, which happens only if a row has been chosen.
            if (navAdapter != null && navAdapter.getData() != null && navAdapter.getData().size() == 1) {
                loadFolderRoot();
            } else {
                pendingPop = true;
                if (currentItem != null) {
                    loadResources(currentItem);
                }
            }
        }
    }


    @Override
    public void onItemSelected(AskListResult.AskItem item, int position) {
        currentItem = item;
        // An empty folderId marks a file row: it is opened or downloaded, with no request and no
        // new crumb.
        if (TextUtils.isEmpty(item.folderId)) {
            fileUploader.openOrDownloadFile(item.title, item.fileUrl, item.fileName);
        } else {
            // A folder row becomes the target for new folders and uploads, and firstLoad makes its
            // result add a crumb.
            folderId = item.folderId;
            courseId = item.courseId;
            loadType = AppState.loadMode;
            firstLoad = true;
            if (item != null) {
                loadResources(item);
            }
        }
    }

    @Override
    public void onAdd() {
        // dirCache gains its first entry only after a root list loads, so the menu stays closed
        // until then.
        if (dirCache != null && dirCache.size() > 0) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setItems(folderOptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        Intent intent = new Intent(getActivity(), ResourceFolderCreateActivity.class);
                        // The current folder and course become the parent of the new folder in
                        // ResourceFolderCreateActivity.
                        intent.putExtra("folderId", folderId);
                        intent.putExtra("courseId", courseId);
                        startActivity(intent);
                    } else {
                        // Up to 9 files may be picked. The result goes to the host activity's
                        // onActivityResult, and ResourceListActivity posts it back as the Intent
                        // handled in onCreate.
                        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(9).setSelectedFiles(selectedDocs).setActivityTheme(R.style.FilePickerTheme).pickFile(getActivity());
                    }
                }
            }).setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            }).create();
            dialog.show();
        }
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        ((SwipeRecyclerviewSearchBinding) binding).header.setVisibility(View.GONE);
        ((SwipeRecyclerviewSearchBinding) binding).resourcePathRv.setVisibility(View.VISIBLE);
        isFromClass = getArguments().getBoolean("isFromClass");

        // onSubjectsLoaded adds a crumb to navAdapter, which is assigned further down in this
        // method.
        loadFolderRoot();


        navAdapter = new BaseRecyclerAdapter<AskListResult.AskItem, ResourceFileNaviItemBinding>(R.layout.resource_file_navi_item) {
            @Override
            public void convert(AskListResult.AskItem object, int position, ResourceFileNaviItemBinding contentBinding) {
                contentBinding.naviItemText.setText(object.folderName);
                int index = position;
                contentBinding.showStepImage.setVisibility(index == navAdapter.getData().size() ? View.GONE : View.VISIBLE);
            }
        };

        LinearLayoutManager dirNavManager = new LinearLayoutManager(getActivity());
        dirNavManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((SwipeRecyclerviewSearchBinding) binding).resourcePathRv.setLayoutManager(dirNavManager);
        ((SwipeRecyclerviewSearchBinding) binding).resourcePathRv.setAdapter(navAdapter);
        navAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int lastIndex = navAdapter.getData().size() - 1;
                adapter.clearItems();
                // Only crumbs before the last one navigate. Example: with crumbs [subject, A, B],
                // lastIndex is 2; tapping A shows dirCache[1] without a request and removes crumb
                // 2 and its cache entry, while tapping crumb 0 reloads the root from the server.
                if (lastIndex > position) {
                    if (position == 0) {
                        ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(View.GONE);
                        loadFolderRoot();
                    } else {
                        if (dirCache.get(position) != null && dirCache.get(position).size() > 0) {
                            adapter.replaceItems(dirCache.get(position));
                        }
                        currentItem = navAdapter.getItem(position);
                        // Uploads and new folders now target the folder of the tapped crumb.
                        folderId = currentItem.folderId;
                    }
                    // drop the navigation levels behind the clicked one
                    for (; lastIndex > position; lastIndex--) {
                        navAdapter.removeItem(lastIndex);
                        dirCache.remove(lastIndex);
                    }
                }
            }
        });
    }

    @Override
    public void deleteItem(int position) {
        // Adapter items sit one index below the position this method receives.
        AskListResult.AskItem askItem = (AskListResult.AskItem) adapter.getItems().get(position - 1);

        // Deletion needs the app to be online, and then either loginRequired or a creatorId or
        // publisherId equal to the logged-in username; && binds tighter than ||.
        if (!AppConfig.isOffline && (AppConfig.loginRequired
                || !TextUtils.isEmpty(askItem.creatorId) && askItem.creatorId.equals(AppConfig.getUsername(getActivity()))
                || !TextUtils.isEmpty(askItem.publisherId) && askItem.publisherId.equals(AppConfig.getUsername(getActivity())))) {
            // The inherited classId and schoolId fields carry the target id and its kind code into
            // super.deleteItem: a folder uses folderId with "10", and a resource uses resourceId
            // with "7".
            if (TextUtils.isEmpty(askItem.resourceId)) {
                classId = askItem.folderId;
                schoolId = "10";
            } else {
                classId = askItem.resourceId;
                schoolId = "7";
            }
            super.deleteItem(position);
        } else {
            showToast(getString(R.string.has_no_delete_authory));
        }
    }

    private void loadFolderRoot() {
        ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(View.GONE);
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0)
            adapter.clearItems();

        pageIndex = 1;
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody requestBody = new SoapBody();
        ClassPageRequest classPageRequest = BaseRequest.createWithUserInfo(getActivity(), ClassPageRequest.class);
        classPageRequest.classId = AppConfig.schoolCode;
        classPageRequest.classType = AppConfig.defaultRole;
        classPageRequest.page = pageIndex;
        // Only page 1 with up to 100 entries is requested.
        classPageRequest.pageSize = 100;
        requestBody.resourceFolderList = classPageRequest;
        soapEnvelope.body = requestBody;
        ApiRequests.requestWithLifecycle(soapEnvelope, ResourceFragment.this, new ResultHandler() {
            @Override
            public void onResult(ResponseEnvelope response) {
                onSubjectsLoaded(response);
            }
        });
    }

    void onSubjectsLoaded(ResponseEnvelope response) {
        // The content view is shown whatever the outcome; a null response changes nothing else.
        showContent();
        if (response != null) {
            String result = response.body.resourceFolderListResponse.resourceFolderListReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
            if (userInfo != null) {
                // The UserInfo name field carries a second JSON document, the folder list itself.
                AskCommentResult askCommentResult = JsonUtils.fromJson(userInfo.getName(), AskCommentResult.class);
                if (askCommentResult != null && askCommentResult.items != null && askCommentResult.items.size() > 0) {
                    // The root list is cached under key 0, which crumb clicks and onAdd rely on;
                    // the list view itself was cleared in loadFolderRoot.
                    dirCache.put(0, askCommentResult.items);
                    adapter.addItems(askCommentResult.items);
                    AskListResult askListResult = new AskListResult();
                    AskListResult.AskItem subjectItem = askListResult.new AskItem();
                    subjectItem.folderName = getString(R.string.subject);
                    // The subject crumb is added only once per fragment, so reloading the root
                    // never duplicates crumb 0.
                    if (!subjectAdded) {
                        navAdapter.add(subjectItem);
                        subjectAdded = true;
                    }
                } else {
                    showToast(getString(R.string.no_data));
                }
            } else {
                showToast(getString(R.string.failure));
            }
        }
    }


    private void loadResources(final AskListResult.AskItem askItem) {
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0)
            adapter.clearItems();

        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody requestBody = new SoapBody();
        ClassSearchRequest classSearchRequest = BaseRequest.createWithUserInfo(getActivity(), ClassSearchRequest.class);
        classSearchRequest.userIdRaw = AppConfig.getUsername(getActivity());
        classSearchRequest.classId = AppConfig.schoolCode;
        classSearchRequest.classType = AppConfig.defaultRole;
        classSearchRequest.type = isFromClass ? String.valueOf(1) : String.valueOf(2);
        // The keyword filter is sent only when notifyMessage is set; the user-id reload clears it.
        if (!TextUtils.isEmpty(notifyMessage)) {
            classSearchRequest.keyword = notifyMessage;
        }
        classSearchRequest.folderId = askItem.folderId;
        classSearchRequest.courseId = askItem.courseId;
        requestBody.resourceList = classSearchRequest;
        soapEnvelope.body = requestBody;
        // The dialog is closed in onResourcesLoaded.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        ApiRequests.requestWithLifecycle(soapEnvelope, ResourceFragment.this, new ResultHandler() {
            @Override
            public void onResult(ResponseEnvelope response) {
                onResourcesLoaded(askItem, response);
            }
        });
    }

    void onResourcesLoaded(AskListResult.AskItem askItem, ResponseEnvelope response) {
        finishLoading();
        if (response != null) {
            String result = response.body.resourceListResponse.resourceListReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
            // Only status "000" is accepted; the name field then holds the AskListResult JSON.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                AskListResult askListResult = JsonUtils.fromJson(userInfo.getName(), AskListResult.class);

                DialogUtils.dismissLoadingDialog();
                if (askListResult != null) {
                    // Folders are listed before files.
                    List<AskListResult.AskItem> askItemList = new ArrayList<>();
                    if (askListResult.folderList != null && askListResult.folderList.size() > 0) {
                        askItemList.addAll(askListResult.folderList);
                    }

                    if (askListResult.fileList != null && askListResult.fileList.size() > 0)
                        askItemList.addAll(askListResult.fileList);

                    // An empty result still gets a cache entry and, on first load, a crumb.
                    if (askItemList == null || askItemList.size() == 0)
                        showToast(getString(R.string.no_data));
                    // With app key "1", the add button appears only in the folder named by
                    // R.string.other. Otherwise it shows unless uploadDisabled is "1" or the app
                    // is offline.
                    if (AppConfig.getAppKey(getActivity()).equals("1")) {
                        if (!TextUtils.isEmpty(askItem.folderName) && askItem.folderName.equals(getString(R.string.other))) {
                            ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(View.VISIBLE);
                        } else {
                            ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(View.GONE);
                        }
                    } else {
                        if (TextUtils.isEmpty(askListResult.uploadDisabled) || !askListResult.uploadDisabled.equals("1")) {
                            ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(AppConfig.isOffline ? View.GONE : View.VISIBLE);
                        } else {
                            ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(View.GONE);
                        }
                    }

                    // Cache entries at or beyond the current crumb count are removed before the
                    // new list is stored. Example: crumbs [root, A] give dirCount 2, and cache
                    // keys 0..3 lose 3 and 2. On firstLoad the new list then goes to key 2 and
                    // the item becomes crumb 2; a refresh replaces key 1, the current crumb's
                    // entry. SparseArray.size() counts entries, so this assumes
                    // the keys run contiguously from 0.
                    int dirCount = navAdapter.getData().size();
                    int cacheSize = dirCache.size();
                    if (cacheSize >= dirCount) {
                        for (int i = cacheSize - 1; i >= dirCount; i--) {
                            dirCache.remove(i);
                        }
                    }
                    dirCache.put(firstLoad ? dirCount : dirCount - 1, askItemList);
                    if (firstLoad) {
                        navAdapter.add(askItem);
                    }
                    if (pendingPop) {
                        pendingPop = false;
                    }
                    // Later results for the same folder, such as refreshes, replace its level
                    // instead of adding another crumb.
                    firstLoad = false;
                    adapter.addItems(askItemList);
                }
            } else {
                showToast(getString(R.string.failure));
            }
        }
        // Repeats the dismissal so the dialog also closes for null responses and failed statuses.
        DialogUtils.dismissLoadingDialog();
    }
}
