// Stand-in for the Tencent IM SDK: conversations of the logged-in user, made from the messages sent and
// received in this run.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * The received messages of all conversations that no chat page has read yet.
     */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.answerError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long count = manager.unreadCount(null);
        manager.answer(() -> callback.onSuccess(count));
    }

    /**
     * Newest conversation first, from nextSeq (an index) for count entries.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.answerError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> e : manager.history().entrySet()) {
            List<V2TIMMessage> messages = e.getValue();
            all.add(new V2TIMConversation(e.getKey(), messages.get(messages.size() - 1), (int) manager.unreadCount(e.getKey())));
        }
        // history() is least recently active first; lists show the latest first.
        Collections.reverse(all);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = Collections.unmodifiableList(new ArrayList<>(all.subList(from, to)));
        manager.answer(() -> callback.onSuccess(new V2TIMConversationResult(page)));
    }
}
