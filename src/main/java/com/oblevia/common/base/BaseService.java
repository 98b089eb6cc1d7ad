package com.oblevia.common.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DateCountDownSystem;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:跟Service继承该类
 * 包含了eventbus框架, like BaseActivity: a service that returns true from useEventBus is
 * registered in onCreate and unregistered in onDestroy, so it needs at least one @Subscribe
 * method.
 */
public abstract class BaseService extends Service {
    public DateCountDown dateCountDown;//全局计时器
    public DateCountDownSystem dateCountDownSystem;//按系统时间的全局计时器

    @Override
    public void onCreate() {
        super.onCreate();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            //注册 EventBus
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Started-only services are not bound, so the default binder is null. Bound services override
     * this.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            //取消注册 EventBus
            EventBus.getDefault().unregister(this);
        }
        // The shared timers are stopped so they do not keep running after the service is gone.
        if (dateCountDown != null) {
            dateCountDown.stopRun();
            dateCountDown = null;
        }
        if (dateCountDownSystem != null) {
            dateCountDownSystem.stopRun();
            dateCountDownSystem = null;
        }
        super.onDestroy();
    }

    /**
     * 是否使用eventBus
     */
    protected abstract boolean useEventBus();
}
