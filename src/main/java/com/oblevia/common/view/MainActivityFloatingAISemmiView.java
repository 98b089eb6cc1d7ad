/*
 * A draggable floating panel. Dragging the content area or the head image moves the whole view
 * vertically between the status-bar height and the screen bottom. A tap without a drag opens the
 * login screen when no token is stored, or the AI chat screen otherwise. Tapping vClick, or the
 * 60-second timer started in init, animates flContent's clip bounds down to nothing and then
 * disables flContent and vClick. Both flags are static, so the collapse state and the one-time
 * timer are shared by every instance.
 */
package com.oblevia.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblevia.common.R;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

public class MainActivityFloatingAISemmiView extends ConstraintLayout {
    private FrameLayout flContent;
    private View vClick;
    private ImageView ivHead;
    /**
     * Static, so it is shared by all instances. It is set to false when the collapse animation
     * starts, and the auto-collapse timer fires the click only while it is still true.
     */
    public static boolean isExpandedState = true;

    /**
     * Static guard: the 60-second timer is scheduled only by an init that sees this false, and
     * later instances skip scheduling while it stays true.
     */
    public static boolean isStartedTime = false;
    /**
     * Bound to the main looper, so the delayed collapse runs on the UI thread, where view calls
     * are allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    public MainActivityFloatingAISemmiView(Context context) {
        super(context);
        init(context);
    }

    public MainActivityFloatingAISemmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainActivityFloatingAISemmiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById lookups below resolve.
        LayoutInflater.from(context).inflate(R.layout.view_floating_ai, this, true);
        flContent = findViewById(R.id.flContent);
        vClick = findViewById(R.id.vClick);
        ivHead = findViewById(R.id.ivHead);

        vClick.setOnClickListener(v -> {
            // 缩小
            int width = flContent.getWidth();
            // The size is read at click time, so a click before layout gives 0 by 0 and the clip
            // is empty from the first frame.
            int height = flContent.getHeight();

            // 当前Rect (初始是完全展开状态)
            Rect startRect = new Rect(0, 0, width, height);

            // 缩小后的Rect (收缩点在右边)
            Rect endRect = new Rect(width, 0, width, 0);

            isExpandedState = false;

            // 使用属性动画逐步改变剪切边界
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(400);
            animator.setInterpolator(new DecelerateInterpolator());

            animator.addUpdateListener(animation -> {
                // Each frame moves every edge linearly from startRect to endRect. For example,
                // width 300, height 120 and fraction 0.5 give left 150, top 0, right 300, bottom
                // 60, so the visible area shrinks toward the top-right corner.
                float fraction = (float) animation.getAnimatedValue();

                // 计算当前帧的Rect
                int left = (int) (startRect.left + (endRect.left - startRect.left) * fraction);
                int top = (int) (startRect.top + (endRect.top - startRect.top) * fraction);
                int right = (int) (startRect.right + (endRect.right - startRect.right) * fraction);
                int bottom = (int) (startRect.bottom + (endRect.bottom - startRect.bottom) * fraction);

                flContent.setClipBounds(new Rect(left, top, right, bottom));
            });


            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A disabled view stops receiving OnTouchListener callbacks and clicks, so the
                    // fully clipped area stops reacting while ivHead keeps its own handling.
                    vClick.setClickable(false);
                    vClick.setEnabled(false);
                    flContent.setClickable(false);
                    flContent.setEnabled(false);
                }
            });
            animator.start();
        });

        flContent.setOnTouchListener(new OnTouchListener() {
            // downY anchors the drag threshold for the whole gesture, while lastY holds the
            // previous event so that each MOVE applies only the incremental delta.
            private boolean isDragging = false;
            private float lastY;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下位置
                        lastY = event.getRawY();
                        downY = lastY;
                        isDragging = false;
                        // Returning true claims the gesture, so the MOVE and UP events that follow
                        // reach this listener.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // 触发移动
                        float moveY = event.getRawY() - lastY;

                        // 上下移动超过3像素，就认为是拖动
                        if (Math.abs(event.getRawY() - downY) > 3.0F) {
                            isDragging = true;
                        }

                        // 移动视图
                        float newY = getY() + moveY;
                        // 确保不移出顶部状态栏位置
                        if (newY < ConstantsUtils.STATUS_BAR_HEIGHT) {
                            newY = ConstantsUtils.STATUS_BAR_HEIGHT;
                        }
                        // 确保不移出屏幕底部
                        float maxY = DisplayUtil.getScreenHeight(getContext()) - getHeight();
                        if (newY > maxY) {
                            newY = maxY;
                        }
                        setY(newY);

                        // Raw screen coordinates are used because the view itself moves during the
                        // drag.
                        lastY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_UP:
                        // 不是拖动时视为点击, 跳转页面
                        if (!isDragging) {
                            startActivity();
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });

        // Same drag-or-tap handling as flContent, so the head image can still move the view and
        // open a screen after flContent is disabled.
        ivHead.setOnTouchListener(new OnTouchListener() {
            private boolean isDragging = false;
            private float lastY;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下位置
                        lastY = event.getRawY();
                        downY = lastY;
                        isDragging = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // 触发移动
                        float moveY = event.getRawY() - lastY;

                        // 上下移动超过3像素，就认为是拖动
                        if (Math.abs(event.getRawY() - downY) > 3.0F) {
                            isDragging = true;
                        }

                        // 移动视图
                        float newY = getY() + moveY;
                        // 确保不移出顶部状态栏位置
                        if (newY < ConstantsUtils.STATUS_BAR_HEIGHT) {
                            newY = ConstantsUtils.STATUS_BAR_HEIGHT;
                        }
                        // 确保不移出屏幕底部
                        float maxY = DisplayUtil.getScreenHeight(getContext()) - getHeight();
                        if (newY > maxY) {
                            newY = maxY;
                        }
                        setY(newY);

                        lastY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_UP:
                        // 不是拖动时视为点击, 跳转页面
                        if (!isDragging) {
                            startActivity();
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });

        // 60秒后仍展开则自动收起
        if (!isStartedTime) {
            isStartedTime = true;
            // After 60000 ms, if the panel is still expanded, performClick runs vClick's listener,
            // so the collapse takes the same animated path as a manual tap.
            handler.postDelayed(() -> {
                if (isExpandedState && vClick != null) {
                    vClick.performClick();
                }
            }, 60000);
        }
    }

    /**
     * The target depends on the stored "token" string: null or empty goes to
     * PhoneSMSLoginActivity, anything else to AIChatActivity. Each branch skips the launch when
     * ConstantsUtils.currentActivity is already that class, so currentActivity must be set before
     * any tap.
     */
    private void startActivity() {
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            if (!"com.syvavik.oblevia.activity.PhoneSMSLoginActivity"
                    .equals(ConstantsUtils.currentActivity.getClass().getName())) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.syvavik.oblevia",
                        "com.syvavik.oblevia.activity.PhoneSMSLoginActivity"));
                // CLEAR_TOP with SINGLE_TOP reuses an existing login instance in the task and
                // finishes the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getContext().startActivity(intent);
            }
        } else {
            if (!"com.syvavik.oblevia.activity.AIChatActivity"
                    .equals(ConstantsUtils.currentActivity.getClass().getName())) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.syvavik.oblevia",
                        "com.syvavik.oblevia.activity.AIChatActivity"));
                getContext().startActivity(intent);
            }
        }
    }
}
