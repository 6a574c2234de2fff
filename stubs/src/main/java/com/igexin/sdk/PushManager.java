// Stand-in for com.igexin.sdk.PushManager (the GeTui push SDK is not served). Written from its
// callers (MainActivity, MainTabActivity, DemoIntentService, PushDemoReceiver). No push server is
// contacted: initialize gives this install a client id (kept in the app's preferences), receipts
// go nowhere, and a test or the launcher hands a pass-through message to the registered
// service (DemoIntentService) with deliver(context, payload), which calls its onReceiveMessageData.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "igexin_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final String APP_ID = "stand-in";

    private static PushManager instance;

    private Class<? extends GTIntentService> intentServiceClass;
    private String clientId;
    private int messageCount;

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
        // The callbacks run at once, on the calling thread, on a new instance made by reflection.
        // That instance never gets a Service context, whereas in the real SDK these callbacks
        // arrive later in the running registered service.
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

    /** A receipt for a message; nothing is sent anywhere. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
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
