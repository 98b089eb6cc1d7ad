// Stand-in for the Tencent IM SDK: message history of the logged-in user (the messages sent and received in
// this run) and its read marks.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /**
     * Newest first, at most count messages older than lastMsg (all when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.answerError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all = manager.history().get(userID);
        List<V2TIMMessage> result = new ArrayList<>();
        if (all != null) {
            int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
            if (end < 0) {
                end = all.size();
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(all.get(i));
            }
        }
        List<V2TIMMessage> page = Collections.unmodifiableList(result);
        manager.answer(() -> callback.onSuccess(page));
    }

    /** Marks the messages received from userID as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.answerError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        manager.markRead(userID);
        if (callback != null) {
            manager.answer(callback::onSuccess);
        }
    }
}
