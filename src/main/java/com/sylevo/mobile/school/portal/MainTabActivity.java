package com.sylevo.mobile.school.portal;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import io.reactivex.Observable;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseWithOutXMLActivity;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.TabEntity;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.PortalMainBinding;
import com.sylevo.mobile.school.portal.fragment.AlbumListFragment;
import com.sylevo.mobile.school.portal.fragment.ApplicationFragment;
import com.sylevo.mobile.school.portal.fragment.MineFragment;
import com.sylevo.mobile.school.portal.fragment.SecondFragment;
import com.sylevo.mobile.school.portal.messagepush.DemoIntentService;
import com.sylevo.mobile.school.portal.messagepush.PushService;
import com.sylevo.tzyjy.teacher.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igexin.sdk.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainTabActivity extends BaseWithOutXMLActivity implements TabSwitchListener {
    private PortalMainBinding binding;
    /**
     * Titles and both icon arrays are read by the same index in initTabs, so they must keep the
     * same length and order, matching switchTab cases 0 to 3.
     */
    private String[] tabTitles = new String[]{"消息", "资源", "应用", "我的"};
    private int[] tabIconNormal = new int[]{
            R.mipmap.menu_message_click,
            R.mipmap.menu_source_click,
            R.mipmap.menu_application_click,
            R.mipmap.menu_mine_click
    };
    private int[] tabIconSelected = new int[]{
            R.mipmap.menu_message_clicked,
            R.mipmap.menu_source_clicked,
            R.mipmap.menu_application_clicked,
            R.mipmap.menu_mine_clicked
    };
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private SecondFragment homeFragment;
    private AlbumListFragment resourceFragment;
    public ApplicationFragment appFragment;
    private MineFragment mineFragment;

    private String clientId;
    private IntentFilter todoFilter;
    private MyBroadcastReceiver todoReceiver;
    private int requestLimit = 10;
    /**
     * Counts onResume calls so that only the first resume re-applies the selected tab.
     */
    private int resumeCount = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protal_main);

        setupImmersiveWindow();

        // Sets the same bar flags that showFragments uses for tabs 0 to 2, before any tab is
        // shown. The light status bar flag needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int options =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(options);
        }
        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);

        // initTabs must run first, because initFragments selects a tab on the layout it fills.
        initTabs();
        initFragments(savedInstanceState);
        todoFilter = new IntentFilter("com.sylevo.notice.todoCount");
        // The receiver is created once here, but it is registered only in onResume and
        // unregistered in onPause, so broadcasts are handled only while in the foreground.
        todoReceiver = new MyBroadcastReceiver();

        initData();

        initPushAndPermissions();
    }

    /**
     * Shows the to-do count held so far on the tab badge and the launcher badge, as the to-do
     * broadcast does.
     */
    private void initData() {
        todoReceiver.onReceive(this, new Intent("com.sylevo.notice.todoCount"));
    }

    /**
     * If permissions are requested, all requests use code 11, and push is set up again in
     * onRequestPermissionsResult. clientId is still null on that path, so the one-second retry
     * below also runs, whatever the user answers.
     */
    private void initPushAndPermissions() {
        PackageManager pm = getPackageManager();
        boolean permissionStorage = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName())
                == PackageManager.PERMISSION_GRANTED;
        boolean permissionPhone = pm.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName())
                == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= 23 && !permissionStorage || !permissionPhone) {
            if (!permissionStorage && !permissionPhone) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                }, 11);
            } else if (!permissionStorage) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 11);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE
                }, 11);
            }
        } else {
            PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
            clientId = PushManager.getInstance().getClientid(this);
        }

        Log.e("dev", "getuiClientId = " + clientId);
        if (!TextUtils.isEmpty(clientId)) {
            loadTodoCount(clientId);
        } else {
            // the push client id may not be ready yet, so ask again after one second
            Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override public void accept(Long aLong) throws Exception {
                    PushManager.getInstance().initialize(MainTabActivity.this, PushService.class);
                    PushManager.getInstance().registerPushIntentService(MainTabActivity.this, DemoIntentService.class);
                    clientId = PushManager.getInstance().getClientid(MainTabActivity.this);

                    // loadTodoCount ignores an empty id, and this path does not retry again.
                    loadTodoCount(clientId);
                }
            });
        }
    }

    /**
     * Runs only when the id is non-empty. fetchTodoCount is called only after the binding call
     * succeeds, and results are delivered on the main thread.
     */
    private void loadTodoCount(String clientId) {
        if (!TextUtils.isEmpty(clientId)) {
            addDisposable(ApiClient.getService0().bindUserDevice(AppState.account, clientId, "android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MainTabResponseConsumer.create(this), MainTabFailureConsumer.create(this)));
        }
    }

    /**
     * For code 11, push is initialized whatever is in grantResults. Other codes go to the
     * superclass.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (11 == requestCode) {
            PushManager.getInstance().initialize(this, PushService.class);
            PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
            clientId = PushManager.getInstance().getClientid(this);
            Log.e("dev", "getuiClientId onRequestPermissionsResult = " + clientId);
            loadTodoCount(clientId);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Only the first resume after creation shows the tab selected on the tab bar. Later
        // resumes keep the current fragment.
        if (resumeCount == 0) {
            switchTab(binding.tabLayout.getCurrentTab());
        }
        resumeCount++;

        // Paired with unregisterReceiver in onPause, so each resume registers exactly once.
        registerReceiver(todoReceiver, todoFilter);
    }

    @Override public void onPause() {
        super.onPause();
        if (null != todoReceiver) {
            unregisterReceiver(todoReceiver);
        }
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // TabEntity takes the selected icon before the normal icon.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconSelected[i], tabIconNormal[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void a(int position) {
                switchTab(position);
            }

            @Override public void b(int position) {

            }
        });
    }

    /**
     * On a fresh start, all four fragments are added to fl_body under fixed tags. After recreation
     * they are found again by the same tags. The saved tab index defaults to 0 if the key is
     * absent.
     */
    private void initFragments(Bundle savedInstanceState) {
        FragmentManager fr = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fr.beginTransaction();

        int selectIndex = 0;
        if (savedInstanceState != null) {
            // These tags must equal the ones used when adding below, and the key must match
            // onSaveInstanceState.
            homeFragment = (SecondFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            resourceFragment = (AlbumListFragment) getSupportFragmentManager().findFragmentByTag("secondFragment");
            appFragment = (ApplicationFragment) getSupportFragmentManager().findFragmentByTag("thirdFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("fourFragment");
            selectIndex = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            homeFragment = new SecondFragment();
            resourceFragment = new AlbumListFragment();
            appFragment = new ApplicationFragment();
            mineFragment = new MineFragment();

            fragmentTransaction.add(R.id.fl_body, homeFragment, "homeFragment");
            fragmentTransaction.add(R.id.fl_body, resourceFragment, "secondFragment");
            fragmentTransaction.add(R.id.fl_body, appFragment, "thirdFragment");
            fragmentTransaction.add(R.id.fl_body, mineFragment, "fourFragment");
        }
        fragmentTransaction.commit();
        switchTab(selectIndex);
        binding.tabLayout.setCurrentTab(selectIndex);
    }

    /**
     * Indexes 0 to 3 show home, resource, app and mine. Any other index builds a transaction but
     * shows nothing. Only tab 3 passes false for the bar styling.
     */
    private void switchTab(int index) {
        FragmentManager fr = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fr.beginTransaction();
        switch (index) {
            case 0: {
                showFragments(fragmentTransaction, mineFragment, appFragment, resourceFragment, homeFragment, true);
            }
            break;
            case 1: {
                showFragments(fragmentTransaction, homeFragment, appFragment, mineFragment, resourceFragment, true);
            }
            break;
            case 2: {
                showFragments(fragmentTransaction, homeFragment, mineFragment, resourceFragment, appFragment, true);
            }
            break;
            case 3: {
                showFragments(fragmentTransaction, homeFragment, resourceFragment, appFragment, mineFragment, false);
            }
            break;
            default:
                break;
        }
    }

    // Hides the first three fragments, shows the last one and adjusts the system bars.
    private void showFragments(FragmentTransaction fragmentTransaction, Fragment fragment1, Fragment fragment2, Fragment fragment3, Fragment fragment4, boolean b) {
        fragmentTransaction.hide(fragment1);
        fragmentTransaction.hide(fragment2);
        fragmentTransaction.hide(fragment3);
        fragmentTransaction.show(fragment4);

        // True keeps the light status bar (API 23+). False uses a stable fullscreen layout without
        // it. Content padding is reset either way.
        if (b) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                int options =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(options);

            }
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);

        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.tabLayout != null) {
            // Read back by initFragments under the same key.
            outState.putInt("HOME_CURRENT_TAB_POSITION", binding.tabLayout.getCurrentTab());
        }
    }

    /**
     * Called with the binding response. A null response skips the count request, and the result
     * goes to applyTodoCount.
     */
    void fetchTodoCount(DealResponse response) {
        if (null != response) {
            addDisposable(ApiClient.getService0().getUnReadedCount(AppState.account).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MainTabBadgeConsumer.create(this), MainTabLoadErrorConsumer.create(this)));
        }
    }

    void applyTodoCount(DealResponse response) {
        if (null != response) {
            Constant.TODO_COUNT = response.num;
            if (null != response) {
                if (Constant.TODO_COUNT > 0) {
                    ShortcutBadger.applyCount(this, Constant.TODO_COUNT);
                } else {
                    ShortcutBadger.removeCount(this);
                }
            }
            // and on the tab badge, as the to-do broadcast shows it
            initData();
        }
    }

    /**
     * Acts only when appFragment.isAdded() is true and a sub page was launched. Clearing the flag makes
     * this run once per sub page. If a transaction call throws, the flag stays set and the
     * exception is only printed.
     */
    @Override public void onTabSwitched(int selected) {
        if (appFragment.isAdded()) {
            try {
                if (appFragment.launchedSubPage) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.detach(appFragment);
                    fragmentTransaction.attach(appFragment);
                    fragmentTransaction.commit();

                    appFragment.launchedSubPage = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 100 resets the resource list to its first page.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                resourceFragment.resetToFirstPage();
            }
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            Log.e("dev", "receiver broadcast todo count = " + Constant.TODO_COUNT);
            if (Constant.TODO_COUNT > 0) {
                ShortcutBadger.applyCount(MainTabActivity.this, Constant.TODO_COUNT);
                binding.tabLayout.a(1, Constant.TODO_COUNT);
            } else {
                ShortcutBadger.removeCount(MainTabActivity.this);
                binding.tabLayout.a(1);
            }
        }
    }
}
