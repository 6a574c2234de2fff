/*
 * Builds the app home screen from two parts: a banner carousel filled from getPosters, and a grid
 * of app icons from listAppsByKind laid out fifteen per page. It also has buttons that open the
 * app editor and the app center. Both requests run on an io thread and hand results on the main
 * thread to consumer objects made with this fragment; onBannerResponse and onAppListResponse apply
 * a successful reply. bindAppList copies each app into parallel arrays, then into AppModule
 * objects, sizes the grid area, and adds one GridView and one dot per page. BannerHandler takes a
 * page index, highlights its dot and stores the index in the static currentBannerIndex, which a
 * grid tap uses to turn its position into a list index.
 */
package com.sylevo.mobile.school.portal.fragment;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.GlideImageLoader;
import com.sylevo.mobile.jxhd.ui.home.TeacherChooseClassActivity;
import com.sylevo.mobile.school.portal.TabSwitchListener;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.BannerBean;
import com.sylevo.mobile.school.portal.ui.main.BannerDetailActivity;
import com.sylevo.mobile.school.portal.ui.main.MoreApplicationActivity;
import com.sylevo.mobile.school.portal.ui.main.WebViewActivity;
import com.sylevo.mobile.school.portal.ui.portal.application.ApplicationEditActivity;
import com.sylevo.mobile.school.portal.ui.portal.contact.SchoolYellowPageActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NetNoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolcalendar.SchoolCalendarActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car.CarListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.mobile.school.portal.ui.portal.weekplan.WeekPlanPdfActivity;
import com.sylevo.mobile.school.portal.view.AppModuleAdapter;
import com.sylevo.mobile.school.portal.view.MainScrollLayout;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ApplicationFragmentBinding;
import com.youth.banner.listener.OnBannerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApplicationFragment extends BaseFragment<ApplicationFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     *应用列表
     */
    private AppModuleAdapter appGridAdapter;
    /**
     * Holds only the last GridView built; buildAppGrids makes a fresh one, with its own adapter,
     * for each page.
     */
    private GridView appGrid;
    /**
     * 默认显示数量
     */
    private int pageSize = 15;
    /**
     * 默认列数
     */
    private int columnCount = 5;
    /**
     * 正在使用的应用
     */
    private String[] appNames, appIconUrls, appIds, appOpenUrls, appRunningModes;
    /**
     * Opened in onActivityCreated under the name login_set; bindAppList stores one
     * "appName--appLogo" entry per app id and never overwrites an existing one.
     */
    private SharedPreferences loginPrefs;
    /**
     * Rebuilt on every bindAppList; the grid adapters and the tap handler both index into it.
     */
    private ArrayList<AppModule> appModules;
    /**
     * Set in onAttach when the activity implements TabSwitchListener; a failed cast is only
     * printed.
     */
    private TabSwitchListener hostActivity;
    /**
     * Static, so every instance shares one value: the page index last handled by BannerHandler,
     * which grid taps use to offset their position.
     */
    private static int currentBannerIndex;
    /**
     * Request code for the app edit screen.
     */
    private int editRequestCode = 101;
    /**
     * Image URLs from the last successful poster reply; the list is cleared before each refill.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Bundled fallback images, used when the poster reply has no entries.
     */
    private List<Integer> bannerResIds = new ArrayList<>();
    /**
     * Replaced with a new handler on every bindAppList. It is public static, so pending messages
     * must be cleared in onDestroy().
     */
    public static Handler bannerHandler;
    /**
     * Number of grid pages: appNames.length divided by pageSize, rounded up.
     */
    private int appPageCount;

    /**
     * Sent together with pageStart as the paging values of the poster request.
     */
    private int pageLimit = 100;
    private int pageStart = 0;
    /**
     * Set to true just before the edit screen or the app center is started.
     */
    public boolean launchedSubPage = false;
    private String emptyText="";

    /**
     * Request code for the app center screen.
     */
    private int moreRequestCode=102;
    @Override
    public int getLayoutId() {
        return R.layout.application_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // Opened before loadAppList is called, because bindAppList reads and writes these
        // preferences when the reply arrives.
        loginPrefs = getActivity().getSharedPreferences("login_set", Context.MODE_PRIVATE);
        binding.titlebarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchedSubPage = true;
                Intent toEditIntent = new Intent(getActivity(), ApplicationEditActivity.class);
                // The three arrays stay null until the first app list has been bound, so a tap
                // before that sends null extras.
                toEditIntent.putExtra("appText", appNames);
                toEditIntent.putExtra("appImageUrl", appIconUrls);
                toEditIntent.putExtra("appIds", appIds);
                startActivityForResult(toEditIntent, editRequestCode);
            }
        });
        binding.stepAppCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchedSubPage = true;
                Intent intent = new Intent(getActivity(), MoreApplicationActivity.class);
                intent.putExtra("title", getString(R.string.application_center));
                // The appid extra here carries a page URL built on ApiUrls.rootUrl, not an app id.
                intent.putExtra("appid", ApiUrls.rootUrl+"manage/viewpage/app/release.html");
                startActivityForResult(intent,moreRequestCode);
            }
        });
        // Banners and apps are requested independently of each other, and either reply may arrive
        // first.
        loadBanners();
        loadAppList();
        setupSwipeRefresh();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws ClassCastException if the host does not implement TabSwitchListener; the
            // exception is caught and printed, and hostActivity stays null.
            this.hostActivity = (TabSwitchListener) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyStatusBarStyle();
        // Reports tab index 2 to the host on every resume.
        hostActivity.onTabSwitched(2);
    }

    private void setupSwipeRefresh() {
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 400 is the pull distance that starts a refresh.
        binding.swipeContainer.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        binding.swipeContainer.setProgressBackgroundColor(R.color.colorTheme); // 设定下拉圆圈的背景
        // Size 0 equals SwipeRefreshLayout.LARGE.
        binding.swipeContainer.setSize(0); // 设置圆圈的大小
        binding.swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        binding.swipeContainer.setDistanceToTriggerSync(400);
        binding.swipeContainer.setProgressBackgroundColor(R.color.colorTheme); // 设定下拉圆圈的背景
        binding.swipeContainer.setSize(0); // 设置圆圈的大小
    }

    private void loadBanners() {
        // Asks for posters from start 0 with a limit of 100; the reply and any error go to
        // consumer objects built with this fragment.
        addDisposable(ApiClient.getService4().getPosters(AppState.appPhone, pageStart, pageLimit, 2,
                "app")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(BannerSuccessConsumer.create(this),
                        BannerErrorConsumer.create(this)));
    }

    void onBannerResponse(BannerBean banner) throws Exception {
        // Nothing changes unless code equals AppState.defaultFlag; a matching reply with no
        // entries switches to the bundled images.
        if (banner != null && banner.code.equals(AppState.defaultFlag)) {
            bannerUrls.clear();
            if (banner.data != null && banner.data.size() > 0) {
                for (int i = 0; i < banner.data.size(); i++) {
                    bannerUrls.add(banner.data.get(i).imagePath);
                }
                // Slides change every 3000 ms.
                binding.banner.setImageLoader(new GlideImageLoader())
                        .setImages(bannerUrls)
                        .setDelayTime(3000)
                        .setBannerStyle(1)
                        .setIndicatorGravity(7).start();
                binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Positions are treated as starting at 1 here, so entry position - 1 is
                        // opened: with three posters, position 3 opens data.get(2).
                        if (banner.data != null && banner.data.size() >= position) {
                            Intent bannerIntent = new Intent(getActivity(), BannerDetailActivity.class);
                            bannerIntent.putExtra("bannerTitle", banner.data.get(position - 1).title);
                            bannerIntent.putExtra("bannerUrl", banner.data.get(position - 1).details);
                            startActivity(bannerIntent);
                        }
                    }
                });
            } else {
                // Fallback: two bundled pictures.
                bannerResIds.add(R.mipmap.application_banner_pic1);
                bannerResIds.add(R.mipmap.application_banner_pic2);
                binding.banner.setImageLoader(new GlideImageLoader())
                        .setImages(bannerResIds)
                        .setDelayTime(3000)
                        .setBannerStyle(1)
                        .setIndicatorGravity(7).start();
            }
        }
    }

    /**
     * 加载应用列表
     */
    private void bindAppList(AppListResponse appResponses) {
        // All five arrays and appColour share one index per app and are sized to the length of the
        // reply's list.
        appNames = new String[appResponses.getData().size()];
        appIconUrls = new String[appResponses.getData().size()];
        appIds = new String[appResponses.getData().size()];
        appOpenUrls = new String[appResponses.getData().size()];
        appRunningModes = new String[appResponses.getData().size()];
        String[] appColour=new String[appResponses.getData().size()];
        for (int i = 0; i < appResponses.getData().size(); i++) {
            AppListResponse.DataBean app = appResponses.getData().get(i);
            appNames[i] = app.getWebappname();
            appIconUrls[i] = app.getWebapppicsmallbase();
            appIds[i] = app.getId();
            appOpenUrls[i] = app.getOpenUrl1();
            appRunningModes[i] = app.getRunningMode();
            appColour[i]=app.getColour();
            // Writes the name and logo pair only when the key is missing or holds an empty string.
            if (TextUtils.isEmpty(loginPrefs.getString(app.getId(), ""))) {
                String loginAppString = app.getAppName() + "--" + app.getAppLogo();
                loginPrefs.edit().putString(app.getId(), loginAppString).apply();
            }
        }

        // Copies the arrays into AppModule objects in the same order, so the list index and the
        // array index of an app match.
        appModules = new ArrayList<AppModule>();

        for (int i = 0; i < appNames.length; i++) {
            AppModule appModule = new AppModule();
            appModule.app_icon_url = appIconUrls[i];
            appModule.name = appNames[i];
            appModule.ids = appIds[i];
            appModule.appUrl = appOpenUrls[i];
            appModule.runningMode = appRunningModes[i];
            appModule.colour=appColour[i];
            appModules.add(appModule);
        }
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        // Full display height in pixels, used as the base for the grid area's height below.
        int height = wm.getDefaultDisplay().getHeight();

        // Grid area height by app count, with five columns: up to 5 apps gives 15% of the screen,
        // 6 to 10 gives 28.5%, exactly 15 gives 42%, and every other count gives 44%. Example: a
        // 1920 px screen with 8 apps gives (int) 547.2 = 547 px.
        if (appNames.length <= columnCount) {
            binding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.15)));
        } else if (appNames.length > columnCount && appNames.length <= columnCount * 2) {
            binding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.285)));
        } else if (appNames.length == pageSize) {
            binding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.42)));
        } else {
            binding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.44)));
        }

        // Float division lets a partial page count: 16 apps give 16 / 15 = 1.07, rounded up to 2
        // pages, and 15 apps give 1.
        appPageCount = (int) Math.ceil(appNames.length / (float)pageSize);

        // Scrolling between pages is allowed only when there is more than one page.
        if (appModules.size() > pageSize) {
            MainScrollLayout.setTouchEnabled(true);
        }else{
            MainScrollLayout.setTouchEnabled(false);
        }

        // Created before buildAppGrids, which sends this handler the first page index.
        bannerHandler=new BannerHandler(this);
        addBannerDots();
        buildAppGrids();
    }

    private void addBannerDots() {
        // Old dots are removed first so a second bind does not add more; a single page gets no
        // dots.
        binding.navigateLayout.removeAllViews();
        if (appPageCount > 1) {
            for (int i = 0; i < appPageCount; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setImageResource(R.drawable.home_banner_scroll_dot_normal);
                imageView.setPadding(10, 0, 10, 20);
                binding.navigateLayout.addView(imageView);
            }
        }
    }

    /**
     * Marks the current grid page. msg.what is the page index; it is stored in currentBannerIndex,
     * every dot is reset, and the dot at that index gets the focus image. The weak reference lets
     * the fragment be collected while messages are still queued; once the fragment is gone,
     * messages are ignored.
     */
    private static class BannerHandler extends Handler{

        private WeakReference<ApplicationFragment> fragmentRef;

        public BannerHandler(ApplicationFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ApplicationFragment fragment = fragmentRef.get();
            if(fragment != null){
                currentBannerIndex = msg.what;
                fragment.resetBannerDots();
                ImageView imgStatus = (ImageView) fragment.binding.navigateLayout.getChildAt(msg.what);
                if(imgStatus!=null){
                    imgStatus.setImageResource(R.drawable.home_banner_scroll_dot_focus);
                }
            }
        }
    }

    /**
     * Sets every dot to the normal image. Each child is cast to ImageView, which holds because
     * addBannerDots adds only ImageViews. Always returns true.
     */
    private boolean resetBannerDots() {
        int count = binding.navigateLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ((ImageView) binding.navigateLayout.getChildAt(i)).setImageResource(R.drawable.home_banner_scroll_dot_normal);
        }
        return true;
    }

    /**
     * Adds one GridView per page to scrollAppModule; each adapter gets the whole list, its page
     * index and a page size of 15, matching pageSize.
     */
    private void buildAppGrids() {
        // With more than one page, message 0 selects the first dot and sets currentBannerIndex to
        // 0.
        if (appModules.size() > pageSize) {
            bannerHandler.sendEmptyMessage(0);
        }
        for (int i = 0; i < appPageCount; i++) {
            appGrid = new GridView(getActivity(), null);
            appGridAdapter = new AppModuleAdapter(getActivity(), appModules, i, 15);
            appGrid.setAdapter(appGridAdapter);
            appGrid.setNumColumns(columnCount);
            appGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Converts a position on the current page into a list index. For example, page
                    // 1, position 3 gives 1 * 15 + 3 = 18. The converted value is used only if it
                    // is < the list size.
                    int position_ = currentBannerIndex * 15 + position;
                    if (position_ < appModules.size()) {
                        position = position_;
                    }
                    String appId = appModules.get(position).ids;
                    String appName = appModules.get(position).name;
                    String appWeb = appModules.get(position).appUrl;
                    // Shared static value, overwritten on every tap with the tapped app's colour.
                    Constant.TITLEBARCOLOR=appModules.get(position).colour;

                    // The running mode is checked before the id. Mode 3 opens appUrl in
                    // WebViewActivity. Mode 2 treats appUrl as a package name and launches that
                    // app with AppState.appPhone as the access_token extra. A null or other mode
                    // falls through to the id matches below, and an id that matches none of them
                    // does nothing.
                    if (appModules.get(position).runningMode!=null&&appModules.get(position).runningMode.equals("3")) {
                        Intent appWebIntent = new Intent(getActivity(), WebViewActivity.class);
                        appWebIntent.putExtra("appid", appWeb);
                        appWebIntent.putExtra("title", appName);
                        startActivity(appWebIntent);
                    } else if (appModules.get(position).runningMode!=null&&appModules.get(position).runningMode.equals("2")) {
                        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(appWeb);
                        if (launchIntent == null) {
                            showToast("先要在您手机上安装" + appName + "应用才可打开");
                        } else {
                            launchIntent.putExtra("access_token", AppState.appPhone);
                            startActivity(launchIntent);
                        }
                    } else if (appId.equals(Constant.NOTICES)) {//校内通知
                        NoticeListActivity.start(getActivity(),-1, "0", appName);
                    } else if (appId.equals(Constant.WEEKPLAN)) {//周计划查询
                        openActivity(WeekPlanPdfActivity.class);
                    } else if (appId.equals(Constant.JXHD)) {
                        openActivity(TeacherChooseClassActivity.class);
                    } else if (appId.equals(Constant.REPAIR)) {//报修
                        // Both repair entries open RepairListActivity and differ only by typeId: 2
                        // here, and 1 for the electronic class board entry.
                        openListActivity(RepairListActivity.class,appName,appId,2);
                    } else if (appId.equals(Constant.ELE_REPAIR)){//电子班牌报修
                        openListActivity(RepairListActivity.class,appName,appId,1);
                    } else if (appId.equals(Constant.CAR_APPLY)) {//车辆申请
                        openListActivity(CarListActivity.class,appName,appId,1);
                    } else if (appId.equals(Constant.YELLOWS)) {
                        openListActivity(SchoolYellowPageActivity.class,appName,appId,1);
                    } else if (appId.equals(Constant.BOOK_READ)) {
                    } else if (appId.equals(Constant.SEND_MESSAGE)) {
                        showToast(getString(R.string.developing));
                    } else if (appId.equals(Constant.SCHOOL_CALENDAR)){
                        SchoolCalendarActivity.start3(getActivity(), appName);
                    }else if(appId.equals(Constant.NET_NOTICE)){
                        openActivity(NetNoticeListActivity.class);
                    }
                }
            });
            appGrid.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.scrollAppModule.addView(appGrid);
        }
    }

    /**
     * Starts the given screen with the app name as title, the app id as appid, and the typeId.
     */
    private void openListActivity(Class activityClass,String appName, String appId,int typeId) {
        Intent notice = new Intent(getActivity(), activityClass);
        notice.putExtra("title", appName);
        notice.putExtra("appid", appId);
        notice.putExtra("typeId",typeId);
        startActivity(notice);
    }

    private void loadAppList() {
        // Stays shown until onAppListResponse hides it.
        binding.loadProgress.setVisibility(View.VISIBLE);
        // The reply and any error go to consumer objects built with this fragment.
        addDisposable(ApiClient.getService4().listAppsByKind(AppState.appPhone,
                "Android",
                "mobile",
                "myApp", "", "", 100, 0, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppListSuccessConsumer.create(this),
                        AppListErrorConsumer.create(this)));
    }

    void onAppListResponse(AppListResponse response) throws Exception {
        // Binds only a reply whose result equals AppState.defaultFlag and that has at least one
        // app, so bindAppList never gets an empty list; after a bind, pull-to-refresh is turned
        // off.
        if (response != null && response.getResult().equals(AppState.defaultFlag)
                && response.getData() != null && response.getData().size() > 0) {
            bindAppList(response);
            binding.swipeContainer.setEnabled(false);
        }
        // Runs for every reply, bound or not: the grid area is shown and the progress is hidden.
        binding.scrollAppModule.setVisibility(View.VISIBLE);
        binding.loadProgress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // bannerHandler is static and outlives this fragment, so its queued messages are dropped
        // here.
        super.onDestroy();
        try{
            if(bannerHandler!=null){
                bannerHandler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        if (appModules!=null&&appModules.size()==0) {
        }
        // Pull-to-refresh only stops the spinner; nothing is reloaded.
        binding.swipeContainer.setRefreshing(false);
    }

    /**
     * Same steps as in AlbumListFragment: llBar gets the status bar height on API 19 and up, and
     * on 23 and up the layout runs under a light status bar and the content padding is zeroed.
     */
    private void applyStatusBarStyle() {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            binding.llBar.setVisibility(View.VISIBLE);
            int statusbarHeight = AppUtils.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llBar.getLayoutParams();
            params.height = statusbarHeight;
            binding.llBar.setLayoutParams(params);
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        }
    }

}
