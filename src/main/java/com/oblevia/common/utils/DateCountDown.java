/*
 * Counts a day/hour/minute/second value down by one second per tick and reports each new value to
 * an optional listener. Either start method schedules a Timer task that only posts message 0 to a
 * Handler. The Handler callback then steps the fields with computeTime, calls the listener, and
 * cancels the timer once all four fields are zero.
 */
package com.oblevia.common.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * description:日期倒计时
 */


public class DateCountDown {
    // 日期
    private int mDay, mHour, mMin, mSecond;

    private CountDownLister countDownLister;

    private long period = 1000;

    /**
     * 日期
     * @param day
     * @param hour
     * @param min
     * @param second
     */
    public DateCountDown(int day, int hour, int min, int second) {
        mDay = day;
        mHour = hour;
        mMin = min;
        mSecond = second;
        timer = new Timer();
    }

    /**
     * 日期
     * @param day
     * @param hour
     * @param min
     * @param second
     * @param period
     */
    public DateCountDown(int day, int hour, int min, int second, long period) {
        mDay = day;
        mHour = hour;
        mMin = min;
        mSecond = second;
        this.period = period;
        timer = new Timer();
    }

    /**
     * 设置时间
     * @param day
     * @param hour
     * @param min
     * @param second
     */
    public void setTime(int day, int hour, int min, int second) {
        mDay = day;
        mHour = hour;
        mMin = min;
        mSecond = second;
    }

    /**
     * The Handler is bound to the Looper of the thread that builds the object, so construction
     * needs a Looper thread. Ticks posted from the Timer thread are stepped and reported there,
     * one at a time.
     */
    private Handler saleHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                computeTime();
                if (countDownLister !=null){
                    countDownLister.setDate(mDay, mHour, mMin, mSecond);
                }
                // This check runs after the listener call, so the final 0,0,0,0 is reported before
                // the timer stops.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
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
        // A delay of 0 makes the first tick immediate, so the listener first sees the start value
        // minus one second: 0,0,0,5 gives 0,0,0,4. A Timer refuses new tasks after cancel, so a
        // stopped or finished instance cannot be started again.
        timer.schedule(task, 0, period);
    }


    /**
     * 开始计时
     */
    public void startRun(long time) {
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // 需要做的事:发送消息
                saleHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, time, period);
    }

    /**
     * 停止计时
     */
    public void stopRun() {
        timer.cancel();

    }

    /**
     * 日期计算
     */
    private void computeTime() {
        // Borrows down the chain: from 1,0,0,0 the seconds reach -1 and wrap to 59, and the
        // minutes, hours and days borrow in turn, giving 0,23,59,59.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    // Only reached from 0,0,0,0, where every unit borrowed; clamping all four to
                    // zero keeps a finished countdown at zero.
                    if (mDay < 0) {
                        // 倒计时结束
                        mMin = mSecond = mHour = mDay = 0;
                    }
                }
            }
        }

    }

    /**
     * 添加完成监听
     * @param countDownLister
     */
    public void setCountDownLister(CountDownLister countDownLister) {
        this.countDownLister = countDownLister;
    }

    public interface CountDownLister{
        void setDate(int day, int hour, int min, int second);
    }

}
