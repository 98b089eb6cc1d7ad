// Stand-in for TUIChat's classic one-to-one chat page: shows the chat partner id (extra "chatId") and the
// messages exchanged with that partner in this run, and sends what the user types. Like the app's copy of
// TUIChat, an open chat marks the partner's messages read, records the partner under MMKV "chatUserID" (the
// app then posts no notification for that chat) and asks the app to clear the partner's notification.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblevia.common.eventbusbean.BaseApplicationClearIMNotification;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TUIC2CChatActivity extends Activity {
    private LinearLayout messages;
    private String chatId;
    private int pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setPadding(pad, pad, pad, pad);
        title.setTextSize(18);
        title.setText(chatId);
        root.addView(title);

        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    input.setText("");
                    addLine(message);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (isDestroyed()) {
                    return;
                }
                // The list is newest first; the page shows oldest at the top.
                for (int i = list.size() - 1; i >= 0; i--) {
                    addLine(list.get(i));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
        MMKVStorageUtils.put("chatUserID", chatId);
        BaseApplicationClearIMNotification clear = new BaseApplicationClearIMNotification();
        clear.setId(chatId);
        EventBus.getDefault().post(clear);
    }

    /** The user's own messages stand on the right, the partner's on the left. */
    private void addLine(V2TIMMessage message) {
        TextView line = new TextView(this);
        line.setPadding(pad, pad / 2, pad, pad / 2);
        line.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        line.setText(message.getTextElem().getText());
        messages.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
