/*
 * Stand-in for the live-stream UI kit: VideoLiveAudienceActivity, the audience room. Nothing is
 * streamed here (no streaming service, no renderer): the video area stays black and the room
 * shows the stream's title and status from the live detail the app stored in
 * ConstantsUtils.liveDetailedData before joining, plus the goods button that opens
 * LiveShopListDialog. The dialog's customer service request is passed on to the app.
 */
package com.callanex.uikit.livekit.livestream;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.callanex.uikit.livekit.databinding.LivekitActivityVideoLiveAudienceBinding;
import com.callanex.uikit.livekit.databinding.LivekitLivestreamAudienceViewBinding;
import com.callanex.uikit.livekit.dialog.LiveShopListDialog;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.utils.ConstantsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLiveAudienceActivity extends AppCompatActivity {
    /** The room id extra, set by VideoLiveKit.joinLive. */
    public static final String EXTRA_ROOM_ID = "roomId";
    /** Posted by LiveShopListDialog's customer service button. */
    private static final String EVENT_CUSTOMER_SERVICE = "TUILiveRoomAudienceFragment_commonGetCustomerServerImid";

    private LivekitActivityVideoLiveAudienceBinding binding;
    private LivekitLivestreamAudienceViewBinding roomBinding;
    private TextView tvTitle;
    private TextView tvStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivekitActivityVideoLiveAudienceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        roomBinding = LivekitLivestreamAudienceViewBinding.inflate(getLayoutInflater(), binding.flContainer, true);

        // The stand-in renderer: a black video area with the status in its middle.
        roomBinding.videoViewContainer.setBackgroundColor(Color.BLACK);
        tvStatus = newText(16);
        roomBinding.videoViewForeground.addView(tvStatus, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The room info badge shows the stream's title.
        tvTitle = newText(14);
        roomBinding.roomInfoView.addView(tvTitle, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        // Gifts, likes, barrage, co-guest, sharing, the dashboard and the float window need the
        // streaming service, which is not here.
        View[] unsupported = {roomBinding.btnGift, roomBinding.btnLike, roomBinding.barrageInputView,
                roomBinding.ivCoGuest, roomBinding.ivShare, roomBinding.ivDashboard,
                roomBinding.ivFloatWindow, roomBinding.btnWaitingPass};
        for (View view : unsupported) {
            view.setVisibility(View.GONE);
        }

        View.OnClickListener openShop = v -> new LiveShopListDialog().show(getSupportFragmentManager());
        roomBinding.llShopBtn.setOnClickListener(openShop);
        roomBinding.ivShopList.setOnClickListener(openShop);
        roomBinding.ivStandardExitRoom.setOnClickListener(v -> finish());
        roomBinding.ivCompactExitRoom.setOnClickListener(v -> finish());

        showRoom(getIntent().getStringExtra(EXTRA_ROOM_ID));
        EventBus.getDefault().register(this);
    }

    private TextView newText(int sp) {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    /**
     * Shows the stored live detail when it belongs to this room; otherwise only the room id is
     * known, and the status stays empty.
     */
    private void showRoom(String roomId) {
        LiveStreamGetLiveStreamDetailBean.Data detail = ConstantsUtils.liveDetailedData.getValue();
        if (detail == null || !TextUtils.equals(roomId, detail.getPlayRoomnum())) {
            tvTitle.setText(roomId);
            tvStatus.setText("");
            return;
        }
        tvTitle.setText(detail.getPlayName());
        tvStatus.setText(statusText(detail.getPlayState()));
    }

    /**
     * The app's play states: 1 upcoming, 4 live, 2, 3 and 9 ended.
     */
    private static String statusText(int playState) {
        switch (playState) {
            case 1:
                return "Not started yet";
            case 4:
                return "Live";
            default:
                return "Live has ended";
        }
    }

    /**
     * The customer service button of LiveShopListDialog: the app opens the service chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (EVENT_CUSTOMER_SERVICE.equals(event)) {
            EventBus.getDefault().post(new BaseApplicationOpenService());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
