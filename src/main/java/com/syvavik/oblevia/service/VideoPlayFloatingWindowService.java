/*
 * Lets a course video playing in a floating window be controlled from the notification shade and
 * the lock screen. A bound client gets the service through the binder, hands over the video layout
 * and course details with the setters, then calls createNotification. That method plays a silent
 * audio file in an ExoPlayer, publishes title, duration and state to a media session, and posts a
 * foreground media-style notification with rewind, play/pause and forward buttons. Button taps
 * come back as start commands and session controls arrive through the callback; both drive the
 * video player and keep the ExoPlayer position in step with it. The video layout must be set
 * before any control path runs, since none of them null-check it.
 */
package com.syvavik.oblevia.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.receiver.CoursePlayLockScreenReceiver;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseService;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetVideoUrlBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource;
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewerParam;
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication;
import net.torlevo.android.player.common.ui.component.floatwindow.PLVMediaPlayerFloatWindowHelper;
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;
import net.torlevo.android.player.scenes.single.PLVMediaPlayerSingleVideoLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shares its fields between binder clients, the media-session callback, start commands and
 * EventBus messages, which all reach the same video layout and ExoPlayer.
 */
public class VideoPlayFloatingWindowService extends BaseService {

    /**
     * Created once per service, so every bind returns the same binder and therefore this same
     * instance.
     */
    private VideoBinder videoBinder = new VideoBinder();

    /**
     * Account credentials passed through unchanged into the video resource built in play.
     */
    private PLVVodMainAccountAuthentication plvVodMainAccountAuthentication;
    /**
     * Floating-window video view whose player is the real playback target of every control here;
     * injected by the bound client.
     */
    private PLVMediaPlayerSingleVideoLayout plvMediaPlayerSingleVideoLayout;
    /**
     * courseHomeurl is the cover image address loaded in downloadBitmap, and activityName picks
     * which activity the notification opens.
     */
    private String courseName,activityName,courseHomeurl;
    /**
     * Current section; while it is null createNotification does nothing at all.
     */
    private CourseGetCourseChapterListBean.SectionList sectionBean;

    private int courseId;
    private NotificationManager manager;

    /**
     * Created in onCreate, released in onDestroy, and rebuilt by createNotification if it has been
     * released.
     */
    private MediaSessionCompat mediaSessionCompat;

    /**
     * Plays only the silent file; its position is moved alongside the video player so the session
     * and the video line up.
     */
    private ExoPlayer  player;

    /**
     * Square cover for the notification's large icon; stays null until the asynchronous load in
     * downloadBitmap completes.
     */
    private Bitmap bitmap;

    /**
     * Registered for screen-off broadcasts in onCreate and unregistered in onDestroy.
     */
    private CoursePlayLockScreenReceiver coursePlayLockScreenReceiver;

    /**
     * Must be called before the media session or notification buttons are used, because their
     * handlers dereference the layout directly.
     */
    public void setPlvMediaPlayerSingleVideoLayout(PLVMediaPlayerSingleVideoLayout plvMediaPlayerSingleVideoLayout) {
        this.plvMediaPlayerSingleVideoLayout = plvMediaPlayerSingleVideoLayout;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Once set to true it stays true for the life of this instance, since nothing in this class
     * sets it back; while true, the pause message received over EventBus is ignored.
     */
    private boolean lockedScreenPlay;
    /**
     * Despite its name it returns nothing and only raises lockedScreenPlay when the keyguard is
     * showing at the time of the call; an unlocked screen leaves the flag as it was.
     */
    private void isDeviceLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (null != keyguardManager && keyguardManager.isKeyguardLocked()) {
            lockedScreenPlay=true;
        }
    }

    /**
     * Handles media buttons and lock-screen or system controls sent through the session; every
     * handler ends by sampling the lock state.
     */
    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            // Only starts the video player; the ExoPlayer is not touched here.
            plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().start();
            isDeviceLocked();

        }
        @Override
        public void onPause() {
            plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().pause();
            isDeviceLocked();

        }
        @Override
        public void onSkipToNext() {
            // Skip-next is mapped to a 10-second jump, not a track change: from 25000 ms the
            // target is 35000 ms, and the same value is then given to the ExoPlayer.
            long seekTo= plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition() + 10000;
            plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().seek(seekTo);
            // Keeps the silent player's position matching the video so the session reports the
            // same progress.
            player.seekTo(seekTo);
            onPlay();
            createNotification();
            isDeviceLocked();
        }

        @Override
        public void onSkipToPrevious() {
            // Skip-previous jumps back 10 seconds with no clamp: from 4000 ms the target is -6000
            // ms, passed as is to both players.
            long seekTo= plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition() - 10000;
            plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().seek(seekTo);
            player.seekTo(seekTo);
            onPlay();
            createNotification();
            isDeviceLocked();
        }
        @Override
        public void onStop() {
            // Stop only refreshes the notification and lock flag; playback is neither paused nor
            // stopped.
            createNotification();
            isDeviceLocked();
        }
        /**
         * @param pos 跳转到的播放位置，单位毫秒
         */
        @Override
        public void onSeekTo(long pos) {
            // Seeks both players to the absolute position chosen on the session's seek bar, then
            // resumes and refreshes the notification.
            plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().seek(pos);
            player.seekTo(pos);
            onPlay();
            createNotification();
            isDeviceLocked();
        }
    };

    //实现Binder中的借口
    public class VideoBinder extends Binder {
        /**
         * Hands clients the running instance so they can call the setters and createNotification
         * directly.
         */
        public VideoPlayFloatingWindowService getService(){
            return VideoPlayFloatingWindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the single videoBinder created with the service.
        return videoBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Commands that arrive before a client has supplied the layout are dropped; the service
        // still returns normally.
        if (intent != null && plvMediaPlayerSingleVideoLayout != null) {
            // A missing action becomes "" so the switch matches no case instead of throwing on a
            // null string.
            switch (intent.getAction()!=null?intent.getAction():"") {
                // Action "1" comes from the notification's middle button and toggles: pause when
                // playing, otherwise start.
                case "1":
                    // Reads the player's current state value from its listener registry; any state
                    // other than playing leads to start.
                    if (PLVMediaPlayerState.STATE_PLAYING == plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().getValue()) {
                        plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().pause();
                    }else{
                        plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().start();
                    }
                    isDeviceLocked();
                    break;
                // Action "2" is the rewind button: 10 seconds back, resume, and rebuild the
                // notification so the play icon reflects the new state.
                case "2":
                    long seekTo = plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition() - 10000;
                    plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().seek(seekTo);
                    player.seekTo(seekTo);
                    plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().start();
                    createNotification();
                    isDeviceLocked();
                    break;
                // Action "3" is the forward button, the mirror of "2" with +10000 ms.
                case "3":
                    long seek = plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition() + 10000;
                    plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().seek(seek);
                    player.seekTo(seek);
                    plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().start();
                    createNotification();
                    isDeviceLocked();
                    break;
            }
        }
        // The system does not recreate the service after killing it, because a restart without a
        // bound client would have no layout to control.
        return START_NOT_STICKY;
    }

    /**
     * Cache copy of the silent asset; it is the only media the ExoPlayer is given.
     */
    private File audioFile;
    @Override
    public void onCreate() {
        super.onCreate();

        // Kept for createNotification, which posts through it.
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        coursePlayLockScreenReceiver=new CoursePlayLockScreenReceiver();
         //添加意图过滤器

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later take an explicit export flag when registering a receiver at
            // runtime; older versions use the two-argument call.
            registerReceiver(coursePlayLockScreenReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(coursePlayLockScreenReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
        }

        // 把静音音频从 assets 复制到缓存目录，供 ExoPlayer 播放以维持媒体会话
        audioFile = new File(getCacheDir(), "musicEmptyFile.m4a");
        // Copies only when the cache copy is absent, so later service starts reuse the file.
        if (!audioFile.exists()) {
            try (InputStream inputStream = getAssets().open("musicEmptyFile.m4a");
                 OutputStream outputStream =new FileOutputStream(audioFile) ) {
                // Streams in 4 KB chunks until read returns -1 at end of stream; the
                // try-with-resources closes both streams.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
            }
        }

        // The session is active from creation, so system controls can reach the callback before
        // any notification is posted.
        mediaSessionCompat = new MediaSessionCompat(this, "MediaSessionTag");
        mediaSessionCompat.setCallback(callback,null);
        mediaSessionCompat.setActive(true);

        // Built without media; the first call to createNotification gives it the silent item.
        player = new ExoPlayer.Builder(this).build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later require a channel before posting; the id must match the one used
            // in createNotification.
            NotificationChannel notificationChannel = new NotificationChannel("VIDEO_PLAY_CHANNEL_ID",
                    getResources().getString(R.string.videoPlayNotification),
                    NotificationManager.IMPORTANCE_HIGH);
            // Null sound keeps high-importance posts silent, since the notification is rebuilt on
            // every seek.
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Must be called before createNotification; a null sectionBean makes that method a no-op.
     */
    public void setParameters(String courseName,String activityName,int courseId,
                              PLVVodMainAccountAuthentication plvVodMainAccountAuthentication,
                              String courseHomeurl,
                              CourseGetCourseChapterListBean.SectionList sectionBean) {
        this.courseName = courseName;
        this.activityName = activityName;
        this.courseId = courseId;
        this.plvVodMainAccountAuthentication = plvVodMainAccountAuthentication;
        this.courseHomeurl=courseHomeurl;
        this.sectionBean=sectionBean;
    }


    /**
     * Lets the bound client reach the silent player; null after onDestroy.
     */
    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered unconditionally in onCreate.
        super.onDestroy();
        if (coursePlayLockScreenReceiver!=null) {
            unregisterReceiver(coursePlayLockScreenReceiver);
        }
        // Resets that static flag of the floating-window helper whenever this service ends.
        PLVMediaPlayerFloatWindowHelper.big=false;
        // Nulling the player makes the posted notification rebuilds in downloadBitmap skip once
        // the service is gone.
        if (player != null) {
            player.release();
            player = null;
        }
        if (mediaSessionCompat!=null) {
            mediaSessionCompat.release();
            mediaSessionCompat=null;
        }
    }

    /**
     * Loads the cover asynchronously; both outcomes store a square crop in bitmap and then post
     * createNotification onto the main thread.
     */
    public void downloadBitmap() {
        // The request is scaled to about 96 px before cropping.
        int requiredSize = 96; // 设置大小为 96 像素
        Glide
                .with(this)
                .asBitmap()
                .load(courseHomeurl)
                .override(requiredSize, requiredSize) // 设置大小为 96 像素
                .format(DecodeFormat.PREFER_RGB_565)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 计算正方形裁剪的区域
                        int size = Math.min(resource.getWidth(), resource.getHeight());
                        // Centers the square crop on the longer side: a 128 × 96 image gives size
                        // 96, x = 16, y = 0.
                        int x = (resource.getWidth() - size) / 2;
                        int y = (resource.getHeight() - size) / 2;

                        // 裁剪图像为正方形
                        bitmap = Bitmap.createBitmap(resource, x, y, size, size);

                        // Reposted on the main looper and skipped if the service was destroyed
                        // meanwhile; this rebuild replaces the icon-less notification posted
                        // first.
                        new Handler(Looper.getMainLooper()).post(() -> { if (player != null) createNotification(); });
                    }
                    // When the load is cleared, the launcher icon is cropped the same way and used
                    // as the cover.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 加载被清除时，改用应用图标
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

                        // decodeResource can return null, for example for a non-bitmap drawable,
                        // in which case the cover stays as it was.
                        if (bitmap != null) {
                            // 计算正方形裁剪的区域
                            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                            int x = (bitmap.getWidth() - size) / 2;
                            int y = (bitmap.getHeight() - size) / 2;

                            // 裁剪图像为正方形
                            VideoPlayFloatingWindowService.this.bitmap = Bitmap.createBitmap(bitmap, x, y, size, size);

                            // Same guarded main-thread rebuild as in onResourceReady.
                            new Handler(Looper.getMainLooper()).post(() -> { if (player != null) createNotification(); });
                        }

                    }
                });

    }

    /**
     * Rebuilds the session state and notification from the current video state; call it after any
     * playback change so the icon and position stay correct.
     */
    public void createNotification() {
        if (sectionBean!=null) {
            // A missing cover only starts the download; this call goes on with a null large icon,
            // and the download's completion calls back into this method.
            if (bitmap == null) {
                downloadBitmap();
            }
            if (player != null) {
                // Each call resets the silent item and plays it from the start, so the ExoPlayer
                // is again playing and the session can be presented as media.
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.fromFile(audioFile))
                        .setMediaMetadata(new MediaMetadata.Builder()
                                .setTitle(sectionBean.getSectionName())
                                .setArtist(courseName)
                                .build())
                        .build();
                // Replaces any earlier item, which is why callers seek the ExoPlayer again after a
                // jump.
                player.setMediaItem(mediaItem);
                player.prepare();
                player.play();
            }
            // Recreates the session if it was released, using the same callback.
            if (mediaSessionCompat == null) {
                mediaSessionCompat = new MediaSessionCompat(this, "MediaSessionTag");
                mediaSessionCompat.setCallback(callback,null);
                mediaSessionCompat.setActive(true);
            }

            // Duration in milliseconds with long arithmetic: 125 section seconds become 125000 ms
            // without int overflow.
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, sectionBean.getSectionName()) // 设置标题
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, courseName) // 设置艺术家信息
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, sectionBean.getSectionSeconds()*1000L); // 设置时长，单位为毫秒
            mediaSessionCompat.setMetadata(metadataBuilder.build());
            // Only the playing state maps to PLAYING; buffering, stopped or any other state is
            // reported as PAUSED.
            int playbackState = (plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().getValue() == PLVMediaPlayerState.STATE_PLAYING)
                    ? PlaybackStateCompat.STATE_PLAYING
                    : PlaybackStateCompat.STATE_PAUSED;
            mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY |
                            PlaybackStateCompat.ACTION_PAUSE |
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                            PlaybackStateCompat.ACTION_STOP |
                            PlaybackStateCompat.ACTION_SEEK_TO) // 设置支持的操作
                    .setState(playbackState, plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition(), plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().getValue()) // 设置当前播放状态
                    .build());

            // Shows the stop icon while playing and the play icon otherwise, matching what the
            // middle button will do.
            int notificationButtonResId = (plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().getValue() == PLVMediaPlayerState.STATE_PLAYING)
                    ? R.drawable.iv_play_stop_black
                    : R.drawable.iv_play_black;

            Intent notificationIntent;
            // Exact match on this name opens the study activity; any other value, null included,
            // opens the audition activity.
            if ("CourseDetailsStudyActivity".equals(activityName)) {
                notificationIntent = new Intent(this, CourseDetailsStudyActivity.class);
            } else {
                notificationIntent = new Intent(this, CourseDetailsAuditionActivity.class);
            }
            notificationIntent.putExtra("courseId",courseId);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // SINGLE_TOP reuses the activity if it is already on top, and UPDATE_CURRENT swaps in
            // the current courseId extra.
            PendingIntent activityPendingIntent = PendingIntent.getActivity(this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // The three service intents share request code 0 but differ in action, so Android
            // keeps them as separate pending intents.
            Intent playIntent = new Intent(this, VideoPlayFloatingWindowService.class);
            playIntent.setAction("2");
            PendingIntent rewindPendingIntent = PendingIntent.getService(this,
                    0,
                    playIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            Intent filterIntent = new Intent(this, VideoPlayFloatingWindowService.class);
            filterIntent.setAction("1");
            PendingIntent playPendingIntent = PendingIntent.getService(this,
                    0,
                    filterIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            Intent intent = new Intent(this, VideoPlayFloatingWindowService.class);
            intent.setAction("3");
            PendingIntent seekForwardPendingIntent = PendingIntent.getService(this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);

            // 创建通知栏样式
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSessionCompat.getSessionToken()).setShowActionsInCompactView(0, 1, 2);

            // 构建通知
            Notification   notification = new NotificationCompat.Builder(this, "VIDEO_PLAY_CHANNEL_ID")
                    .setContentTitle(sectionBean.getSectionName()) // 第一行设置为播放的小节名称
                    .setContentText(courseName) // 第二行设置为课程名称
                    .setLargeIcon(bitmap) // 设置课程封面
                    .setSmallIcon(R.drawable.ic_notification)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(activityPendingIntent)
                    .setStyle(mediaStyle)
                    .addAction(new NotificationCompat.Action(R.drawable.iv_10sends, getResources().getString(R.string.xintongtongRetreat), rewindPendingIntent))
                    .addAction(new NotificationCompat.Action(notificationButtonResId, getResources().getString(R.string.xintongtongPlay), playPendingIntent))
                    .addAction(new NotificationCompat.Action(R.drawable.iv_10sends, getResources().getString(R.string.xintongtongMoveForward), seekForwardPendingIntent))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .build();
            // The same id 1 is used to post and to go foreground, so later calls update one
            // notification; exceptions from either call are ignored.
            try {
                // 显示通知
                manager.notify(1, notification);
                startForeground(1, notification);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches the stream address for a section and plays it; a non-200 code or a failed request
     * shows the message as a toast, and a 200 with no data does nothing.
     */
    public void courseGetVideoUrl(int sectionId) {
        RetrofitClient.getApi()
                .courseGetVideoUrl(sectionId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CourseGetVideoUrlBean>() {
                    @Override
                    public void onSuccess(CourseGetVideoUrlBean bean) {
                        // Success means a 200 code in the body, not just a delivered response.
                        if (bean.getCode() == BaseBean.CODE_200) {
                            if (bean.getData() != null) {
                                play(bean.getData(),sectionId);
                            }
                        } else {
                            CommonMethodUtils.showToast(bean.getMsg(), getApplication());
                        }
                    }
                    @Override
                    public void onFailed(String bean) {
                        CommonMethodUtils.showToast(bean, getApplication());
                    }
                });
    }

    /**
     * Time of the last counted view; 0 at start, so the first play is always counted.
     */
    public long lastPlayTime = 0;
    /**
     * With 5000 ms, plays at t = 0 and t = 3000 count once, and a play at t = 5000 counts again.
     */
    public final long MIN_PLAY_TIME_INTERVAL = 5000; // 最小播放时间间隔，单位毫秒
    /**
     * Needs the layout already set, since it calls it without a check.
     */
    private void play(CourseGetVideoUrlBean.Data data,int coursePlaySectionId) {
        // Reads the stored user record, decrypts it and parses it as JSON; if that yields null,
        // the section is not played.
        UserGetUserinfoBean.Data userState = new Gson().fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")),UserGetUserinfoBean.Data.class);
        if (userState != null) {
            // Saves the section's play-end value and makes this section the current one for code
            // that reads the shared constant.
            MMKVStorageUtils.put("CourseVideoPlayEnd",data.getPlayEnd());
            ConstantsUtils.coursePlaySectionId=coursePlaySectionId;
            // 创建观看者参数，用于视频记录
            PLVViewerParam viewerParam = new PLVViewerParam(userState.getUserAccnum(),userState.getUserName(),
                    null, null, null, null, "param3", "param4", "param5");


            // 创建视频资源，开始播放
            PLVMediaResource mediaResource = PLVMediaResource.vod(data.getUrl(), plvVodMainAccountAuthentication, viewerParam);
            // Loading the new resource into the floating layout is what switches the video.
            plvMediaPlayerSingleVideoLayout.setMediaResource(mediaResource);
            /**
             * 是否是从悬浮窗退出回来的
             */
            plvMediaPlayerSingleVideoLayout.setEnterFromFloatWindow(false);
            /**
             * 进来时需要判断是播放本地还是在线
             */
            plvMediaPlayerSingleVideoLayout.setEnterFromDownloadCenter(false);


            // Throttles the view-count request only; the video itself always loads.
            long currentTime = System.currentTimeMillis();
            // Uses wall-clock time, so a backward clock change makes the difference negative and
            // the count is skipped.
            if (currentTime - lastPlayTime >= MIN_PLAY_TIME_INTERVAL) {
                lastPlayTime = currentTime;
                // 调用你的添加 PV 计数的方法
                RetrofitClient.getApi()
                        .datapointAddPVCount(courseId, 3, 1)
                        .compose(DefaultTransformer.io2main())
                        .subscribe(new CommonCodeSubscriber<BaseBean>() {
                            // Both results are ignored; the count affects nothing on screen.
                            @Override
                            public void onSuccess(BaseBean bean) {

                            }

                            @Override
                            public void onFailed(String bean) {
                            }
                        });
            }
        }
    }

    /**
     * Runs on the main thread, so it touches the players on the same thread as the callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String message) {
        switch (message) {
            case "VideoPlayFloatingWindowService_plvMediaPlayer_pause":
                // Pause requests are ignored once lockedScreenPlay has been set, so lock-screen
                // playback keeps going.
                if (!lockedScreenPlay) {//非锁屏播放时才暂停
                    plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().pause();
                }
                break;
            // Moves the silent player to the video's position, resumes the video and rebuilds the
            // notification.
            case "PLVMediaPlayerFloatWindowContentLayout_plvMediaPlayerSingleVideo_seek":
                player.seekTo(plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().getCurrentPosition());
                plvMediaPlayerSingleVideoLayout.getGetPLVMediaPlayer().start();
                createNotification();
                break;
            default:
                break;
        }
    }

}
