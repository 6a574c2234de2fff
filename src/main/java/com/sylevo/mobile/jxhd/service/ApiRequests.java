/*
 * Sends SOAP envelopes through the shared Retrofit ApiService and routes the reply back on the
 * main thread. It also shows short toasts through one reused Toast. Both request methods run the
 * call on the IO scheduler, drop it when the activity or fragment is destroyed, and dismiss the
 * loading dialog when the stream ends. They differ only in what the error path does.
 */
package com.sylevo.mobile.jxhd.service;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.BaseApplication;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * @ClassName: ApiRequests
 */

public class ApiRequests
{
    private static View toastView;
    private static Toast toast;

    public static void initToast()
    {
        // One Toast and its view are kept for the life of the app, so each new message reuses the
        // same toast instead of creating another.
        if (toast == null)
            toast = new Toast(BaseApplication.getContext());
        if (toastView == null)
            toastView = Toast.makeText(BaseApplication.getContext(), "", Toast.LENGTH_SHORT).getView();
        toast.setView(toastView);
    }

    public static void showToast(String msg)
    {
        try
        {
            ApiRequests.initToast();
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static void requestWithActivity(SoapEnvelope envelope, RxAppCompatActivity activity,
                                           ResultHandler callback)
    {
        // The stream ends at DESTROY, so the callback is skipped but doFinally still dismisses the
        // dialog. Errors on this path only dismiss the dialog.
        RetrofitClient.getApiService().postRequest(envelope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY)).doFinally(HideLoadingAction.getInstance())
                .subscribe(ResultConsumer.create(callback), ErrorConsumer.getInstance());
    }

    public static void requestWithLifecycle(SoapEnvelope envelope,
                                            com.trello.rxlifecycle2.components.support.RxFragment lifecycleProvider,
                                            ResultHandler callback)
    {
        // Same chain as requestWithActivity, except that a failure also shows the failure string
        // from the fragment's resources.
        RetrofitClient.getApiService().postRequest(envelope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY)).doFinally(DismissLoadingAction.getInstance())
                .subscribe(ResultForwarder.create(callback), FailureConsumer.create(lifecycleProvider));
    }

}
