// Stand-in for TUIConversation's classic conversation list: shows the conversations the stand-in IM SDK
// knows (those with messages sent or received in this run) with their unread counts; a tap opens the chat page.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

public class TUIConversationFragment extends Fragment {
    private LinearLayout list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        if (TUIConversationConfigClassic.getListBackground() != null) {
            scroll.setBackground(copy(TUIConversationConfigClassic.getListBackground()));
        }
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fetches only the first 100 conversations, and only on each resume. The real list
        // pages further and updates from SDK listeners while it is shown.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                show(result);
            }

            @Override
            public void onError(int code, String desc) {
                if (list != null) {
                    list.removeAllViews();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list = null;
    }

    /** A drawable belongs to one view at a time, so each view gets its own copy. */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable() : drawable;
    }

    private void show(V2TIMConversationResult result) {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (V2TIMConversation conversation : result.getConversationList()) {
            TextView cell = new TextView(list.getContext());
            cell.setPadding(pad, pad, pad, pad);
            // The unread count follows the partner id, as the real list's badge shows it.
            String unread = conversation.getUnreadCount() > 0 ? " (" + conversation.getUnreadCount() + ")" : "";
            // Each cell is plain text holding the partner id, the unread count and the last
            // message text, where the real list draws rows with avatar, time and badge.
            cell.setText(conversation.getUserID() + unread + "\n" + conversation.getLastMessage().getTextElem().getText());
            if (TUIConversationConfigClassic.getCellBackground() != null) {
                cell.setBackground(copy(TUIConversationConfigClassic.getCellBackground()));
            }
            if (TUIConversationConfigClassic.getCellTitleLabelFontTextColor() != null) {
                cell.setTextColor(TUIConversationConfigClassic.getCellTitleLabelFontTextColor());
            }
            cell.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", conversation.getUserID());
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            });
            list.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
