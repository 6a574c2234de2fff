/*
 * Lists the QQ, SINA and WEIXIN sign-in platforms and binds the account to a platform uid once
 * UMShareAPI reports a completed authorization. onCreate builds the platform list, hands it to
 * AuthPlatformAdapter and registers a listener through fetchAuthResultWithBundle. On success the
 * listener stores authUid and calls submitThirdPartyAuth, which sends the uid with
 * AppState.appPhone and AppState.account through changeBindAccount. Results return through
 * AuthSuccessConsumer and AuthErrorConsumer. The lifecycle overrides pass activity results, saved
 * state and release on to UMShareAPI.
 */
package com.sylevo.mobile.school.portal.userinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.AuthBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.Map;

public class AuthActivity extends BaseActivity<AuthBinding> {
    /**
     * Holds the uid from the last completed authorization. It stays null until a callback fills
     * it, and submitThirdPartyAuth reads it.
     */
    private String authUid;
    private ListView shareList;
    private ProgressDialog progressDialog;
    /**
     * The platforms offered to the user, in display order.
     */
    private SHARE_MEDIA[] sharePlatforms =
            new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN};
    /**
     * This list is shared with AuthPlatformAdapter by reference, so setupSearchView fills it
     * before the adapter is built, and any later change shows only after a refresh.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList();
    private AuthPlatformAdapter platformAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.umeng_auth);
        showContent();
        setupStatusBar();
        progressDialog = new ProgressDialog(this);

        shareList = findViewById(R.id.list);
        setupSearchView();
        platformAdapter = new AuthPlatformAdapter(this, platforms);
        shareList.setAdapter(platformAdapter);

        setTitle("授权");
        // Hands savedInstanceState to UMShareAPI and registers the listener that handles the
        // restored authorization result. This pairs with onSaveInstanceState below.
        UMShareAPI.get(this).fetchAuthResultWithBundle(AuthActivity.this, savedInstanceState,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA sha) {
                        SocializeUtils.safeShowDialog(progressDialog);
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize succeed", Toast.LENGTH_SHORT).show();
                        // WEIXIN reports its id under unionid and other platforms under uid. A
                        // missing key leaves authUid null.
                        if (platform == SHARE_MEDIA.WEIXIN) {
                            authUid = data.get("unionid");
                        } else {
                            authUid = data.get("uid");
                        }
                        // Redraws the rows so that each button re-reads its authorized state.
                        platformAdapter.notifyDataSetChanged();
                        submitThirdPartyAuth(platform);
                        SocializeUtils.safeCloseDialog(progressDialog);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize onError", Toast.LENGTH_SHORT).show();
                        platformAdapter.notifyDataSetChanged();
                        SocializeUtils.safeCloseDialog(progressDialog);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize onCancel", Toast.LENGTH_SHORT).show();
                        platformAdapter.notifyDataSetChanged();
                        SocializeUtils.safeCloseDialog(progressDialog);
                    }
                });
    }

    /**
     * Runs the binding request on the io scheduler and delivers its result on the main thread. The
     * subscription is registered with addDisposable.
     */
    private void submitThirdPartyAuth(SHARE_MEDIA platform) {
        // An already authorized platform without a uid is sent with a fixed uid
        if(authUid == null && UMShareAPI.get(this).isAuthorize(this,platform)){
            authUid = "000";
        }
        addDisposable(ApiClient.getService1().changeBindAccount(AppState.appPhone,AppState.account,authUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthSuccessConsumer.create(this), AuthErrorConsumer.create(this)));

    }

    /**
     * AuthSuccessConsumer calls this on the main thread. A null response returns at once.
     */
    void handleAuthResponse(DealResponse response) {
        if (response == null) {
            return;
        }
        if (response.code.equals(AppState.defaultFlag)) {
        }
    }

    /**
     * Rebuilds platforms from sharePlatforms and skips GENERIC by comparing string forms. Clearing
     * the list first keeps repeated calls from duplicating rows; with the current three entries,
     * all three are kept.
     */
    private void setupSearchView() {
        platforms.clear();
        for (SHARE_MEDIA e : sharePlatforms) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }

        }

    }

    /**
     * UMShareAPI must receive activity results to finish an authorization that the adapter starts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI after the base class has torn down.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
