/*
 * Builds the home screen: a poster banner, a paged grid of app icons, and a notice list under a
 * header view. onActivityCreated inflates the header first, then starts the app list, notice
 * category and banner requests on the io scheduler. Each is observed on the main thread and
 * delivered through the small Consumer classes to onAppList, onNoticeTitles and onBanner, while
 * failures go to handleError. onNoticeTitles fills noticeTitleIds, which icon clicks read later,
 * and only then starts the news request. Icons are split into pages of pageSize, one GridView per
 * page, with one dot per page that the static handler highlights by page index.
 */
package com.sylevo.mobile.school.portal.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.commonlibrary.util.GlideImageLoader;
import com.sylevo.mobile.commonlibrary.view.ActivityViewSetup;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.BannerBean;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemBinding;
import com.sylevo.mobile.school.portal.ui.main.BannerDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.contact.SchoolYellowPageActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolcalendar.SchoolCalendarActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car.CarListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.mobile.school.portal.ui.portal.weekplan.WeekPlanEveryDayWebviewActivity;
import com.sylevo.mobile.school.portal.view.AppModuleAdapter;
import com.sylevo.mobile.school.portal.view.HomeScrollLayout;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.HomeFragmentHeadviewBinding;
import com.sylevo.tzyjy.teacher.databinding.HomeNewFragmentBinding;
import com.youth.banner.listener.OnBannerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页：轮播图、应用图标和消息列表
 */
public class HomeFragment extends BaseFragment<HomeNewFragmentBinding> {


    /**
     * 布局id
     *
     * @return int
     */
    @Override
    public int getLayoutId() {
        return R.layout.home_new_fragment;
    }


    /**
     * Opened as "login_set" in onActivityCreated; bindAppList writes a "name--logo" string under
     * each app id the first time that id is seen.
     */
    private SharedPreferences prefs;

    //每页显示的最大的数量 规定10个
    private int pageSize = 10;
    //每行的列数
    private int columnCount = 5;
    //总的页数
    private int pageCount;
    /*滚动点开始*/
    public static Handler handler;//

    /*滚动点结束*/
    private ArrayList<AppModule> appModules;
    /**
     * Maps notice category name to id. onNoticeTitles fills it, and the notices icon opens its
     * list only when this map holds the localized notice title as a key.
     */
    private HashMap<String, Integer> noticeTitleIds;


    /**
     * 初始化
     * 滚动控件及买点
     *
     * @param savedInstanceState
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        ActivityViewSetup.init(getActivity());
        // Mode 0 is Context.MODE_PRIVATE; prefs must be set before onAppList runs, since
        // bindAppList writes to it.
        prefs = getActivity().getSharedPreferences("login_set", 0);

        // Created before loadNoticeTitles so that onNoticeTitles can put into it when the response
        // arrives.
        noticeTitleIds = new HashMap<>();
        //查询消息列表
        initList();
        //请求图标列表
        loadAppList();
        //通知公告类型
        loadNoticeTitles();

        //增加一个界面更新的Handler

        /*初始化点位置开始*/


        handler = new HomeHandler(this);
        // Shows the themed toolbar once the app bar has scrolled further than one title bar height
        // and hides it otherwise. verticalOffset is zero when fully expanded and negative while
        // collapsing, hence Math.abs.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) > getResources().getDimension(R.dimen.titlebar_height)) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorTheme));
                    binding.toolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.setVisibility(View.GONE);
                }
            }
        });
        loadBanners();
    }

    private HomeFragmentHeadviewBinding headBinding;
    private BaseRecyclerAdapter<NewsListResponse.AffairNewsList, PortalNoticeListItemBinding> noticeAdapter;

    private void initList() {

        // Inflated with no parent and added as the RecyclerView's header, so it scrolls with the
        // notices. Every request callback touches headBinding, so this must run before any request
        // is started.
        headBinding = (HomeFragmentHeadviewBinding) android.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.home_fragment_headview, null, false);
        // Loading more and pull to refresh are switched off; the list only holds the single news
        // request made in onNoticeTitles.
        binding.newsRv.setLoadingMoreEnabled(false);
        binding.newsRv.setPullRefreshEnabled(false);
        binding.newsRv.addHeaderView(headBinding.getRoot());
        binding.newsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new BaseRecyclerAdapter<NewsListResponse.AffairNewsList, PortalNoticeListItemBinding>(R.layout
                .portal_notice_list_item) {
            @Override
            public void convert(NewsListResponse.AffairNewsList elements, int position, PortalNoticeListItemBinding
                    binding) {
            }
        };
        binding.newsRv.setAdapter(noticeAdapter);
        // Item clicks go through ItemClickAdapterListener to openNoticeDetail.
        noticeAdapter.setOnItemClickListener(ItemClickAdapterListener.create(this));
    }

    /**
     * Opens the notice detail for the clicked item, passing its id as a string and the localized
     * notice title as the screen title.
     */
    void openNoticeDetail(View view, int position) {
        //点击消息详情
        NoticeDetailActivity.start2(getActivity(), String.valueOf(noticeAdapter.getItem(position).id), getString(R
                .string.notice_title));
    }

    /**
     * 加载图标把它应用起来了
     *
     * @param result
     */
    private void bindAppList(AppListResponse result) {
        // Copies each app's fields into parallel arrays indexed alike, then rebuilds appModules
        // from them. onAppList calls this only with non-empty data, so size is at least one.
        int size = result.getData().size();
        String[] app_item_num = new String[size];
        String[] icon_image = new String[size];

        String[] ids = new String[size];
        String[] appUrls = new String[size];
        String[] runningModes = new String[size];
        String[] colours = new String[size];

        for (int i = 0; i < size; i++) {
            AppListResponse.DataBean appItem = result.getData().get(i);
            app_item_num[i] = appItem.getAppName();
            icon_image[i] = appItem.getAppLogo();

            ids[i] = appItem.getId();
            appUrls[i] = appItem.getOpenUrl1();
            runningModes[i] = appItem.getRunningMode();
            colours[i] = appItem.getColour();

            StringBuilder result0 = new StringBuilder();
            result0.append(appItem.getAppName()).append("--")
                    .append(appItem.getAppLogo());
            // Writes only when the stored value is empty or missing, so the first name--logo seen
            // for an id is kept; for name A and logo a.png the stored value is "A--a.png".
            if (TextUtils.isEmpty(prefs.getString(appItem.getId(), ""))) {

                prefs.edit().putString(appItem.getId(), result0.toString()).apply();
            }
        }
        // A fresh list on each call, which the grid click handlers capture through buildAppGrid.
        appModules = new ArrayList<>();
        //填充应用数据
        for (int i = 0; i < icon_image.length; i++) {
            AppModule appModule = new AppModule();
            appModule.app_icon_url = icon_image[i];
            appModule.name = app_item_num[i];
            appModule.ids = ids[i];
            appModule.appUrl = appUrls[i];
            appModule.runningMode = runningModes[i];
            appModule.colour = colours[i];
            appModules.add(appModule);
        }
        // Sizes the icon container by screen height: one row (columnCount or fewer icons) gets
        // 17.5 percent, and more icons get 31 percent. On a display 1920 px tall that is 336 or
        // 595 px.
        if (getActivity() != null) {
            Display defaultDisplay = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int height = defaultDisplay.getHeight();
            if (icon_image.length <= columnCount) {
                headBinding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                        .MATCH_PARENT, (int) (0.175 * height)));
            } else {
                headBinding.scrollAppModule.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                        .MATCH_PARENT, (int) (0.31 * height)));
            }
        }

        /**总的页数*/
        final float flt = icon_image.length / (float) pageSize;
        // Rounds the page count up: 23 icons with pageSize 10 give 2.3, so 3 pages; 10 icons give
        // exactly 1.
        pageCount = (int) Math.ceil(flt);
        //第一页进行初始化
        if (appModules.size() > pageSize) {
            //添加点
            addBannerDots();
            //设置之滚动模式
            HomeScrollLayout.setTouchEnabled(true);
        } else {
            // With everything on one page, scrolling between pages is switched off and no dots are
            // added.
            HomeScrollLayout.setTouchEnabled(false);
        }

        // Runs after pageCount and the dots are set, since buildAppGrid loops over pageCount and
        // may highlight dot 0.
        buildAppGrid(appModules);
    }

    /**
     * 创建GridView
     *
     * @param appModules
     */
    private void buildAppGrid(final ArrayList<AppModule> appModules) {
        // Sends message 0 to highlight the first dot. This needs handler already assigned in
        // onActivityCreated and the dots already added by addBannerDots. Only msg.what is sent,
        // not the Message object itself.
        if (appModules.size() > pageSize) {
            Message msg = new Message();
            msg.what = 0;
            handler.sendEmptyMessage(msg.what);
        }
        // Loops once per page; with pageCount 0 nothing is built, though bindAppList only runs
        // with at least one app.
        for (int i = 0; i < pageCount; i++) {
            // Pages are skipped rather than built once the fragment is detached or has no
            // activity, since GridView and its adapter need a live Context.
            if (!isAdded()) {
                continue;
            }
            if (getActivity() == null) {
                continue;
            }

            GridView gridview = new GridView(getActivity(), null);
            AppModuleAdapter adapter0 = new AppModuleAdapter(getActivity(), appModules, i, pageSize);
            // Turns a page-local position into an index in appModules: on page 1 (the second
            // page), position 3 maps to 13.
            final int pageStart = i * pageSize;
            gridview.setAdapter(adapter0);
            gridview.setNumColumns(columnCount);
            gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));  //去掉GridView点击时背景变为透明色
            //注册点击事件

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    String ids = appModules.get(pageStart + position).ids;
                    String name = appModules.get(pageStart + position).name;

                    // Dispatches on the app id; BOOK_READ and ids matching no constant do nothing
                    // on click.
                    if (ids.equals(Constant.NOTICES)) {
                        //智方-通知公告
                        if (noticeTitleIds != null && noticeTitleIds.size() > 0 && noticeTitleIds.containsKey(getString
                                (R.string.notice_title))) {
                            // Passes the category id looked up by the localized notice title, then
                            // "0" and the app's name.
                            NoticeListActivity.start(getActivity(), noticeTitleIds.get(getString(R.string.notice_title)),
                                    "0", name);
                        }
                    } else if (ids.equals(Constant.WEEKPLAN)) {
                        //智方-周计划
                        openActivity(WeekPlanEveryDayWebviewActivity.class);
                    } else if (ids.equals(Constant.REPAIR)) {
                        //智方-报修
                        launchActivity(RepairListActivity.class, name, ids, 2);

                    } else if (ids.equals(Constant.ELE_REPAIR)) {
                        //智方-家电报修
                        launchActivity(RepairListActivity.class, name, ids, 1);

                    } else if (ids.equals(Constant.YELLOWS)) {
                        //智方-校内黄页
                        launchActivity(SchoolYellowPageActivity.class, name, ids, 1);

                    } else if (ids.equals(Constant.BOOK_READ)) {
                        //智方-图书管理
                    } else if (ids.equals(Constant.SEND_MESSAGE)) {
                        showToast(getString(R.string.developing));
                        //智评-课堂信息发送
                    } else if (ids.equals(Constant.SCHOOL_CALENDAR)) {
                        //智方-校历
                        SchoolCalendarActivity.start3(getActivity(), name);
                    } else if (ids.equals(Constant.CAR_APPLY)) {
                        //车辆申请
                        Intent intent = new Intent(getActivity(), CarListActivity.class);
                        intent.putExtra("title", name);
                        startActivity(intent);
                    }

                }
            });
            // Pages are appended to scrollAppModule in page order, so child index, page index and
            // dot index all match.
            headBinding.scrollAppModule.addView(gridview);
        }
    }

    /**
     * Starts the given activity with the extras title, appid and typeId.
     */
    private void launchActivity(Class to, String name, String appid, int typeId) {
        Intent intent = new Intent(getActivity(), to);
        intent.putExtra("title", name);
        intent.putExtra("appid", appid);
        intent.putExtra("typeId", typeId);
        startActivity(intent);
    }

    private void addBannerDots() {
        for (int i = 0; i < pageCount; i++) {
            // One dot per page, each starting in the normal state; the padding values are raw
            // pixels.
            ImageView image = new ImageView(getActivity());
            image.setImageResource(R.drawable.home_banner_scroll_dot_normal);
            image.setPadding(15, 0, 15, 45);
            headBinding.navigateLayout.addView(image);
        }
    }

    /**
     * 重置点的状态
     */
    private boolean resetDotIndicators() {
        // Sets every dot back to the normal image before HomeHandler marks one as focused; always
        // returns true.
        final int count = headBinding.navigateLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView img = (ImageView) headBinding.navigateLayout.getChildAt(i);
            img.setImageResource(R.drawable.home_banner_scroll_dot_normal);
        }
        return true;
    }

    /**
     * 控制滚动点改变
     */
    private static class HomeHandler extends Handler {
        /**
         * A weak reference, so the static handler field does not keep the fragment in memory.
         */
        private WeakReference<HomeFragment> activityRef;

        HomeHandler(HomeFragment activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what is the page index. After all dots are reset, the dot at that index gets the
            // focused image, so sending 2 highlights the third dot.
            final HomeFragment activity0 = activityRef.get();
            activity0.resetDotIndicators();
            ((ImageView) activity0.headBinding.navigateLayout.getChildAt(msg.what)).setImageResource(R.drawable
                    .home_banner_scroll_dot_focus);
        }
    }


    /**
     * 获取通知公告title
     */
    private void loadNoticeTitles() {
        // Notice categories come from the service returned by getService0. Success goes to
        // onNoticeTitles and failure to handleError, in which case the news request is never
        // started.
        addDisposable(ApiClient.getService0()
                .getNoticeTitles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoticeTitleConsumer.create(this), NoticeTitleErrorConsumer.create(this)));
    }

    /*--------------消息-------------*/
    /**
     * 消息公告分类接口回调
     *
     * @param response
     */
    void onNoticeTitles(NoticeTitleListResponse response) {
        // Only a non-empty list updates noticeTitleIds and the shared Constant.NOTICE_TITLE_LIST;
        // the news request below is sent either way.
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            for (NoticeTitleListResponse.ListBean e : response.getList()) {
                noticeTitleIds.put(e.getName(), e.getId());
            }
            Constant.NOTICE_TITLE_LIST = response.getList();
        }
        //查询消息
        addDisposable(ApiClient.getService0()
                .getNewsList(10, 1, 0, "null", "null", "null", "null", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewsListConsumer.create(this), NewsListErrorConsumer.create(this)));
    }

    /**
     * 消息回调
     *
     * @param response
     * @throws Exception
     */
    void onNewsList(NewsListResponse response) throws Exception {
        // The loading indicator is hidden before the response is checked, so an empty or null list
        // still ends the loading state and leaves the adapter untouched.
        headBinding.loadProgress.setVisibility(View.GONE);
        if (response != null && response.list != null && response.list.size() > 0) {
            noticeAdapter.addAll(response.list);
        }
    }

    /**
     * 加载banner
     */
    private void loadBanners() {
        // Posters come from the service returned by getService4, keyed by AppState.appPhone;
        // success goes to onBanner and failure to handleError.
        addDisposable(ApiClient.getService4()
                .getPosters(AppState.appPhone, 0, 100, 1, "app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BannerConsumer.create(this), BannerErrorConsumer2.create(this)));

    }

    /**
     * banner回调
     *
     * @param response
     * @throws Exception
     */
    void onBanner(final BannerBean response) throws Exception {
        // A null response or a code other than AppState.defaultFlag leaves the banner unchanged,
        // and so does a success without data.
        if (response == null || !response.code.equals(AppState.defaultFlag)) {
            //banner请求失败
        } else {
            List<String> paths = new ArrayList<>();
            if (response.data != null && response.data.size() > 0) {
                for (int i = 0; i < response.data.size(); i++) {
                    // Image paths are collected in data order, so banner slot k shows data entry
                    // k.
                    paths.add(response.data.get(i).imagePath);
                }
                // Starts the carousel with Glide image loading and 3000 ms between slides.
                binding.banner
                        .setImageLoader(new GlideImageLoader())
                        .setImages(paths)
                        .setDelayTime(3000)//设置轮播时间
                        //Indicator效果
                        .setBannerStyle(1)
                        //设置Indicator的位置
                        .setIndicatorGravity(7)
                        .start();

                binding.banner.updateBannerStyle(1);

                binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
                        // The position is treated as one-based: clicking position 1 reads data
                        // entry 0 for the title and the detail URL.
                        intent.putExtra("bannerTitle", response.data.get(position - 1).title);
                        intent.putExtra("bannerUrl", response.data.get(position - 1).details);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 获取图标列表
     */
    private void loadAppList() {
        // Icons come from the service returned by getService4, keyed by AppState.appPhone; success
        // goes to onAppList and failure to handleError.
        addDisposable(ApiClient.getService4()
                .getApps(AppState.appPhone,
                        "",
                        0,
                        100,
                        "",
                        "",
                        2,
                        "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppListConsumer.create(this), AppListErrorConsumer2.create(this)));
    }

    /**
     * 图标回调
     *
     * @param response
     * @throws Exception
     */
    void onAppList(AppListResponse response) throws Exception {
        // Hides the icon loading indicator first, builds the grid only for non-empty data, and
        // calls showContent whether or not anything was built.
        headBinding.loadAppProgress.setVisibility(View.GONE);
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            bindAppList(response);
        }
        showContent();
    }

    /**
     * 处理其他错误
     */
    @Override
    public void handleError(Throwable throwable) {
        // All four HomeFragment error consumers share this method, so it hides both header loading
        // indicators whichever request failed; headBinding must already be inflated.
        super.handleError(throwable);

        headBinding.loadProgress.setVisibility(View.GONE);
        headBinding.loadAppProgress.setVisibility(View.GONE);
    }
}
