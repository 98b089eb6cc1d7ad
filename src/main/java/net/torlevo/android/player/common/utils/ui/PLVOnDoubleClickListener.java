/*
 * Splits clicks into single and double clicks. A first click records its time and posts a 200 ms
 * delayed message to the main thread. A second click within 200 ms fires onDoubleClick and removes
 * that message, so onSingleClick never runs.
 */
package net.torlevo.android.player.common.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public abstract class PLVOnDoubleClickListener
        implements View.OnClickListener {

    private long lastClickTime;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                onSingleClick();
            }
        }
    };

    @Override
    public void onClick(View v) {

        //如果上次点击的时间距离现在的小于了200毫秒。那么就判定为双击
        if (lastClickTime > (System.currentTimeMillis() - 200)) {
            //执行双击
            onDoubleClick();
            //取消handler消息，不让他执行为单击
            handler.removeMessages(1);
        } else {
            // Only set on a non-double click, so a third quick click is still compared with the
            // first and may count as another double click.
            lastClickTime = System.currentTimeMillis();
            //200毫秒之后再去执行为单击
            handler.sendEmptyMessageDelayed(1, 200);
        }

    }

    protected void onDoubleClick() {

    }

    /**
     * 单击事件的执行
     */
    protected void onSingleClick() {

    }

}
