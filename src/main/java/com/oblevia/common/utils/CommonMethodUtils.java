/*
 * Static helpers for an Android app: press and slide animations, screen size and orientation
 * queries, permission requests, system bar styling, date and time parsing and formatting in the
 * Asia/Shanghai zone, number-to-Chinese conversion, custom toasts and a few system lookups. No
 * state is kept here. Several methods read the shared `application` context imported from
 * MMKVStorageUtils, so that context must be set before they are called. resolutionTime,
 * resolutionTimeLong, resolutionTime5, resolutionTime6 and resolutionTime8 all first pass their
 * input through resolutionTime2, which normalises it to "yyyy-MM-dd HH:mm:ss", and then parse that
 * result again. clearImNotification looks up notification ids in the map held by ConstantsUtils.
 */
package com.oblevia.common.utils;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static com.oblevia.common.utils.ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP;
import static com.oblevia.common.utils.MMKVStorageUtils.application;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.bugly.crashreport.CrashReport;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.eventbusbean.BaseApplicationClearIMNotification;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 公共方法类
 */
@SuppressLint("SimpleDateFormat")
public class CommonMethodUtils {
    /**
     * 按钮点击动画
     *
     * @param view 要改变的view
     */
    public static void onClickAnimator(View view) {
        // Both axes grow from 95% back to full size over 300 ms, which gives a brief press pulse.
        // The two animators run independently, but their equal durations keep them in step.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.0f);
        scaleXAnimator.setDuration(300);
        scaleYAnimator.setDuration(300);
        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    /**
     * Returns the shorter side of the default display in pixels, so the result is the portrait
     * width whatever the current orientation. A null activity returns 0.
     */
    public static int getWindowWidth(Activity context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Counterpart of getWindowWidth that returns the longer display side. For example, metrics of
     * 1080 x 2400 give 2400 in either orientation.
     */
    public static int getWindowHeight(Activity context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Reads the configuration of the shared application context, which must already be set.
     */
    public static boolean isLandscape() {
        return application.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE;
    }

    /**
     * 返回服务是否存在
     *
     * @param className 服务完整名
     */
    public static boolean isRunningService(Context context, String className) {
        // A null or empty class name returns false without querying the system.
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry. A match needs an exact fully qualified class
        // name. On recent Android releases the platform limits this list to the caller's own
        // services.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (className.equals(runningService.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限
     */
    public static void requestPermission(final String errorMessage, final Context context, final OnPermissionCallback onPermissionCallback,
                                         final boolean openSetting, IPermission... permissions) {
        // The caller's callback is wrapped. On any denial, errorMessage is shown as a toast and,
        // if openSetting is true, the settings page for the same permissions opens. The caller's
        // callback then receives the unchanged granted and denied lists.
        XXPermissions.with(context)
                .permissions(permissions)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> grantedPermissions, List<IPermission> deniedPermissions) {
                        // One denied permission is enough to trigger the toast, even when the
                        // others were granted.
                        if (!deniedPermissions.isEmpty()) {
                            showToast(errorMessage, context);
                            if (openSetting) {
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                        // A null callback is allowed, and then only the toast and settings
                        // behaviour applies.
                        if (onPermissionCallback != null) {
                            onPermissionCallback.onResult(grantedPermissions, deniedPermissions);
                        }
                    }
                });
    }

    /**
     * 沉浸式状态栏
     *
     * @param activity
     * @param isDarkColor true 状态栏是深色    false  状态栏是浅色！
     */
    public static void statusBarImmersive(AppCompatActivity activity, boolean isDarkColor) {
        Window window = activity.getWindow();
        // These flags let content draw behind the status and navigation bars, and keep the
        // reported insets stable when the bars toggle.
        int flag =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // When isDarkColor is true, the light-navigation-bar flag is also set, so the system draws
        // dark navigation icons.
        if (isDarkColor) flag = flag | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        window.getDecorView().setSystemUiVisibility(flag);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The flags are read back after the first write, so the light-status-bar bit is added or
        // cleared on top of what the decor view now holds.
        int uiFlags = window.getDecorView().getSystemUiVisibility();
        if (isDarkColor) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * 检查是否为夜间模式状态
     *
     * @return true: 夜间模式, false: 非夜间模式
     */
    public static boolean checkNightMode(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // uiMode packs both type and night bits, so the mask isolates the night part. UNDEFINED
        // and NO both return false.
        int nightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 将vector转成bitmap
     *
     * @param context
     * @param resId
     * @return
     */
    public static Bitmap vectorDrawableToBitmap(Context context, int resId) {
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
        // VectorDrawableCompat.create returns null when the resource cannot be loaded as a vector,
        // and the caller then gets null instead of a bitmap.
        if (drawable == null) return null;

        // 确保宽高有效
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // 若原生宽高无效（部分Vector可能无intrinsicSize），手动指定目标尺寸
        if (intrinsicWidth <= 0) intrinsicWidth = 16;
        // A drawable that reports -1 for both sides therefore yields a 16 x 18 pixel bitmap.
        if (intrinsicHeight <= 0) intrinsicHeight = 18;

        // 原生宽高已按屏幕密度换算为像素
        // The intrinsic size is already in pixels. For example, 24 dp at density 2.75 gives 66 px.
        // 创建Bitmap并绘制
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, so the drawable scales to fill it exactly and is not
        // drawn at its default size.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 日志统计
     */
    public static void datapointAddActiveLog(String relationId) {
        // The request is fire-and-forget: io2main is applied before subscribing, and both handlers
        // are empty, so neither success nor failure reaches the caller.
        RetrofitClient.getApi().datapointAddActiveLog(relationId).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onSuccess(BaseBean data) {

                    }
                });
    }

    /**
     * 判断App是否在前台运行
     *
     * @return true: App在前台; false: App在后台
     */
    public static boolean isAppInForeground() {
        // 获取ActivityManager
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Each null check returns false, which treats an unavailable service or process list as
        // "not in foreground".
        if (activityManager == null) {
            return false;
        }
        // 获取运行中的进程
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        // 获取当前应用的包名
        String packageName = application.getPackageName();
        // 遍历进程，查找当前应用
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // 判断进程是否为前台进程 && 是目标应用的进程
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                // A process counts only if its name equals the package name and its importance is
                // foreground. A process of this app that runs under a different name, such as
                // "package:remote", does not count.
                return true; // App在前台
            }
        }
        return false; // App不在前台
    }

    /**
     * 将不同类型的通知清除
     */
    public static void clearImNotification(BaseApplicationClearIMNotification clearIMNotificationBaseBean) {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // The bean's id is the key into the shared map. A key that was never stored yields null,
        // so nothing is cancelled. The map entry is not removed.
        Integer id = IM_MESSAGE_NOTIFICATION_ID_MAP.get(clearIMNotificationBaseBean.getId());
        if (id != null)
            notificationManager.cancel(id);
    }

    /**
     * 获取今天时间 yyyy-MM-dd
     */
    public static String getTodayStringCN() {
        // SimpleDateFormat is not thread-safe, so every date method here builds fresh instances
        // per call, and they can run on any thread.
        SimpleDateFormat cndf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        cndf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return cndf.format(new Date());
    }

    /**
     * string转long
     */
    public static long resolutionTime(String checkCreateTime) {
        // An unparseable input has already become "" at this point, so it falls through to the 0
        // result.
        checkCreateTime = resolutionTime2(checkCreateTime);
        if (!TextUtils.isEmpty(checkCreateTime)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 设置为中国时区

                Date checkDate = sdf.parse(checkCreateTime);
                long checkTimestamp = checkDate.getTime();
                // Integer division drops the milliseconds, which leaves epoch seconds.
                return checkTimestamp / 1000;
            } catch (ParseException e) {
            }
        }
        return 0;
    }

    /**
     * string转long  省略 秒与毫秒 之间的*1000
     */
    public static long resolutionTimeLong(String checkCreateTime) {
        // Same as resolutionTime, except that it keeps milliseconds.
        checkCreateTime = resolutionTime2(checkCreateTime);
        if (!TextUtils.isEmpty(checkCreateTime)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 设置为中国时区

                Date checkDate = sdf.parse(checkCreateTime);
                long checkTimestamp = checkDate.getTime();
                return checkTimestamp;
            } catch (ParseException e) {
            }
        }
        return 0;
    }

    /**
     * 2023-05-24T15:40:59转2023-05-24 15:40:59
     */
    public static String resolutionTime2(String checkCreateTime) {
        // Null or empty input returns "" without parsing.
        if (TextUtils.isEmpty(checkCreateTime)) return "";
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setTimeZone(timeZone);
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        isoFormat.setTimeZone(timeZone);
        Date date;
        try {
            // The space form is tried first and the T form second. DateFormat.parse does not
            // require the whole string to be consumed, so "2023-05-24T15:40:59.000+08:00" fails
            // the first pattern at the T, then parses as 15:40:59 in the Shanghai zone, and
            // everything after the seconds, offset included, is ignored.
            date = f.parse(checkCreateTime);
        } catch (ParseException e) {
            try {
                date = isoFormat.parse(checkCreateTime);
            } catch (ParseException ex) {
                return "";
            }
        }
        // Formatting the parsed date again gives one canonical form. Default lenient parsing rolls
        // out-of-range fields, so "2023-02-30 10:00:00" comes out as "2023-03-02 10:00:00".
        return f.format(date);
    }

    /**
     * 时间格式转换
     * 时间戳和秒转00:00
     */
    public static String resolutionTime3(long currentTime) {
        // Splits a count of seconds into minutes and seconds. Minutes are not capped at 59, so
        // 3725 gives "62:05".
        long minute = currentTime / 60;
        long seconds = currentTime % 60;
        return String.format("%02d:%02d", minute, seconds);

    }

    /**
     * @param duration 返回时间戳和秒计算出来的时间
     * @return
     */
    public static String resolutionTime4(long duration) {
        // The input is treated as epoch seconds and multiplied by 1000. Zero returns "" instead of
        // the 1970-01-01 08:00:00 it would format to.
        if (duration == 0) return "";
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            f.setTimeZone(timeZone);
            Date date = new Date(duration * 1000);
            return f.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 2023-08-08T16:23:34  转2023-08-08
     */
    public static String resolutionTime5(String checkCreateTime) {
        checkCreateTime = resolutionTime2(checkCreateTime);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // An invalid input reaches here as "" from resolutionTime2, so this parse throws and
            // the method returns "".
            Date date = inputFormat.parse(checkCreateTime);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 2023-08-08T16:23:34  转16:23:34
     */
    public static String resolutionTime6(String checkCreateTime) {
        checkCreateTime = resolutionTime2(checkCreateTime);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // As in resolutionTime5, but only the time of day is kept.
            Date date = inputFormat.parse(checkCreateTime);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 毫秒时间戳  转  今天、昨天 或 2023-08-08 周二
     */
    public static String resolutionTime7(long time) {
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            Calendar date = Calendar.getInstance(timeZone);
            // The input here is in milliseconds, unlike resolutionTime4.
            date.setTimeInMillis(time);

            Calendar today = Calendar.getInstance(timeZone);
            // Today is cut to midnight in Shanghai, so any later moment, including a future one,
            // is labelled "today". after() is strict, so a time exactly at midnight falls through
            // to the yesterday check.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            Calendar yesterday = (Calendar) today.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);

            if (date.after(today)) {
                return application.getResources().getString(R.string.xintongtongToday);
            } else if (date.after(yesterday)) {
                return application.getResources().getString(R.string.yesterday);
            } else {
                // With Locale.CHINA, the "E" pattern gives the short weekday, so a value looks
                // like "2023-08-08 周二".
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA);
                dateFormat.setTimeZone(timeZone);
                return dateFormat.format(date.getTime());
            }
        } catch (Exception e) {
            // Any exception, including one from a missing string resource, yields "".
            return "";
        }
    }

    /**
     * 2023-08-08T16:23:34  转2023年8月8日 16:23:34
     */
    public static String resolutionTime8(String checkCreateTime) {
        checkCreateTime = resolutionTime2(checkCreateTime);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // M and d are unpadded, so 2023-08-08 16:23:34 becomes 2023年8月8日 16:23:34.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss", Locale.CHINA);
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        inputFormat.setTimeZone(timeZone);
        outputFormat.setTimeZone(timeZone);

        try {
            Date date = inputFormat.parse(checkCreateTime);
            return outputFormat.format(date);
        } catch (ParseException e) {
            // The stack trace is logged and an empty string is returned, as in the sibling
            // methods.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间戳转  如果是今天   15:06  如果是昨天   昨天 15:06   如果是今年   10月20日 16:31  如果非今年  2022年10月20日 16:33
     */
    public static String formatTime(long timeInMillis) {
        // Zero and negative timestamps return "".
        if (timeInMillis <= 0) return "";
        // 当前时间
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        // todayCalendar is later moved back one day in place, so isToday must be computed before
        // that shift.
        Calendar todayCalendar = Calendar.getInstance(timeZone);
        // 要转换的时间戳
        Calendar messageCalendar = Calendar.getInstance(timeZone);
        messageCalendar.setTimeInMillis(timeInMillis);
        // 定义日期格式
        SimpleDateFormat todayFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // yesterdayFormat (month and day) is the pattern for other days of the current year.
        // sameYearFormat (full year) is for other years. The yesterday case uses todayFormat with
        // a "昨天 " prefix.
        SimpleDateFormat yesterdayFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        SimpleDateFormat sameYearFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);

        // 设置时区
        todayFormat.setTimeZone(timeZone);
        yesterdayFormat.setTimeZone(timeZone);
        sameYearFormat.setTimeZone(timeZone);
        // 如果是今天
        boolean isToday = todayCalendar.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR) &&
                todayCalendar.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR);

        // 将日期减一天
        todayCalendar.add(Calendar.DAY_OF_YEAR, -1);

        // 如果是昨天
        boolean isYesterday = todayCalendar.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR) &&
                todayCalendar.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR);

        Date messageDate = new Date(timeInMillis);
        if (isToday) {
            // 如果是今天
            return todayFormat.format(messageDate);
        } else if (isYesterday) {
            // 如果是昨天
            return "昨天 " + todayFormat.format(messageDate);
        } else {
            // A fresh calendar is read here because todayCalendar was moved back a day. On 1
            // January it would hold the previous year.
            int currentYear = Calendar.getInstance(timeZone).get(Calendar.YEAR);
            int messageYear = messageCalendar.get(Calendar.YEAR);
            if (currentYear == messageYear) {
                // 如果是今年内的一天，显示为 月日 小时 分钟
                return yesterdayFormat.format(messageDate);
            } else {
                // 如果是非今年的一天，显示为 年月日 小时 分钟
                return sameYearFormat.format(messageDate);
            }
        }
    }

    // 判断以 年月日两天维度 是否相同
    public static boolean isSameDay(Calendar a, Calendar b) {
        // Each calendar reports its year and day-of-year in its own time zone, so this compares
        // local dates.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 传入 Calender例日期维度  例 2023-06-07 星期三
     *
     * @param calendar
     * @return
     */
    public static String formatDateChinese(Calendar calendar) {
        // 将 Calendar 维度转换为 中文日期 例[2023-06-07 星期三]
        String[] daysOfWeekChinese = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // starting at 星期日.
        String dayOfWeek = daysOfWeekChinese[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        // The date part is formatted in the device's default time zone, while the weekday comes
        // from the calendar's own fields.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()) + " " + dayOfWeek;
    }

    /**
     * BUGLY崩溃日志统计
     */
    public static void initBugly() {
        // Crash reporting is initialised with the shared application context, and the last
        // argument turns the library's debug mode off.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 编辑框输入首行空格或回车 禁止输入
     */
    public static void editTextFirstLineEmptyCheck(EditText editText) {
        // 获取原有的输入过滤器
        InputFilter[] filters = editText.getFilters();
        // 创建新的输入过滤器数组
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        // Existing filters are kept in their order and the new one is appended last, so a filter
        // such as a length limit still applies.
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        // 添加自定义输入过滤器
        newFilters[filters.length] = (source, start, end, dest, dstart, dend) -> {
            // 检测是否为第一字符且为特殊字符
            if (dstart == 0 && (source.toString().equals(" ") || source.toString().equals("\n"))) {
                // Returning "" drops the insertion, and null accepts it unchanged. Only a source
                // of exactly one space or one newline at position 0 is blocked, so pasting " abc"
                // at the start still goes in.
                return "";
            }
            return null;
        };
        // 设置新的输入过滤器数组
        editText.setFilters(newFilters);
    }

    /**
     * 获取屏幕宽高
     */
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();

        // On API 30 and later, the size is the window bounds minus the system bar insets, and
        // hidden bars are still subtracted. For example, a 1080 x 2400 window with a 63 px top and
        // a 126 px bottom inset gives 1080 x 2211. Older versions return the full real display
        // size, bars included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            size.x = windowMetrics.getBounds().width() - insets.left - insets.right;
            size.y = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            Display display = windowManager.getDefaultDisplay();
            display.getRealSize(size);
        }
        return size;
    }

    /**
     * 判断文本是否多x行
     */
    public static boolean checkWhetherLines(TextView textView, String text, int lineNum) {
        TextPaint textPaint = textView.getPaint();
        // Call this after the view is laid out: before layout, getWidth() returns 0 and the text
        // is measured against zero width.
        int width = textView.getWidth();
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The test is strictly greater than lineNum, so text that fills exactly 3 lines with
        // lineNum 3 returns false.
        return staticLayout.getLineCount() > lineNum;
    }

    /**
     * 阿拉伯数字转中文
     *
     * @param num
     * @return
     */
    public static String numberToChinese(int num) {
        String[] chineseNumbers = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // The units stop at 万 (index 4), so the supported range is 0 to 99999. Negative values are
        // outside it.
        String[] chineseUnits = {"", "十", "百", "千", "万"};

        // Handle 0 explicitly to avoid returning empty string
        if (num == 0) {
            return chineseNumbers[0];
        }

        StringBuilder result = new StringBuilder();
        String numStr = String.valueOf(num);
        int length = numStr.length();

        for (int i = 0; i < length; i++) {
            int digit = numStr.charAt(i) - '0';
            // unitIndex counts digit positions from the right, so the leftmost digit of 1005 gets
            // 千.
            int unitIndex = length - i - 1; // Correct unit index

            if (digit == 0) {
                // Add zero only if it's not leading and not consecutive
                if (result.length() > 0 && result.charAt(result.length() - 1) != '零') {
                    // Runs of zeros collapse to a single 零. For 1005, this gives 一千, then one 零
                    // (the second zero is skipped), then 五, producing 一千零五.
                    result.append(chineseNumbers[0]);
                }
            } else {
                // Append non-zero digit with unit
                result.append(chineseNumbers[digit])
                        .append(chineseUnits[unitIndex]);
            }
        }

        String rrr = result.toString();

        // Fix "1X" case to "X" (e.g., 15 -> "十五" instead of "一十五")
        if (rrr.startsWith("一十")) {
            // For example, 15 first builds as 一十五 and becomes 十五. 10015 starts with 一万, so it
            // keeps its inner 一十.
            rrr = rrr.substring(1);
        }

        // Remove trailing zero (e.g., 100 -> "一百" instead of "一百零")
        if (rrr.endsWith("零")) {
            // Only one trailing 零 is possible because zeros are collapsed, so 1000 goes from 一千零
            // to 一千.
            rrr = rrr.substring(0, rrr.length() - 1);
        }

        return rrr;
    }

    /**
     * 根View  进入
     */
    public static void rootViewTranslationY(View rootView) {
        if (rootView == null) return;
        // The view is hidden first so it does not flash at its final place. post runs after
        // layout, so getHeight() returns the real height.
        rootView.setVisibility(View.INVISIBLE);
        rootView.post(() -> {
            // The view starts one full height below its position and slides up to 0 over 300 ms.
            rootView.setTranslationY(rootView.getHeight());
            rootView.setVisibility(View.VISIBLE); // 显示View
            rootView.animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        });
    }

    /**
     * 根View  消失
     */
    public static void rootViewTranslationYDismiss(View rootView, Runnable runnable) {
        if (rootView == null) return;
        // Slides the view down by its height, then sets it to GONE and runs the callback. The
        // translation stays at the height afterwards, and rootViewTranslationY resets it on the
        // next entry.
        rootView.animate().translationY(rootView.getHeight()).setDuration(300).setInterpolator(new AccelerateInterpolator()).withEndAction(() -> {
            rootView.setVisibility(View.GONE); // 将View隐藏
            if (runnable != null) runnable.run();
        }).start();
    }

    /**
     * base64转中文
     *
     * @param base64
     * @return
     */
    public static String decodeBase64(String base64) {
        if (base64 == null) return "";
        try {
            // Decoding uses the DEFAULT flag. Invalid input throws IllegalArgumentException, which
            // is caught and returns "". The bytes are read in the platform default charset.
            byte[] b = Base64.decode(base64, Base64.DEFAULT);
            String s = new String(b);
            return s;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 补零
     *
     * @param time
     * @return
     */
    public static String complementZero(String time) {
        // Null or empty input gives "00". A single character is left-padded, so "7" becomes "07".
        // Longer strings come back unchanged, so "123" stays "123".
        if (TextUtils.isEmpty(time)) {
            return "00";
        } else if (time.length() < 2) {
            return "0" + time;
        } else {
            return time;
        }
    }

    /**
     * 判断是否为沉浸式状态栏
     *
     * @param activity
     * @return
     */
    public static boolean isImmersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // 判断布局是否延伸到状态栏下
        boolean isTransparentStatusBar = (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        // 判断状态栏颜色是否为透明
        boolean isStatusBarColorTransparent = window.getStatusBarColor() == Color.TRANSPARENT;
        // Both conditions are needed: the layout must extend under the status bar, and the bar
        // colour must be transparent.
        return isTransparentStatusBar && isStatusBarColorTransparent;
    }

    /**
     * 自定义Toast
     */
    @SuppressLint("InflateParams")
    public static void showToast(String message, Context context) {
        if (TextUtils.isEmpty(message)) return;
        // The toast is built on the shared application context and a custom layout, shown for the
        // short duration, centred and offset 40 px down.
        Toast toast = new Toast(application);
        View view = LayoutInflater.from(application).inflate(R.layout.common_view_toast, null);
        TextView title = view.findViewById(R.id.tv_msg);
        title.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 40);
        toast.setView(view);
        toast.show();
    }

    /**
     * 获取软件首次安装时间
     *
     * @param context
     * @param packageName
     * @return
     */
    public static long getFirstInstallTime(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // The value is in milliseconds since the epoch. An unknown package name is caught and
            // returns 0.
            return packageInfo.firstInstallTime; // 返回首次安装时间
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0; // 如果未找到该软件包，返回0
    }


    /**
     * 生成MD5
     *
     * @param input
     * @return
     */
    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. Each byte is masked to 0–255 and padded
            // to two hex digits, so 0x0A becomes "0a", which gives 32 lowercase hex characters.
            byte[] digest = md.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
        }
        // When hashing fails, including on a null input, a fixed fallback string is returned
        // instead of a digest.
        return "default_key_16bit";
    }


}
