package com.sylevo.mobile.school.portal.ui.portal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.jxhd.databinding.HomeAppRvItemBinding;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.TabEntity;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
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
public class PortalHomeFragment extends BaseRecyclerFragment<NewsListResponse.AffairNewsList, PortalNoticeListItemBinding> {

    /**
     * Inflated in onCreate, which the fragment lifecycle runs before onActivityCreated, where
     * setupAppGrid attaches it as the list header.
     */
    private ActivityHomeBinding binding3;

    private String[] appMenuNames;
    /**
     * Order defines grid positions used by setupAppClicks and the fixed index 8 used for the
     * badge.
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
     * Null until a non-empty notice-title response arrives; read by getNoticeId and the two "more"
     * handlers.
     */
    private HashMap<String, Integer> noticeTitleIds;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // Needs binding3 from onCreate and must run before onResume, which reads appAdapter.
        setupAppGrid();
        ((XrecyclerviewBaseBinding) binding).header.setVisibility(View.GONE);
        // Loading starts here, right after the grid exists.
        onFirstVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setItemLayoutId(R.layout.portal_notice_list_item);
        super.onCreate(savedInstanceState);
        binding3 = (ActivityHomeBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_home, null, false);
    }

    @Override
    public void onBindItem(NewsListResponse.AffairNewsList dataBean, int position, PortalNoticeListItemBinding binding) {
        binding.titleText.setText(dataBean.title);
        binding.authorText.setText(dataBean.author);
        binding.timeText.setText(dataBean.publishTime);
    }

    @Override
    public void onItemClick(NewsListResponse.AffairNewsList item, int position) {
        NoticeDetailActivity.start2(getActivity(), String.valueOf(item.id), getString(R.string.notice_title));
    }

    @Override
    public void onFirstVisible() {
        // Only the title request starts here; the news request is chained from its handler.
        addDisposable(ApiClient.getService0().getNoticeTitles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeTitleListResponse -> handleNoticeTitles(noticeTitleListResponse), throwable -> handleError(throwable)));
    }

    private void handleNoticeTitles(NoticeTitleListResponse noticeTitleListResponse) {
        // Non-empty responses rebuild the map and publish the list to Constant.NOTICE_TITLE_LIST;
        // duplicate names keep the last id.
        if (noticeTitleListResponse != null && noticeTitleListResponse.getList() != null && noticeTitleListResponse.getList().size() > 0) {
            noticeTitleIds = new HashMap<>();
            for (NoticeTitleListResponse.ListBean item : noticeTitleListResponse.getList()) {
                noticeTitleIds.put(item.getName(), item.getId());
            }
            com.sylevo.mobile.school.portal.bean.Constant.NOTICE_TITLE_LIST = noticeTitleListResponse.getList();
        }
        // Runs whatever the title response held, since the category argument is the literal 0
        // rather than a map lookup.
        addDisposable(ApiClient.getService0().getNewsList(10, 1, 0, "null", "null", "null", "null", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsListResponse -> handleNewsList(newsListResponse), throwable -> handleError(throwable)));
    }

    void handleNewsList(NewsListResponse newsListResponse) {
        // A null or empty page leaves the list unchanged.
        if (newsListResponse != null && newsListResponse.list != null && newsListResponse.list.size() > 0) {
            adapter.addAll(newsListResponse.list);
        }
    }

    private void setupAppGrid() {
        // R.array.home_app must have at least nine entries to match iconResIds.
        appMenuNames = getResources().getStringArray(R.array.home_app);
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < iconResIds.length; i++) {
            tabEntities.add(new TabEntity(appMenuNames[i], iconResIds[i], iconResIds[i]));
        }
        appAdapter = new BaseRecyclerAdapter<TabEntity, HomeAppRvItemBinding>(R.layout.home_app_rv_item) {
            @Override
            public void convert(TabEntity item, int position, HomeAppRvItemBinding binding) {
                binding.itemImage.setImageResource(item.getTabSelectedIcon());
                binding.itemText.setText(item.getTabTitle());
                binding.paopaoText.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.GONE);
                binding.paopaoText.setText(String.valueOf(item.unreadCount));
            }
        };

        // Five columns give rows of five and four tiles.
        binding3.appRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding3.appRv.setAdapter(appAdapter);
        appAdapter.addAll(tabEntities);

        ((XrecyclerviewBaseBinding) binding).recyclerView.addHeaderView(binding3.getRoot());
        ((XrecyclerviewBaseBinding) binding).recyclerView.setLoadingMoreEnabled(false);
        ((XrecyclerviewBaseBinding) binding).recyclerView.setPullRefreshEnabled(false);

        appAdapter.getData().get(8).unreadCount = com.sylevo.mobile.school.portal.bean.Constant.TODO_COUNT;
        appAdapter.notifyDataSetChanged();
        setupAppClicks();

        // Both the row and the "more" view open the same latest-notice list.
        binding3.moreNoticeRl.setOnClickListener(v -> onNoticeLatestClick(v));
        binding3.moreNotice.setOnClickListener(v -> onNoticeMoreClick(v));
    }

    void onNoticeMoreClick(View view) {
        if (noticeTitleIds == null || noticeTitleIds.size() <= 0) return;
        NoticeListActivity.start(getActivity(), noticeTitleIds.get(getString(R.string.notice_title)), "", getString(R.string.newest_notice));
    }

    /**
     * Same guard and target as onNoticeMoreClick; taps before titles load do nothing.
     */
    void onNoticeLatestClick(View view) {
        if (noticeTitleIds == null || noticeTitleIds.size() <= 0) return;
        NoticeListActivity.start(getActivity(), noticeTitleIds.get(getString(R.string.notice_title)), "", getString(R.string.newest_notice));
    }

    private void setupAppClicks() {
        appAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tile 5 looks up its id by its own label appMenuNames[5], not
                // R.string.notice_title, so that label must match the server's name; tile 7 has no
                // case.
                switch (position) {
                    case 0:
                        openActivity(WeekPlanPdfActivity.class);
                        break;
                    case 1:
                        showToast(getString(R.string.developing));
                        break;
                    case 2:
                        // These list screens open even before titles load, receiving -1 from
                        // getNoticeId.
                        NoticeListActivity.start(getActivity(), getNoticeId(getString(R.string.headmaster)), "", appMenuNames[2]);
                        break;
                    case 3:
                        NoticeListActivity.start(getActivity(), getNoticeId(getString(R.string.party_life)), "", appMenuNames[3]);
                        break;
                    case 4:
                        SchoolCalendarActivity.start3(getActivity(), appMenuNames[position]);
                        break;
                    case 5:
                        NoticeListActivity.start(getActivity(), getNoticeId(appMenuNames[5]), "", appMenuNames[5]);
                        break;
                    case 6:
                        SchoolManagerListActivity.start(getActivity(), appMenuNames[position]);
                        break;
                    case 8:
                        MessageListActivity.start(getActivity(), appMenuNames[position]);
                        break;
                }
            }
        });
    }

    /**
     * Returns -1 when the map is null or empty or the title is absent, e.g.
     * getNoticeId(headmaster) before the title response gives -1.
     */
    private int getNoticeId(String title) {
        if (noticeTitleIds == null || noticeTitleIds.size() <= 0) return -1;
        Integer id = noticeTitleIds.get(title);
        return id == null ? -1 : id;
    }

    @Override
    public void onResume() {
        super.onResume();
        appAdapter.getData().get(8).unreadCount = com.sylevo.mobile.school.portal.bean.Constant.TODO_COUNT;
        appAdapter.notifyDataSetChanged();
    }
}
