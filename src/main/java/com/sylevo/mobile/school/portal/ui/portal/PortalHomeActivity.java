package com.sylevo.mobile.school.portal.ui.portal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.firupdate.DetectUpdateActivity;
import com.sylevo.mobile.commonlibrary.firupdate.UpdateConstants;
import com.sylevo.mobile.jxhd.databinding.HomeAppRvItemBinding;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.TabEntity;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;
import com.sylevo.mobile.school.portal.databinding.ActivityHomeBinding;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.messagepush.MessageListActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolcalendar.SchoolCalendarActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.SchoolManagerListActivity;
import com.sylevo.mobile.school.portal.ui.portal.weekplan.WeekPlanPdfActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页
 */
public class PortalHomeActivity extends BaseRecyclerViewActivity<NewsListResponse.AffairNewsList, PortalNoticeListItemBinding> {

    /**
     * Header inflated without a parent; it only becomes visible once initSearch adds its root as a
     * header view of the base list.
     */
    private ActivityHomeBinding binding2;

    /**
     * Labels from R.array.home_app, read by the same index as iconResIds; the array needs at least
     * nine entries or initSearch throws ArrayIndexOutOfBoundsException.
     */
    private String[] appMenuNames;
    /**
     * Icon order fixes the grid positions that the switch in setupAppClicks relies on; reordering
     * entries here changes what each tile opens.
     */
    private int[] iconResIds = new int[]{
            R.drawable.f_homepage_weekplan_icon,
            R.drawable.f_homepage_school_calendar_icon,
            R.drawable.f_homepage_headmaster_icon,
            R.drawable.f_homepage_party_life_icon,
            R.drawable.f_homepage_class_schedule_icon,
            R.drawable.f_homepage_affari_notice_icon,
            R.drawable.f_homepage_schoolmanagement_icon,
            R.drawable.jiaoxiaohudong_icon,
            R.drawable.xiaoxiliebiao_icon,
    };
    protected BaseRecyclerAdapter<TabEntity, HomeAppRvItemBinding> appAdapter;


    /**
     * Category name to server id; stays null until a non-empty notice-title response arrives, and
     * lookups use localized strings such as R.string.notice_title as keys, so those strings must
     * equal the server's names.
     */
    private HashMap<String, Integer> noticeTitleIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setItemLayout(R.layout.portal_notice_list_item);
        super.onCreate(savedInstanceState);
        // Inflated before initSearch, which dereferences binding2; reversing the two calls would
        // throw NullPointerException.
        binding2 = (ActivityHomeBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_home, null, false);
        showContent();

        ViewStub stub = (ViewStub) findViewById(R.id.titlebar_image);
        stub.inflate();
        initSearch();
        hideBackButton();
        ((XrecyclerviewBaseBinding) binding).header.setVisibility(View.GONE);

        // Both static update settings are assigned before DetectUpdateActivity.getInstance(this)
        // is called.
        UpdateConstants.apiToken = "YOUR_FIR_API_TOKEN";
        UpdateConstants.appId = "YOUR_FIR_APP_ID";
        DetectUpdateActivity.getInstance(this);
    }

    @Override
    public void convert(NewsListResponse.AffairNewsList dataBean, int position, PortalNoticeListItemBinding binding) {
        // repeatNum is wrapped in the label, e.g. repeatNum 3 shows "评论( 3 )".
        binding.commentText.setText("评论( " + dataBean.repeatNum + " )");
        binding.titleText.setText(dataBean.title);
        binding.authorText.setText(dataBean.author);
        binding.timeText.setText(dataBean.publishTime);
    }

    @Override
    public void onItemClick(NewsListResponse.AffairNewsList item, int position) {
        // The numeric id is converted to a String for the detail screen, with the notice_title
        // string as its title.
        NoticeDetailActivity.start2(this, String.valueOf(item.id), getString(R.string.notice_title));
    }

    /**
     * Errors from all three requests end here and are dropped; a failed title request therefore
     * also means no news request is ever made.
     */
    @Override
    public void handleError(Throwable throwable) {
    }

    @Override
    public void loadData() {
        // The two requests are independent and may finish in either order; results are observed on
        // the main thread because both handlers change adapters.
        addDisposable(ApiClient.getService0().getNoticeTitles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeTitleListResponse -> handleNoticeTitles(noticeTitleListResponse), throwable -> handleError(throwable)));
        addDisposable(ApiClient.getService0().getTodoList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeTitleListResponse -> handleTodoList(noticeTitleListResponse), throwable -> handleError(throwable)));
    }

    /**
     * A non-empty response rebuilds the map and stores the raw list in the static
     * Constant.NOTICE_TITLE_LIST; a null or empty response keeps the previous map.
     */
    private void handleNoticeTitles(NoticeTitleListResponse noticeTitleListResponse) {
        if (noticeTitleListResponse != null && noticeTitleListResponse.getList() != null && noticeTitleListResponse.getList().size() > 0) {
            noticeTitleIds = new HashMap<>();
            for (NoticeTitleListResponse.ListBean item : noticeTitleListResponse.getList()) {
                // When two items share a name, the later one's id wins.
                noticeTitleIds.put(item.getName(), item.getId());
            }
            com.sylevo.mobile.school.portal.bean.Constant.NOTICE_TITLE_LIST = noticeTitleListResponse.getList();
        }
        // The category id is looked up by R.string.notice_title, so the news shown depends on the
        // title map loaded just above.
        addDisposable(ApiClient.getService0().getNewsList(10, 1, noticeTitleIds.get(getString(R.string.notice_title)), "null", "null", "null", "null", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsListResponse -> handleNewsList(newsListResponse), throwable -> handleError(throwable)));
    }

    private void handleTodoList(TodoListRespone noticeTitleListResponse) {
        if (noticeTitleListResponse != null && noticeTitleListResponse.getList() != null && noticeTitleListResponse.getList().size() > 0) {
            appAdapter.getData().get(0).unreadCount = noticeTitleListResponse.getList().size();
            appAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty page leaves the list untouched.
     */
    private void handleNewsList(NewsListResponse newsListResponse) {
        if (newsListResponse != null && newsListResponse.list != null && newsListResponse.list.size() > 0) {
            adapter.addAll(newsListResponse.list);
        }
    }


    /**
     * Pairs each icon with the label at the same index, builds the tile adapter, and mounts the
     * grid as the list header with paging and pull-to-refresh off.
     */
    private void initSearch() {
        appMenuNames = getResources().getStringArray(R.array.home_app);
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < iconResIds.length; i++) {
            // The same icon is passed as both selected and unselected image.
            tabEntities.add(new TabEntity(appMenuNames[i], iconResIds[i], iconResIds[i]));
        }
        appAdapter = new BaseRecyclerAdapter<TabEntity, HomeAppRvItemBinding>(R.layout.home_app_rv_item) {
            @Override
            public void convert(TabEntity item, int position, HomeAppRvItemBinding binding) {
                binding.itemImage.setImageResource(item.getTabSelectedIcon());
                binding.itemText.setText(item.getTabTitle());
                // The badge is hidden for a count of zero or less; its text is set either way.
                binding.paopaoText.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.GONE);
                binding.paopaoText.setText(String.valueOf(item.unreadCount));
            }
        };

        // Five columns lay the nine tiles out as a row of five and a row of four.
        binding2.appRv.setLayoutManager(new GridLayoutManager(this, 5));
        binding2.appRv.setAdapter(appAdapter);
        appAdapter.addAll(tabEntities);

        ((XrecyclerviewBaseBinding) binding).recyclerView.addHeaderView(binding2.getRoot());
        ((XrecyclerviewBaseBinding) binding).recyclerView.setLoadingMoreEnabled(false);
        ((XrecyclerviewBaseBinding) binding).recyclerView.setPullRefreshEnabled(false);

        // Clicks are wired only after the adapter exists, since the listener is set on appAdapter.
        setupAppClicks();
    }

    private void setupAppClicks() {
        appAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions follow iconResIds order; tile 7 has no case, so tapping it does
                // nothing.
                switch (position) {
                    case 0:
                        openActivity(WeekPlanPdfActivity.class);
                        break;
                    case 1:
                        showToast(getString(R.string.developing));
                        break;
                    case 2:
                    case 3:
                    case 5:
                        // the notice title ids are only known once they have been loaded
                        if (noticeTitleIds == null || noticeTitleIds.size() <= 0) {
                            // Tapping before titles load does nothing rather than opening a list
                            // without an id.
                            break;
                        }
                        // The key is chosen by position: 2 uses headmaster, 3 party_life, 5
                        // notice_title, and the tile's label becomes the list title.
                        NoticeListActivity.start(PortalHomeActivity.this, noticeTitleIds.get(getString(position == 2 ? R.string.headmaster : position == 3 ? R.string.party_life : R.string.notice_title)), "", appMenuNames[position]);
                        break;
                    case 4:
                        SchoolCalendarActivity.start3(PortalHomeActivity.this, appMenuNames[position]);
                        break;
                    case 6:
                        SchoolManagerListActivity.start(PortalHomeActivity.this, appMenuNames[position]);
                        break;
                    case 8:
                        MessageListActivity.start(PortalHomeActivity.this, appMenuNames[position]);
                        break;
                }
            }
        });

        binding2.moreNotice.setOnClickListener(v -> onNoticeMoreClick(v));
    }

    void onNoticeMoreClick(View view) {
        // Ignored until the title map has loaded.
        if (noticeTitleIds == null || noticeTitleIds.size() <= 0) return;
        NoticeListActivity.start(this, noticeTitleIds.get(getString(R.string.notice_title)), "", getString(R.string.newest_notice));
    }
}
