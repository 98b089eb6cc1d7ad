/*
 * Counts down a call duration in milliseconds taken from the "time" extra, ticking once a second.
 * It posts a map keyed "CallTimeObserveService_showCallTimeDialog" with a warning text once when
 * 10 minutes remain and once when 5 remain, each only if the starting time was at least that long.
 * It stops itself when EventBus delivers a call-end or call-not-connected string, and onDestroy
 * cancels the timer.
 */
package com.syvavik.oblevia.service;

import android.content.Intent;
import android.os.CountDownTimer;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallTimeObserveService extends BaseService {
    private CountDownTimer countDownTimer;
    private boolean isTimeShow10 = false;//标记是否已显示10分钟内展示弹窗
    private boolean isTimeShow5 = false;//标记是否已显示5分钟内展示弹窗

    @Override
    protected boolean useEventBus() {
        // Returns true because eventBusStr must be registered to receive the call-ending strings.
        return true;
    }

    @Override
    public void onDestroy() {
        // The field stays null when no start call carried a nonzero time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            long time = intent.getLongExtra("time", 0L);
            // The field is never reset, so after the first timer is created, later start calls on
            // the same instance are ignored, even after it finishes.
            if (time != 0 && countDownTimer == null) {
                //是否要展示5分钟后和10分钟后到弹窗
                boolean needTimeShow5 = time >= 5 * 60 * 1000;
                boolean needTimeShow10 = time >= 10 * 60 * 1000;
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The 5-minute branch is tested first, so below 5 minutes the 10-minute
                        // one is skipped. With 12 minutes, ticks from 10:00 down post the
                        // 10-minute text once, then ticks at or below 5:00 post the 5-minute text
                        // once. The first tick fires almost at once, so a time of exactly 10
                        // minutes posts the 10-minute text immediately.
                        if (millisUntilFinished <= 5 * 60 * 1000 && needTimeShow5) {
                            if (!isTimeShow5) {
                                Map<String, Object> map = new HashMap<>();
                                String content = getResources().getString(R.string.ConsultationOverTime5);
                                map.put("CallTimeObserveService_showCallTimeDialog", content);
                                EventBus.getDefault().post(map);
                                isTimeShow5 = true;
                            }
                        } else if (millisUntilFinished <= 10 * 60 * 1000 && needTimeShow10) {
                            if (!isTimeShow10) {
                                Map<String, Object> map = new HashMap<>();
                                String content = getResources().getString(R.string.ConsultationOverTime10);
                                map.put("CallTimeObserveService_showCallTimeDialog", content);
                                EventBus.getDefault().post(map);
                                isTimeShow10 = true;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
        }
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String msg) {
        // Any other string is ignored, and POSTING runs this on the thread that posted it.
        switch (msg) {
            case "TUICallState_onCallEnd":
            case "TUICallState_onCallNotConnected":
                // stopSelf leads to onDestroy, which cancels the timer.
                stopSelf();
                break;
        }
    }
}
