/*
 * Debounces clicks by key. Each accepted click stores its key with an expiry time (now plus the
 * interval) in one static list shared by every caller. A later click with the same key is rejected
 * until that expiry passes. The listener overloads derive the key from the listener's class name,
 * and the nested wrapper keys on its own instance.
 */
package net.torlevo.android.player.common.utils.ui;

import android.util.Pair;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * 点击事件防抖工具
 */
public class PLVDebounceClicker {

    private static final long debounceInterval = TimeUnit.MILLISECONDS.toMillis(300);
    /**
     * Pairs of key and expiry time in milliseconds since the epoch, kept for all keys at once.
     */
    private static final LinkedList<Pair<String, Long>> recentClicks = new LinkedList<>();

    /**
     * 尝试普通点击行为，请在对应点击事件的前段调用本方法，以利用本防抖工具
     *
     * @return 如果返回true表示可以继续进行后续点击事件，否则应该终止后续点击事件行为
     */
    public static boolean tryClick(View.OnClickListener clickListener) {
        return tryClick(clickListener, debounceInterval);
    }

    /**
     * 尝试普通点击行为，请在对应点击事件的前段调用本方法，以利用本防抖工具
     *
     * @param key 根据传入的key进行防抖
     * @return 如果返回true表示可以继续进行后续点击事件，否则应该终止后续点击事件行为
     */
    public static boolean tryClick(String key) {
        return tryClick(key, debounceInterval);
    }

    /**
     * 尝试普通点击行为，请在对应点击事件的前段调用本方法，以利用本防抖工具
     *
     * @return 如果返回true表示可以继续进行后续点击事件，否则应该终止后续点击事件行为
     */
    public static boolean tryClick(View.OnClickListener clickListener, long debounceInterval) {
        // Keys on the class name alone, so listeners of the same class on different views debounce
        // each other.
        return tryClick(clickListener.getClass().getName(), debounceInterval);
    }

    /**
     * 尝试普通点击行为，请在对应点击事件的前段调用本方法，以利用本防抖工具
     *
     * @param key 根据传入的key进行防抖
     * @return 如果返回true表示可以继续进行后续点击事件，否则应该终止后续点击事件行为
     */
    public static boolean tryClick(String key, long debounceInterval) {
        // Drops expired entries first, so the list holds only clicks still inside their window.
        for (Iterator<Pair<String, Long>> iterator = recentClicks.iterator(); iterator.hasNext(); ) {
            Pair<String, Long> click = iterator.next();
            if (click.second == null || click.second < System.currentTimeMillis()) {
                iterator.remove();
            }
        }
        Pair<String, Long> found = null;
        for (Pair<String, Long> click : recentClicks) {
            if (key.equals(click.first)) {
                found = click;
                break;
            }
        }
        // Example with the default 300 ms: key "a" accepted at t=1000 stores expiry 1300, and a
        // click at 1200 returns false. A rejected click does not extend the expiry, so a click at
        // 1301 is accepted with expiry 1601.
        if (found == null || found.second == null || found.second < System.currentTimeMillis()) {
            recentClicks.addLast(new Pair<>(key, System.currentTimeMillis() + debounceInterval));
            return true;
        } else {
            return false;
        }
    }

    public static class OnClickListener implements View.OnClickListener {

        private final View.OnClickListener delegate;
        private final long debounceInterval;

        public OnClickListener(View.OnClickListener delegate) {
            this(delegate, PLVDebounceClicker.debounceInterval);
        }

        public OnClickListener(View.OnClickListener delegate, long debounceInterval) {
            this.delegate = delegate;
            this.debounceInterval = debounceInterval;
        }

        @Override
        public void onClick(View v) {
            // The identity hash makes the key per wrapper instance, so two wrappers never block
            // each other.
            if (tryClick(getClass().getName() + "@" + System.identityHashCode(this), debounceInterval)) {
                delegate.onClick(v);
            }
        }
    }

}
