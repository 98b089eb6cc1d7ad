/*
 * Sets up process-wide behavior once per process start. onCreate first loads the native library
 * and MMKV storage and caches the privacy-consent and tablet flags. It then registers this object
 * on EventBus and installs listeners for app foregrounding, push messages and activity lifecycle.
 * Last, initSDK starts the login, WeChat, date-time, downloader and IM SDKs. Shared state lives in
 * static ConstantsUtils fields (agreement, IS_TABLET, currentActivity, api, executorService),
 * which the listeners read on later callbacks. Other code reaches this object through EventBus
 * events handled by the subscriber methods at the end, and it asks for a logout by posting plain
 * string events.
 */
package com.syvavik.oblevia.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultPlayActivity;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.SignPlayActivity;
import com.syvavik.oblevia.eventbusbean.SignPlayServiceSuccessBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.callanex.uikit.livekit.livestream.VideoLiveAudienceActivity;
import com.oblevia.common.bean.TIMMessageBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.BaseApplicationClearIMNotification;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.eventbusbean.BaseApplicationSendMessageBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayPauseBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.NativeMethodUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import net.torlevo.android.player.sdk.addon.download.PLVMediaDownloaderManager;
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting;
import net.torlevo.android.player.sdk.addon.download.migrate.vod.PLVMediaDownloaderVodMigrate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseApplication extends Application {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The creator runs for each SmartRefreshLayout that does not set a header of its own,
            // so this color setting is applied to every such layout when its header is built.
            layout.setPrimaryColorsId(R.color.purple_300, R.color.white);//全局设置主题颜色；
            MaterialHeader materialHeader = new MaterialHeader(context);
            materialHeader.setColorSchemeColors(ContextCompat.getColor(context, R.color.C_696AAD));
            return materialHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setDrawableSize(14);
            classicsFooter.setTextSizeTitle(14);
            // A finish duration of 100 ms controls how long the footer keeps its finished state
            // before it resets.
            classicsFooter.setFinishDuration(100);
            return classicsFooter;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded before anything else in onCreate; System.loadLibrary throws UnsatisfiedLinkError
        // when the library cannot be found, which aborts process start.
        System.loadLibrary("oblevia");
        // Storage must be initialized before any read; the consent flag, the token and the stored
        // user info are all read from it later.
        MMKVStorageUtils.init(this);
        ConstantsUtils.agreement = MMKVStorageUtils.getPersistBoolean("privacy");//直接读取本地文件里的是否同意隐私政策
        ConstantsUtils.IS_TABLET = isTablet(this);//是否是平板电脑（用来判断横竖屏的设置）

        //EventBus
        EventBus.getDefault().register(this);

        //应用回到前台时上报活跃日志
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // ProcessLifecycleOwner calls onStart when the first activity starts after all were
            // stopped, that is on launch and on each return to the foreground.
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                if (ConstantsUtils.agreement) {
                    CommonMethodUtils.datapointAddActiveLog(MethodUtils.getAndroidID(getApplicationContext()));
                }
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
            }
        });
        //推送消息监听
        TIMPushManager.getInstance().addPushListener(new TIMPushListener() {
            // Each received push starts an asynchronous unread-count query, and the notification
            // is posted from its callback with the total, or with 1 when the query fails, so a
            // count is still shown.
            @Override
            public void onRecvPushMessage(TIMPushMessage message) {
                super.onRecvPushMessage(message);
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        MethodUtils.sendImNotification(message, aLong);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        MethodUtils.sendImNotification(message, 1L);
                    }
                });
            }

            @Override
            public void onRevokePushMessage(String messageID) {
                super.onRevokePushMessage(messageID);
            }

            @Override
            public void onNotificationClicked(String ext) {
                super.onNotificationClicked(ext);
                //通知栏通知点击之后根据返回的数据跳转到不同的页面
                TIMMessageBean timMessageBean = null;
                // ext is parsed as TIMMessageBean JSON; a malformed string is swallowed and leaves
                // the bean null, which sends the user to the message tab.
                try {
                    timMessageBean = new Gson().fromJson(ext, TIMMessageBean.class);
                } catch (Exception e) {
                }
                // Gson returns null for a null or empty input, so this branch also covers a push
                // without extension data.
                if (timMessageBean == null) {
                    gotoMainActivityShowMessageFragment();
                    return;
                }
                TIMMessageBean.Entity entity = timMessageBean.getEntity();
                if (entity == null) {
                    gotoMainActivityShowMessageFragment();
                } else {
                    // Action 1 opens a chat and action 2 only brings the app forward; any other
                    // action value does nothing.
                    if (entity.getAction() == 1) {
                        if (entity.getChatType() == 1) {//如果是im的单聊消息
                            // With MainActivity running, the chat opens directly with the sender
                            // as chatId; otherwise the sender id travels in the
                            // openTUIC2CChatActivity extra for MainActivity to handle.
                            if (MethodUtils.isActivityRunning(BaseApplication.this, MainActivity.class)) {//如果MainActivity已经被启动那么直接可以跳转
                                Bundle bundle = new Bundle();
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", entity.getSender());
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            } else {//如果MainActivity没有被启动那么需要通过putExtra传值，由MainActivity跳转到单聊界面
                                Intent intent = new Intent(BaseApplication.this, MainActivity.class);
                                // NEW_TASK is required because startActivity is called from the
                                // Application context rather than an Activity; SINGLE_TOP reuses a
                                // MainActivity already at the top.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("openTUIC2CChatActivity", entity.getSender());
                                startActivity(intent);
                            }
                        } else {//其他消息
                            gotoMainActivityShowMessageFragment();
                        }
                    } else if (entity.getAction() == 2) {
                        // For action 2 nothing happens when MainActivity is already running.
                        if (!MethodUtils.isActivityRunning(BaseApplication.this, MainActivity.class)) {//如果MainActivity没有被启动那么需要直接启动
                            Intent intent = new Intent(BaseApplication.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        //activity生命周期监听：
        //1.设置横竖屏；
        //2.一键登录页面设置全面屏
        //3.各个页面的悬浮播放条的显示
        //4.检测userSig的有效性
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {//Activity的生命周期监听；
            // currentActivity is set on create and again on resume, so it follows the screen most
            // recently shown; onActivityDestroyed clears it only when it still points to the
            // destroyed activity.
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ConstantsUtils.currentActivity = activity;
                //设置横竖屏
                if (!ConstantsUtils.IS_TABLET) {//如果不是平板电脑强制竖向
                    // Phones are locked to portrait except on these three screens; on tablets the
                    // orientation is left to the activity itself.
                    if (!(activity instanceof CourseDetailsAuditionActivity) && !(activity instanceof CourseDetailsStudyActivity) && !(activity instanceof VideoLiveAudienceActivity)) {//课程详情和直播页面可以横竖屏切换
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Set again on resume because going back to an earlier activity does not call
                // onActivityCreated.
                ConstantsUtils.currentActivity = activity;
                //判断悬浮条显示隐藏
                if(!(activity instanceof ConsultPlayActivity) && !(activity instanceof SignPlayActivity) && activity.findViewById(R.id.consultPlayBanner)==null){
                    EventBus.getDefault().post(new ConsultPlayBannerViewPlayPauseBean());
                }

                // The quick-login screen is a library activity, so its window is adjusted here:
                // content is laid out under a transparent status bar.
                if (activity instanceof YDQuickLoginActivity) {
                    Window window = activity.getWindow();
                    View decorView = window.getDecorView();
                    //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    decorView.setSystemUiVisibility(option);
                    // 给状态栏设置颜色
                    window.setStatusBarColor(Color.TRANSPARENT);
                    // 设置状态栏字体颜色
                    decorView.setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                //每一次跳转到任何页面的时候都要检测userSig的有效性
                //如果userSig不合法重新登陆
                ConstantsUtils.executorService.execute(() -> {
                    //userGetUserinfo
                    String userGetUserinfoJson = AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo"));
                    // Runs on the background executor; a null or empty JSON string makes Gson
                    // return null, which skips the check.
                    UserGetUserinfoBean.Data entity = new Gson().fromJson(userGetUserinfoJson, UserGetUserinfoBean.Data.class);
                    if (entity != null) {
                        String token = MMKVStorageUtils.getString("token");
                        if (!TextUtils.isEmpty(token)) {//如果有token
                            if (TUILogin.isUserLogined()) {//如果也登陆了IM
                                // Times are in seconds: with a timeout of 1,700,090,000 and now at
                                // 1,700,000,000, 90,000 s remain, which is above 86,400, so
                                // nothing is posted; at 80,000 s, or with a past timeout giving a
                                // negative value, the logout event is posted. Because the check
                                // runs on every resume, the event can be posted again on each
                                // resume until the stored sig is renewed.
                                if (TextUtils.isEmpty(entity.getUsersig()) || (entity.getImuserSignTimeout() - (System.currentTimeMillis() / 1000) <= 60 * 60 * 24)) {
                                    //没有userSig、userSig已经过期了、userSig距离过期不到24小时：发送通知登出IM
                                    EventBus.getDefault().post("MainActivity_logout_userSig");
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity, so a late destroy of an older activity does not clear a
                // newer current one.
                if (ConstantsUtils.currentActivity == activity) {
                    ConstantsUtils.currentActivity = null;
                }
            }

        });

        initSDK();
    }

    private void gotoMainActivityShowMessageFragment() {
        Intent intent = new Intent(BaseApplication.this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, closes
        // activities above it and hands it this intent instead of recreating it; the onClick extra
        // selects the message tab.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("onClick", "MessageFragment");
        startActivity(intent);
    }

    //屏幕尺寸为 large 及以上，或者 smallestScreenWidthDp 大于等于 600 时判断为平板
    private boolean isTablet(Context context){
        // Example: a phone with smallestScreenWidthDp 411 and a normal size class returns false,
        // while a device reporting 600 returns true whatever its size class.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
                context.getResources().getConfiguration().smallestScreenWidthDp>=600;
    }

    /**
     * 初始化sdk
     */
    private void initSDK() {
        //一键登录
        QuickLogin.getInstance().init(this, AESUtils.decrypt(NativeMethodUtils.getWYSdk()));//初始化sdk，全局只执行一次
        //微信sdk
        ConstantsUtils.api = WXAPIFactory.createWXAPI(this, AESUtils.decrypt(NativeMethodUtils.getAppID()), true);
        // The api is stored in ConstantsUtils for other screens and registered with the same
        // decrypted app id that created it.
        ConstantsUtils.api.registerApp(AESUtils.decrypt(NativeMethodUtils.getAppID()));//将应用的appId注册到微信
        //初始化三方时间工具包
        AndroidThreeTen.init(getApplicationContext());
        // The downloader is initialized before the VOD migration runs; the migration is pointed at
        // the polyvdownload folder under the app's external files directory.
        PLVMediaDownloaderManager.init(PLVMediaDownloadSetting.defaultSetting(getApplicationContext()));
        PLVMediaDownloaderVodMigrate.migrate(Collections.singletonList(new File(getExternalFilesDir(null), "polyvdownload").getAbsolutePath()));
        //监听IM连接状态
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            // Only three callbacks act: a failed connection shows a network toast, being kicked
            // offline clears storage and logs out, and an expired sig asks for a new login; the
            // rest only call super.
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                CommonMethodUtils.showToast(getResources().getString(R.string.networkLinkFailedPleaseLinkNetwork), getApplicationContext());
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
            }

            @Override
            public void onUserInfoChanged(List<V2TIMUserFullInfo> infoList) {
                super.onUserInfoChanged(infoList);
            }

            @Override
            public void onAllReceiveMessageOptChanged(V2TIMReceiveMessageOptInfo v2TIMReceiveMessageOptInfo) {
                super.onAllReceiveMessageOptChanged(v2TIMReceiveMessageOptInfo);
            }

            @Override
            public void onExperimentalNotify(String key, Object param) {
                super.onExperimentalNotify(key, param);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Storage is cleared and the logout posted only when a token exists, so a kick
                // while already logged out does nothing.
                String token = MMKVStorageUtils.getString("token");
                if (!TextUtils.isEmpty(token)) {
                    MMKVStorageUtils.clear();
                    //这里只能用EventBus
                    EventBus.getDefault().post("MainActivity_logout");
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // Posts the same event string as the resume-time sig check, so both paths lead to
                // the same logout handling.
                EventBus.getDefault().post("MainActivity_logout_userSig");
            }
        });

        //bugly上传异常日志至服务器
        if (ConstantsUtils.agreement) {//用户同意隐私政策后才初始化
            // Reads the consent value cached at process start, so consent given later does not
            // start crash reporting in this method.
            CommonMethodUtils.initBugly();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//表示在主线程中处理
    public void eventBusBaseApplicationSendMessageBean(BaseApplicationSendMessageBean code) {
        MethodUtils.sendImNotification2(code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//表示在主线程中处理
    public void eventBusBaseApplicationClearIMNotification(BaseApplicationClearIMNotification code) {
        CommonMethodUtils.clearImNotification(code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//表示在主线程中处理
    public void eventBusSignPlayServiceSuccessBean(SignPlayServiceSuccessBean code) {
        MethodUtils.checkInCheckIn(code.getAudioDataId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//表示在主线程中处理
    public void eventBusBaseApplicationOpenService(BaseApplicationOpenService code) {
        MethodUtils.commonGetCustomerServerImid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//表示在主线程中处理
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean code) {
        // Uses MMKVStorageUtils.application as the context; unlike onStart, this login-time active
        // log is sent without checking agreement.
        CommonMethodUtils.datapointAddActiveLog(MethodUtils.getAndroidID(MMKVStorageUtils.application));
    }


}
