/*
 * Static helpers for an Android client. They call the app's Retrofit API through RetrofitClient
 * with the io2main transformer, then act on each reply by opening a screen, showing a toast or
 * posting an EventBus event. They also format times and dates, check phone numbers, build
 * notifications, start payments and set up windows, web views and input fields. Methods share
 * state through ConstantsUtils (current activity, live data, notification ids) and through MMKV
 * storage. For example, loginTencentIM stores the push token that sendImNotification checks, and
 * userGetUserArchivesProgressSave stores the progress that startConsultAppointmentTimeActivity
 * reads. Many methods read ConstantsUtils.currentActivity and MMKVStorageUtils.application
 * directly, so both must be set before those methods are called.
 */
package com.syvavik.oblevia.utils;

import static com.oblevia.common.utils.CommonMethodUtils.showToast;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ClickNotificationActivity;
import com.syvavik.oblevia.activity.ConsultAppointmentTimeActivity;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.activity.ConsultPlayActivity;
import com.syvavik.oblevia.activity.ConsultStoreDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.DetailedReportActivity;
import com.syvavik.oblevia.activity.ExcellentWritingActivity;
import com.syvavik.oblevia.activity.ExcellentWritingDetailsActivity;
import com.syvavik.oblevia.activity.InstantTalkActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.activity.PersonalFileActivity;
import com.syvavik.oblevia.activity.SignForGiftsActivity;
import com.syvavik.oblevia.activity.SignPlayActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.activity.TestListActivity;
import com.syvavik.oblevia.activity.WebViewActivity;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMainBinding;
import com.syvavik.oblevia.dialog.DailySignDialog;
import com.syvavik.oblevia.eventbusbean.HomeFragmentRefreshBean;
import com.syvavik.oblevia.eventbusbean.MainActivitySwitchFragmentBean;
import com.syvavik.oblevia.receiver.ApkDownloadReceiver;
import com.syvavik.oblevia.service.ApkUpdateDownloadService;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.callanex.uikit.livekit.livestream.VideoLiveKit;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.bean.CheckInCheckInBean;
import com.oblevia.common.bean.ClickBannerLiveBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.bean.TIMPushMessageExtBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.BaseApplicationSendMessageBean;
import com.oblevia.common.eventbusbean.CheckInCheckInSuccessBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStopBean;
import com.oblevia.common.eventbusbean.LoginTencentIMSuccessBean;
import com.oblevia.common.eventbusbean.SignPlayActivityStopPlayBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.NativeMethodUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields and every member is static, so callers use it as MethodUtils.someMethod(...) and
 * nothing is ever instantiated.
 */
public class MethodUtils {
    /**
     * 联系在线客服
     */
    public static void commonGetCustomerServerImid(){
        // Asks the server for the customer-service IM id and opens a one-to-one chat with it
        // through TUICore. Only a 200 code with non-null data counts as success, and the chat id
        // is the data object's toString. A success whose id text is empty does nothing and shows
        // no toast; every other reply shows the server message.
        RetrofitClient.getApi().commonGetCustomerServerImid()
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (BaseBean.CODE_200 == bean.getCode() && bean.getData() !=  null){
                            String imid = bean.getData().toString();
                            if (!TextUtils.isEmpty(imid)){
                                Bundle bundle = new Bundle();
                                // chatType 1 and chatId are handed to the page registered under
                                // the name "TUIC2CChatActivity". The string event is posted
                                // afterwards so a subscriber for
                                // "MessageFragment_refresh_message_list" can reload the
                                // conversation list.
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", imid);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                                EventBus.getDefault().post("MessageFragment_refresh_message_list");
                            }
                        }else{
                            showToast(bean.getMsg(), MMKVStorageUtils.application);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg, MMKVStorageUtils.application);
                    }
                });
    }


    /**
     * 签到
     */
    public static void checkInCheckIn(int chargeType){
        // Sends a check-in for chargeType. On a 200 code it first posts CheckInCheckInSuccessBean
        // in every case. It then shows DailySignDialog only when data is present and the current
        // activity is a FragmentActivity, because the dialog needs a support FragmentManager.
        RetrofitClient.getApi().checkInCheckIn(chargeType)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CheckInCheckInBean>() {
                    @Override
                    public void onSuccess(CheckInCheckInBean bean) {
                        if(BaseBean.CODE_200 == bean.getCode()){
                            EventBus.getDefault().post(new CheckInCheckInSuccessBean());
                            if (bean.getData() != null){
                                Activity activity = ConstantsUtils.currentActivity;
                                if (activity instanceof FragmentActivity){
                                    //签到成功，弹出弹窗
                                    DailySignDialog.newInstance(bean.getData()).show(((FragmentActivity) activity).getSupportFragmentManager());
                                }
                            }
                        }else{
                            showToast(bean.getMsg(), MMKVStorageUtils.application);
                            // On any non-200 reply the toast is followed by a request to stop
                            // audio. SignPlayActivity gets a SignPlayActivityStopPlayBean. Any
                            // other screen gets ConsultPlayBannerViewPlayStopBean, and if it has a
                            // consultPlayBanner view that view is hidden first. The view lookup
                            // runs before the type check, so currentActivity is dereferenced on
                            // every failure path.
                            View consultPlayBanner = ConstantsUtils.currentActivity.findViewById(R.id.consultPlayBanner);
                            if (ConstantsUtils.currentActivity instanceof SignPlayActivity){
                                EventBus.getDefault().post(new SignPlayActivityStopPlayBean());
                            }else if (consultPlayBanner != null){
                                consultPlayBanner.setVisibility(View.GONE);
                                EventBus.getDefault().post(new ConsultPlayBannerViewPlayStopBean());
                            }else{
                                EventBus.getDefault().post(new ConsultPlayBannerViewPlayStopBean());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg, MMKVStorageUtils.application);
                    }
                });
    }


    /**
     * The live detail and LIVE_ID are written to ConstantsUtils before joinLive, so both are
     * already set when joining starts. MutableLiveData.setValue must run on the main thread. That
     * holds when this is called from the io2main subscriber in gotoLiveActivity.
     */
    public static void joinLive(String roomNum,int livId, LiveStreamGetLiveStreamDetailBean.Data data){
        //正常直播 ，进入直播
        ConstantsUtils.liveDetailedData.setValue(data);
        ConstantsUtils.LIVE_ID = livId;
        VideoLiveKit videoLiveKit  = VideoLiveKit.createInstance(MMKVStorageUtils.application);
        videoLiveKit.joinLive(roomNum);
    }




    /**
     * 获取系统信息
     * @return
     */
    public static String getSystemVersion(){
        // Puts four Build fields into a map and returns them as one JSON object with the keys
        // manufacturer, device, display and fingerprint. Key order in the string follows HashMap
        // iteration, not insertion order.
        Map<String,String> systemVersionMap = new HashMap<>();
        systemVersionMap.put("manufacturer", Build.MANUFACTURER);
        systemVersionMap.put("device", Build.DEVICE);
        systemVersionMap.put("display", Build.DISPLAY);
        systemVersionMap.put("fingerprint", Build.FINGERPRINT);
        Gson gson = new Gson();
        return gson.toJson(systemVersionMap);
    }

    /**
     * 获取手机型号
     * @return
     */
    public static String getPhoneModel(){
        // Builds its JSON the same way as getSystemVersion, with five keys. SDK_INT is turned into
        // text by appending "", so the JSON carries it as a string value rather than a number.
        Map<String,String> phoneModeMap2 = new HashMap<>();
        phoneModeMap2.put("brand", Build.BRAND);
        phoneModeMap2.put("product", Build.PRODUCT);
        phoneModeMap2.put("model", Build.MODEL);
        phoneModeMap2.put("hardware", Build.HARDWARE);
        phoneModeMap2.put("sdk_int", Build.VERSION.SDK_INT + "");
        Gson gson = new Gson();
        return gson.toJson(phoneModeMap2);
    }

    /**
     * Routes a banner tap by togoType. Most codes open one activity and pass togoId under a key
     * that depends on the target. Codes 11 and 12 post a MainActivitySwitchFragmentBean instead,
     * and 9 hands off to gotoLiveActivity. A code that is not listed, such as 5 or 17, does
     * nothing. buyFrom is passed only for codes 1, 2, 3 and 8.
     */
    public static void bannerOnCLick(int togoType,int togoId,String togoUrl,ClickBannerLiveBean clickBannerLiveBean,int buyFrom,String bannerTabName,Context context){
        switch (togoType){
            case 1:
                // 测验
                Intent testDetailsIntent = new Intent(context, TestDetailsActivity.class);
                testDetailsIntent.putExtra("testId", togoId);
                testDetailsIntent.putExtra("buyFrom", buyFrom);
                context.startActivity(testDetailsIntent);
                break;
            case 2:
                // 课程
                Intent courseDetailsIntent = new Intent(context, CourseDetailsActivity.class);
                courseDetailsIntent.putExtra("courseId", togoId);
                courseDetailsIntent.putExtra("buyFrom", buyFrom);
                context.startActivity(courseDetailsIntent);
                break;
            case 3:
                // 线下咨询
                Intent offlineIntent = new Intent(context, ConsultDetailsActivity.class);
                offlineIntent.putExtra("consultId", togoId);
                offlineIntent.putExtra("buyFrom", buyFrom);
                context.startActivity(offlineIntent);
                break;
            case 4:
                // 优文
                Intent excellentWritingDetailsIntent = new Intent(context, ExcellentWritingDetailsActivity.class);
                excellentWritingDetailsIntent.putExtra("articleId", togoId);
                context.startActivity(excellentWritingDetailsIntent);
                break;
            case 6:
                // 其他
                Intent otherWebViewIntent = new Intent(context, WebViewActivity.class);
                otherWebViewIntent.putExtra("url",togoUrl);
                // Code 6 is the only branch that reads togoUrl and the only one that sets
                // startBrowser to true.
                otherWebViewIntent.putExtra("startBrowser",true);
                context.startActivity(otherWebViewIntent);
                break;
            case 7:
                // 商品商城
                Intent mallIntent = new Intent(context, MallShopDetailsActivity.class);
                mallIntent.putExtra("goodsId", togoId);
                context.startActivity(mallIntent);
                break;
            case 8:
                // 一密-链接专用 跳转线下咨询
                Intent offlNetIntent = new Intent(context, ConsultDetailsActivity.class);
                offlNetIntent.putExtra("consultId", togoId);
                //buyFrom 链接专用
                offlNetIntent.putExtra("isPouringOut", true);
                offlNetIntent.putExtra("buyFrom", buyFrom);
                context.startActivity(offlNetIntent);
                break;
            case 9:
                //直播详情
                gotoLiveActivity(clickBannerLiveBean,context);
                break;
            case 10:
                //签到有礼界面
                context.startActivity(new Intent(context, SignForGiftsActivity.class));
                break;
            case 11:
                //切换到测验界面
                MainActivitySwitchFragmentBean byDrugsMazeBean = new MainActivitySwitchFragmentBean();
                byDrugsMazeBean.setType(1);
                byDrugsMazeBean.setBannerTabName(bannerTabName);
                EventBus.getDefault().post(byDrugsMazeBean);
                break;
            case 12:
                //切换到线上咨询界面
                MainActivitySwitchFragmentBean type2 = new MainActivitySwitchFragmentBean();
                type2.setType(2);
                type2.setBannerTabName(context.getResources().getString(com.oblevia.common.R.string.onlineConsultation));
                EventBus.getDefault().post(type2);
                break;
            case 13:
                //优文
                Intent articleIntent = new Intent(context, ExcellentWritingActivity.class);
                articleIntent.putExtra("bannerTabName", bannerTabName);
                context.startActivity(articleIntent);
                break;
            case 14:
                //进入即时Talk
                context.startActivity(new Intent(context, InstantTalkActivity.class));
                break;
            case 15:
                //跳转到测试列表
                Intent testListIntent = new Intent(context, TestListActivity.class);
                testListIntent.putExtra("bannerTabName", bannerTabName);
                context.startActivity(testListIntent);
                break;
            case 16:
                //跳转到店铺详情
                Intent storeIntent = new Intent(context, ConsultStoreDetailsActivity.class);
                storeIntent.putExtra("storeId", togoId);
                context.startActivity(storeIntent);
                break;
        }
    }
    /**
     * Enters a live stream from a banner. A null bean is ignored. A banner playState other than 1
     * or 4 only shows the ended toast. Otherwise the server detail is fetched and its own
     * playState is checked again, so a stream that ended after the banner was loaded is still
     * refused.
     */
    public static void gotoLiveActivity(ClickBannerLiveBean clickBannerLiveBean,Context context){
        if (clickBannerLiveBean!=null){
            //没结束才可以进入
            int playState = clickBannerLiveBean.getPlayState();
            if (playState == 1 || playState == 4){
                RetrofitClient.getApi().liveStreamGetLiveStreamDetail(clickBannerLiveBean.getPlayId())
                        .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<LiveStreamGetLiveStreamDetailBean>(){
                            @Override
                            public void onSuccess(LiveStreamGetLiveStreamDetailBean liveStreamGetLiveStreamDetailBean) {
                                if(BaseBean.CODE_200 == liveStreamGetLiveStreamDetailBean.getCode()){
                                    LiveStreamGetLiveStreamDetailBean.Data data = liveStreamGetLiveStreamDetailBean.getData();
                                    // When the fetched stream is in state 1, reserveState is not 2
                                    // and playType is not 2, a reservation request is fired
                                    // without waiting for it. The join check below runs at once,
                                    // whatever that request returns. A 200 reply to the
                                    // reservation only posts HomeFragmentRefreshBean, and a
                                    // failure is ignored.
                                    if (data != null){
                                        //判断是否需要预约，自动帮助预约
                                        if (data.getPlayState() == 1 && data.getReserveState() != 2 && data.getPlayType() != 2){
                                            //预约
                                            RetrofitClient.getApi().liveStreamReserveLiveStream(clickBannerLiveBean.getPlayId())
                                                    .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
                                                        @Override
                                                        public void onSuccess(BaseBean bean) {
                                                            if (BaseBean.CODE_200 == bean.getCode()){
                                                                EventBus.getDefault().post(new HomeFragmentRefreshBean());
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed(String msg) {

                                                        }
                                                    });
                                        }

                                        // Only states 1 and 4 join the room, and any other fetched
                                        // state shows the ended toast. A 200 reply whose data is
                                        // null skips both and shows nothing.
                                        if (data.getPlayState() == 1 || data.getPlayState() == 4){
                                            //正常直播 ，进入直播
                                            MethodUtils.joinLive(data.getPlayRoomnum(),data.getPlayId(),data);
                                            return;
                                        }
                                        //直播已结束
                                        showToast(MMKVStorageUtils.application.getResources().getString(R.string.liveBroadcastEnded),MMKVStorageUtils.application);
                                        return;
                                    }
                                }else{
                                    showToast(liveStreamGetLiveStreamDetailBean.getMsg(),MMKVStorageUtils.application);
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                showToast(msg,MMKVStorageUtils.application);
                            }
                        });
                // This return keeps the ended toast below for banners whose own state was not 1 or
                // 4 only.
                return;
            }

            //直播已结束
            showToast(context.getResources().getString(R.string.liveBroadcastEnded),context);
        }
    }



    /**
     * 拆分后的图片集合
     * @param originalBitmap
     * @param parts
     * @return
     */
    public static List<Bitmap> splitBitmapVertically(Bitmap originalBitmap, int parts) {
        // Cuts the bitmap into full-width horizontal strips from top to bottom. Despite its name,
        // parts is the greatest strip height in pixels, not the number of strips. For a bitmap 250
        // pixels high and parts 100, the loop makes strips 100, 100 and 50 pixels high at offsets
        // 0, 100 and 200.
        List<Bitmap> subBitmaps = new ArrayList<>();
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int heightPerPart = parts; // 每份的最大高度

        for (int offset = 0; offset < height; offset += heightPerPart) {
            int currentHeight = Math.min(heightPerPart, height - offset);
            Bitmap subBitmap = Bitmap.createBitmap(originalBitmap, 0, offset, width, currentHeight);
            subBitmaps.add(subBitmap);
        }

        return subBitmaps;
    }

    /**
     * 获取首字母，如果首字母不为字母或汉字，则返回 "#"
     * @param text
     * @return
     */
    public static String getFirstLetterFull(String text) {
        // Null or empty text gives "#". "abc" gives "A" and "9a" gives "#". A Chinese character
        // gives the first character of the pinyin from the Pinyin library. Any Unicode letter, not
        // only A to Z, takes the upper-case branch.
        if (TextUtils.isEmpty(text)){
            return "#";
        }
        char firstChar = text.charAt(0);  // 获取第一个字符
        if (Pinyin.isChinese(firstChar)) {
            // 如果是汉字，返回其拼音的首字母
            return Pinyin.toPinyin(firstChar).substring(0,1);
        } else if (Character.isLetter(firstChar)) {
            // 如果是字母（无论大小写）
            return Character.toString(firstChar).toUpperCase();
        } else {
            // 其他情况
            return "#";
        }
    }



    /**
     * 判断 recyclerView1 的右边界是否没有超出 recyclerView0 的右边界
     *
     * @param recyclerView0  作为参照的 View
     * @param recyclerView1  要检测的 View
     * @return 如果 recyclerView1 的右边界不超过 recyclerView0 的右边界，返回 true；否则返回 false
     */
    public static boolean isViewFullyVisible(View recyclerView0, View recyclerView1) {
        // Compares only the right edges in screen coordinates, and says nothing about the left,
        // top or bottom edges. With the reference view at x 0 and width 1080 (right edge 1080), a
        // view at x 900 and width 200 has its right edge at 1100, so the result is false.
        int[] location0 = new int[2];
        int[] location1 = new int[2];

        // 获取 recyclerView0 在屏幕中的左边位置
        recyclerView0.getLocationOnScreen(location0);
        int recyclerView0Right = location0[0] + recyclerView0.getWidth(); // 计算右边

        // 获取 recyclerView1 在屏幕中的左边位置
        recyclerView1.getLocationOnScreen(location1);
        int recyclerView1Right = location1[0] + recyclerView1.getWidth(); // 计算右边

        // 检查 recyclerView1 的右边是否不超过 recyclerView0 的右边
        return recyclerView1Right <= recyclerView0Right;
    }

    /**
     * 判断textView 有无折叠
     * @param textView
     * @return
     */
    public static MutableLiveData<Boolean> checkTextViewShow(TextView textView) {
        // The check is posted to the view's queue so it runs after the TextView has been laid out.
        // The returned LiveData has no value until that runnable runs, so callers must observe it
        // rather than read getValue straight away. A null layout posts false, and so does a single
        // line of text.
        MutableLiveData<Boolean> showMoreTextViewLiveData = new MutableLiveData<>();
        textView.post(() -> {
            Boolean showMoreTextView = false;
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 1) {//如果多于1行，证明文字被折叠
                    showMoreTextView = true;
                }
                showMoreTextViewLiveData.postValue(showMoreTextView);
            } else {
                //如果layout为空，返回false
                showMoreTextViewLiveData.postValue(showMoreTextView);
            }
        });
        return showMoreTextViewLiveData;
    }


    /**
     * 判断深色模式
     * @param context
     * @return
     */
    public static boolean checkNightMode(Context context) {
        return  CommonMethodUtils.checkNightMode(context);
    }


    /**
     * 获取品牌list
     * @return
     */
    public static List<String> getBrandList() {
        // Returns a new list of six lower-case brand names on every call, so one caller's changes
        // to the list never reach another caller.
        List<String> brandList = new ArrayList<>();
        brandList.add("xiaomi");
        brandList.add("huawei");
        brandList.add("oppo");
        brandList.add("realme");
        brandList.add("vivo");
        brandList.add("honor");
        return brandList;
    }

    /**
     * 获取IM消息，显示IM消息通知
     * @param message
     * @param unReadCount
     */
    public static void sendImNotification(TIMPushMessage message, long unReadCount) {
        // The work is handed to ThreadUtils.execute. Inside, it stops without any output if the
        // message is null, its ext JSON fails to parse or has no entity, or unReadCount is zero or
        // below. A parse exception is swallowed and treated like a missing ext.
        ThreadUtils.execute(() -> {
            if (message == null) {
                return;
            }
            Gson gson = new Gson();
            TIMPushMessageExtBean extBean = null;
            try {
                extBean = gson.fromJson(message.getExt(), TIMPushMessageExtBean.class);
            } catch (Exception e) {
            }
            if (extBean == null) {
                return;
            }
            TIMPushMessageExtBean.Entity entity = extBean.getEntity();
            if (entity == null || unReadCount <=0){
                return;
            }
            //app在前台运行，或者没有注册推送时，发送消息事件
            if (CommonMethodUtils.isAppInForeground() ||
                    TextUtils.isEmpty(MMKVStorageUtils.getString("tencentRegisterPushToken","")
                    )) {
                // This branch runs only when the app is in the foreground or no push token is
                // stored. loginTencentIM saves the token when push registration succeeds and
                // resets it to "" when registration fails, so while the app is unregistered every
                // message takes this in-app path.
                String content;
                // With more than one unread message the text starts with the count. For example,
                // unReadCount 3 gives "[3", then the piece string, then "]", then the description.
                // With exactly one unread message the description stands alone.
                if (unReadCount > 1){
                    content = "[" + unReadCount + MMKVStorageUtils.application.getResources().getString(R.string.piece) +  "]";
                }else{
                    content = "";
                }
                content += message.getDesc();

                BaseApplicationSendMessageBean messageBean = new BaseApplicationSendMessageBean();
                messageBean.setTitle(message.getTitle());
                messageBean.setContent(content);
                messageBean.setFaceUrl(entity.getFaceUrl());
                messageBean.setSender(entity.getSender());
                EventBus.getDefault().post(messageBean);
            }
        });
    }
    /**
     * Shows a system notification unless the user is already looking at this conversation. It
     * skips when the current page is the TUIKit C2C chat activity and the stored chatUserID equals
     * the sender. It also skips when MainActivity shows pager item 3 while the app is in the
     * foreground. currentActivity is dereferenced on every call.
     */
    public static void sendImNotification2(BaseApplicationSendMessageBean bean){
        final String userID = bean.getSender();
        String useIMid = MMKVStorageUtils.getString("chatUserID");
        boolean isChatPage = "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity".equals(ConstantsUtils.currentActivity.getClass().getName());
        if (!isChatPage || !useIMid.equals(userID)) {
            boolean isMessageFragment = ConstantsUtils.currentActivity instanceof MainActivity
                    && ((ActivityMainBinding)((MainActivity) ConstantsUtils.currentActivity).binding).viewPager2.getCurrentItem() == 3
                    && CommonMethodUtils.isAppInForeground();
            //应用在前台，并且在会话列表页面，不弹通知
            if (!isMessageFragment){
                // The avatar is loaded with Glide on the application context. A failed load sends
                // the notification without a large icon. A successful load reaches the
                // CustomTarget below, which sends it with the bitmap. Both listener methods return
                // false, so Glide still delivers the result to the target.
                Glide.with(MMKVStorageUtils.application)
                        .asBitmap()
                        .load(bean.getFaceUrl())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                //头像加载失败，发送不带头像的通知
                                sendNotification(userID, bean.getTitle(),bean.getContent() , null);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                //发通知
                                sendNotification(userID, bean.getTitle(),bean.getContent() , resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        }
    }

    /**
     * 发通知
     * @param imId
     * @param title
     * @param content
     * @param bitmap
     */
    public static void sendNotification(String imId,String title,String content,Bitmap bitmap){
        // Each IM id gets a fixed number the first time it is seen: the current counter value is
        // stored and the counter then grows by one, so the first two senders get n and n+1. That
        // number is both the PendingIntent request code and the notification id. A newer message
        // from the same sender therefore replaces that sender's notification, and
        // FLAG_UPDATE_CURRENT refreshes the PendingIntent's extras. FLAG_IMMUTABLE is needed
        // because Android 12 and above require every PendingIntent to state whether it is mutable.
        if (ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.get(imId) == null){
            ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.put(imId,ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID++);
        }
        //点击通知时，打开ClickNotificationActivity
        Intent intent = new Intent(MMKVStorageUtils.application, ClickNotificationActivity.class);
        intent.putExtra("imID",imId);
        PendingIntent pendingIntent = PendingIntent.getActivity(MMKVStorageUtils.application, ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.get(imId), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        //Android 26 以上需要添加通道，不然收不到信息
        NotificationManager notificationManager = MMKVStorageUtils.application.getSystemService(NotificationManager.class);
        String name = MMKVStorageUtils.application.getResources().getString(R.string.new_message);
        // The channel is created on every call. Creating a channel whose id already exists does
        // not add a second channel; it only updates the existing one's name and description.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel("IM_MESSAGE_CHANNEL_ID", name,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(MMKVStorageUtils.application.getResources().getString(R.string.new_message_description));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MMKVStorageUtils.application, "IM_MESSAGE_CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_launcher)  // 设置小图标
                .setContentTitle(title)  // 设置标题
                .setContentText(content)  // 设置内容
                .setPriority(NotificationCompat.PRIORITY_HIGH) // 通知优先级
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 可见性设置
                .setDefaults(Notification.DEFAULT_ALL) // 使用默认的提示音和震动
                .setContentIntent(pendingIntent) // 点击跳转
                .setGroup(imId)//使用IM ID作为分组，一个人只有一个通知，同一个人多条消息时更新通知
                .setAutoCancel(true);
        // 将Bitmap作为大图标设置（如果提供了Bitmap）
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);  // 使用动态加载的图片
        }
        // 直接发送通知
        notificationManager.notify(ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.get(imId), builder.build());
    }

    //去除空格
    public static String removeSpaces(String input) {
        // Removes every run of whitespace, including tabs and newlines, not only spaces. A null
        // input throws NullPointerException.
        return input.replaceAll("\\s+", "");
    }

    /**
     * 判斷是不是中国手机号
     * @param phone
     * @return true：是，false：不是
     */
    public static boolean isValidPhoneNumber(String phone) {
        //去除空格
        phone = removeSpaces(phone);
        // After whitespace is removed, the number must be exactly eleven digits, start with 1, and
        // have 3 to 9 as its second digit. "138 0000 0000" passes, while "+86 13800000000" fails
        // because of its prefix. A null phone throws inside removeSpaces.
        String regex = "^1[3-9][0-9]{9}$";
        // 创建 Pattern 对象
        Pattern pattern = Pattern.compile(regex);
        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(phone);
        // 匹配电话号码
        return matcher.matches();
    }

    /**
     * 验证手机号是否通过Google验证
     * @param phoneNumber
     * @param countryCodeInt
     * @return
     */
    public static boolean checkPhoneNumber(String phoneNumber, int countryCodeInt) {
        // The calling code is mapped to its main region code and the number is parsed for that
        // region. For code 86 the number must also be of type MOBILE, while any other code only
        // needs to be valid for its region. A NumberParseException gives false.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String regionCode = phoneUtil.getRegionCodeForCountryCode(countryCodeInt);
        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, regionCode);
            if (86 != (countryCodeInt)){
                return phoneUtil.isValidNumberForRegion(number, regionCode);
            }
            return  phoneUtil.isValidNumberForRegion(number, regionCode)
                    && phoneUtil.getNumberType(number) == PhoneNumberUtil.PhoneNumberType.MOBILE;
        } catch (NumberParseException e) {
        }
        return false;
    }


    /**
     * 判断 RecyclerView 是否已经铺满
     * @param recyclerView
     * @return true:铺满，false:没铺满
     */
    public static boolean isRecyclerViewFull(RecyclerView recyclerView) {
        // Gives false when there is no layout manager or no attached child. It gives true only
        // when the last attached child is the last adapter item and the vertical scroll range is
        // at least the RecyclerView's height. Whenever the last adapter item is not attached, the
        // result is false.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // 检查 RecyclerView 是否有 LayoutManager 和子View
        if (layoutManager == null || layoutManager.getChildCount() <= 0) {
            return false;
        }

        // 获取最后一个可见的item的位置
        int lastChildPos = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
        int itemCount = layoutManager.getItemCount();

        // 检查是否有更多的item未显示
        if (lastChildPos == itemCount - 1) {
            // 计算可视项目的总高度
            int recyclerViewHeight = recyclerView.getHeight();
            int contentHeight = recyclerView.computeVerticalScrollRange();

            // 如果内容高度大于等于RecyclerView的高度，则RecyclerView已经铺满
            return contentHeight >= recyclerViewHeight;
        }

        return false;
    }


    /**
     * 安装包下载管理器下载
     * @param context
     * @param url
     */
    public static void startDownload(Context context, String url){
        // Any failure, such as a malformed URL or unavailable external storage, is shown in a
        // toast. In that case nothing is enqueued and no service starts.
        try{
            // The file goes to the public Downloads folder, named after the localized app name
            // plus ".apk", so every update download asks for the same file name.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //设置安装包保存的路径
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context.getResources().getString(R.string.app_name) + ".apk");
            request.setTitle("正在下载 " + context.getString(R.string.app_name));
            request.setDescription("下载更新中...");

            //notificationVisibility 是设置通知的显示方式。这里有几种可能的值：
            //* VISIBILITY_HIDDEN: 下载过程中不显示通知。
            //* VISIBILITY_VISIBLE: 下载过程中显示通知，下载完成后通知消失。
            //* VISIBILITY_VISIBLE_NOTIFY_COMPLETED: 下载过程中显示通知，下载完成后通知也显示，用户可以点击通知来打开文件。
            //* VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION: 仅在下载完成后显示通知。
            //使用 VISIBILITY_VISIBLE_NOTIFY_COMPLETED，以便用户在下载完成后获得提示，并能直接点击通知进行安装
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 允许在移动数据网络上下载
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // The id returned by enqueue is kept in Constants.APK_UPDATE_DOWNLOAD_ID, where code
            // can compare it with the id carried by a completion broadcast.
            Constants.APK_UPDATE_DOWNLOAD_ID = downloadManager.enqueue(request);

            // 注册广播接收者
            ApkDownloadReceiver receiver = new ApkDownloadReceiver();
            // From Android 13 a receiver registered at runtime must say whether it is exported. It
            // is exported here because the system download service, not this app, sends
            // ACTION_DOWNLOAD_COMPLETE. Each call registers a new receiver on the given context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            Intent apkDownloadService = new Intent(context, ApkUpdateDownloadService.class);
            context.startService(apkDownloadService);
        }catch (Exception e){
            showToast(context.getString(R.string.downloadFailure), context);
        }
    }



    /**
     *
     * @param version1 当前APP版本号
     * @param version2 线上APP版本号
     * @return 当前APP版本比线上版本号低，就返回-1，高就返回1，相同返回0
     */
    public static int compareVersion(String version1, String version2) {
        // Splits on dots and compares the parts as integers one by one, treating missing trailing
        // parts as 0. "1.2" against "1.10" gives -1 because 2 is less than 10, and "1.0" against
        // "1" gives 0. A part that is not a number, such as "2-beta", throws
        // NumberFormatException, and a null argument throws too.
        String[] v1Parts = version1.split("\\.");
        String[] v2Parts = version2.split("\\.");
        int length = Math.max(v1Parts.length, v2Parts.length);

        for (int i = 0; i < length; i++) {
            int v1Part = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int v2Part = i < v2Parts.length ? Integer.parseInt(v2Parts[i]) : 0;

            if (v1Part < v2Part) {
                return -1;
            } else if (v1Part > v2Part) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 把应用程序任务恢复到最前
     * @param context
     */
    public static void moveToFront(Context context) {
        // getAppTasks lists only this app's own tasks. The method returns without doing anything
        // when the service is missing or the list is null or empty.
        ActivityManager activityManager = (ActivityManager)  context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager == null) {
            return;
        }

        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        // 确保至少有一个任务可以操作
        if (appTasks == null || appTasks.isEmpty()) {
            return;
        }

        // 将第一个任务（通常是当前应用）移到最前面
        appTasks.get(0).moveToFront();
    }

    /**
     * 检查指定的 Activity 是否为运行中任务的根 Activity
     *
     * @param context       应用上下文
     * @param activityClass Activity 的类
     * @return 如果指定的 Activity 是运行中任务的根 Activity，返回 true；否则返回 false
     */
    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        // A running activity that is not the root of its task gives false. Integer.MAX_VALUE only
        // removes the cap on how many tasks are listed. On Android 5 and above getRunningTasks
        // returns only the caller's own tasks.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // 检查是否有该 Activity
            if (task.baseActivity != null && task.baseActivity.getClassName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 启动线下咨询播放界面
     * @param activity
     * @param consultantName
     * @param recordId
     * @param consultHomeurl
     * @param recordDay
     */
    public static void startConsultPlayActivity(Activity activity,String consultantName,int recordId,String consultHomeurl,String recordDay){
        // activityName carries getLocalClassName, which is the class name relative to the app
        // package, for example "activity.MainActivity". overridePendingTransition must follow
        // startActivity directly for the slide-in-from-bottom animation to apply.
        Intent intent = new Intent(activity, ConsultPlayActivity.class);
        intent.putExtra("activityName", activity.getLocalClassName());
        intent.putExtra("consultantName",consultantName);
        intent.putExtra("recordId",recordId);
        intent.putExtra("consultHomeurl",consultHomeurl);
        intent.putExtra("recordDay",recordDay);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_stay);
    }

    /**
     * 启动音频播放界面
     * @param activity
     */
    public static void startSignPlayActivity(Activity activity){
        // Same launch pattern as startConsultPlayActivity, but it passes only the caller's name.
        Intent intent = new Intent(activity, SignPlayActivity.class);
        intent.putExtra("activityName", activity.getLocalClassName());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_stay);
    }


    /**
     * 音频，正在播放状态，默认生效
     * @param consultPlayBannerView
     * @param baseActivity
     * @return
     */
    public static ServiceConnection bindConsultPlayService(ConsultPlayBannerView consultPlayBannerView, BaseActivity baseActivity) {
        // Builds the connection used to bind ConsultPlayService. On connect it shows the banner,
        // fills in the cover and the name-and-time text, and observes progress, duration and play
        // state with baseActivity as lifecycle owner, so the observers end with that activity. On
        // disconnect it hides the banner. The binder must be a
        // ConsultPlayService.ConsultPlayBinder, or the cast throws.
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                consultPlayBannerView.setVisibility(View.VISIBLE);
                ConsultPlayService consultPlayService = ((ConsultPlayService.ConsultPlayBinder) service).getConsultPlayService();
                consultPlayBannerView.setConsultHead(consultPlayService.getConsultHomeurl());
                consultPlayBannerView.setConsultNameTime(consultPlayService.getConsultantName() + " " + consultPlayService.getCrrtCreateTime());

                consultPlayService.getProgressLiveData().observe(baseActivity, currentPosition -> {
                    // Positions arrive in milliseconds and are cut to whole seconds before
                    // formatting, so 45999 ms shows as 45 s. The bar is updated only while the
                    // stored duration is above zero, which keeps the division below from dividing
                    // by zero.
                    consultPlayBannerView.setPlayTimeProgress(CommonMethodUtils.resolutionTime3(currentPosition / 1000));
                    if (consultPlayService.getDurationLiveData().getValue() > 0){
                        BigDecimal currentPositionBigDecimal = new BigDecimal(currentPosition);
                        BigDecimal totalDurationBigDecimal = new BigDecimal(consultPlayService.getDurationLiveData().getValue());
                        // The ratio is rounded half-up to two decimals and then multiplied by 100.
                        // For example, 45000 of 120000 ms gives 0.375, then 0.38, then 38.0, so
                        // the bar moves in whole-percent steps.
                        float progress = currentPositionBigDecimal.divide(totalDurationBigDecimal,2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).floatValue();
                        consultPlayBannerView.setProgress(progress);
                    }
                });

                consultPlayService.getDurationLiveData().observe(baseActivity, totalDuration -> {
                    consultPlayBannerView.setPlayDurationProgress("/" + CommonMethodUtils.resolutionTime3(totalDuration / 1000));
                });

                consultPlayService.getPlayStatusLiveData().observe(baseActivity, isPlaying -> {
                    consultPlayBannerView.setPlayStatus(isPlaying);
                });
                consultPlayBannerView.setOnClickListener(v -> startConsultPlayActivity(baseActivity, consultPlayService.getConsultantName(), consultPlayService.getRecordId(), consultPlayService.getConsultHomeurl(), consultPlayService.getRecordDay()));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                consultPlayBannerView.setVisibility(View.GONE);
            }
        };
    }

    /**
     * 音频，正在播放状态，绑定音频
     * @param consultPlayBannerView
     * @param baseActivity
     * @return
     */
    public static ServiceConnection bindSignPlayService(ConsultPlayBannerView consultPlayBannerView, BaseActivity baseActivity) {
        // Same wiring as bindConsultPlayService, for SignPlayService. When the service has no
        // check-in data, the cover and title fall back to "". A click opens SignPlayActivity
        // instead of the consult player.
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                consultPlayBannerView.setVisibility(View.VISIBLE);
                SignPlayService signPlayService = ((SignPlayService.SignPlayServiceBinder) service).getSignPlayService();
                consultPlayBannerView.setConsultHead(signPlayService.getCheckInDateBean()==null?"":signPlayService.getCheckInDateBean().getAudioCoverUrl());
                consultPlayBannerView.setConsultNameTime(signPlayService.getCheckInDateBean()!=null?signPlayService.getCheckInDateBean().getAudioTitle():"");

                signPlayService.getProgressLiveData().observe(baseActivity, currentPosition -> {
                    consultPlayBannerView.setPlayTimeProgress(CommonMethodUtils.resolutionTime3(currentPosition / 1000));
                    if (signPlayService.getDurationLiveData().getValue() > 0){
                        BigDecimal currentPositionBigDecimal = new BigDecimal(currentPosition);
                        BigDecimal totalDurationBigDecimal = new BigDecimal(signPlayService.getDurationLiveData().getValue());
                        float progress = currentPositionBigDecimal.divide(totalDurationBigDecimal,2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).floatValue();
                        consultPlayBannerView.setProgress(progress);
                    }
                });

                signPlayService.getDurationLiveData().observe(baseActivity, totalDuration -> {
                    consultPlayBannerView.setPlayDurationProgress("/" + CommonMethodUtils.resolutionTime3(totalDuration / 1000));
                });

                signPlayService.getPlayStatusLiveData().observe(baseActivity, isPlaying -> {
                    consultPlayBannerView.setPlayStatus(isPlaying);
                });
                consultPlayBannerView.setOnClickListener(v -> startSignPlayActivity(baseActivity));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                consultPlayBannerView.setVisibility(View.GONE);
            }
        };
    }


    /**
     * 登录IM
     */
    public static void loginTencentIM(UserGetUserinfoBean.Data data){
        // Does nothing when there is no user data or the user signature is empty.
        // DEBUG_TEST_RELEASE equal to 2 selects the release IM app id and key, and any other value
        // selects the debug pair. Both come from NativeMethodUtils and pass through
        // AESUtils.decrypt, and the decrypted id must be an integer or parseInt throws.
        if (data == null || TextUtils.isEmpty(data.getUsersig())){
            return;
        }
        int appId = 0;
        String appKey = "";
        if (ConstantsUtils.DEBUG_TEST_RELEASE == 2){
            appId = Integer.parseInt(AESUtils.decrypt(NativeMethodUtils.getIMAppID()));
            appKey = AESUtils.decrypt(NativeMethodUtils.getIMAppKey());
        }else{
            appId = Integer.parseInt(AESUtils.decrypt(NativeMethodUtils.getIMAppIDDebug()));
            appKey = AESUtils.decrypt(NativeMethodUtils.getIMAppKeyDebug());
        }
        // appId and appKey are reassigned above, so final copies are made for the anonymous
        // callbacks, which can only capture effectively final locals.
        int finalAppId = appId;
        String finalAppKey = appKey;
        TUILogin.login(MMKVStorageUtils.application, appId, data.getImUserid(), data.getUsersig(), new TUICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Codes 6206, 70013 and 70014 post the "MainActivity_logout_userSig" string event.
                // Code 9520 shows the timed-out toast. Every other code shows "code:message".
                switch (errorCode) {
                    case 6206:
                    case 70013:
                    case 70014:
                        EventBus.getDefault().post("MainActivity_logout_userSig");
                        break;
                    case 9520:
                        showToast(MMKVStorageUtils.application.getResources().getString(R.string.linkChatServerTimedOut), MMKVStorageUtils.application);
                        break;
                    default:
                        showToast(errorCode + ":" + errorMsg, MMKVStorageUtils.application);
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // 注册推送
                TIMPushManager.getInstance().registerPush(MMKVStorageUtils.application, finalAppId, finalAppKey, new TIMPushCallback() {
                    @Override
                    public void onSuccess(final Object data) {
                        super.onSuccess(data);
                        // The token is saved as data.toString(), and any exception is swallowed.
                        // The error callback below writes "", which sendImNotification reads as
                        // "not registered".
                        try {
                            // 保存推送token
                            MMKVStorageUtils.put("tencentRegisterPushToken",data.toString());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(int code, final String message, Object data) {
                        super.onError(code, message, data);
                        MMKVStorageUtils.put("tencentRegisterPushToken","");
                    }
                });
                // Posted right after registerPush is called, without waiting for its callbacks, so
                // the stored token may still be missing when subscribers handle this event.
                EventBus.getDefault().post(new LoginTencentIMSuccessBean());
            }
        });
    }


    /**
     *
     * @param consultId 咨询id
     * @param activity 界面上下文
     * @param defaultSelectYmd 默认展示的年月日
     * @param defaultSelectTime 默认选中的时间，要做禁用处理
     * @param isNewActivityFinish 是否需要关闭自己这个界面
     * @param isPouringOut 链接专用
     */
    public static void startConsultAppointmentTimeActivity(int consultId,Context activity,String defaultSelectYmd,String defaultSelectTime,boolean isNewActivityFinish,boolean isPouringOut) {
        //个人档案完成度达到100，才可以进行预约
        if (MMKVStorageUtils.getInt("userGetUserArchivesProgress",0)<100){
            // The progress value comes from userGetUserArchivesProgressSave, and a missing value
            // counts as 0. A user who never saved an archive is therefore sent to
            // PersonalFileActivity with isMust true, and isNewActivityFinish is passed there
            // instead of to the booking screen.
            Intent intent = new Intent(activity, PersonalFileActivity.class);
            intent.putExtra("isMust",true);
            intent.putExtra("isNewActivityFinish",isNewActivityFinish);
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(activity, ConsultAppointmentTimeActivity.class);
        intent.putExtra("consultId",consultId);
        // A null or empty date or time is sent as "", so the booking screen never gets a null
        // extra for either one.
        intent.putExtra("defaultSelectYmd",TextUtils.isEmpty(defaultSelectYmd)?"":defaultSelectYmd);
        intent.putExtra("defaultSelectTime",TextUtils.isEmpty(defaultSelectTime)?"":defaultSelectTime);
        intent.putExtra("isPouringOut",isPouringOut);
        activity.startActivity(intent);
    }

    /**
     *  个人档案，进度
     * @param userArchivesVo
     * @return
     */
    public static int userGetUserArchivesProgressSave(UserGetUserArchivesBean.UserArchivesVo userArchivesVo){
        // Counts how many of seven archive items are filled: six strings that must be non-empty,
        // plus gender, which must not be -1. The divisor is the number of fields UserArchivesVo
        // declares, found by reflection, minus two. Adding or removing a field in that class
        // therefore changes the result.
        Field[] fields = UserGetUserArchivesBean.UserArchivesVo.class.getDeclaredFields();
        //完成度
        int i = 0;
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesArea())){
            i++;
        }
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesBirthday())){
            i++;
        }
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesBring())){
            i++;
        }
        if(userArchivesVo.getArchivesGender() != -1){
            i++;
        }
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesName())){
            i++;
        }
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesPlague())){
            i++;
        }
        if(!TextUtils.isEmpty(userArchivesVo.getArchivesProblem())){
            i++;
        }
        // ROUND_CEILING rounds any remainder up at the fourth decimal. For example, with nine
        // declared fields and five items filled, 5 / 7 = 0.714285… becomes 0.7143, times 100 gives
        // 71.43, and intValue stores 71. All seven items filled with that divisor gives exactly
        // 100, the value the booking gate needs.
        int progress = new BigDecimal(i).divide(new BigDecimal(fields.length -2),4,BigDecimal.ROUND_CEILING).multiply(new BigDecimal(100)).intValue();
        MMKVStorageUtils.put("userGetUserArchivesProgress",progress);
        return progress;
    }


    /**
     * 检查用户是否安装了支付宝
     *
     * @param context 上下文对象
     * @return true 如果安装了支付宝，false 如果没有安装
     */
    public static boolean isAlipayInstalled(Context context) {
        // Looks up one fixed package name. Only NameNotFoundException counts as "not installed";
        // any other outcome of getPackageInfo returns true.
        PackageManager packageManager = context.getPackageManager();
        try {
            // 检查支付宝安装包
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0); // 支付宝国内版
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // 如果找不到对应的包，则表示未安装
        }
        return false;
    }


    /**
     * 获取星期
     * @param dateStr
     * @return
     */
    public static String getWeek(String dateStr,Context context) {
        // 将输入字符串拆分为年、月、日
        String[] yearsArray = dateStr.split("-");

        // Expects "yyyy-MM-dd". The month is reduced by one because Calendar months start at 0.
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which the switch maps to localized
        // names. Fewer than three parts, or a part that is not a number, throws.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.set(Integer.parseInt(yearsArray[0]),Integer.parseInt(yearsArray[1]) -1,Integer.parseInt(yearsArray[2]));
        // 获取星期
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                return context.getResources().getString(R.string.Sunday);
            case 2:
                return context.getResources().getString(R.string.monday);
            case 3:
                return context.getResources().getString(R.string.Tuesday);
            case 4:
                return context.getResources().getString(R.string.Wednesday);
            case 5:
                return context.getResources().getString(R.string.Thursday);
            case 6:
                return context.getResources().getString(R.string.Friday);
            case 7:
                return context.getResources().getString(R.string.Saturday);
            default:
                return "周一";


        }

    }

    /**
     * 获取 月日星期
     * @param input
     * @return
     */
    public static String getMonthDayWeek(String input,Context context) {
        if (TextUtils.isEmpty(input)){
            return "";
        }

        // Month and day text are kept exactly as given, so leading zeros stay: month "05" and day
        // "07" give "05", the month suffix, "07", the day suffix and a space. The weekday name is
        // then added after the space. The input needs three numeric parts separated by dashes, or
        // it throws.
        String[] dateParts = input.split("-");
        String monthDay = dateParts[1] + context.getResources().getString(R.string.xintongtongMonth) + dateParts[2] +context.getResources().getString(R.string.xintongtongDay) + " ";


        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.set(Integer.parseInt(dateParts[0]),Integer.parseInt(dateParts[1]) -1,Integer.parseInt(dateParts[2]));
        // 获取星期
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                return monthDay + context.getResources().getString(R.string.Sunday);
            case 2:
                return monthDay + context.getResources().getString(R.string.monday);
            case 3:
                return monthDay + context.getResources().getString(R.string.Tuesday);
            case 4:
                return monthDay + context.getResources().getString(R.string.Wednesday);
            case 5:
                return monthDay  + context.getResources().getString(R.string.Thursday);
            case 6:
                return monthDay + context.getResources().getString(R.string.Friday);
            case 7:
                return monthDay + context.getResources().getString(R.string.Saturday);
            default:
                return monthDay;
        }

    }

    /**
     * Splits the seconds into whole minutes and the remainder. 125 gives "2分5秒" and 45 gives
     * "45秒". Seconds are never zero-padded.
     */
    public static String secondsToMinutesSeconds(long totalSeconds){
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        if (minutes == 0){
            //分钟为0，只显示秒
            return seconds + "秒";
        }else{
            return minutes + "分" + seconds + "秒";
        }
    }



    /**
     * 获取分钟或秒，用:隔开
     * @param totalSeconds
     * @return
     */
    public static String secondsToMinutesSeconds2(long totalSeconds){
        // Nothing is padded here either: 65 gives "1:5" and 45 gives "0:45". The zero-minute
        // branch gives the same text the general return would.
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        if (minutes == 0){
            //分钟为0，分钟显示0
            return "0:" + seconds;
        }
        return minutes + ":" + seconds;
    }

    /**
     * 秒转小时:分钟：秒
     * @param totalSeconds
     * @return
     */
    public static String secondsToMinutesSeconds3(long totalSeconds) {
        // 计算小时、分钟、秒
        long hours = totalSeconds / 3600;  // 1小时 = 3600秒
        // 3725 s gives "01:02:05". Hours are not wrapped at 24, and %02d pads without cutting, so
        // 90000 s gives "25:00:00".
        long minutes = (totalSeconds % 3600) / 60;  // 剩余的分钟数
        long seconds = totalSeconds % 60;  // 剩余的秒数

        // 格式化为 HH:mm:ss
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    public static String secondsToMinutesSeconds4(long totalSeconds){
        // Adds a day field. 90061 s is 1 day, 1 h, 1 min and 1 s, and gives "01:01:01:01:",
        // trailing colon included, because the format string ends with one.
        long day = totalSeconds / (60*60*24);
        long hours = (totalSeconds % (60*60*24)) / (60*60);
        long minutes = (totalSeconds % (60*60)) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d:%02d:", day,hours,minutes,seconds);
    }


    /**
     * 老师资历 背景图片
     * @param type
     * @return
     */
    public static int getConsultZxtypeID(Context context, String type) {
        // Matches type against strings loaded from resources, so the value must equal the text in
        // the current language. Any other value, null included, falls back to the profession
        // image.
        if(context.getResources().getString(R.string.profession).equals(type)) {
            return R.mipmap.iv_profession;
        }else if(context.getResources().getString(R.string.star).equals(type)) {
            return R.mipmap.iv_star;
        }else if(context.getResources().getString(R.string.journeyman).equals(type)) {
            return R.mipmap.iv_journeyman;
        }else if(context.getResources().getString(R.string.goldMedal).equals(type)) {
            return R.mipmap.iv_gold_medal;
        }else if(context.getResources().getString(R.string.presidingOfficer).equals(type)) {
            return R.mipmap.iv_presiding_officer;
        }else if(context.getResources().getString(R.string.founder).equals(type)) {
            return R.mipmap.iv_founder;
        }else if(context.getResources().getString(R.string.silverMedal).equals(type)) {
            return R.mipmap.iv_silver_medal;
        }else if(context.getResources().getString(R.string.journeyman).equals(type)) {
            return R.mipmap.iv_senior;
        }else {
            return R.mipmap.iv_profession;
        }
    }

    /**
     * 老师资历 背景图片
     * @param type
     * @return
     */
    public static int getConsultZxtypeID2(Context context,String type) {
        // Same mapping as getConsultZxtypeID with the second image set. The journeyman text maps
        // to a mipmap, while the other titles map to drawables.
        if(context.getResources().getString(R.string.profession).equals(type)) {
            return R.drawable.ic_profession2;
        }else if(context.getResources().getString(R.string.star).equals(type)) {
            return R.drawable.ic_star2;
        }else if(context.getResources().getString(R.string.goldMedal).equals(type)) {
            return R.drawable.ic_gold_medal2;
        }else if(context.getResources().getString(R.string.presidingOfficer).equals(type)) {
            return R.drawable.ic_presiding_officer2;
        }else if(context.getResources().getString(R.string.founder).equals(type)) {
            return R.drawable.ic_founder2;
        }else if(context.getResources().getString(R.string.silverMedal).equals(type)) {
            return R.drawable.ic_silver_medal2;
        }else if(context.getResources().getString(R.string.journeyman).equals(type)) {
            return R.mipmap.iv_senior2;
        }else {
            return R.drawable.ic_profession2;
        }
    }


    /**
     * 支付宝支付
     * @param data
     * @param activity
     */
    public static void aliPay(String data, Activity activity){
        //执行支付
        ConstantsUtils.executorService.execute(() -> {
            // PayTask.payV2 blocks until the payment flow ends, so it runs on
            // ConstantsUtils.executorService and the result is handled back on the UI thread. Only
            // resultStatus "9000" posts WechatAlipayPlaySuccessfulBean. Every other status shows
            // the failure toast and posts WechatAlipayPlayErrorBean.
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(data, true);
            activity.runOnUiThread(() -> {
                if ("9000".equals(result.get("resultStatus"))){
                    EventBus.getDefault().post(new WechatAlipayPlaySuccessfulBean());
                }else{
                    showToast(activity.getResources().getString(R.string.paymentFailure), activity);
                    EventBus.getDefault().post(new WechatAlipayPlayErrorBean());
                }
            });
        });
    }

    /**
     * 微信支付
     * @param context
     * @param partnerid
     * @param prepayid
     * @param noncestr
     * @param timestamp
     * @param sign
     */
    public static void wechatPay(Context context, String partnerid, String prepayid, String noncestr, String timestamp, String sign){
        // The app id is decrypted from NativeMethodUtils for each of three uses. The app is
        // registered with the API before sendReq. The order fields come from the caller, and
        // packageValue is the fixed "Sign=WXPay". sendReq's return value is not checked, and the
        // payment result does not come back through this method.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AESUtils.decrypt(NativeMethodUtils.getAppID()));
        api.registerApp(AESUtils.decrypt(NativeMethodUtils.getAppID()));
        PayReq request = new PayReq();
        request.appId = AESUtils.decrypt(NativeMethodUtils.getAppID());
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr= noncestr;
        request.timeStamp= timestamp;
        request.sign= sign;
        api.sendReq(request);
    }

    public static String convertMillisToDate(long millis) {
        // Formats in the Asia/Shanghai zone with Locale.CHINA, so the same instant gives the same
        // yyyy-MM-dd text whatever the device's time zone. A new formatter is built on every call,
        // so no SimpleDateFormat instance is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Date date = new Date(millis);
        return formatter.format(date);
    }

    public static void gotoDetailedReportActivity(Context context,String detailUrl, int doTestId,int consultId){
        // The extra keys differ from the parameter names: doTestId goes under "resultId" and
        // consultId goes under "testId".
        Intent intent = new Intent(context, DetailedReportActivity.class);
        intent.putExtra("detailUrl",detailUrl);
        intent.putExtra("resultId",doTestId);
        intent.putExtra("testId",consultId);
        context.startActivity(intent);
    }


    /**
     * 判断是否存在网络
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // Reports only whether an active network exists, not whether it is connected or reaches
        // the internet. A missing ConnectivityManager counts as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }


    public static void initWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 开启JavaScript
        // 开启DOM storage API功能
        settings.setDomStorageEnabled(true);
        // Every link is loaded in this same WebView, and the method returns true because the load
        // has already been started here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        // 允许加载HTTP图片、音视频等内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 加载URL
        if (!TextUtils.isEmpty(url)){
            // A null or empty url shows a small placeholder page instead, so the WebView never
            // loads an empty address.
            webView.loadUrl(url);
        }else{
            webView.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null);
        }
    }


    /**
     * 隐藏状态栏
     * @param baseActivity
     */
    public static void hideStatusBar(BaseActivity baseActivity){
        // setSystemUiVisibility replaces all current flags with these two, so any flag set
        // earlier, such as LIGHT_STATUS_BAR, is cleared.
        baseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 进入全屏
     * @param baseActivity
     */
    public static void enterFullScreen(BaseActivity baseActivity){
        // With IMMERSIVE_STICKY, a swipe shows the bars only for a short time and they hide again
        // without the flags being cleared. The LAYOUT flags keep the content size steady while the
        // bars come and go.
        baseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 修改状态栏颜色
     * @param appCompatActivity
     * @param isLightStatusBar true:状态栏前景为深色、false：状态栏前景为浅色
     */
    public static void statusBarImmersive(AppCompatActivity appCompatActivity,boolean isLightStatusBar){
        // With decor fitting turned off, content is drawn under both bars, so layouts must apply
        // the window insets themselves. One flag drives both bars: true gives dark icons on both
        // the status bar and the navigation bar.
        Window window = appCompatActivity.getWindow();
        /*
         * 关键代码，让程序可以延伸到状态栏
         */
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT); // 设置状态栏透明
        window.setNavigationBarColor(Color.TRANSPARENT); // 可选设置底部导航栏透明

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());

        // 切换状态栏前景颜色
        insetsController.setAppearanceLightStatusBars(isLightStatusBar);
        // 切换底部导航栏前景颜色
        insetsController.setAppearanceLightNavigationBars(isLightStatusBar);
    }

    /**
     * 修改状态栏颜色
     * @param baseActivity
     */
    public static void statusBarDefault(BaseActivity baseActivity){
        // 设置状态栏颜色
        baseActivity.getWindow().setStatusBarColor(baseActivity.getResources().getColor(R.color.white_night, null));
        // The current flags are read and edited rather than replaced, so unrelated flags survive.
        // Both branches clear LAYOUT_FULLSCREEN, which undoes the under-the-status-bar layout that
        // enterFullScreen sets. Night mode also clears LIGHT_STATUS_BAR.
        int flags = baseActivity.getWindow().getDecorView().getSystemUiVisibility();
        if (checkNightMode(baseActivity)) {
            // 在深色模式下，状态栏图标为浅色
            flags &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // 非深色模式下，状态栏图标为深色
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        baseActivity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }


    /**
     * 设置点击animator效果
     *
     * @param view
     */
    public static void onClickAnimator(View view) {
        CommonMethodUtils.onClickAnimator(view);
    }
    /**
     * 设置EditText不能输入0000，输入0000隐藏，不显示
     * @param editText
     */
    public static void setEditTextInput000(EditText editText) {
        // setFilters replaces every filter already on the field, including a maxLength set in XML.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would be after this edit and rejects the insertion when
                // that text is made only of zeros. Typing 0 into an empty field is dropped, while
                // typing 0 after 1 gives "10".
                String originalString = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                if (originalString.matches("0+")) {
                    return ""; // 对应的字符不显示
                }
                return null; // 否则显示输入的字符
            }
        }});
    }

    /**
     * 屏蔽输入：“\n”
     * @param editText
     */
    public static void setEditTextInputFeed(EditText editText) {
        // Only an insertion that is exactly "\n" is blocked, so pasted text with a newline among
        // other characters passes. Any filters already set are replaced.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals("\n")) {
                    return "";  // 屏蔽换行符
                }
                return null;
            }
        }});
    }
    /**
     * 设置EditText不能输入空和换行，输入空隐藏，不显示
     * @param editText
     * @param defaultMaxChars  最大长度
     */
    public static void setEditTextInputSpaceAndFeed(EditText editText, int defaultMaxChars) {
        // The length filter runs first, then the second filter drops an insertion that is exactly
        // one space or one newline. Pasted text that contains spaces among other characters still
        // passes. Any filters set earlier are replaced by these two.
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(defaultMaxChars),
                new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return ""; // 对应的字符不显示
                }
                return null; // 否则显示输入的字符
            }
        }});
    }

    /**
     * 保存Bitmap
     * @param bitmap
     * @param outputFile 输出路径
     */
    public static void saveBitmapToFile(Bitmap bitmap, File outputFile) {
        // mkdirs creates the parent folder and any missing higher folders. If opening the stream
        // still fails, the IOException is swallowed.
        if (outputFile.getParentFile() != null) {
            if (!outputFile.getParentFile().exists()){
                //创建文件夹
                outputFile.getParentFile().mkdirs();
            }
        }
        // PNG is lossless, so compress ignores the quality value 100. FileOutputStream truncates
        // an existing file, so the old content is overwritten.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            //转为png格式
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
        }
    }


    /**
     * 隐藏手机号
     * @param phoneNumber
     * @return
     */
    public static String hidePhoneNumber(String phoneNumber) {
        // Keeps the first three characters, replaces up to four of the following characters with
        // '*', and keeps everything from index 7 on. "13800000000" gives "138****0000", and
        // "12345" gives "123**". Input of three characters or fewer is returned unchanged, and
        // null throws.
        final int count = 3;
        // 长度不超过3位时原样返回
        if (phoneNumber.length() <= count){
            return phoneNumber;
        }
        // 使用StringBuilder来构建新字符串
        StringBuilder hiddenPhone = new StringBuilder(phoneNumber.substring(0, count));

        // 添加 *
        hiddenPhone.append("*");
        if (phoneNumber.length() > count + 1){
            hiddenPhone.append("*");
        }
        if (phoneNumber.length() > count + 2){
            hiddenPhone.append("*");
        }
        if (phoneNumber.length() > count + 3){
            hiddenPhone.append("*");
        }
        // 添加第8位开始的剩余部分
        hiddenPhone.append(phoneNumber.substring(phoneNumber.length() > 7 ? 7 : phoneNumber.length()));
        return hiddenPhone.toString();
    }

    /**
     * 获取当前应用的版本名称
     * @param context
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        // NameNotFoundException gives "". versionName itself may be null when the package declares
        // none.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取当前应用的版本号
     * @param context
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        // Reads the int versionCode field. A failed lookup gives 0, which is lower than any real
        // code when the result is compared.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }


    /**
     * 跳转到指定包名的应用商店中的应用页面
     * @param context
     * @param packageName 应用包名
     * @param appstore 指定应用商店的包名，如果为空，则不指定应用商店
     */
    public static void launchAppDetail(Context context, String packageName, String appstore) {
        // An empty packageName returns without any feedback. When appstore is not empty the intent
        // is limited to that package. FLAG_ACTIVITY_NEW_TASK allows starting from a context that
        // is not an activity. If no app handles the market link, startActivity throws and the
        // not-installed toast is shown.
        try {
            //应用市场包名
            String appMarketPackage = appstore;
            if(TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if(!TextUtils.isEmpty(appMarketPackage))
                intent.setPackage(appMarketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            showToast(context.getResources().getString(R.string.notInstallAppStore),context);
        }
    }

    /**
     * encodeBase64
     * @param input
     * @return
     */
    public static String encodeBase64(String input) {
        // Base64.DEFAULT wraps long output and ends it with a newline, so "ab" encodes to
        // "YWI=\n", not to a single bare token. Any failure gives "".
        if (input == null){
            return "";
        }
        try {
            // 将字符串转换为Base64编码的字符串
            return new String(Base64.encode(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * decodeBase64
     * @param input
     * @return
     */
    public static String decodeBase64(String input) {
        // Base64.DEFAULT accepts the line breaks that encodeBase64 adds. The bytes become a string
        // in the platform default charset, which is UTF-8 on Android. Malformed input throws
        // IllegalArgumentException inside and gives "".
        if (input == null){
            return "";
        }
        try {
            // 将Base64编码的字符串转换回原始字符串
            return new String(Base64.decode(input, Base64.DEFAULT));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 标签解析：去掉引号和括号
     * @return the tags joined by commas, or "" when no tag text is left (["",""] gives ""), so
     * split(",") on the result always has an element 0
     */
    public static String tagParsing(String content){
        // Strips double quotes, braces and square brackets but keeps commas and spaces.
        // "[\"a\",\"b\"]" becomes "a,b", and "[\"a\", \"b\"]" becomes "a, b" with the space kept.
        if (!TextUtils.isEmpty(content)){
            String tags = content.replaceAll("\"","")
                    .replace("{","")
                    .replace("}","")
                    .replace("[","")
                    .replace("]","")
                    ;
            return tags.replace(",", "").isEmpty() ? "" : tags;
        }
        return "";
    }

    /**
     * 获取唯一的AndroidID
     * @param context
     * @return
     */
    public static String getAndroidID(Context context){
        // Reads ANDROID_ID once and caches it in ConstantsUtils.android_id. A null or empty cached
        // value causes another read on the next call.
        if(TextUtils.isEmpty(ConstantsUtils.android_id)) {
            ConstantsUtils.android_id =  Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        return ConstantsUtils.android_id;
    }

    /**
     * 点过同意后的回调
     */
    public static void agreePrivacy(Context context){
        // The persisted privacy flag and ConstantsUtils.agreement are set before initBugly and the
        // active-log call run. MainActivity is then started with CLEAR_TOP and SINGLE_TOP, so an
        // existing instance in the task is reused and receives the intent through onNewIntent
        // instead of being created again. The extra onClick is set to "initPageData".
        MMKVStorageUtils.putPersist("privacy", true);
        ConstantsUtils.agreement = true;
        //初始化一些第三方
        CommonMethodUtils.initBugly();
        //埋点
        CommonMethodUtils.datapointAddActiveLog(getAndroidID(MMKVStorageUtils.application));
        //回到首页界面，重新加载页面
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("onClick","initPageData");
        context.startActivity(intent);
    }
}
