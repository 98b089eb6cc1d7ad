/*
 * Plays consultation recordings in a bound service. onCreate builds the ExoPlayer, a
 * MediaSessionCompat, the notification channel, audio-focus handling and a repeating progress
 * timer, and the binder gives clients the service object itself. Clients set the track fields
 * (recordTapeHls, recordId, names, cover URL, urlList) and then call loadMusic or resultStartPlay.
 * The player listener writes duration and play state into LiveData and rebuilds the media
 * notification. Notification buttons come back through onStartCommand as actions "1", "2" and "3",
 * lock-screen controls come through the session callback, and EventBus posts pause, resume or stop
 * it; when a track ends, the next urlList entry is marked and played.
 */
package com.syvavik.oblevia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultPlayActivity;
import com.oblevia.common.base.BaseService;
import com.oblevia.common.bean.ConsultGetRecordTapesListBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayPauseBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStartBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStopBean;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultPlayService extends BaseService {

    /**
     * Used in onCreate to create the channel and in createNotification to post each rebuilt
     * notification.
     */
    private NotificationManager manager;
    /**
     * Square cover for the notification's large icon. loadMusic clears it so the next
     * createNotification fetches the cover again, and downloadBitmap's callbacks fill it.
     */
    private Bitmap bitmap;
    /**
     * Its token is attached to the MediaStyle notification and its callback receives external
     * controls; onDestroy releases it and sets it to null.
     */
    private MediaSessionCompat mediaSessionCompat;
    /**
     * Set to null in onDestroy, which is why the callbacks and EventBus handlers check for null
     * before use.
     */
    private ExoPlayer player;
    private AudioManager audioManager;
    /**
     * Playlist searched on STATE_ENDED by matching recordTapeHls; the play flags of its entries
     * are switched there.
     */
    private List<ConsultGetRecordTapesListBean.Datum> urlList;
    /**
     * recordTapeHls is the URI loadMusic plays and the key matched against urlList; consultantName
     * and crrtCreateTime become the notification title and text; consultHomeurl is the cover image
     * source.
     */
    private String recordDay,consultHomeurl,consultantName,recordTapeHls,crrtCreateTime;
    /**
     * Kept, together with the listener below, so onDestroy abandons the same focus request that
     * phoneChangeListener made.
     */
    private AudioFocusRequest focusRequest;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * Builds the MMKV keys for the saved resume position and is passed to the activity from the
     * notification.
     */
    private int recordId;
    /**
     * Zero means the current item's duration is not yet known; createNotification returns early
     * while it is zero or less, and the READY branch fills it once per loaded item.
     */
    private MutableLiveData<Long> durationLiveData;
    /**
     * Written by the timer with the player's current position on every tick.
     */
    private MutableLiveData<Long> progressLiveData;
    private MutableLiveData<Boolean> playStatusLiveData;
    /**
     * One binder instance serves every bind.
     */
    private ConsultPlayBinder binder = new ConsultPlayBinder();

    /**
     * The list is stored as given, with no copy made here, so the setPlay calls made on track end
     * change the caller's entries.
     */
    public void setUrlList(List<ConsultGetRecordTapesListBean.Datum> urlList) {
        this.urlList = urlList;
    }

    /**
     * Created in onCreate, so this returns null before that; later calls return the same instance.
     */
    public MutableLiveData<Boolean> getPlayStatusLiveData() {
        return playStatusLiveData;
    }

    public MutableLiveData<Long> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<Long> getDurationLiveData() {
        return durationLiveData;
    }

    public void setConsultHomeurl(String consultHomeurl) {
        this.consultHomeurl = consultHomeurl;
    }

    public String getConsultHomeurl() {
        return consultHomeurl;
    }

    /**
     * Returns null after onDestroy.
     */
    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Takes effect on the next loadMusic; it also decides which urlList entry counts as current
     * when a track ends.
     */
    public void setRecordTapeHls(String recordTapeHls) {
        this.recordTapeHls = recordTapeHls;
    }

    public String getRecordDay() {
        return recordDay;
    }

    public void setRecordDay(String recordDay) {
        this.recordDay = recordDay;
    }

    public String getRecordTapeHls() {
        return recordTapeHls;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setCrrtCreateTime(String crrtCreateTime) {
        this.crrtCreateTime = crrtCreateTime;
    }

    public String getCrrtCreateTime() {
        return crrtCreateTime;
    }

    /**
     * Set this before loadMusic, because loadMusic reads the saved position keys built from it.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Bound clients get the running service itself, so they call the setters and loadMusic
     * directly rather than through intents.
     */
    public class ConsultPlayBinder extends Binder {
        public ConsultPlayService getConsultPlayService() {
            return ConsultPlayService.this;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Every client receives the same binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    //在后台播放使用服务，将应用优先级提升到前台让Android系统不优先回收
    @Override
    public void onCreate() {
        // Duration starts at 0, which keeps createNotification from posting until a real duration
        // arrives. phoneChangeListener runs before anything plays, so audio focus is requested
        // when the service is created.
        super.onCreate();
        durationLiveData = new MutableLiveData<>(0L);
        progressLiveData = new MutableLiveData<>(0L);
        playStatusLiveData = new MutableLiveData<>(false);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        phoneChangeListener();

        //创建NotificationChannel对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created only on API 26 and later; the id must match the one passed to
            // NotificationCompat.Builder in createNotification.
            NotificationChannel channel = new NotificationChannel("CONSULT_PLAY_CHANNEL_ID", getResources().getString(R.string.consultPlayNotification), NotificationManager.IMPORTANCE_HIGH);
            //静音
            channel.setSound(null, null);
            //锁屏界面上显示全部内容
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //创建
            manager.createNotificationChannel(channel);
        }

        //初始化MediaSessionCompat
        mediaSessionCompat = new MediaSessionCompat(this, "MediaSessionTag");
        //设置回调
        mediaSessionCompat.setCallback(callback, null);
        //激活 这一步才能使Callback生效
        mediaSessionCompat.setActive(true);

        //Exoplayer使用
        player = new ExoPlayer.Builder(this).build();
        // Drives duration recording, notification updates and advancing to the next playlist
        // entry.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Requires READY, a known duration (not C.TIME_UNSET) and no stored duration yet.
                // loadMusic resets the stored value to 0, so this runs once per loaded item even
                // if READY returns after buffering. It also posts the first notification, which
                // createNotification holds back until a duration exists.
                if (playbackState == ExoPlayer.STATE_READY && player.getDuration() != C.TIME_UNSET && durationLiveData.getValue() <= 0) {
                    //已就绪且还没记录时长 记录时长并更新通知
                    durationLiveData.setValue(player.getDuration());
                    createNotification();
                } else if (playbackState == ExoPlayer.STATE_ENDED) {
                    // Finds the current entry by its URL and falls back to the first entry when
                    // none matches.
                    ConsultGetRecordTapesListBean.Datum consultGetRecordTapesListBeanDatum = null;
                    for (ConsultGetRecordTapesListBean.Datum crtlBD : urlList) {
                        if (recordTapeHls != null && recordTapeHls.equals(crtlBD.getRecordTapeHls())) {
                            consultGetRecordTapesListBeanDatum = crtlBD;
                            break;
                        }
                    }
                    if (null == consultGetRecordTapesListBeanDatum) {
                        consultGetRecordTapesListBeanDatum = urlList.get(0);
                    }
                    // Clears the play flag of the entry that just finished.
                    consultGetRecordTapesListBeanDatum.setPlay(false);
                    // Finds the finished entry by identity and advances to the next one. For
                    // example, with three entries and index 1 finished, index 2 becomes
                    // recordTapeHls, is marked as playing, the event is posted and resultStartPlay
                    // loads it; if index 2 finished, nothing further happens and the player stays
                    // ended.
                    for (int i = 0; i < urlList.size(); i++) {
                        ConsultGetRecordTapesListBean.Datum consultGetRecordTapesListBeanDatum2 = urlList.get(i);
                        if (consultGetRecordTapesListBeanDatum == consultGetRecordTapesListBeanDatum2) {
                            if (i < urlList.size() - 1) {
                                ConsultGetRecordTapesListBean.Datum consultGetRecordTapesListBeanDatum3 = urlList.get(i + 1);
                                recordTapeHls = consultGetRecordTapesListBeanDatum3.getRecordTapeHls();
                                consultGetRecordTapesListBeanDatum3.setPlay(true);
                                //播放下一个
                                EventBus.getDefault().post("ConsultPlayActivity_play_next");
                                resultStartPlay();
                            }
                            break;
                        }
                    }
                }
            }

            // Refreshes the notification so its middle icon and the session state follow the new
            // play state.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                //音频播放暂停状态改变
                playStatusLiveData.setValue(isPlaying);
                createNotification();
            }
        });

        //进度条计时器
        dateCountDown = new DateCountDown(0, 0, 10, 0, 200);
        // Each tick resets the countdown to the same time it was created with and pushes the
        // player's position into progressLiveData. The null checks cover ticks that arrive after
        // onDestroy has set the player to null.
        dateCountDown.setCountDownLister((hour, minute, second, minisecond) -> {
            if (dateCountDown != null) {
                //设置倒计时时间
                dateCountDown.setTime(0, 0, 10, 0);
            }
            if (progressLiveData != null && player != null) {
                progressLiveData.setValue(player.getCurrentPosition());
            }
        });
        //进度条启动
        dateCountDown.startRun();

        // onDestroy unregisters this inside a try block, so an unregister call that throws does
        // not stop teardown.
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    /**
     * Requests focus once, at creation. The listener pauses only on permanent or transient loss;
     * any other focus change, including regaining focus, leaves playback as it is, so nothing
     * resumes automatically.
     */
    private void phoneChangeListener() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        //失去音频焦点（如来电）时暂停
        focusChangeListener = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (player != null) {
                        player.pause();
                    }
                    break;
            }
        };
        // On API 26 and later focus goes through an AudioFocusRequest, and older versions use the
        // stream form. Both the request and the listener stay in fields so onDestroy abandons the
        // matching one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build();

            audioManager.requestAudioFocus(focusRequest);
        } else {
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Handles the notification's PendingIntents. playing is captured before any seek so that
     * rewind and forward can also start a paused player.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String intentAction = intent.getAction();
            if (intentAction != null) {
                boolean playing = player.isPlaying();
                switch (intentAction) {
                    case "1":
                        //播放暂停
                        if (player.isPlaying()) {
                            player.pause();
                        } else {
                            // When the position is at or past the end, playback restarts from 0
                            // rather than calling play on an ended item.
                            if (player.getCurrentPosition() >= player.getDuration()) {
                                player.seekTo(0);
                            }
                            player.play();
                        }
                        break;
                    case "2":
                        //回退10秒
                        player.seekTo(player.getCurrentPosition() - 10 * 1000);
                        if (!playing) {
                            player.play();
                        }
                        break;
                    case "3":
                        //前进10秒
                        player.seekTo(player.getCurrentPosition() + 10 * 1000);
                        if (!playing) {
                            player.play();
                        }
                }
            }
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases focus, player, session and receiver. Setting the fields to null makes later
        // callbacks and EventBus posts return instead of touching released objects.
        super.onDestroy();
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else {
                if (focusChangeListener != null) {
                    audioManager.abandonAudioFocus(focusChangeListener);
                }
            }
        }
        if (player != null) {
            player.release();
            player = null;
        }

        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
            mediaSessionCompat = null;
        }
        try {
            unregisterReceiver(noisyReceiver);
        }catch (Exception ignored) {}
    }

    /**
     * Resets the LiveData first so the READY branch records the new duration and the notification
     * waits for it, and clears the cover so it is fetched again. Resume logic, for a saved
     * position of 30,000 out of 60,000: seek to 30,000 and play. For 0 out of 60,000: seek to 0
     * and stay paused. For a finished track, 60,000 out of 60,000, or no saved values (0 and 0):
     * seek to 0.
     */
    public void loadMusic() {
        durationLiveData.setValue(0L);
        progressLiveData.setValue(0L);
        playStatusLiveData.setValue(false);
        bitmap = null;
        MediaItem mediaItem = MediaItem.fromUri(recordTapeHls);
        player.setMediaItem(mediaItem);
        player.prepare();
        long positionMs = MMKVStorageUtils.getLong("ConsultPlay_positionMs_" + recordId, 0L);
        long totalPositionMs = MMKVStorageUtils.getLong("ConsultPlay_total_positionMs_" + recordId, 0L);
        if (positionMs < totalPositionMs) {
            player.seekTo(positionMs);
            if (positionMs > 0) {
                player.play();
            }
        } else {
            player.seekTo(0);
        }
    }

    /**
     * Starts playback whichever resume branch loadMusic took.
     */
    public void resultStartPlay() {
        loadMusic();
        player.play();
    }

    /**
     * Receives media-session controls. Skip next and skip previous move 10 seconds instead of
     * changing tracks, and seeking while paused also starts playback.
     */
    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            // Same restart-at-end rule as the notification's play/pause action.
            if (player.getCurrentPosition() >= player.getDuration()) {
                player.seekTo(0);
            }
            player.play();
        }

        @Override
        public void onPause() {
            if (player == null) {
                return;
            }
            player.pause();
        }

        @Override
        public void onSkipToNext() {
            if (player != null) {
                boolean playing = player.isPlaying();
                player.seekTo(player.getCurrentPosition() + 10 * 1000);
                if (!playing) {
                    onPlay();
                }
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null) {
                boolean playing = player.isPlaying();
                player.seekTo(player.getCurrentPosition() - 10 * 1000);
                if (!playing) {
                    onPlay();
                }
            }
        }

        // Only refreshes the notification; the player keeps its state.
        @Override
        public void onStop() {
            if (player == null) {
                return;
            }
            createNotification();
        }

        @Override
        public void onSeekTo(long pos) {
            if (player != null) {
                boolean playing = player.isPlaying();
                player.seekTo(pos);
                if (!playing) {
                    onPlay();
                }
            }
        }
    };

    /**
     * Returns early once the service is released. Without a cover it starts an asynchronous
     * download whose callback calls this method again, and it returns while the duration is
     * unknown. Otherwise it publishes metadata and playback state to the session and posts the
     * notification.
     */
    public void createNotification() {
        if (player == null || mediaSessionCompat == null) {
            return;
        }
        if (bitmap == null) {
            downloadBitmap();
        }
        if (durationLiveData.getValue() <= 0) {
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, consultantName)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, crrtCreateTime)
                //进度条必须要时长
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationLiveData.getValue());
        // The duration in the metadata gives the system progress bar its length.
        mediaSessionCompat.setMetadata(builder.build());

        //监控播放状态
        int state = player.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        // Position plus speed lets the system advance the progress bar between updates; the
        // actions list enables the matching session callbacks.
        mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY)
                //更新进度条
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed).build());

        // Shows the stop/pause glyph while playing and the play glyph otherwise.
        int playStatusDrawable = player.isPlaying() ? com.oblevia.common.R.drawable.ic_play_stop_white : R.drawable.ic_play_white;
        //点击开启页面
        Intent intentClick = new Intent(this, ConsultPlayActivity.class);
        intentClick.putExtra("activityName", "ConsultPlayService");
        intentClick.putExtra("consultantName", consultantName);
        intentClick.putExtra("crrtCreateTime", crrtCreateTime);
        intentClick.putExtra("recordId", recordId);
        intentClick.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras each time the notification is rebuilt, so the
        // activity gets the current track's names and recordId.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The three service PendingIntents share request code 0 but differ in action, so they stay
        // distinct. They are added as actions in the order rewind, toggle, forward, which are
        // indices 0, 1 and 2 of the compact view.
        Intent intent = new Intent(this, ConsultPlayService.class);
        intent.setAction("2");
        PendingIntent pendingIntent2 = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent intent2 = new Intent(this, ConsultPlayService.class);
        intent2.setAction("1");
        PendingIntent pendingIntent3 = PendingIntent.getService(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent intent3 = new Intent(this, ConsultPlayService.class);
        intent3.setAction("3");
        PendingIntent pendingIntent4 = PendingIntent.getService(this, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, "CONSULT_PLAY_CHANNEL_ID")
                .setContentTitle(consultantName)
                .setContentText(crrtCreateTime)
                .setLargeIcon(bitmap)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSessionCompat.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2)/* 要显示到紧凑型视图标題的操作的索引 */)
                .addAction(new NotificationCompat.Action(R.drawable.iv_10sends, getResources().getString(R.string.xintongtongRetreat), pendingIntent2))
                .addAction(new NotificationCompat.Action(playStatusDrawable, getResources().getString(R.string.xintongtongPlay), pendingIntent3))
                .addAction(new NotificationCompat.Action(R.drawable.iv_10sends, getResources().getString(R.string.xintongtongMoveForward), pendingIntent4))
                .setOngoing(true)
                //防止操作时也有提示音
                .setOnlyAlertOnce(true)
                .build();

        // notify and startForeground use the same id, so they refer to one notification. Any
        // exception is ignored, so a failure does not propagate into the player listener or Glide
        // callback that called this method.
        try {
            //发送通知
            manager.notify(2, notification);
            //提高应用的优先级
            startForeground(2, notification);
        } catch (Exception ignored){}
    }

    /**
     * Loads the cover scaled to 96 by 96 and crops its centred square; a 96x72 result gives size
     * 72, x 12, y 0. On clear, the launcher icon is cropped the same way. Both paths rebuild the
     * notification, and because bitmap is then set, they do not start another download.
     */
    public void downloadBitmap() {
        Glide.with(this).asBitmap()
                .load(consultHomeurl)
                .override(96, 96)
                .format(DecodeFormat.PREFER_RGB_565)//降低颜色信息减少体积
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int size = Math.min(resource.getWidth(), resource.getHeight());
                        int x = (resource.getWidth() - size) / 2;
                        int y = (resource.getHeight() - size) / 2;
                        bitmap = Bitmap.createBitmap(resource, x, y, size, size);
                        createNotification();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        int size = Math.min(bitmap2.getWidth(), bitmap2.getHeight());
                        int x = (bitmap2.getWidth() - size) / 2;
                        int y = (bitmap2.getHeight() - size) / 2;
                        bitmap = Bitmap.createBitmap(bitmap2, x, y, size, size);
                        createNotification();
                    }
                });
    }

    //拔出耳机暂停
    private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pauses when audio output becomes noisy and does not resume afterwards.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        switch (str) {
            case "TUICallState_onCallReceived"://通话来电
                if (player != null) {
                    player.pause();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayPauseBean(ConsultPlayBannerViewPlayPauseBean consultPlayBannerViewPlayPauseBean) {
        // Pause request from the banner view.
        if (player == null) {
            return;
        }
        player.pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayStartBean(ConsultPlayBannerViewPlayStartBean consultPlayBannerViewPlayStartBean) {
        if (player == null) {
            return;
        }
        // Same restart-at-end rule as the session's onPlay.
        if (player.getCurrentPosition() >= player.getDuration()) {
            player.seekTo(0);
        }
        player.play();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayStopBean(ConsultPlayBannerViewPlayStopBean consultPlayBannerViewPlayStopBean) {
        // Asks Android to stop this service; onDestroy then runs once no client is still bound.
        Intent intentService = new Intent(this, ConsultPlayService.class);
        stopService(intentService);
    }
}
