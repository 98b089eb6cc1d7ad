/*
 * Handles notification taps and routes them on. A non-empty "imID" extra opens the TUIKit C2C chat
 * activity through TUICore with chatType 1 and that id. Without one, MainActivity is brought
 * forward with "onClick" set to "MessageFragment". Either way, the notification stored for that id
 * in ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP is cancelled, and the activity finishes inside
 * initData, so it closes as soon as setup runs.
 */
package com.syvavik.oblevia.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityClickNotificationBinding;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.ConstantsUtils;

//点击通知跳转
public class ClickNotificationActivity extends BaseActivity<ActivityClickNotificationBinding, BaseViewModel> {
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityClickNotificationBinding getBinding() {
        return ActivityClickNotificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        String imId = getIntent().getStringExtra("imID");

        // TextUtils.isEmpty treats both a missing extra and "" as no chat, so both go to the
        // message page.
        if (!TextUtils.isEmpty(imId)) {
            // 有新的聊天消息，跳转聊天详情界面
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);// 单聊：Constants.CHAT_C2C_TYPE
            // This reads the extra a second time; it holds the same value as imId.
            bundle.putString("chatId", getIntent().getStringExtra("imID"));
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else {
            // 其他通知，点击后跳转首页的消息页
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("onClick", "MessageFragment");
            startActivity(intent);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The map is looked up with imId even on the non-chat branch. If no id is mapped for that
        // key, no notification is cancelled.
        Integer notificationId = ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.get(imId);
        if (notificationId != null) {
            notificationManager.cancel(notificationId);
        }
        // Finishing here removes this screen from the back stack, so pressing back from the chat
        // or message page does not return to it.
        finish();
    }

    @Override
    protected void initListener() {

    }
}
