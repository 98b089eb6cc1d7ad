/*
 * Reports the milliseconds left until a target Calendar instant, recomputed from the clock on each
 * tick instead of counted down. A Timer thread posts message 0 every period to a Handler on the
 * constructing thread's Looper. The Handler callback computes the difference, passes it to the
 * listener and cancels the timer once it is zero or less.
 */
package com.oblevia.common.utils;

import android.os.Handler;
import android.os.Message;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description:日期倒计时
 */


public class DateCountDownSystem {

    private CountDownLister countDownLister;

    private long period = 1000;


    private Calendar countdownCalendar;

    public DateCountDownSystem(Calendar countdownCalendar) {
        this.countdownCalendar = countdownCalendar;
        timer = new Timer();
    }

    public DateCountDownSystem(Calendar countdownCalendar, long period) {
        this.countdownCalendar = countdownCalendar;
        this.period = period;
        timer = new Timer();
    }


    private Handler saleHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                Calendar chinaCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                // getTimeInMillis counts from the epoch, so the time zone of either Calendar does
                // not change this difference.
                long remaining = countdownCalendar.getTimeInMillis() - chinaCalendar.getTimeInMillis();

                if (countDownLister != null) {
                    countDownLister.setDate(remaining);
                }
                // The listener has already received this non-positive value, so it gets a value of
                // zero or below before the timer stops.
                if (remaining <= 0) {
                    timer.cancel();
                }
            }
            return false;
        }
    });

    private Timer timer;

    /**
     * 开始计时
     */
    public void startRun() {
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // 需要做的事:发送消息
                saleHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, 0, period);
    }


    /**
     * 停止计时
     */
    public void stopRun() {
        timer.cancel();

    }


    /**
     * 添加完成监听
     *
     * @param countDownLister
     */
    public void setCountDownLister(CountDownLister countDownLister) {
        this.countDownLister = countDownLister;
    }

    public interface CountDownLister {
        void setDate(long millisUntilFinished);
    }

}
