/*
 * Plays one check-in audio track in the background with ExoPlayer and mirrors it into a media
 * session and an ongoing media notification. A bound client gets the instance through
 * SignPlayServiceBinder, sets the data bean and then calls getTodayMusic. A player listener pushes
 * duration and play state into LiveData, and a repeating DateCountDown pushes the position.
 * Controls reach the shared player from notification buttons via onStartCommand, the media session
 * callback, EventBus events, the headphone-unplug receiver and the audio-focus listener. When the
 * track ends and the bean is not yet checked in, a SignPlayServiceSuccessBean carrying the audio
 * data id is posted.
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
import android.text.TextUtils;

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
import com.syvavik.oblevia.activity.SignPlayActivity;
import com.syvavik.oblevia.eventbusbean.SignPlayServiceSuccessBean;
import com.oblevia.common.base.BaseService;
import com.oblevia.common.bean.CheckInGetPopDataBean;
import com.oblevia.common.eventbusbean.CheckInCheckInSuccessBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayPauseBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStartBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStopBean;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.MMKVStorageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignPlayService extends BaseService {
    /**
     * Created in onCreate and released and nulled in onDestroy, which is why the callbacks and
     * event handlers check it for null.
     */
    private ExoPlayer player;
    /**
     * Stays 0 until the player first reports STATE_READY with a known duration; createNotification
     * builds nothing while it is 0.
     */
    private MutableLiveData<Long> durationLiveData;
    /**
     * Written by the DateCountDown callback with the player's current position in milliseconds.
     */
    private MutableLiveData<Long> progressLiveData;
    private MutableLiveData<Boolean> playStatusLiveData;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    private AudioFocusRequest focusRequest;
    private NotificationManager manager;
    /**
     * Square-cropped cover for the notification's large icon; null means createNotification should
     * start a new cover download.
     */
    private Bitmap bitmap;
    private MediaSessionCompat mediaSessionCompat;
    /**
     * Holds the audio title, URL, ids, date and check-in flag that playback, the notification and
     * the end-of-track event read.
     */
    private CheckInGetPopDataBean.Data checkInDateBean;
    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * 设置播放的音频
     */
    public void setCheckInDateBean(CheckInGetPopDataBean.Data checkInDateBean) {
        // getTodayMusic reads the URL and audio id from this bean, so it must be set first. It
        // then resumes from the position stored under the audio id unless that position is at or
        // past the stored total, e.g. 30000 of 180000 resumes at 30000, while 0 of 0 starts from
        // 0.
        this.checkInDateBean = checkInDateBean;
    }
    /**
     * 获取播放的音频
     */
    public CheckInGetPopDataBean.Data getCheckInDateBean() {
        return checkInDateBean;
    }
    /**
     * 播放状态【true播放中，false暂停】
     */
    public MutableLiveData<Boolean> getPlayStatusLiveData() {
        return playStatusLiveData;
    }

    /**
     * 播放进度
     */
    public MutableLiveData<Long> getProgressLiveData() {
        return progressLiveData;
    }

    /**
     * 音频总时长
     */
    public MutableLiveData<Long> getDurationLiveData() {
        return durationLiveData;
    }

    /**
     * 在onCreate里面注册，耳机拔出（音频输出变为外放）时暂停播放
     */
    private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        // Headphones being unplugged would otherwise switch output to the speaker while playback
        // goes on.
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            //不是耳机拔出广播就返回
            if (!TextUtils.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY, action)) {
                return;
            }
            if (player != null && player.isPlaying()) {
                player.pause();//正在播放则暂停
            }
        }
    };

    /**
     * A plain Binder subclass, so the instance can only be handed to clients in the same process.
     */
    private SignPlayServiceBinder binder = new SignPlayServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        //返回Binder对象
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initial values are non-null so the later getValue() comparisons against 0 can unbox
        // without a null check.
        durationLiveData = new MutableLiveData<>(0L);
        progressLiveData = new MutableLiveData<>(0L);
        playStatusLiveData = new MutableLiveData<>(false);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //设置音频焦点变化监听
        phoneChangeListener();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0及以上需要创建通知渠道
            // The channel id must match the one passed to NotificationCompat.Builder in
            // createNotification, or the notification has no channel on 8.0 and above.
            NotificationChannel channel = new NotificationChannel(
                    "SIGN_PLAY_CHANNEL_ID",//渠道Id
                    getResources().getString(R.string.consultPlayNotification),  //渠道名字
                    NotificationManager.IMPORTANCE_HIGH);
            /*  关闭提示音  */
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
        }
        // The session token is attached to the notification's MediaStyle, and the callback below
        // handles system media buttons and lock-screen controls.
        mediaSessionCompat = new MediaSessionCompat(SignPlayService.this,
                "MediaSessionTag");
        mediaSessionCompat.setCallback(callback, null);
        mediaSessionCompat.setActive(true);
        player = new ExoPlayer.Builder(this).build();
        //Player状态改变监听
        player.addListener(new Player.Listener() {
            // The duration is recorded only once per track: getTodayMusic resets it to 0, and the
            // <= 0 test skips later READY events such as those after a seek.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                //音频准备完成
                if (playbackState == Player.STATE_READY &&
                        player.getDuration() != C.TIME_UNSET &&
                        durationLiveData.getValue() <= 0) {
                    //赋值给总时长
                    durationLiveData.setValue(player.getDuration());
                    //创建系统媒体通知
                    createNotification();
                    return;
                }
                // A notification refresh here swaps the button back to the play icon once playback
                // stops at the end.
                if (playbackState == Player.STATE_ENDED) {
                    //创建系统媒体通知
                    createNotification();
                    //如果未签到过
                    if (!checkInDateBean.isCheckInFinished()) {
                        // checkInDateBean is read without a null check, so a bean must be set
                        // before any track can end. eventBusCheckInCheckInSuccessBean sets the
                        // finished flag, so later endings of the same item post nothing.
                        SignPlayServiceSuccessBean signPlayServiceSuccessBean = new SignPlayServiceSuccessBean();
                        signPlayServiceSuccessBean.setAudioDataId(checkInDateBean.getAudioDataId());
                        EventBus.getDefault().post(signPlayServiceSuccessBean);
                    }
                }
            }
            // Fires on every play/pause transition, including pauses caused by focus loss,
            // unplugging or end of track, keeping LiveData and the notification in step.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                //播放状态
                playStatusLiveData.setValue(isPlaying);
                //创建系统媒体通知
                createNotification();
            }
        });
        //音频播放进度
        dateCountDown = new DateCountDown(0, 0, 10, 0, 200L);
        // Each callback restores the same time values the counter was built with, so it keeps
        // firing and keeps the progress updating for the life of the service.
        dateCountDown.setCountDownLister((oneDayHours, oneDayMinutes, oneSeconds, oneMilliSeconds) -> {
            if (dateCountDown != null) {
                dateCountDown.setTime(0, 0, 10, 0);
            }
            //赋值给进度
            if (progressLiveData != null && player != null) {
                progressLiveData.setValue(player.getCurrentPosition());
            }
        });
        //开始定时刷新进度
        dateCountDown.startRun();
        //注册广播，耳机拔出时暂停音频播放
        registerReceiver(noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
    }

    /**
     * 设置音频焦点变化监听
     */
    private void phoneChangeListener() {
        // Only loss and transient loss pause playback. Ducking is ignored and regaining focus does
        // not resume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //音频焦点变化时回调
        focusChangeListener = focusChange -> {
            //focusChange：焦点的变化，取值为AudioManager里的静态字段
            //          AUDIOFOCUS_GAIN ：已经获得焦点
            //          AUDIOFOCUS_LOSS：  永久失去焦点
            //          AUDIOFOCUS_LOSS_TRANSIENT   暂时失去焦点
            //          AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK  短暂失去焦点，可降低音量继续播放

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                //失去音频焦点
                if (player == null) {
                    return;
                }
                player.pause();
            }
        };
        //8.0及以上要求处理
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //带有音频属性的焦点请求
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // On 8.0 and above, focus is tied to this request object, which onDestroy must pass
            // back to abandonAudioFocusRequest; older versions abandon by listener instead.
            focusRequest = new AudioFocusRequest
                    //申请长期获得焦点
                    .Builder(AudioManager.AUDIOFOCUS_GAIN)
                    //设置音频类型
                    .setAudioAttributes(audioAttributes)
                    //设置焦点变化回调
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    //构建
                    .build();
            //请求焦点
            audioManager.requestAudioFocus(focusRequest);
        } else {
            //请求焦点
            audioManager.requestAudioFocus(
                    focusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Actions come from the notification buttons built in createNotification: "1" toggles
     * play/pause, "2" seeks back and "3" seeks forward. Any other action or a null intent is
     * ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Captured before seeking so the seek cases know whether to start playback
                // afterwards.
                boolean isPlay = player.isPlaying();
                switch (action) {
                    case "1":
                        if (player.isPlaying()) {
                            //暂停
                            player.pause();
                        } else {
                            // If playback is at or past the end, it restarts from 0. C.TIME_UNSET
                            // is a large negative value, so while the duration is unknown this
                            // test is true and play also starts from 0.
                            if (player.getCurrentPosition() >=
                                    player.getDuration()) {
                                player.seekTo(0);
                            }
                            //播放
                            player.play();
                        }
                        break;
                    case "2":
                        //后退10秒
                        player.seekTo(player.getCurrentPosition() - 10 * 1000L);
                        if (!isPlay) {
                            player.play();
                        }
                        break;
                    case "3":
                        //快进10秒
                        player.seekTo(player.getCurrentPosition() + 10 * 1000L);
                        if (!isPlay) {
                            player.play();
                        }
                        break;
                }
            }
        }
        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    protected boolean useEventBus() {
        // The @Subscribe methods at the end of the class are the handlers that take part in
        // EventBus delivery.
        return true;
    }

    @Override
    public void onDestroy() {
        // Teardown order: abandon focus with the same API version branch used to request it, then
        // release the player and the session, then unregister the receiver.
        super.onDestroy();
        if (audioManager != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    //释放
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else {
                if (focusChangeListener != null) {
                    //释放
                    audioManager.abandonAudioFocus(focusChangeListener);
                }
            }
        }
        if (player != null) {
            player.release();
            // Nulling lets the null checks in callbacks and event handlers that arrive after
            // destruction return early.
            player = null;
        }
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
            mediaSessionCompat = null;
        }
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // any exception here is swallowed.
        try {
            //解除广播注册
            unregisterReceiver(noisyReceiver);
        } catch (Exception e) {
        }
    }
    //一键播放
    public void getTodayMusic() {
        //赋值给总时长
        durationLiveData.setValue(0L);
        //赋值给进度
        progressLiveData.setValue(0L);
        //赋值给播放状态
        playStatusLiveData.setValue(false);
        //置空封面
        bitmap = null;

        //设置播放的音频
        player.setMediaItem(MediaItem.fromUri(checkInDateBean.getAudioUrl()));
        //准备播放
        player.prepare();
        //播放进度
        long d = MMKVStorageUtils.getLong("SignPlay_positionMs_" + checkInDateBean.getAudioId(), 0);
        //音频总时长
        long d1 = MMKVStorageUtils.getLong("SignPlay_total_positionMs_" + checkInDateBean.getAudioId(), 0);
        //如果已播放到结尾
        if (d >= d1) {
            //从头开始播放
            player.seekTo(0);
        } else {
            //从上次进度继续
            player.seekTo(d);
        }
        //播放
        player.play();
    }
    /**
     * 创建系统媒体通知
     */
    public void createNotification() {
        // Called from player events, cover download completion and the session's onStop, so it can
        // run before a bean or player exists.
        if (player == null || mediaSessionCompat == null || checkInDateBean == null) {
            return;
        }
        // A download is requested whenever the cover is still null. On success or clear it calls
        // back into this method, and a failed load leaves the bitmap null so a later call tries
        // again.
        if (bitmap == null)
            //下载封面
            downloadBitmap();
        // No notification or session metadata is published until a duration has been recorded.
        if (durationLiveData.getValue() > 0) {
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, checkInDateBean.getAudioTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, checkInDateBean.getCheckInDate())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationLiveData.getValue());
            mediaSessionCompat.setMetadata(metadataBuilder.build());
            //播放状态
            int playbackState = PlaybackStateCompat.STATE_PAUSED;
            if (player.isPlaying()) {
                playbackState = PlaybackStateCompat.STATE_PLAYING;
            }
            // The skip and seek actions advertised here map to the callback's 10-second seeks and
            // onSeekTo; the position and speed let the system extrapolate progress.
            mediaSessionCompat.setPlaybackState(
                    new PlaybackStateCompat.Builder()
                            .setActions(
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                            PlaybackStateCompat.ACTION_PLAY |
                                            PlaybackStateCompat.ACTION_PAUSE |
                                            PlaybackStateCompat.ACTION_STOP |
                                            PlaybackStateCompat.ACTION_SEEK_TO |
                                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            )
                            //当前进度 倍率
                            .setState(playbackState, player.getCurrentPosition(),
                                    player.getPlaybackParameters().speed)
                            .build());

            //播放按钮默认状态图标
            int playResource = R.drawable.ic_play_white;
            //如果正在播放
            if (player.isPlaying()) {
                //停止播放按钮图标
                playResource = com.oblevia.common.R.drawable.ic_play_stop_white;
            }
            //创建一个Intent，用于启动指定的Activity
            // 当前上下文
            // 要启动的Activity类
            Intent resultIntent = new Intent(this, SignPlayActivity.class);
            // 如果该Activity已在栈顶，则不重新创建
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // 这段代码的作用是创建一个PendingIntent对象，用于在应用程序中启动一个activity
            // 当前上下文
            // 请求码 用于标识 PendingIntent 的请求行为
            //启动的intent
            // 标志，用于控制 PendingIntent 的行为
            PendingIntent pendingResultIntent =
                    PendingIntent.getActivity(this, 0, resultIntent,
                            PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);
            // 后退点击事件
            Intent buttonIntent2 = new Intent(this, SignPlayService.class);
            // The three service PendingIntents share request code 0 and differ only by action,
            // which keeps them distinct. Equal actions would make FLAG_UPDATE_CURRENT reuse one
            // PendingIntent for all buttons.
            buttonIntent2.setAction("2");
            PendingIntent intent2 = PendingIntent.getService(this, 0,
                    buttonIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // 播放或者停止点击事件
            Intent buttonIntent1 = new Intent(this, SignPlayService.class);
            buttonIntent1.setAction("1");
            PendingIntent intent1 = PendingIntent.getService(this, 0,
                    buttonIntent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //创建一个PendingIntent对象，用于在应用程序中启动一个Service服务。
            // 快进点击事件
            Intent buttonIntent3 = new Intent(this, SignPlayService.class);
            buttonIntent3.setAction("3");
            // FLAG_IMMUTABLE on every PendingIntent is required when targeting Android 12 and
            // above.
            PendingIntent intent3 = PendingIntent.getService(this, 0,
                    buttonIntent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // 实例化Notification对象
            Notification notification = new NotificationCompat.Builder(this,
                    "SIGN_PLAY_CHANNEL_ID")
                    //通知栏显示的标题
                    .setContentTitle(checkInDateBean.getAudioTitle())
                    //通知栏 下面一行信息
                    .setContentText(checkInDateBean.getCheckInDate())
                    //通知栏 左边的图标
                    .setLargeIcon(bitmap)
                    //设置通知的小图标，显示在状态栏等位置
                    .setSmallIcon(R.drawable.ic_notification)
                    //通知的重要程度 高
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    //通知的可见性 公开的
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    //在点击通知时启动一个Activity
                    .setContentIntent(pendingResultIntent)
                    //设置通知的风格
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            //设置媒体会话
                            .setMediaSession(mediaSessionCompat.getSessionToken())
                            .setShowActionsInCompactView(0, 1, 2))
                    //添加后退按钮
                    .addAction(new NotificationCompat.Action(R.drawable.iv_10sends,
                            getResources().getString(R.string.xintongtongRetreat), intent2))
                    //添加播放按钮
                    .addAction(new NotificationCompat.Action(playResource,
                            getResources().getString(R.string.xintongtongPlay), intent1))
                    //添加前进按钮
                    .addAction(new NotificationCompat.Action(R.drawable.iv_10sends,
                            getResources().getString(R.string.xintongtongMoveForward), intent3))
                    //不能滑动清除
                    .setOngoing(true)
                    //设置通知只有第一次弹出的时候会有提示音，或者震动，以后都不会
                    .setOnlyAlertOnce(true)
                    .build();
            // The same id 3 is used for notify and startForeground, so each refresh replaces one
            // notification. Exceptions, such as a refused foreground start, are swallowed.
            try {
                //启动通知
                manager.notify(3, notification);
                //创建一个前景服务并显示通知
                startForeground(3, notification);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 下载封面
     */
    public void downloadBitmap() {
        //创建一个Glide请求，并指定请求的目标
        Glide.with(this)
                //指定请求的目标类型
                .asBitmap()
                //指定请求的URL
                .load(checkInDateBean.getAudioCoverUrl())
                //指定请求的图片大小
                .override(96, 96)
                //指定请求的目标的格式
                .format(DecodeFormat.PREFER_RGB_565)
                //指定加载的目标
                .into(new CustomTarget<Bitmap>() {
                    //成功获取到图片资源
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 宽高中较小的一边
                        int min = Math.min(resource.getWidth(), resource.getHeight());
                        // 计算x轴上的偏移量
                        int x = (resource.getWidth() - min) / 2;
                        // 计算y轴上的偏移量
                        int y = (resource.getHeight() - min) / 2;
                        // 居中截取正方形
                        bitmap = Bitmap.createBitmap(resource, x, y, min, min);
                        //创建系统媒体通知
                        createNotification();
                    }
                    // Runs when Glide clears the load; the launcher icon is cropped the same way
                    // and used as the cover.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 使用应用图标作为封面
                        Bitmap resource = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        // Centre-square crop: a 96x80 image gives min 80, x offset 8, y offset 0,
                        // so an 80x80 square is cut from the middle.
                        int min = Math.min(resource.getWidth(), resource.getHeight());
                        //截取
                        int x = (resource.getWidth() - min) / 2;
                        int y = (resource.getHeight() - min) / 2;
                        //重新赋值给整图
                        bitmap = Bitmap.createBitmap(resource, x, y, min, min);
                        //创建系统媒体通知
                        createNotification();
                    }
                });
    }

    /**
     * Media播放控制 用于与设备的媒体会话进行交互并控制播放音乐
     */
    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        // Invoked by the media session for system play requests; like action "1", it restarts from
        // 0 when at or past the end.
        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            //已播放到结尾则从头开始
            if (player.getCurrentPosition() >=
                    player.getDuration()) {
                player.seekTo(0);
            }
            //播放
            player.play();
        }

        @Override
        public void onPause() {
            if (player == null) {
                return;
            }
            player.pause();
        }

        // Mapped to a 10-second forward seek instead of a track change, since only one item is
        // ever loaded.
        @Override
        public void onSkipToNext() {
            //快进10秒
            if (player != null) {
                // Read before the seek; a paused player is started through onPlay, which also
                // handles the at-end restart.
                boolean isPlay = player.isPlaying();
                player.seekTo(player.getCurrentPosition() + 10 * 1000L);
                if (!isPlay) {
                    onPlay();
                }
            }
        }

        // Mirrors onSkipToNext with a 10-second backward seek, e.g. 25000 ms becomes 15000 ms.
        @Override
        public void onSkipToPrevious() {
            //后退10秒
            if (player != null) {
                boolean isPlay = player.isPlaying();
                player.seekTo(player.getCurrentPosition() - 10 * 1000L);
                if (!isPlay) {
                    onPlay();
                }
            }
        }

        // Stop does not halt playback; it only republishes the notification and session state.
        @Override
        public void onStop() {
            if (player == null) {
                return;
            }
            //创建系统媒体通知
            createNotification();
        }

        // Seeking from the system seek bar also starts playback if it was paused.
        @Override
        public void onSeekTo(long pos) {
            if (player != null) {
                boolean isPlay = player.isPlaying();
                player.seekTo(pos);
                if (!isPlay) {
                    onPlay();
                }
            }
        }
    };

    /**
     * 接收String消息的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Only the incoming-call string has an effect; it pauses playback, and any other string is
        // ignored.
        switch (str) {
            case "TUICallState_onCallReceived"://来电话
                if (player != null) {
                    player.pause();
                }
                break;
        }
    }

    /**
     * 签到
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCheckInCheckInSuccessBean(CheckInCheckInSuccessBean checkInCheckInSuccessBean) {
        // Marking the bean finished stops the STATE_ENDED handler from posting another success
        // event for this item.
        if (checkInDateBean == null) {
            return;
        }
        //标记为签到成功状态
        checkInDateBean.setCheckInFinished(true);
    }

    /**
     * 暂停播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayPauseBean(ConsultPlayBannerViewPlayPauseBean consultPlayBannerViewPlayPauseBean) {
        if (player == null) {
            return;
        }
        player.pause();
    }

    /**
     * 开始播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayStartBean(ConsultPlayBannerViewPlayStartBean consultPlayBannerViewPlayStartBean) {
        // Same restart-from-0-at-end rule as the play button and onPlay.
        if (player == null) {
            return;
        }
        if (player.getCurrentPosition() >=
                player.getDuration()) {
            player.seekTo(0);
        }
        //播放
        player.play();
    }

    /**
     * 停止播放service服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultPlayBannerViewPlayStopBean(ConsultPlayBannerViewPlayStopBean consultPlayBannerViewPlayStopBean) {
        // Stopping does not destroy a service that still has bound clients; onDestroy runs only
        // once all of them have unbound too.
        stopService(new Intent(SignPlayService.this, SignPlayService.class));
    }

    /**
     * 继承Binder类 通过getSignPlayService返回SignPlayService对象
     */
    public class SignPlayServiceBinder extends Binder {
        /**
         * 获取SignPlayService的实例对象
         *
         * @return 当前的SignPlayService的实例对象
         */
        public SignPlayService getSignPlayService() {
            // Returns the live service, giving callers direct access to the player, LiveData and
            // public methods.
            return SignPlayService.this;
        }
    }
}
