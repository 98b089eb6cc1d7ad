// Stand-in for the Tencent IM SDK: login state, registered listeners, the messages the app sends in this
// run and those it receives, with their unread counts. No server: a message arrives only when the test
// code, playing the other side, hands one in (receiveC2CTextMessage). Callbacks answer on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /** Error codes of the real SDK for these cases. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    /** Messages per login user, then per chat partner, least recently active partner first. */
    private final Map<String, Map<String, List<V2TIMMessage>>> messages = new LinkedHashMap<>();
    /** Unread received messages per login user, then per chat partner (guarded by messages). */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /**
     * Succeeds for any non-empty user id and userSig (there is no server to check the sig), then
     * tells the listeners the connection is up.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            answerError(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        answer(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
                l.onConnectSuccess();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        answer(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Keeps the message in the logged-in user's history with userID and answers with it.
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = loginUser;
        if (self == null) {
            answerError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(userID)) {
            answerError(callback, ERR_INVALID_PARAMETERS, "text or userID is empty");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(userID, text, System.currentTimeMillis() / 1000, true);
        store(self, message);
        answer(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
        return self + "-" + userID + "-" + message.getTimestamp();
    }

    /**
     * A text from userID to the logged-in user, as the IM service would deliver it: kept in the
     * history and counted unread until the chat is read. Null when nobody is logged in.
     */
    V2TIMMessage receiveC2CTextMessage(String userID, String text) {
        String self = loginUser;
        if (self == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(userID, text, System.currentTimeMillis() / 1000, false);
        store(self, message);
        synchronized (messages) {
            unread.computeIfAbsent(self, k -> new HashMap<>()).merge(userID, 1, Integer::sum);
        }
        return message;
    }

    private void store(String self, V2TIMMessage message) {
        synchronized (messages) {
            // Re-inserting the partner keeps the map in order of last activity.
            Map<String, List<V2TIMMessage>> own = messages.computeIfAbsent(self, k -> new LinkedHashMap<>());
            List<V2TIMMessage> list = own.remove(message.getUserID());
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(message);
            own.put(message.getUserID(), list);
        }
    }

    /** The logged-in user's unread messages from userID, or from everyone when userID is null. */
    long unreadCount(String userID) {
        synchronized (messages) {
            Map<String, Integer> own = unread.get(loginUser);
            if (own == null) {
                return 0;
            }
            if (userID != null) {
                return own.getOrDefault(userID, 0);
            }
            long total = 0;
            for (int n : own.values()) {
                total += n;
            }
            return total;
        }
    }

    void markRead(String userID) {
        synchronized (messages) {
            Map<String, Integer> own = unread.get(loginUser);
            if (own != null) {
                own.remove(userID);
            }
        }
    }

    /** A snapshot of the logged-in user's messages per partner, least recently active first. */
    Map<String, List<V2TIMMessage>> history() {
        Map<String, List<V2TIMMessage>> copy = new LinkedHashMap<>();
        synchronized (messages) {
            Map<String, List<V2TIMMessage>> own = messages.get(loginUser);
            if (own != null) {
                for (Map.Entry<String, List<V2TIMMessage>> e : own.entrySet()) {
                    copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
                }
            }
        }
        return copy;
    }

    void answer(Runnable r) {
        mainHandler.post(r);
    }

    void answerError(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            answer(() -> callback.onError(code, desc));
        }
    }

    void answerError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            answer(() -> callback.onError(code, desc));
        }
    }
}
