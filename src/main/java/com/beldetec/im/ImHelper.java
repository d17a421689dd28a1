/*
 * One process-wide instance, created lazily through a holder class, starts the IM client with the
 * stored app key and hooks one message listener and one connection listener into it. appKey must
 * be called before init, since init reads the key set there. Incoming batches are split by sender
 * and disconnect codes are mapped to events. The static helpers query or update the client
 * directly and do not touch the instance.
 */
package com.beldetec.im;

import android.content.Context;
import android.text.TextUtils;

import com.beldetec.android.base.event.event.EventBusMgr;
import com.beldetec.android.base.utils.CommonLog;
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent;
import com.beldetec.im.events.LoginOtherDeviceEvent;
import com.beldetec.im.events.MessageReceiveEvent;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the IM SDK and turns its messages and connection losses into app events:
 * a message from "admin" → {@link AdminNoticeMessageReceiveEvent}, any other → {@link MessageReceiveEvent};
 * login on another device → {@link LoginOtherDeviceEvent#TYPE_RELOGIN}, account removed →
 * {@link LoginOtherDeviceEvent#TYPE_LOGOUT}, password changed → {@link LoginOtherDeviceEvent#TYPE_PASSWORD_CHANGE}.
 */
public class ImHelper {

    public interface OnInitListener {
        void onInit();
    }

    private static final String ADMIN = "admin";

    private String appKey;
    /**
     * Set by the first init; later init calls still start the SDK again but skip adding the
     * listeners, so each message and disconnect posts its event once, not once per init.
     */
    private boolean listenersAdded;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Admin messages post one event each, while all others are collected so they are
            // parsed and announced with a single event per batch.
            List<EMMessage> chatMessages = new ArrayList<>();
            for (EMMessage message : messages) {
                if (ADMIN.equals(message.getFrom())) {
                    EventBusMgr.post(new AdminNoticeMessageReceiveEvent(message));
                } else {
                    chatMessages.add(message);
                }
            }
            // A batch made only of admin messages posts no MessageReceiveEvent, and the event
            // posted carries no messages itself.
            if (!chatMessages.isEmpty()) {
                // Parsing runs before the event is posted, so it has finished when the event goes
                // out.
                EaseAtMessageHelper.get().parseMessages(chatMessages);
                EventBusMgr.post(new MessageReceiveEvent());
            }
        }
    };

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            CommonLog.Companion.d("ImHelper", "connected");
        }

        @Override
        public void onDisconnected(int errorCode) {
            // Only these three codes post an event; any other disconnect code posts nothing.
            if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                EventBusMgr.post(new LoginOtherDeviceEvent(LoginOtherDeviceEvent.TYPE_RELOGIN));
            } else if (errorCode == EMError.USER_REMOVED) {
                EventBusMgr.post(new LoginOtherDeviceEvent(LoginOtherDeviceEvent.TYPE_LOGOUT));
            } else if (errorCode == EMError.USER_KICKED_BY_CHANGE_PASSWORD) {
                EventBusMgr.post(new LoginOtherDeviceEvent(LoginOtherDeviceEvent.TYPE_PASSWORD_CHANGE));
            }
        }
    };

    public static ImHelper getInstance() {
        // The holder class is initialised on the first call, so the instance is built lazily and
        // only once, guarded by the class initialisation rules of the JVM.
        return Holder.INSTANCE;
    }

    public ImHelper appKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /** Starts the SDK with the app key; the listeners are added once per process. */
    public void init(Context context, OnInitListener listener) {
        EMOptions options = new EMOptions();
        // Uses the key set last through appKey; if appKey was never called, null is passed to the
        // options.
        options.setAppKey(appKey);
        EMClient.getInstance().init(context, options);
        if (!listenersAdded) {
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
            EMClient.getInstance().addConnectionListener(connectionListener);
            listenersAdded = true;
        }
        // The callback runs synchronously on the calling thread once setup is done; a null
        // listener is allowed.
        if (listener != null) listener.onInit();
    }

    /** The name shown in offline pushes; ignored while no IM account is logged in. */
    public static void updatePushNickname(String nickname) {
        // Null or empty names return without calling the SDK.
        if (TextUtils.isEmpty(nickname)) return;
        try {
            EMClient.getInstance().pushManager().updatePushNickname(nickname);
        } catch (HyphenateException e) {
            // The failure is only logged, not rethrown, so the caller cannot tell whether the name
            // was updated.
            CommonLog.Companion.d("ImHelper", "updatePushNickname: " + e.getDescription());
        }
    }

    /** Unread IM messages over all conversations. */
    public static int getAllUnReadMsgNum() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    private static final class Holder {
        private static final ImHelper INSTANCE = new ImHelper();
    }
}
