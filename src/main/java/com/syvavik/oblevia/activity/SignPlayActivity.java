/*
 * Runs a full-screen player for a daily check-in audio track. It observes check-in data from the
 * view model, shows the cover, title and check-in state, then binds to SignPlayService, which owns
 * the player and exposes duration, progress and play-status LiveData. The activity mirrors that
 * LiveData into a 20-segment progress strip, a rotating cover and a play/stop icon, and touching
 * the strip seeks the player. A downward swipe on the root dismisses the screen. The back press,
 * the back icon and a stop event each stop the service and close the screen, and the first two
 * also write the audio position to MMKV first.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivitySignPlayBinding;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SignPlayActivityViewModel;
import com.hjq.permissions.permission.PermissionLists;
import com.oblevia.common.bean.CheckInGetPopDataBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.CheckInCheckInSuccessBean;
import com.oblevia.common.eventbusbean.SignPlayActivityStopPlayBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignPlayActivity extends BaseActivity<ActivitySignPlayBinding, SignPlayActivityViewModel> {

    /**
     * Raw Y of the last ACTION_DOWN on the parent layout, used as the origin of the dismiss swipe.
     */
    private float downY;
    /**
     * A quarter of the screen height, set in initData; a downward drag longer than this closes the
     * screen on release.
     */
    private int SWIPE_THRESHOLD;
    private ServiceConnection serviceConnection;
    /**
     * Set only in onServiceConnected, so every listener checks for null before using it.
     */
    private SignPlayService signPlayService;
    /**
     * True while a finger is on the segment strip, so the progress observer does not overwrite the
     * segments the user is dragging over.
     */
    private boolean slide;
    /**
     * Each of the progressCount segments stands for this many percent of the duration: 20 × 5 =
     * 100.
     */
    private final int progressPercentage = 5;
    private final int progressCount = 20;
    /**
     * Cleared by the swipe dismiss so finish skips its local broadcast.
     */
    private boolean activityAnimator = true;
    private ObjectAnimator rotateAnimator;
    /**
     * Latest data from the view model; null until the first non-null emission.
     */
    private CheckInGetPopDataBean.Data checkInDateBean;
    /**
     * Taken from the intent or the saved state and sent back in the broadcast from finish.
     */
    private String activityName;


    @Override
    protected ActivitySignPlayBinding getBinding() {
        return ActivitySignPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SignPlayActivityViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()));
        return viewModelProvider.get(SignPlayActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The serviceConnection null check means unbindService runs only after data arrived and
     * bindService was called.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("activityName", activityName);
    }

    /**
     * The name is resolved before super.onCreate, so the field is already set when the base
     * class's creation work runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            activityName = savedInstanceState.getString("activityName");
        } else {
            activityName = getIntent().getStringExtra("activityName");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Broadcasts the animation action with this screen's name, unless the screen was closed by
        // a swipe.
        if (activityAnimator) {
            Intent intent = new Intent("com.syvavik.oblevia.activity_action_animation");
            intent.putExtra("activityName", activityName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        super.finish();
        // Overrides the default close transition so the screen slides out downward.
        overridePendingTransition(R.anim.slide_stay, R.anim.slide_out_bottom);
    }

    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    @Override
    protected void initData() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llScrollSpeed.getLayoutParams();
        // Tablets get a fixed 375dp strip width; elsewhere width 0 lets the ConstraintLayout
        // constraints set the width.
        if (ConstantsUtils.IS_TABLET) {
            layoutParams.width = (int) DisplayUtil.dp2px(mContext, 375);
        } else {
            layoutParams.width = 0;
        }
        binding.llScrollSpeed.setLayoutParams(layoutParams);
        // Stops ConsultPlayService before this screen sets up its own playback.
        stopService(new Intent(this, ConsultPlayService.class));
        // One full cover turn every 6 seconds, repeated endlessly at constant speed; the
        // play-status observer starts, resumes and pauses it.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivPlayerHead, "rotation", 0f, 360f);
        rotateAnimator.setDuration(6000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // For example, a 2000px-tall screen gives a 500px threshold.
        SWIPE_THRESHOLD = DisplayUtil.getScreenHeight(this) / 4;
        binding.tvSignTitle.getPaint().setFakeBoldText(true);
        // The overlay has an empty click listener, so it takes taps until data arrives.
        binding.onCLick.setVisibility(View.VISIBLE);
        viewModel.checkInGetPopData().observe(this, checkInDateBean -> {
            SignPlayActivity.this.checkInDateBean = checkInDateBean;
            // With no data, the screen closes itself after 1.5 seconds unless it is already
            // finishing or destroyed.
            if (checkInDateBean == null) {
                rootView.postDelayed(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        finish();
                    }
                }, 1500);
                return;
            }
            viewModel.datapointInsertDpPopDetail(MethodUtils.getAndroidID(this), 3, 10);
            binding.onCLick.setVisibility(View.GONE);
            Glide.with(this).load(checkInDateBean.getAudioCoverUrl()).into(binding.ivPlayerHead);
            binding.tvSignTitle.setText(checkInDateBean.getAudioTitle());
            if (checkInDateBean.isCheckInFinished()) {
                binding.ivSignToday.setImageResource(com.oblevia.common.R.drawable.ic_sign_today);
                binding.ivSunflower.setImageResource(com.oblevia.common.R.drawable.ic_sunflower2);
            } else {
                binding.ivSignToday.setImageResource(com.oblevia.common.R.drawable.ic_no_sign_today);
                binding.ivSunflower.setImageResource(com.oblevia.common.R.drawable.ic_sunflower);
            }
            // The connection is stored in a field so onDestroy can unbind it.
            serviceConnection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    SignPlayService.SignPlayServiceBinder signPlayServiceBinder = (SignPlayService.SignPlayServiceBinder) service;
                    signPlayService = signPlayServiceBinder.getSignPlayService();
                    boolean b = false;
                    // A reload is needed when the service holds no data or holds a different audio
                    // id; for the same audio, the current playback is left running.
                    if (signPlayService.getCheckInDateBean() == null || !SignPlayActivity.this.checkInDateBean.getAudioId().equals(signPlayService.getCheckInDateBean().getAudioId())) {
                        b = true;
                    }
                    signPlayService.setCheckInDateBean(SignPlayActivity.this.checkInDateBean);
                    signPlayService.getDurationLiveData().observe(SignPlayActivity.this, aLong -> {
                        if (aLong > 0) {
                            // Duration arrives in milliseconds; dividing by 1000 passes seconds to
                            // the formatter.
                            binding.tvTotalTime.setText(CommonMethodUtils.resolutionTime3(aLong / 1000));
                        }
                    });
                    signPlayService.getProgressLiveData().observe(SignPlayActivity.this, aLong -> {
                        if (!slide) {
                            Long value = signPlayService.getDurationLiveData().getValue();
                            if (value != null && value > 0 && aLong > 0) {
                                // Example: progress 30000 and duration 120000 give 0.25, then 25,
                                // then 25 / 5 = 5 segments; the decrement below makes it index 4,
                                // so segments 0 to 4 light up.
                                int percent = new BigDecimal(aLong).divide(new BigDecimal(value), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).divide(new BigDecimal(progressPercentage), 2, BigDecimal.ROUND_HALF_UP).intValue();
                                if (percent > 0) {
                                    percent = percent - 1;
                                }
                                updateProgress(percent, false, false);
                            }
                        }
                        binding.tvProgressTime.setText(CommonMethodUtils.resolutionTime3(aLong / 1000));
                    });
                    signPlayService.getPlayStatusLiveData().observe(SignPlayActivity.this, aBoolean -> {
                        ConstraintLayout.LayoutParams layoutParams12 = (ConstraintLayout.LayoutParams) binding.ivPlayBlack.getLayoutParams();
                        // While playing, the stop icon shows and the cover spins; start is used
                        // the first time and resume after a pause.
                        if (aBoolean) {
                            binding.ivPlayBlack.setImageResource(com.oblevia.common.R.drawable.ic_play_stop_1f2635_35dp);
                            layoutParams12.leftMargin = (int) DisplayUtil.dp2px(mContext, 2);
                            if (!rotateAnimator.isStarted()) {
                                rotateAnimator.start();
                            } else {
                                rotateAnimator.resume();
                            }
                        } else {
                            binding.ivPlayBlack.setImageResource(com.oblevia.common.R.drawable.ic_play_black);
                            layoutParams12.leftMargin = (int) DisplayUtil.dp2px(mContext, 6);
                            rotateAnimator.pause();
                        }
                        binding.ivPlayBlack.setLayoutParams(layoutParams12);
                    });
                    // On a reload, today's audio is requested and the service is also started, so
                    // it is no longer tied only to this binding; the strip is reset to show the
                    // first segment.
                    if (b) {
                        signPlayService.getTodayMusic();
                        startService(new Intent(SignPlayActivity.this, SignPlayService.class));
                        updateProgress(0, false, false);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(new Intent(SignPlayActivity.this, SignPlayService.class), serviceConnection, BIND_AUTO_CREATE);
        });
        //申请通知栏权限
        CommonMethodUtils.requestPermission(getResources().getString(com.syvavik.oblevia.R.string.failedObtainNotificationPermissionProcedure), this, null, false, PermissionLists.getPostNotificationsPermission());
    }

    @Override
    protected void initListener() {
        // The empty listener makes the overlay consume taps.
        binding.onCLick.setOnClickListener(v -> {
        });
        // Back is routed to stopPlay instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                stopPlay();
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            // Only when the player is paused: the position and duration are saved under keys built
            // from the audio id and the service is stopped. While the audio plays, the service is
            // left running and the screen just closes.
            if (signPlayService != null && !signPlayService.getPlayer().isPlaying()) {
                MMKVStorageUtils.put("SignPlay_positionMs_" + checkInDateBean.getAudioId(), signPlayService.getPlayer().getCurrentPosition());
                MMKVStorageUtils.put("SignPlay_total_positionMs_" + checkInDateBean.getAudioId(), signPlayService.getPlayer().getDuration());
                stopService(new Intent(SignPlayActivity.this, SignPlayService.class));
            }
            finish();
        });
        binding.clParent.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("Recycle")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = currentY;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float deltaY = currentY - downY;
                        // Only downward movement drags the screen; upward deltas are ignored.
                        if (deltaY > 0) {
                            rootView.setTranslationY(deltaY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // Released past the threshold, the screen finishes without the broadcast;
                        // otherwise it springs back over 200ms.
                        if (currentY - downY > SWIPE_THRESHOLD) {
                            activityAnimator = false;
                            finish();
                        } else {
                            rootView.animate().translationY(0).setDuration(200).start();
                        }
                        return true;
                }
                return false;
            }
        });
        binding.ivShareBlack.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            ShareDialog.newInstance("/userPages/pages/checkIn/checkIn", checkInDateBean.getAudioTitle(), checkInDateBean.getCheckInAudioDesc(), checkInDateBean.getCoverUrl(), false, 0, 1, "/userPages/pages/checkIn/checkIn?from=onShareTimeline&target=/userPages/pages/checkIn/checkIn").show(getSupportFragmentManager());

        });
        // When progress has reached or passed the duration, the track is rewound to 0 before play,
        // so a finished track restarts.
        binding.ivSignPlayBtnBg.setOnClickListener(v -> {
            if (signPlayService == null) {
                return;
            }
            if (signPlayService.getPlayer().isPlaying()) {
                signPlayService.getPlayer().pause();
            } else {
                Long progressValue = signPlayService.getProgressLiveData().getValue();
                Long durationValue = signPlayService.getDurationLiveData().getValue();
                if (progressValue != null && durationValue != null) {
                    if (progressValue >= durationValue) {
                        signPlayService.getPlayer().seekTo(0);
                    }
                }
                signPlayService.getPlayer().play();
            }
        });
        binding.llScrollSpeed.setOnTouchListener(new View.OnTouchListener() {

            // Per-listener gesture state; lastSelectedIndex -1 means no segment was hit yet in
            // this gesture.
            float downX;
            long downTime;
            int lastSelectedIndex = -1;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                float touchX = event.getX();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        slide = true;
                        lastSelectedIndex = -1;
                        downX = touchX;
                        downTime = System.currentTimeMillis();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Finds the child whose horizontal bounds contain the touch; it only
                        // repaints and vibrates when the segment changes, so a steady finger gives
                        // one buzz per segment.
                        for (int i = 0; i < progressCount; i++) {
                            View child = binding.llScrollSpeed.getChildAt(i);
                            if (touchX >= child.getLeft() && touchX < child.getRight()) {
                                if (lastSelectedIndex != i) {
                                    lastSelectedIndex = i;
                                    updateProgress(i, true, false);
                                }
                                break;
                            }
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        float moveX = Math.abs(touchX - downX);
                        long currentTime = System.currentTimeMillis();
                        long moveTime = currentTime - downTime;
                        // A release within 20px and 200ms of the press counts as a tap and seeks
                        // to the tapped segment. lastSelectedIndex was reset on ACTION_DOWN, so a
                        // tap without movement always triggers the seek.
                        if (moveX < 20 && moveTime < 200) {
                            for (int i = 0; i < progressCount; i++) {
                                View child = binding.llScrollSpeed.getChildAt(i);
                                if (touchX >= child.getLeft() && touchX < child.getRight()) {
                                    if (lastSelectedIndex != i) {
                                        lastSelectedIndex = i;
                                        updateProgress(i, true, true);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // A drag seeks to the last segment crossed; with none crossed, index
                            // -1 clears every segment and seeks to (−1 + 1) × step = 0.
                            updateProgress(lastSelectedIndex, true, true);
                        }
                        slide = false;
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores position 0 and the full duration for this audio, then stops the service and closes
     * the screen.
     */
    private void stopPlay() {
        if (signPlayService != null && checkInDateBean != null) {
            MMKVStorageUtils.put("SignPlay_positionMs_" + checkInDateBean.getAudioId(), 0);
            MMKVStorageUtils.put("SignPlay_total_positionMs_" + checkInDateBean.getAudioId(), signPlayService.getPlayer().getDuration());
        }
        stopService(new Intent(this, SignPlayService.class));
        finish();
    }

    /**
     * Repaints the strip by setting all segments to the empty image and then filling 0..index, so
     * -1 leaves the strip empty. It can also vibrate for 30ms and seek the player.
     */
    private void updateProgress(int index, boolean vibrate, boolean updateSeekBar) {
        for (int i = 0; i < progressCount; i++) {
            FrameLayout child = (FrameLayout) binding.llScrollSpeed.getChildAt(i);
            if (child != null) {
                ImageView imageView = (ImageView) child.getChildAt(0);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.sign_play_spped1);
                }
            }
        }
        for (int i = 0; i <= index; i++) {
            FrameLayout child = (FrameLayout) binding.llScrollSpeed.getChildAt(i);
            if (child != null) {
                ImageView imageView = (ImageView) child.getChildAt(0);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.sign_play_spped2);
                }
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(30);
                }
            }
        }
        if (updateSeekBar) {
            if (signPlayService != null) {
                Long duration = signPlayService.getDurationLiveData().getValue();
                if (duration != null && duration > 0) {
                    // Seeks to the end of the chosen segment: a 120000ms duration gives a 6000ms
                    // step, so index 4 seeks to 5 × 6000 = 30000ms.
                    signPlayService.getPlayer().seekTo((index + 1) * (duration / 20));
                }
                // The notification is rebuilt after a user seek.
                signPlayService.createNotification();
            }
        }
    }

    /**
     * On a successful check-in, the cached data is marked finished and the icons switch to the
     * checked-in images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCheckInCheckInSuccessBean(CheckInCheckInSuccessBean bean) {
        checkInDateBean.setCheckInFinished(true);
        binding.ivSignToday.setImageResource(com.oblevia.common.R.drawable.ic_sign_today);
        binding.ivSunflower.setImageResource(com.oblevia.common.R.drawable.ic_sunflower2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusSignPlayActivityStopPlayBean(SignPlayActivityStopPlayBean bean) {
        // The overlay blocks taps during the 1.5-second wait before playback is stopped and the
        // screen closes.
        binding.onCLick.setVisibility(View.VISIBLE);
        rootView.postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()) {
                stopPlay();
            }
        }, 1500);
    }
}
