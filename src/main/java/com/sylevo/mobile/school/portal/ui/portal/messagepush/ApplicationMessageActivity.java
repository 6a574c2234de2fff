/*
 * Lists the current account's push messages from one source app, newest first and page by page,
 * filtered by an optional search keyword and by a message type picked from a popup. onCreate
 * builds the fixed receiver and source filter pieces. loadData joins them with the keyword and
 * type pieces into one bracketed filter string and asks ApiClient for the requested page. Rows
 * show an icon and label by item type, and a tap opens the matching detail screen. A long press
 * asks for confirmation; deleteMessage then records the row in deletePosition so onDealResult can
 * remove that row once the server answers.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.push.MessageListResponse;
import com.sylevo.mobile.school.portal.databinding.ClassListItemBinding;
import com.sylevo.mobile.school.portal.databinding.PushNoticeListItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.album.ClassAlbumListActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;

import java.util.Arrays;

public class ApplicationMessageActivity extends BaseRecyclerViewActivity<MessageListResponse.DataBean, PushNoticeListItemBinding> {

    /**
     * content is the intent text that the screen title is cut from; sourceId is the source app
     * whose messages are listed.
     */
    private String content, sourceId;
    /**
     * Pre-built pieces of the server filter string: only receiverFilter opens the bracket, and the
     * other pieces start with a comma so they can be appended after it.
     */
    private String receiverFilter;
    private String sourceFilter;
    private String typeFilter;
    /**
     * The selected type, or "all" for no type condition; loadData appends typeFilter only when
     * this is not "all".
     */
    private String itemType = "all";
    private String userTag;
    /**
     * The row chosen for deletion, read back in onDealResult when the delete call answers; a later
     * delete request overwrites it.
     */
    private int deletePosition;
    private SharedPreferences sp;
    /**
     * Type labels from the applicaion_classfy array; in showClassPopup, positions 0 to 3 map to
     * all, notice, album and live.
     */
    private String[] classifyItems;
    private BaseRecyclerAdapter<String, ClassListItemBinding> classSelectAdapter;



    @Override
    public void convert(MessageListResponse.DataBean item, int position, PushNoticeListItemBinding binding) {
        // Picks the icon and label by itemtype; types other than notice, album and live keep the
        // generic icon and this literal label. The same label fills the name text and, with the
        // message suffix, the message text.
        String type = "应用";
        if (item.itemtype.equals(Constant.NOTICE_ITEMTYPE)) {
            binding.applicationIcon.setImageResource(R.drawable.message_notice_icon);
            type = getString(R.string.class_notice);
        } else if (item.itemtype.equals(Constant.ALBUM_ITEMTYPE)) {
            binding.applicationIcon.setImageResource(R.drawable.message_album_icon);
            type = getString(R.string.class_album);
        } else if (item.itemtype.equals(Constant.LIVE_ITEMTYPE)) {
            binding.applicationIcon.setImageResource(R.mipmap.message_space_icon);
            type = getString(R.string.class_dynamic);
        } else {
            binding.applicationIcon.setImageResource(R.drawable.message_appmessage_icon);
        }
        binding.applicationMessageText.setText(type + getString(R.string.message));
        binding.applicationNameText.setText(type);
        String pubTime = item.sendtime;
        binding.applicationTitleText.setText(item.content);
        binding.applicationAuthorText.setText(getString(R.string.publisher) + item.sender);
        // Values longer than 10 characters are cut by fixed positions: characters 5–6 give the
        // month and 8–9 the day, and the time runs from index 11 to two characters before the end.
        // A 21-character value therefore yields indices 11 to 18, and the publish line shows the
        // first 10 characters.
        if (!TextUtils.isEmpty(pubTime) && pubTime.length() > 10) {
            String month = item.sendtime.substring(5, 7) + "月";
            String day = item.sendtime.substring(8, 10) + "日";
            String time = pubTime.substring(11, pubTime.length() - 2);
            binding.newsTimeText.setText(month + day + time);
            binding.applicationPubTimeText.setText(getString(R.string.publish_time) + pubTime.substring(0, 10));
        } else {
            // Short values are shown unchanged after the label.
            binding.applicationPubTimeText.setText(getString(R.string.publish_time) + pubTime);
        }
    }

    @Override
    public void onItemClick(MessageListResponse.DataBean responseData, int position) {
        Intent intent = null;
        // Notice and live items pass their itemid under the key each detail screen reads; album
        // items open the album list without extras, and any other type does nothing.
        if (responseData.itemtype.equals(Constant.NOTICE_ITEMTYPE)) {
            intent = new Intent(this, NoticeDetailActivity.class);
            intent.putExtra("noticeId", responseData.itemid);
        } else if (responseData.itemtype.equals(Constant.ALBUM_ITEMTYPE)) {
            intent = new Intent(this, ClassAlbumListActivity.class);
        } else if (responseData.itemtype.equals(Constant.LIVE_ITEMTYPE)) {
            intent = new Intent(this, DynamicDetailActivity.class);
            intent.putExtra("dynamicId", responseData.itemid);
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list settings and both filter pieces are assigned before super.onCreate runs.
        emptyText = getString(R.string.no_message);
        setItemLayout(R.layout.push_notice_list_item);
        loadType = AppState.loadMode;
        sourceId = getIntent().getStringExtra("sourceId");
        // Without a sourceId extra, the list falls back to Constant.BJ_SOURCEAPPID.
        if(TextUtils.isEmpty(sourceId)){
            sourceId = Constant.BJ_SOURCEAPPID;
        }
        // Both values are escaped so that a quote in the account or source id cannot end the
        // quoted filter value early.
        receiverFilter = "[{'field':'receiver','value':'" + escapeFilterValue(AppState.account) + "','condition':'='}";
        sourceFilter = ",{'field':'sourceappid','value':'" + escapeFilterValue(sourceId) + "','condition':'='}";
        content = getIntent().getStringExtra("content");
        super.onCreate(savedInstanceState);
        showContent();
        setupStatusBar();
        initAdapter();
        initFilterSpinner();
        initSearch();

    }

    /**
     * initFilterSpinner must run first, since it fills classifyItems, which this method wraps with
     * Arrays.asList.
     */
    private void initSearch() {
        classSelectAdapter = new BaseRecyclerAdapter<String, ClassListItemBinding>(R.layout.yjy_class_list_item) {
            @Override
            public void convert(String item, int position, ClassListItemBinding binding) {
                binding.className.setText(item);
            }
        };
        // Returns false so the touch still reaches the list; on each press it restores full
        // opacity and the down arrow.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.recyclerView.setAlpha(1.0f);
                        baseBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
                        break;
                }
                return false;
            }
        });

        classSelectAdapter.addAll(Arrays.asList(classifyItems));
    }

    private void initFilterSpinner() {
        classifyItems  = getResources().getStringArray(R.array.applicaion_classfy);
        baseBinding.titleTv.setVisibility(View.VISIBLE);
        // The first label becomes the initial title, matching the starting itemType of "all".
        baseBinding.titleTv.setText(classifyItems[0]);
        baseBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null , null,getResources().getDrawable(R.drawable.nice_spinner_arrow) ,null);
        setRightText(getString(R.string.filter)); // the filter opens from here (rightClick)

    }

    @Override
    protected void rightClick() {
        showClassPopup();
    }

    /**
     * Titles the screen with the bracketed tag from content and sets userTag to the text before
     * the first "--" in the login_set value stored under sourceId.
     */
    @Override
    protected void initAdapter() {
        super.initAdapter();
        setTitle(extractTag(this, content));
        sp = getSharedPreferences("login_set", Context.MODE_PRIVATE);
        String[] content = sp.getString(sourceId, "").split("--");
        if (content != null && content.length > 0) {
            userTag = content[0];
        } else {
            userTag = getString(R.string.message);
        }
        // Only the confirm button sends the delete request, with the row position captured when
        // the long press happened.
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog.Builder(ApplicationMessageActivity.this)
                        .setIcon(R.mipmap.ic_action_delete)
                        .setTitle(getString(R.string.fr_confirm_delete))
                        .setPositiveButton(
                                getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MessageListResponse.DataBean item = adapter.getItem(position);
                                        deleteMessage(item.msgid, position);
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
            }
        });

    }

    /**
     * With a keyword and the notice type, the string holds the receiver, source, content-like and
     * itemtype conditions in that order, closed by the bracket appended at the end.
     */
    @Override
    public void loadData() {
        //查询消息推送列表
        StringBuilder filterBuilder = new StringBuilder();
        filterBuilder.append(receiverFilter).append(sourceFilter);
        if (!TextUtils.isEmpty(keyword)) {
            filterBuilder.append(",{'field':'content','value':'").append(escapeFilterValue(keyword)).append("','condition':'like'}");
        }
        if (!itemType.equals("all")) {
            filterBuilder.append(typeFilter);
        }
        filterBuilder.append("]");
        // The loading dialog shows only when loadType is the load mode that onCreate and
        // showClassPopup set.
        if (loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        // Pages start at 1: with a page size of 10, page 3 gives trange "20,10", meaning offset 20
        // and 10 rows.
        int startPage = (page - 1) * AppState.pageSize;
        String trange = String.valueOf(startPage) + "," + String.valueOf(AppState.pageSize);
        // The request runs on the io scheduler, and its result and error handlers run on the main
        // thread.
        addDisposable(ApiClient.getService0().getMessageList(
                trange
                , "sendtime desc",
                filterBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ApplicationMessageListHandler.create(this), ApplicationMessageErrorHandler.create(this)));
    }

    void onMessageListLoaded(MessageListResponse result) {
        // Hands the returned rows to the base list's onDataLoaded.
        onDataLoaded(result.data);
        if (result != null && result.data != null && result.data.size() > 0) {
        }
    }

    private void deleteMessage(String messageId, int position) {
        // onDealResult removes the row at deletePosition, so the position is stored before the
        // request goes out.
        deletePosition = position;
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0().deleteNews(AppState.account, "", messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(PushNoticeResponseConsumer.create(this), PushNoticeErrorConsumer.create(this)));
    }

    void onDealResult(DealResponse result) {
        DialogUtils.dismissLoadingDialog();
        // A code of "0" counts as success and removes the row locally without reloading; a null
        // response or any other code shows the failure toast.
        if (result != null && result.code.equals("0")) {
            adapter.removeItem(deletePosition);
            showToast(getString(R.string.operate_success));
        } else {
            showToast(getString(R.string.operate_fail));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the visible rows each time the screen comes back to the front.
        adapter.notifyDataSetChanged();
    }


    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again: O'Neil becomes O\'Neil and a\b becomes a\\b. Null is returned as null,
     * which string concatenation then writes as the text null.
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Returns the text from the first 【 through the first 】 inclusive, so "x【Notice】y" gives
     * "【Notice】"; without both brackets it returns the message string.
     */
    public static String extractTag(Context context, String content) {
        String tag = context.getString(R.string.message);
        if (!TextUtils.isEmpty(content) && content.contains("【") && content.contains("】")) {
            tag = content.substring(content.indexOf("【"), content.indexOf("】") + 1);
        }
        return tag;
    }

    private void showClassPopup() {
        PopupWindow popupWindow = new PopupWindow(this);
        // The popup is half the screen wide; a background drawable, outside touch and focus let a
        // tap outside it or back close it.
        popupWindow.setWidth(AppUtils.getScreenWidth() / 2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View classSelectLayout = LayoutInflater.from(this).inflate(R.layout.class_select_layout, null);
        popupWindow.setContentView(classSelectLayout);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        RecyclerView classesList = (RecyclerView) classSelectLayout.findViewById(R.id.class_rv);
        classesList.setAdapter(classSelectAdapter);
        classesList.setLayoutManager(new LinearLayoutManager(this));
        classSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions past 3 change the title but keep the previous itemType.
                baseBinding.titleTv.setText(classifyItems[position]);
                if(position == 0){
                    itemType = "all";
                }else if (position == 1){
                    itemType = Constant.NOTICE_ITEMTYPE;
                }else if(position == 2){
                    itemType = Constant.ALBUM_ITEMTYPE;
                }else if(position == 3){
                    itemType = Constant.LIVE_ITEMTYPE;
                }
                if (!TextUtils.isEmpty(itemType)) {
                    // typeFilter is rebuilt even for "all", but loadData skips it in that case.
                    typeFilter = ",{'field':'itemtype','value':'" + itemType + "','condition':'='}";
                }

                // Resets to page 1 and the load mode, so the request fetches the first page under
                // the new filter with the loading dialog.
                loadType = AppState.loadMode;
                page = 1;
                loadData();
                if(popupWindow != null){
                    popupWindow.dismiss();
                    setBackgroundAlpha(1.0f);
                    baseBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
                }
            }
        });
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is placed with Gravity.TOP, an x offset equal to the display width, and a y
        // offset just below the status bar plus the right title view's height.
        int xPos = windowManager.getDefaultDisplay().getWidth();
        int yPos = AppUtils.getStatusBarHeight(this) + baseBinding.titlebarRightTv.getHeight();
        popupWindow.showAtLocation(baseBinding.titleTv, Gravity.TOP , xPos, yPos);
        baseBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow_up), null);
        // Dims the list while the popup is open; the dismiss listener restores opacity and the
        // down arrow however the popup closes.
        setBackgroundAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                baseBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha){
        // Changes only the list view's alpha, not the window's.
        binding.recyclerView.setAlpha(bgAlpha);

    }

}
