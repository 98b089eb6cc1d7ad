// Stand-in for the player SDK's view utility: shows a view for a while, then hides it again.
package net.torlevo.android.player.common.utils.ui;

import android.view.View;

import net.torlevo.android.player.common.R;

public class PLVViewUtil {

    /**
     * Makes the view visible and hides it (GONE) after the duration. Calling again before then
     * starts the duration over.
     */
    public static void showViewForDuration(final View view, long durationMillis) {
        Object pending = view.getTag(R.id.plv_view_util_show_view_for_duration_tag);
        if (pending instanceof Runnable) {
            view.removeCallbacks((Runnable) pending);
        }
        Runnable hide = new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setTag(R.id.plv_view_util_show_view_for_duration_tag, null);
            }
        };
        view.setTag(R.id.plv_view_util_show_view_for_duration_tag, hide);
        view.setVisibility(View.VISIBLE);
        view.postDelayed(hide, durationMillis);
    }
}
