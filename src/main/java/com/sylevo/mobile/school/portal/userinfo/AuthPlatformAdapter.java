/*
 * Fills one ListView row per SnsPlatform with its icon, its name and an authorize or remove
 * button, reading each row's state from UMShareAPI.isAuthorize as the row is drawn. A click starts
 * doOauthVerify or deleteOauth with the shared authListener. The listener shows a progress dialog
 * during the request and calls notifyDataSetChanged on success, so the rows redraw with their new
 * state. The list is the caller's ArrayList held by reference.
 */
package com.sylevo.mobile.school.portal.userinfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.tzyjy.teacher.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.Map;

public class AuthPlatformAdapter extends BaseAdapter {
    /**
     * This is the same list object the caller passed in, and position indexes into it directly.
     */
    private ArrayList<SnsPlatform> platforms;
    private Activity activity;
    private Context appContext;
    /**
     * A scratch value rewritten in getView for each row, so it holds the state of the row drawn
     * last.
     */
    private boolean authorized = false;
    private ProgressDialog progressDialog;


    public AuthPlatformAdapter(Context context, ArrayList<SnsPlatform> data) {
        platforms = data;
        appContext = context.getApplicationContext();
        // The cast requires the context to be an Activity, which the UMShareAPI calls below need.
        // A plain Context throws ClassCastException here.
        activity = (Activity) context;
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public int getCount() {
        return platforms.size();
    }

    @Override
    public Object getItem(int position) {
        return platforms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        View itemview = null;
        // Reuses a recycled row when ListView offers one; otherwise it inflates a new row without
        // attaching it to the parent.
        if (convertview == null) {
            itemview = LayoutInflater.from(appContext).inflate(R.layout.app_authadapter, null);
        } else {
            itemview = convertview;
        }

        ImageView authimage = itemview.findViewById(R.id.adapter_image);
        // The bounds check guards the lookup. If it fails, authorized keeps the previous row's
        // value.
        if (platforms != null && platforms.size() > position) {
            authorized = UMShareAPI.get(appContext).isAuthorize(activity, platforms.get(position).mPlatform);
        }
        // The state of this row, since the field is overwritten by every row
        final boolean rowAuthorized = authorized;
        // The icon and the label are looked up by resource name, taken from the platform's mIcon
        // and mShowWord.
        int resId = ResContainer.getResourceId(appContext, "drawable", platforms.get(position).mIcon);
        authimage.setImageResource(resId);

        TextView authname = itemview.findViewById(R.id.name);
        int resId2 = ResContainer.getResourceId(appContext, "string", platforms.get(position).mShowWord);
        authname.setText(resId2);

        TextView authbutton = itemview.findViewById(R.id.auth_button);

        // The button text reflects the state read above for this row.
        if (authorized) {
            authbutton.setText("删除授权");
        } else {
            authbutton.setText("授权");
        }

        authbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the captured rowAuthorized, so a click on an authorized row removes its
                // authorization and a click on any other row starts one.
                if (rowAuthorized) {
                    UMShareAPI.get(appContext).deleteOauth(activity, platforms.get(position).mPlatform, authListener);
                } else {
                    UMShareAPI.get(appContext).doOauthVerify(activity, platforms.get(position).mPlatform, authListener);
                }
            }
        });
        // Hides the divider on the last row only and shows it on the others, because a recycled
        // view keeps its old visibility. For example, with 3 platforms, position 2 hides the
        // divider.
        if (position == platforms.size() - 1) {
            itemview.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            itemview.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        return itemview;
    }

    /**
     * One listener serves every row. The progress dialog it shows belongs to the adapter, separate
     * from AuthActivity's dialog.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(progressDialog);
            Toast.makeText(appContext, "成功了", Toast.LENGTH_LONG).show();
            // Only success redraws the list. Error and cancel close the dialog and show a toast.
            notifyDataSetChanged();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(progressDialog);
            Toast.makeText(appContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(progressDialog);
            Toast.makeText(appContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
