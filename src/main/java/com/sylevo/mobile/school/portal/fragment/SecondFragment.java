package com.sylevo.mobile.school.portal.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.YJYClassListResponse;
import com.sylevo.mobile.school.portal.bean.push.AppUnReadListResponse;
import com.sylevo.mobile.school.portal.databinding.ClassListItemBinding;
import com.sylevo.mobile.school.portal.databinding.MessageListItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.album.ClassAlbumListActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicListActivity;
import com.sylevo.mobile.school.portal.ui.portal.messagepush.ApplicationMessageActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 动态、作业、通知
 */

public class SecondFragment extends BaseFragment<XrecyclerviewBaseBinding> {
    /**
     * Adapter for the four message rows; row order matters because openMessageDetail chooses the
     * screen to open by position.
     */
    private BaseRecyclerAdapter<AppUnReadListResponse.DataBean, MessageListItemBinding> messageAdapter;
    /**
     * Adapter for the class picker grid; its item indexes line up with AppState.historyList and
     * AppState.recentSearches.
     */
    private BaseRecyclerAdapter<YJYClassListResponse.DataBean, ClassListItemBinding> classAdapter;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Date today = new Date(System.currentTimeMillis());
    private String todayText = dateFormat.format(today);

    /**
     * Created in onActivityCreated, registered in onResume and unregistered in onPause.
     */
    private MyBroadcastReceiver receiver;  //消息推送广播接收器

    private SharedPreferences prefs;

    private IntentFilter filter;
    private int pageIndex = 1;//表示当前第几页

    private int defaultPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.xrecyclerview_base;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        binding.header.setVisibility(View.GONE);
        binding.toolBar.setVisibility(View.VISIBLE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(getString(R.string.message));
        initMessageList();
        loadUnreadList();

        prefs = getActivity().getSharedPreferences("login_set", getActivity().MODE_PRIVATE);

        filter = new IntentFilter("com.sylevo.pushnotice");
        filter.addAction("com.sylevo.notice.todoCount"); // a notification tap lowers the count
        receiver = new MyBroadcastReceiver();
        initClassSpinner();
        loadClassList();
        onFirstVisible();

    }

    /**
     * Builds the class adapter, which only shows each class name, and a touch hook that resets the
     * picker look.
     */
    private void initClassSpinner() {
        classAdapter = new BaseRecyclerAdapter<YJYClassListResponse.DataBean, ClassListItemBinding>(R.layout.yjy_class_list_item) {

            @Override
            public void convert(YJYClassListResponse.DataBean bean, int position, ClassListItemBinding classListItemBinding) {
                classListItemBinding.className.setText(bean.getName());
            }
        };

        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN the list returns to full opacity and the arrow points down again;
                // returning false lets the touch carry on to other handlers.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.recyclerView.setAlpha(1.0f);
                        binding.titlebarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Its only lasting effect is the long-click listener on the message rows.
     */
    private void loadUnreadList() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.DATE);
        messageAdapter.setOnItemLongClickListener(SecondFragmentClickListener.create(this));
    }

    /**
     * Asks for confirmation; on confirm, the row's sourceappid and its position go to dealMessage,
     * and cancel only closes the dialog.
     */
    void showDeleteDialog(View addView, final int position) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setIcon(R.mipmap.album_delete)
                .setTitle(getString(R.string.confirm_delete))
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dealMessage(messageAdapter.getItem(position).getSourceappid(), position);
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }


    /**
     * Fills one message row: the count badge shows only when num is above zero, and the icon is
     * chosen by matching sourceappid against the four known strings.
     */
    private void bindMessageItem(AppUnReadListResponse.DataBean dataBean, int position, MessageListItemBinding itemBinding) {
        itemBinding.sexText.setVisibility(dataBean.getNum() > 0 ? View.VISIBLE : View.GONE);
        itemBinding.sexText.setText(String.valueOf(dataBean.getNum()));
        itemBinding.messageTime.setText(dataBean.getTime());
        itemBinding.messageContent.setText(dataBean.getContent());
        if (dataBean.getSourceappid().equals(getString(R.string.class_dynamic))) {
            itemBinding.newsImage.setImageResource(R.mipmap.message_space_icon);
        } else if (dataBean.getSourceappid().equals(getString(R.string.class_album))) {
            itemBinding.newsImage.setImageResource(R.drawable.message_album_icon);
        } else if (dataBean.getSourceappid().equals(getString(R.string.class_notice))) {
            itemBinding.newsImage.setImageResource(R.mipmap.message_notice_icon);
        } else if (dataBean.getSourceappid().equals(getString(R.string.question_answer))) {
            itemBinding.newsImage.setImageResource(R.mipmap.message_questionandanswer_icon);
        } else {
            if (Constant.TODO_COUNT > 0) {
                itemBinding.sexText.setText(String.valueOf(Constant.TODO_COUNT));
                itemBinding.sexText.setVisibility(View.VISIBLE);
                itemBinding.messageContent.setText("您有" + Constant.TODO_COUNT + "亲朋消息");
            } else {
                itemBinding.sexText.setVisibility(View.GONE);
                itemBinding.messageContent.setText("暂无新消息");
            }
            itemBinding.newsImage.setImageResource(R.drawable.message_appmessage_icon);
        }
        itemBinding.messageTitle.setText(dataBean.getSourceappid());
    }

    /**
     * Position, not bean content, picks the target: 3 always opens application messages, while 0,
     * 1 and 2 need a selected class in AppState.userName.
     */
    private void openMessageDetail(AppUnReadListResponse.DataBean bean, int position) {
        if (position == 3) {
            openActivity(ApplicationMessageActivity.class);
        } else if (!TextUtils.isEmpty(AppState.userName)) {
            if (position == 1) {
                openActivity(ClassAlbumListActivity.class);
            } else if (position == 2) {
                openActivity(NoticeListActivity.class);
            } else if (position == 0) {
                // The dynamics screen gets its position through the bundle key "position".
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                openActivityWithBundle(DynamicListActivity.class, bundle);
            }
        } else {
            // With no class chosen it shows a toast saying class info is needed, then retries
            // loadClassList.
            showToast("获取班级失败，需要获取班级信息");
            loadClassList();
        }
    }

    @Override
    public void onFirstVisible() {
        List<AppUnReadListResponse.DataBean> list = new ArrayList<>();
        AppUnReadListResponse.DataBean bean = new AppUnReadListResponse.DataBean();
        bean.setContent("点击查看动态");
        bean.setSourceappid(getString(R.string.class_dynamic));
        list.add(bean);

        AppUnReadListResponse.DataBean bean1 = new AppUnReadListResponse.DataBean();
        bean1.setContent("点击查看作业");
        bean1.setSourceappid(getString(R.string.class_album));
        list.add(bean1);

        AppUnReadListResponse.DataBean bean2 = new AppUnReadListResponse.DataBean();
        bean2.setContent("点击查看班级、学校等通知");
        bean2.setSourceappid(getString(R.string.class_notice));
        list.add(bean2);

        AppUnReadListResponse.DataBean bean3 = new AppUnReadListResponse.DataBean();
        if (Constant.TODO_COUNT > 0) {
            bean3.setContent("您有" + Constant.TODO_COUNT + "条新消息，请查看");
        } else {
            bean3.setContent("暂无新消息");
        }
        bean3.setSourceappid(getString(R.string.app_message));
        String time = DateUtils.formatTimestamp(System.currentTimeMillis());
        // Reads characters 5–6 as the month and 8–9 as the day, so the formatted timestamp needs
        // at least ten characters in a yyyy-MM-dd layout.
        bean3.setTime(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");

        list.add(bean3);
        messageAdapter.addAll(list);
    }

    /**
     * Position of the row whose delete request is in flight; onDealResult reads it after the
     * response comes back.
     */
    private int pendingPosition;


    /**
     * Fetches the class list by AppState.appPhone only when the stored class id or name is empty;
     * otherwise it just shows the stored class.
     */
    private void loadClassList() {
        if (TextUtils.isEmpty(AppState.userName) || TextUtils.isEmpty(AppState.userPassword)) {
            DialogUtils.showDefaultLoadingDialog(getActivity());
            addDisposable(ApiClient
                    .getService1().getMyClassList(AppState.appPhone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClassListConsumer.create(this), throwable -> DialogUtils.dismissLoadingDialog()));
        } else {
            showSelectedClass();
        }
    }

    /**
     * Closes the loading dialog, then, when the list is non-empty, makes the first class current
     * by storing its name in AppState.userPassword and its id in AppState.userName.
     */
    void onClassListLoaded(YJYClassListResponse classListResponse) {
        DialogUtils.dismissLoadingDialog();
        if (classListResponse != null && classListResponse.getData() != null && classListResponse.getData().size() > 0) {
            List<YJYClassListResponse.DataBean> list = classListResponse.getData();
            AppState.userPassword = list.get(0).getName();
            AppState.userName = list.get(0).getId();
            showSelectedClass();
            // The picker is filled only when there are two or more classes; historyList gets the
            // ids and recentSearches the names, in adapter order, so index i in all three is the
            // same class.
            if (classListResponse.getData().size() > 1) {
                AppState.historyList = new ArrayList<>(classListResponse.getData().size());
                AppState.recentSearches = new ArrayList<>(classListResponse.getData().size());
                classAdapter.addAll(classListResponse.getData());
                for (YJYClassListResponse.DataBean bean : list) {
                    AppState.historyList.add(bean.getId());
                    AppState.recentSearches.add(bean.getName());
                }
            }
        }
    }

    /**
     * Puts the current class name in the title bar and makes a tap on it open the picker popup.
     */
    private void showSelectedClass() {
        binding.titlebarRightText.setVisibility(View.VISIBLE);
        binding.titlebarRightText.setText(AppState.userPassword);
        binding.titlebarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassPopup();
            }
        });
    }


    /**
     * Stores the position first so onDealResult can find the row, then asks the server to delete
     * by account and sourceappid; work runs on the io scheduler and results arrive on the main
     * thread, where views can be changed.
     */
    private void dealMessage(String content, int position) {
        pendingPosition = position;
        DialogUtils.showDefaultLoadingDialog(getActivity());
        addDisposable(ApiClient
                .getService0().deleteNews(AppState.account, content, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DealResponseConsumer.create(this), ErrorConsumer.create(this)));
    }

    /**
     * Only a non-null response with code "0" counts as success.
     */
    void onDealResult(DealResponse dealResponse) {
        DialogUtils.dismissLoadingDialog();
        if (dealResponse != null && dealResponse.code.equals("0")) {
            Constant.TODO_COUNT = Constant.TODO_COUNT - messageAdapter.getItem(pendingPosition).getNum();
            if (Constant.TODO_COUNT > 0) {
                ShortcutBadger.applyCount(getActivity(), Constant.TODO_COUNT);
            } else {
                ShortcutBadger.removeCount(getActivity());
            }
            messageAdapter.removeItem(pendingPosition);
            showToast(getString(R.string.operate_success));
        } else {
            showToast(getString(R.string.operate_fail));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupStatusBar();
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null)
            getActivity().unregisterReceiver(receiver);
    }


    /**
     * Sets the message list up as a vertical list whose refresh and load-more callbacks do
     * nothing, with a tap on a row going to openMessageDetail.
     */
    protected void initMessageList() {
        messageAdapter = new BaseRecyclerAdapter<AppUnReadListResponse.DataBean, MessageListItemBinding>(R.layout.message_list_item) {
            @Override
            public void convert(AppUnReadListResponse.DataBean dataBean, int position, MessageListItemBinding itemBinding) {
                bindMessageItem(dataBean, position, itemBinding);
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        messageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppUnReadListResponse.DataBean bean = messageAdapter.getItem(position);
                openMessageDetail(bean, position);
            }
        });
    }

    /**
     * 状态栏背景
     */
    private void setupStatusBar() {
        // From 4.4 on, llBar becomes a spacer exactly as tall as the status bar, so the toolbar
        // sits below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4,5.0
            binding.llBar.setVisibility(View.VISIBLE);
            int statusBarHeight = AppUtils.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llBar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            binding.llBar.setLayoutParams(layoutParams);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0
            // From 6.0 on, the status bar is drawn light with dark icons and content is laid out
            // behind it, so the content padding is cleared and llBar supplies the gap.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        }
    }


    /**
     * Builds a full-width popup with a three-column class grid that closes on outside touch, and
     * shows it below the title bar with the list dimmed.
     */
    private void showClassPopup() {
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getActivity()).inflate(com.sylevo.tzyjy.teacher.R.layout.class_select_layout, null);
        popupWindow.setContentView(view);
        // A background drawable is set along with outside-touchable, so a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        RecyclerView classRecycler = (RecyclerView) view.findViewById(com.sylevo.tzyjy.teacher.R.id.class_rv);
        classRecycler.setAdapter(classAdapter);
        classRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        classAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the parallel lists by the tapped index, so they must have been built from
                // the same data as classAdapter; a tap only changes the current class and title,
                // with no reload.
                AppState.userName = AppState.historyList.get(position);
                AppState.userPassword = AppState.recentSearches.get(position);
                binding.titlebarRightText.setText(AppState.userPassword);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    setListAlpha(1.0f);
                    binding.titlebarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
                }
            }
        });
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        int screenWidth = wm.getDefaultDisplay().getWidth();
        // MATCH_PARENT width counts as the whole screen, so on a 1080-pixel screen x is 540 − 540
        // = 0 and the popup starts at the left edge.
        int popupWidth = popupWindow.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? screenWidth : popupWindow.getWidth();
        int x = ((screenWidth / 2) - (popupWidth / 2));
        // y is the spacer height plus the toolbar height, which puts the popup just under the
        // toolbar.
        int y = binding.llBar.getHeight() + binding.toolBar.getHeight();
        popupWindow.showAtLocation(binding.titlebarRightText, Gravity.NO_GRAVITY, x, y);
        binding.titlebarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow_up), null);
        // Dims the list to 0.3 while the popup is open; the dismiss listener sets it back to 1.0
        // and restores the down arrow however the popup closes.
        setListAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setListAlpha(1.0f);
                binding.titlebarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nice_spinner_arrow), null);
            }
        });
    }

    public void setListAlpha(float alpha) {
        binding.recyclerView.setAlpha(alpha);
    }



    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            pageIndex = 1;
            messageAdapter.clear(); // onFirstVisible adds the rows again
            messageAdapter.notifyDataSetChanged();
            onFirstVisible();
        }
    }



}
