// Stand-in for com.igexin.sdk.PushManager (the GeTui push SDK is not served). Written from its
// callers (MainActivity, MainTabActivity, DemoIntentService, PushDemoReceiver). No push server is
// contacted: initialize gives this install a client id (kept in the app's preferences), receipts
// are only recorded, and a test or the launcher hands a pass-through message to the registered
// service (DemoIntentService) with deliver(context, payload), which calls its onReceiveMessageData,
// or starts that service with messageIntent(context, payload).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {

    /** The intent extra under which messageIntent carries the message. */
    public static final String EXTRA_MESSAGE = "com.igexin.sdk.message";

    private static final String PREFS = "igexin_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final String APP_ID = "stand-in";

    private static PushManager instance;

    private Class<?> userServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private String clientId;
    private int messageCount;
    private final List<String> feedback = new ArrayList<>();

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts push for this install: it gets its client id. */
    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        this.userServiceClass = userServiceClass;
        if (clientId == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            clientId = prefs.getString(KEY_CLIENT_ID, null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
            }
        }
    }

    /** Names the service that receives the messages; it is told its pid, client id and online state. */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.intentServiceClass = serviceClass;
        GTIntentService service = newService();
        if (service != null) {
            service.onReceiveServicePid(context, Process.myPid());
            if (clientId != null) {
                service.onReceiveClientId(context, clientId);
                service.onReceiveOnlineState(context, true);
            }
        }
    }

    /** This install's client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Records a receipt for a message; nothing is sent anywhere. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        feedback.add(taskid + "/" + messageid + "/" + actionid);
        return true;
    }

    /** The receipts recorded so far, each "taskid/messageid/actionid". */
    public synchronized List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized Class<?> getUserServiceClass() {
        return userServiceClass;
    }

    /** Builds a pass-through message for this install with the next task and message ids. */
    public synchronized GTTransmitMessage newMessage(Context context, byte[] payload) {
        messageCount++;
        return new GTTransmitMessage(APP_ID, "task" + messageCount, "msg" + messageCount,
                context.getPackageName(), clientId, payload);
    }

    /**
     * Hands a pass-through message to the registered service's onReceiveMessageData, on the calling
     * thread. Returns false when no service is registered.
     */
    public static boolean deliver(Context context, byte[] payload) {
        PushManager manager = getInstance();
        GTIntentService service;
        GTTransmitMessage message;
        synchronized (manager) {
            service = manager.newService();
            if (service == null) {
                return false;
            }
            message = manager.newMessage(context, payload);
        }
        service.onReceiveMessageData(context, message);
        return true;
    }

    /**
     * An intent that starts the registered service with a pass-through message, for a host that
     * runs services; null when no service is registered.
     */
    public static Intent messageIntent(Context context, byte[] payload) {
        PushManager manager = getInstance();
        synchronized (manager) {
            if (manager.intentServiceClass == null) {
                return null;
            }
            Intent intent = new Intent(context, manager.intentServiceClass);
            intent.putExtra(EXTRA_MESSAGE, manager.newMessage(context, payload));
            return intent;
        }
    }

    private GTIntentService newService() {
        if (intentServiceClass == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<? extends GTIntentService> constructor =
                    intentServiceClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + intentServiceClass.getName(), e);
        }
    }
}
