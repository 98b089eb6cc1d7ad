// Stand-in for TUIChat's classic one-to-one chat page: shows the chat partner id (extra "chatId") and the
// messages sent to that partner in this run.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class TUIC2CChatActivity extends Activity {
    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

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
        setContentView(root);

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (isDestroyed()) {
                    return;
                }
                // The list is newest first; the page shows oldest at the top.
                for (int i = list.size() - 1; i >= 0; i--) {
                    TextView line = new TextView(TUIC2CChatActivity.this);
                    line.setPadding(pad, pad / 2, pad, pad / 2);
                    line.setText(list.get(i).getTextElem().getText());
                    messages.addView(line);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
