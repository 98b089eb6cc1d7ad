/*
 * Process-wide statics shared across the app: startup flags, device info, a thread pool sized to
 * the CPU count, an API handle, navigation parameters, notification channel and id constants, and
 * server base URLs. The mutable fields have no synchronisation, so readers on other threads depend
 * on the write happening first. CommonMethodUtils.clearImNotification reads
 * IM_MESSAGE_NOTIFICATION_ID_MAP to cancel notifications.
 */
package com.oblevia.common.utils;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConstantsUtils {
    /**
     * 是否展示开始页
     */
    public static boolean startPictureShowed;
    /**
     * 屏幕尺寸判断
     */
    public static boolean IS_TABLET;
    public static int STATUS_BAR_HEIGHT; //状态栏高度
    public static int NAVIGATION_HEIGHT; //底部导航高度
    /**
     * 手机唯一设备号
     */
    public static String android_id; //系统设备号
    /**
     * 是否同意隐私政策和服务协议
     */
    public static boolean agreement;
    /**
     * 线程池
     */
    public static ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    /**
     * 微信api
     */
    public static IWXAPI api;
    public static int DEBUG_TEST_RELEASE = 2;

    public static Activity currentActivity;

    /**
     * 课程跳转参数
     */
    public static int coursePlaySectionId;
    /**
     * 直播列表多条视频传参通道
     */
    public static MutableLiveData<LiveStreamGetLiveStreamDetailBean.Data> liveDetailedData = new MutableLiveData<>();

    /**
     * 直播视频ID
     */
    public static int LIVE_ID;
    /**
     * 分享小程序程序对照表
     */
    public static final String PROGRAM1 = "YOUR_MINI_PROGRAM_ID_1";
    public static final String PROGRAM2 = "YOUR_MINI_PROGRAM_ID_2";

    /**
     * 播放信息通知频道ID
     */
    public static final String VIDEO_PLAY_CHANNEL_ID = "VIDEO_PLAY_CHANNEL_ID";
    /**
     * Ids 1, 2 and 3 keep the three play notifications distinct, so posting one never replaces
     * another.
     */
    public static final int VIDEO_PLAY_NOTIFICATION_ID = 1;

    /**
     * 考试记录播放信息通知频道ID
     */
    public static final String CONSULT_PLAY_CHANNEL_ID = "CONSULT_PLAY_CHANNEL_ID";
    public static final int CONSULT_PLAY_NOTIFICATION_ID = 2;

    /**
     * 签到播放信息通知频道ID
     */
    public static final String SIGN_PLAY_CHANNEL_ID = "SIGN_PLAY_CHANNEL_ID";
    public static final int SIGN_PLAY_NOTIFICATION_ID = 3;

    /**
     * 数据监听活动
     */
    public static final String ACTIVITY_ACTION_ANIMATION = "com.syvavik.oblevia.activity_action_animation";

    /**
     * The three base URLs are non-final and can be reassigned at runtime.
     */
    public static String RELEASE_URL = "https://s.service.example/userclient/";
    public static String TEST_URL = "https://test.service.example/userclient/";
    public static String DEBUG_URL = "http://192.168.110.29:8088/userclient/";

    /**
     * IM 通知ID
     */
    public static final String IM_MESSAGE_CHANNEL_ID = "IM_MESSAGE_CHANNEL_ID";
    /**
     * IM ids start at 1000, above the 1–3 used by the play notifications, which keeps them apart.
     * The map below is a plain HashMap, so concurrent writers need outside coordination.
     */
    public static int IM_MESSAGE_NOTIFICATION_ID = 1000;
    /**
     * IM 使用ID存放 通知信息
     */
    public static final HashMap<String, Integer> IM_MESSAGE_NOTIFICATION_ID_MAP = new HashMap<>();
}
