// Stand-in for the Getui push SDK (not served by any registry): keeps the push service given to
// initialize and the registered GTIntentService, and hands transmit messages to that service.
// There is no Getui server; deliverTransmitMessage is how a message arrives.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the push client: keeps the push service class and gives this install a client id.
     */
    public synchronized void initialize(Context context, Class<?> serviceClass) {
        pushServiceClass = serviceClass;
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
    }

    /**
     * Acknowledges a received message. Accepted once the client is initialized.
     */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return pushServiceClass != null;
    }

    public void bindAlias(Context context, String alias) {
    }

    public void unBindAlias(Context context, String alias, boolean onlyThisClient) {
    }

    public void turnOnPush(Context context) {
    }

    /**
     * Delivers a transmit (pass-through) message carrying payload, on the calling thread: a new
     * instance of the registered GTIntentService, attached to the application context, gets
     * onCreate, onReceiveMessageData(context, message) and onDestroy. Returns false, delivering
     * nothing, before initialize and registerPushIntentService have both been called.
     */
    public boolean deliverTransmitMessage(Context context, byte[] payload) {
        Class<? extends GTIntentService> serviceClass;
        String cid;
        synchronized (this) {
            if (pushServiceClass == null || intentServiceClass == null) {
                return false;
            }
            serviceClass = intentServiceClass;
            cid = clientId;
        }
        GTIntentService service;
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        service.attach(app);
        GTTransmitMessage message = new GTTransmitMessage("", UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), payload, context.getPackageName(), cid);
        service.onCreate();
        try {
            service.onReceiveMessageData(context, message);
        } finally {
            service.onDestroy();
        }
        return true;
    }
}
