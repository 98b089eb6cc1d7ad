/*
 * Runs MainActivity from a launcher intent and steps through the first-launch privacy flow by
 * tapping views. Accepting stores the persisted "privacy" flag and relaunches the activity with
 * onClick=initPageData, after which the home feed loads. Refusing in both the first and the second
 * dialog finishes the activity with nothing stored.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.dialog.StartAgreement2Dialog;
import com.syvavik.oblevia.dialog.StartAgreementDialog;
import com.syvavik.oblevia.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J01: the first launch asks for the privacy agreement before the pages load. */
public class StartTest extends Harness {
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class);
    }

    /**
     * Returns the first attached fragment of the given type, or null; the tests use it to check
     * whether a dialog or page is showing.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void j01FirstLaunchConsentThenHomeFeed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        MainActivity activity = controller.get();
        // Runs the work that setup posted to the main looper before the skip button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ivStartViewSkip));
        StartAgreementDialog dialog = fragment(activity, StartAgreementDialog.class);
        assertNotNull("the consent dialog shows", dialog);
        // The home page fragment is not attached until consent is given.
        assertNull(fragment(activity, HomeFragment.class));

        tap(dialog.requireView().findViewById(R.id.tvOK));
        assertTrue(MMKVStorageUtils.getPersistBoolean("privacy"));
        // Accepting starts a new intent instead of loading the pages in place; newIntent hands
        // that intent back to the same activity.
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals("initPageData", relaunch.getStringExtra("onClick"));
        controller.newIntent(relaunch);
        // Waits until the home fragment is attached and its text is shown, since the pages load
        // only after the relaunch.
        waitFor("the home feed", () -> fragment(activity, HomeFragment.class) != null && shows(activity, "Calm Mind Basics"));
    }

    @Test
    public void refusingTwiceQuitsAndStoresNothing() {
        MainActivity activity = start(MainActivity.class, launcher());
        tap(activity.findViewById(R.id.ivStartViewSkip));
        tap(fragment(activity, StartAgreementDialog.class).requireView().findViewById(R.id.tvCancel));
        StartAgreement2Dialog second = fragment(activity, StartAgreement2Dialog.class);
        assertNotNull("a second chance is offered", second);
        tap(second.requireView().findViewById(R.id.tvCancel));
        assertTrue(activity.isFinishing());
        assertFalse(MMKVStorageUtils.getPersistBoolean("privacy"));
        // After two refusals, neither the persisted flag nor the in-memory
        // ConstantsUtils.agreement is set.
        assertFalse(ConstantsUtils.agreement);
    }
}
