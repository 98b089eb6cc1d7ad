/*
 * Plays the recorded tapes of one consultation record through a bound ConsultPlayService and
 * mirrors its state on screen. onCreate restores the record identifiers from saved state or from
 * the intent. initData then loads the tape list through the view model, binds the service, hands
 * it the list and the chosen tape, and observes its duration, progress and play-state LiveData to
 * drive the slider, time labels and play icon. The playback controls stay disabled until that
 * connection completes, because their listeners call the service directly. The inner Adapter lists
 * tapes horizontally, colours the playing one, and switches the service to whichever tape is
 * tapped.
 */
package com.syvavik.oblevia.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.PlaybackParameters;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultPlayBinding;
import com.syvavik.oblevia.databinding.ItemRecordingListBinding;
import com.syvavik.oblevia.dialog.ConsultPlayLookNoteDialog;
import com.syvavik.oblevia.dialog.ConsultPlayNoteDialog;
import com.syvavik.oblevia.dialog.ConsultPlaySpeedDialog;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultPlayActivityViewModel;
import com.google.android.material.slider.Slider;
import com.hjq.permissions.permission.PermissionLists;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetRecordTapesListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultPlayActivity extends BaseActivity<ActivityConsultPlayBinding, ConsultPlayActivityViewModel> {
    private ServiceConnection serviceConnection;
    private ConsultPlayService consultPlayService;
    /**
     * Raw screen Y of the finger at ACTION_DOWN on ivCenter, the origin for measuring the
     * swipe-down drag.
     */
    private float downY;
    /**
     * A quarter of the screen height, set in initData; a downward drag longer than this on release
     * closes the screen.
     */
    private int SWIPE_THRESHOLD;
    private Adapter adapter;
    /**
     * Name sent in finish's broadcast; a caller name of "ConsultPlayService" is replaced in
     * onCreate by the current activity's local class name.
     */
    private String activityName;

    /**
     * 内省名
     */
    private String consultantName;

    /**
     * 记录ID
     */
    private int recordId;

    /**
     * 会诊主页实例中的url
     */
    private String consultHomeurl;

    /**
     * Forwarded to the service and to the note list dialog; not used otherwise here.
     */
    private String recordDay;

    @NonNull
    @Override
    protected ActivityConsultPlayBinding getBinding() {
        return ActivityConsultPlayBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected ConsultPlayActivityViewModel initViewModel() {
        // The factory is given the application, so the view model is built as an AndroidViewModel
        // scoped to this activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultPlayActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen into the event bus so that eventBusStr below can receive string events.
        return true;
    }


    /**
     * 保存数据
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These five keys must match the ones read back in onCreate, or a value is lost when the
        // activity is recreated.
        outState.putString("activityName", activityName);
        outState.putString("consultantName", consultantName);
        outState.putInt("recordId", recordId);
        outState.putString("consultHomeurl", consultHomeurl);
        outState.putString("recordDay", recordDay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they are already set for anything the
        // base class runs during creation.
        if (savedInstanceState != null) {
            activityName = savedInstanceState.getString("activityName");
            // When the caller is the service, the name of the activity ConstantsUtils holds as
            // current is used instead, so finish's broadcast names an activity.
            if ("ConsultPlayService".equals(activityName)) {
                activityName = ConstantsUtils.currentActivity.getLocalClassName();
            }
            consultantName = savedInstanceState.getString("consultantName");
            recordId = savedInstanceState.getInt("recordId");
            consultHomeurl = savedInstanceState.getString("consultHomeurl");
            recordDay = savedInstanceState.getString("recordDay");
        } else {
            activityName = getIntent().getStringExtra("activityName");
            if ("ConsultPlayService".equals(activityName)) {
                activityName = ConstantsUtils.currentActivity.getLocalClassName();
            }
            consultantName = getIntent().getStringExtra("consultantName");
            // A missing extra gives 0, which is then used for the list request and in every
            // storage key below.
            recordId = getIntent().getIntExtra("recordId", 0);
            consultHomeurl = getIntent().getStringExtra("consultHomeurl");
            recordDay = getIntent().getStringExtra("recordDay");
        }
        super.onCreate(savedInstanceState);
    }

    //记录播放速度
    private String playSpeed = "1.0X";

    @Override
    protected void initData() {
        // Stops the other player service so it does not keep running alongside this screen's
        // player.
        stopService(new Intent(this, SignPlayService.class));
        SWIPE_THRESHOLD = DisplayUtil.getScreenHeight(this) / 4;
        // Speed is looked up per record first, e.g. key "consultPlaySpeedID42". An empty result
        // falls back to the shared default and then to "1.0X". The stored form always ends in "X",
        // which is stripped before parsing.
        playSpeed = MMKVStorageUtils.getString("consultPlaySpeedID" + recordId, "");
        if (TextUtils.isEmpty(playSpeed)) {
            playSpeed = MMKVStorageUtils.getString("consultPlaySpeedDefault", "1.0X");
        }
        adapter = new Adapter(new ArrayList<>());
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Guard so the spacing decoration is added only once to the list.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first item gets no left gap and the others 4dp, while every item gets
                    // 4dp on the right, so neighbours end up 8dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = (int) DisplayUtil.dp2px(mContext, 0);
                    } else {
                        outRect.left = (int) DisplayUtil.dp2px(mContext, 4);
                    }
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 4);

                }
            });
        }

        //等待消息列表展示出来之后再允许点击按钮
        binding.flPlayBack.setEnabled(false);
        binding.flPlayNext.setEnabled(false);
        binding.flPlay.setEnabled(false);
        binding.musicSlider.setEnabled(false);
        // A null or empty list leaves the controls disabled and the service unbound. A non-empty
        // list creates the connection and binds.
        viewModel.consultGetRecordTapesList(recordId).observe(ConsultPlayActivity.this, data -> {
            if (data != null && !data.isEmpty()) {
                serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // The cast depends on the service returning a ConsultPlayBinder from
                        // onBind.
                        consultPlayService = ((ConsultPlayService.ConsultPlayBinder) service).getConsultPlayService();
                        ConsultGetRecordTapesListBean.Datum cPlay = null;
                        // The tape already loaded in the service is matched by HLS URL, so
                        // returning to this screen keeps the current tape. With no match, the
                        // first tape is chosen.
                        for (ConsultGetRecordTapesListBean.Datum d : data) {
                            if (d.getRecordTapeHls() != null && d.getRecordTapeHls().equals(consultPlayService.getRecordTapeHls())) {
                                d.setPlay(true);
                                cPlay = d;
                                break;
                            }
                        }
                        if (cPlay == null) {
                            cPlay = data.get(0);
                            cPlay.setPlay(true);
                        }

                        // The list reaches the adapter only after the play flag is set, so the
                        // playing row is drawn in its accent colour from the first bind.
                        adapter.setNewData(data);
                        // Posted so the highlight is computed after layout, when visible positions
                        // and scroll range reflect the new items.
                        binding.list.post(() -> {
                            updateItemBackground();
                        });

                        binding.tvFastForwardSetting.setText(playSpeed);
                        // "1.5X" becomes "1.5" and then a speed of 1.5f.
                        consultPlayService.getPlayer().setPlaybackParameters(new PlaybackParameters(Float.parseFloat(playSpeed.replace("X", ""))));
                        // Taken before setRecordTapeHls overwrites the service's URL, because the
                        // reload decision below depends on the old value.
                        boolean isSameUrl = cPlay.getRecordTapeHls().equals(consultPlayService.getRecordTapeHls());
                        consultPlayService.setRecordTapeHls(cPlay.getRecordTapeHls());
                        consultPlayService.setUrlList(data);
                        consultPlayService.setConsultantName(consultantName);
                        binding.tvTitle.setText(consultantName + " " + CommonMethodUtils.resolutionTime5(cPlay.getCrrtCreateTime()));
                        consultPlayService.setCrrtCreateTime(cPlay.getCrrtCreateTime());
                        consultPlayService.setRecordDay(recordDay);
                        consultPlayService.setRecordId(recordId);
                        consultPlayService.setConsultHomeurl(consultHomeurl);
                        // Each observer is tied to this activity's lifecycle, so it stops on
                        // destroy while the service itself keeps its LiveData.
                        consultPlayService.getDurationLiveData().observe(ConsultPlayActivity.this, aLong -> {
                            // A duration of 0 or less is ignored, so the slider range is never set
                            // to an empty span. For example, 125000 ms sets valueTo to 125000, and
                            // the labels are built from 125 seconds.
                            if (aLong > 0) {
                                binding.musicSlider.setValueFrom(0);
                                binding.musicSlider.setValueTo(aLong);
                                binding.tvEndTime.setText(CommonMethodUtils.resolutionTime3(aLong / 1000));
                                binding.tvEndTimeShow.setText(CommonMethodUtils.resolutionTime3(aLong / 1000));
                            }
                        });
                        // Progress is clamped into the slider's range, which the Material Slider
                        // requires of its value. For example, 130000 with valueTo 125000 becomes
                        // 125000.
                        consultPlayService.getProgressLiveData().observe(ConsultPlayActivity.this, aLong -> {
                            if (aLong < binding.musicSlider.getValueFrom()) {
                                aLong = (long) binding.musicSlider.getValueFrom();
                            }
                            if (aLong > binding.musicSlider.getValueTo()) {
                                aLong = (long) binding.musicSlider.getValueTo();
                            }
                            // While the user drags, the thumb is left alone so it does not jump
                            // back, but the start time label still follows playback.
                            if (!slide) {
                                binding.musicSlider.setValue(aLong);
                            }

                            binding.tvStartTime.setText(CommonMethodUtils.resolutionTime3(aLong / 1000));
                        });
                        consultPlayService.getPlayStatusLiveData().observe(ConsultPlayActivity.this, aBoolean -> {
                            if (aBoolean) {
                                binding.ivPlay.setImageResource(R.drawable.ic_play_stop_white);
                            } else {
                                binding.ivPlay.setImageResource(com.syvavik.oblevia.R.drawable.ic_play_white);
                            }

                        });

                        // Reloads only when the tape changed or the player is not past position 0;
                        // otherwise playback already running continues untouched. startService
                        // marks the service as started, so it outlives the binding until it is
                        // stopped.
                        if (!isSameUrl || consultPlayService.getPlayer().getCurrentPosition() <= 0) {
                            consultPlayService.getPlayer().pause();
                            consultPlayService.loadMusic();
                            startService(new Intent(ConsultPlayActivity.this, ConsultPlayService.class));
                        }

                        // Enabled only here, once consultPlayService is set, because every control
                        // listener below dereferences it.
                        binding.flPlayBack.setEnabled(true);
                        binding.flPlayNext.setEnabled(true);
                        binding.flPlay.setEnabled(true);
                        binding.musicSlider.setEnabled(true);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                };

                Intent intent = new Intent(this, ConsultPlayService.class);
                // BIND_AUTO_CREATE creates the service if it is not already running.
                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            }
        });
        //请求通知权限
        CommonMethodUtils.requestPermission(getResources().getString(com.syvavik.oblevia.R.string.failedObtainNotificationPermissionProcedure), this, null, false, PermissionLists.getPostNotificationsPermission());
    }

    @Override
    protected void initListener() {

        // System back behaves like the close icon: it resets the saved position, stops the service
        // and finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                stopPlay();
            }
        });

        // If playback is paused, the current position and duration are stored under this record's
        // keys and the service is stopped. If it is playing, the service keeps running and only
        // the screen closes.
        binding.ivBack.setOnClickListener(view -> {
            if (consultPlayService != null) {
                if (!consultPlayService.getPlayer().isPlaying()) {
                    MMKVStorageUtils.put("ConsultPlay_positionMs_" + recordId, consultPlayService.getPlayer().getCurrentPosition());
                    MMKVStorageUtils.put("ConsultPlay_total_positionMs_" + recordId, consultPlayService.getPlayer().getDuration());
                    stopService(new Intent(this, ConsultPlayService.class));
                }
            }
            finish();
        });
        binding.ivCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are used so the measurement is not affected by the root view
                // moving under the finger.
                float currentY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = currentY;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float deltaY = currentY - downY;
                        // Only a downward drag moves the page; an upward drag leaves it in place.
                        if (deltaY > 0) {
                            rootView.setTranslationY(deltaY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        deltaY = currentY - downY;
                        // On a 2400px screen the threshold is 600px: releasing after 700px closes
                        // the screen, while 400px animates it back to 0 over 200ms.
                        if (deltaY > SWIPE_THRESHOLD) {
                            // Cleared so finish skips its broadcast after a swipe dismissal.
                            activityAnimator = false;
                            finish();
                        } else {
                            rootView.animate().translationY(0).setDuration(200).start();
                        }
                        return true;
                }
                // Other actions, including ACTION_CANCEL, are not consumed.
                return false;
            }
        });

        binding.icClose.setOnClickListener(view -> {
            stopPlay();
        });
        binding.ivNoteList.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivNoteList);
            ConsultPlayLookNoteDialog
                    .newInstance(recordId, recordDay)
                    .show(getSupportFragmentManager());
        });
        binding.tvPostNotes.setOnClickListener(view -> {
            // The button is disabled for 500ms, so a fast double tap cannot open two note dialogs.
            binding.tvPostNotes.setEnabled(false);
            rootView.postDelayed(() -> {
                binding.tvPostNotes.setEnabled(true);
            }, 500);
            MethodUtils.onClickAnimator(binding.tvPostNotes);
            ConsultPlayNoteDialog.newInstance(1, 0, "", recordId)
                    .show(getSupportFragmentManager());
        });
        binding.musicSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Slider values are in milliseconds, so the label shows the value divided by 1000 as a
            // time.
            binding.tvStartTimeShow.setText(CommonMethodUtils.resolutionTime3((long) (value / 1000)));
        });

        binding.musicSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                slide = true;
                binding.llShowProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                slide = false;
                binding.llShowProgress.setVisibility(View.INVISIBLE);
                // The seek is applied only on release, and playback then resumes even if it was
                // paused before the drag.
                consultPlayService.getPlayer().seekTo((long) slider.getValue());
                consultPlayService.getPlayer().play();
            }
        });


        // The same key is given to the speed dialog and listened for here. The dialog returns
        // "speed" as a bare number such as "1.5".
        String keyString = "ConsultPlayActivity_ConsultPlaySpeedDialog_action";
        getSupportFragmentManager().setFragmentResultListener(keyString, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String speed = result.getString("speed");
                // "X" is appended so the value matches the "1.0X" form used by the label and by
                // the dialog's argument.
                playSpeed = speed + "X";
                if (consultPlayService != null) {
                    consultPlayService.getPlayer().setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speed)));
                    // The service's notification is rebuilt after the speed change.
                    consultPlayService.createNotification();
                }
                try {
                    Log.i("devuser", speed);
                } catch (Exception e) {
                }
                binding.tvFastForwardSetting.setText(playSpeed);

            }
        });
        binding.flFastForwardSetting.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.flFastForwardSetting);
            ConsultPlaySpeedDialog.newInstance(keyString, recordId, playSpeed)
                    .show(getSupportFragmentManager());
        });
        binding.flPlayBack.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.flPlayBack);
            // Jumps 10000 ms back from the current position and resumes playback.
            consultPlayService.getPlayer().seekTo(consultPlayService.getPlayer().getCurrentPosition() - 10_000);
            consultPlayService.getPlayer().play();
        });
        binding.flPlayNext.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.flPlayNext);
            // Jumps 10 s forward and wraps past the end. With valueTo 125000 and position 120000,
            // 130000 exceeds the end, so it seeks to 0.
            long nextPosition = consultPlayService.getPlayer().getCurrentPosition() + 10_000;
            if (nextPosition > binding.musicSlider.getValueTo()) {
                nextPosition = 0;
            }
            consultPlayService.getPlayer().seekTo(nextPosition);
            consultPlayService.getPlayer().play();
        });
        binding.flPlay.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.flPlay);
            if (consultPlayService.getPlayer().isPlaying()) {
                consultPlayService.getPlayer().pause();
            } else {
                // If the thumb sits at the end, playback restarts from 0 instead of resuming at
                // the end.
                if (binding.musicSlider.getValue() == binding.musicSlider.getValueTo()) {
                    consultPlayService.getPlayer().seekTo(0);
                }
                consultPlayService.getPlayer().play();
            }
        });

        // The last-visible highlight is recomputed on each scroll step.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateItemBackground();
            }
        });

        // The highlight is also recomputed on layout changes, such as the first layout after data
        // arrives or a resize.
        binding.list.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            updateItemBackground();
        });
    }

    /**
     * Stores position 0 with the duration, which clears the saved resume point for this record,
     * then stops the service and closes the screen.
     */
    private void stopPlay() {
        if (consultPlayService != null) {
            MMKVStorageUtils.put("ConsultPlay_positionMs_" + recordId, 0);
            MMKVStorageUtils.put("ConsultPlay_total_positionMs_" + recordId, consultPlayService.getPlayer().getDuration());
        }
        stopService(new Intent(this, ConsultPlayService.class));
        finish();
    }

    /**
     * 高亮最后一个可见的条目
     */
    private void updateItemBackground() {
        RecyclerView recyclerView = binding.list;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Adapter adapter = (Adapter) recyclerView.getAdapter();
        if (layoutManager instanceof LinearLayoutManager && adapter != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int endPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Nothing is highlighted when the content fits. For example, a range of 900 within an
            // extent of 1080 gives -1, while a range of 1200 highlights the last visible item.
            if (recyclerView.computeHorizontalScrollRange() <= recyclerView.computeHorizontalScrollExtent()) {
                //列表无需滚动时不高亮
                endPosition = -1;
            }
            adapter.setHighlightPosition(endPosition);
        }
    }

    //是否需要动画
    private boolean activityAnimator = true;

    /**
     * 主动结束当前页面
     */
    @Override
    public void finish() {
        // Local receivers are told which activity this screen returns to; the broadcast is skipped
        // after a swipe dismissal.
        if (activityAnimator) {
            Intent intent = new Intent("com.syvavik.oblevia.activity_action_animation");
            intent.putExtra("activityName", activityName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        super.finish();
        // The exit slides the page out to the bottom while the screen below stays put.
        overridePendingTransition(com.syvavik.oblevia.R.anim.slide_stay, com.syvavik.oblevia.R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            // Unbinding leaves a started service running until stopService is called.
            unbindService(serviceConnection);
        }
    }

    private boolean slide;


    /**
     * POSTING delivers on the posting thread, and the adapter refresh touches views, so this event
     * has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String str) {
        switch (str) {
            case "ConsultPlayActivity_play_next":
                // Redraws all rows so play flags changed while the next tape was chosen become
                // visible.
                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * 适配器
     */
    class Adapter extends BaseViewBindingAdapter<ConsultGetRecordTapesListBean.Datum, BaseViewBindHolder> {
        /**
         * Index of the row drawn with the stronger background; -1 means the list fits on screen
         * and no row is emphasised.
         */
        private int highlightPosition = -1; // 需要加粗的背景索引

        public Adapter(@Nullable List<ConsultGetRecordTapesListBean.Datum> data) {
            super(com.syvavik.oblevia.R.layout.item_recording_list, data);
        }

        public void setHighlightPosition(int highlightPosition) {
            this.highlightPosition = highlightPosition;
            // Rebinds every row; this runs on each scroll and layout callback.
            notifyDataSetChanged(); // 刷新数据更新UI
        }


        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Rows are inflated with the activity's inflater into the list.
            return new BaseViewBindHolder<>(ItemRecordingListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultGetRecordTapesListBean.Datum item) {
            ItemRecordingListBinding viewBind = (ItemRecordingListBinding) holder.getViewBind();
            // With no highlight, every row gets the plain background; otherwise only the row at
            // highlightPosition gets the emphasised one.
            if (highlightPosition == -1) {
                //所有的数据都显示完了
                viewBind.rlRecordingList.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_edf2f5_6dp);
            } else {
                if (holder.getAbsoluteAdapterPosition() == highlightPosition) {
                    viewBind.rlRecordingList.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_ced2e2_edf2f5_6dp);
                } else {
                    viewBind.rlRecordingList.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_edf2f5_6dp);
                }
            }

            // The playing tape's icon and texts use the C_696AAD colour; all other tapes use
            // C_47484A.
            if (item.isPlay()) {
                viewBind.icRecording.setImageResource(com.syvavik.oblevia.R.drawable.ic_recording_696aad);
                viewBind.tvShowRecording.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                viewBind.tvShowTime.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
            } else {
                viewBind.icRecording.setImageResource(com.syvavik.oblevia.R.drawable.ic_recording_47484a);
                viewBind.tvShowRecording.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_47484A, null));
                viewBind.tvShowTime.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_47484A, null));
            }

            // The label wraps the 1-based index, converted by numberToChinese, between two string
            // resources, so position 0 is shown as tape one.
            viewBind.tvShowRecording.setText(getResources().getString(com.syvavik.oblevia.R.string.recordingList) + CommonMethodUtils.numberToChinese(holder.getAbsoluteAdapterPosition() + 1) + getResources().getString(com.syvavik.oblevia.R.string.recordingList2));
            viewBind.tvShowTime.setText(CommonMethodUtils.resolutionTime6(item.getCrrtCreateTime()));

            viewBind.rlRecordingList.setOnClickListener(view -> {
                // Tapping the tape that is already selected only resumes it if it is paused,
                // without reloading.
                if (item.isPlay()) {
                    if (!consultPlayService.getPlayer().isPlaying()) {
                        consultPlayService.getPlayer().play();
                    }
                } else {
                    MethodUtils.onClickAnimator(viewBind.rlRecordingList);
                    // Switching tapes sets the URL and creation time on the service before
                    // resultStartPlay. All play flags are then cleared, this item is marked, and
                    // the list is refreshed.
                    consultPlayService.setRecordTapeHls(item.getRecordTapeHls());
                    binding.tvTitle.setText(consultantName + " " + CommonMethodUtils.resolutionTime5(item.getCrrtCreateTime()));
                    consultPlayService.setCrrtCreateTime(item.getCrrtCreateTime());
                    consultPlayService.resultStartPlay();
                    for (ConsultGetRecordTapesListBean.Datum d : getData()) {
                        d.setPlay(false);
                    }
                    item.setPlay(true);
                    notifyDataSetChanged();
                }

            });
        }
    }
}
