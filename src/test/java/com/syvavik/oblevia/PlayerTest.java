/*
 * Tests the course study screen's video, as played by the torlevo media player, and the player's
 * download manager under Robolectric. studyScreen prepares the session as the app's login leaves
 * it, binds VideoPlayFloatingWindowService by hand, and waits until the free course's first
 * section plays. The tests then move the main looper's clock to play, change speed, seek and
 * complete. They check the results through the player's listener registries, the on-screen texts
 * and the server's recent-play record. The find and shown helpers search the view tree depth first
 * for the controls the tests tap.
 */
package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource;
import net.torlevo.android.player.core.api.PLVMediaPlayer;
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;
import net.torlevo.android.player.sdk.addon.download.PLVMediaDownloaderManager;
import net.torlevo.android.player.sdk.addon.download.common.PLVMediaDownloadStatus;
import net.torlevo.android.player.sdk.addon.download.common.PLVMediaDownloader;
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.Unit;

/** A section's video in the course study screen, the player rules it rests on, and J47's downloads. */
public class PlayerTest extends Harness {
    /**
     * The free course's id is used as the screen's courseId extra, as the suffix of the saved
     * speed key and for the chapter-list request.
     */
    private static final int FREE = 1;

    /**
     * Consent is given before every test, ahead of any login or screen.
     */
    @Before
    public void consentGiven() {
        consent();
    }

    @Test
    public void j12SectionVideoPlaysToItsEnd() {
        CourseDetailsStudyActivity study = studyScreen("13900100001").get();
        PLVMediaPlayer player = study.binding.videoLayout.getGetPLVMediaPlayer();
        assertEquals(101, study.getSectionBean().getSectionId());
        // The duration of 300,000 ms is the 5 minutes behind the 05:00 label and the seek bar's
        // 300 maximum below.
        assertEquals(300_000L, player.getDuration());
        List<Object> completed = new ArrayList<>();
        // The registry takes a Kotlin function, so the lambda has to return Unit.INSTANCE.
        player.getEventListenerRegistry().getOnCompleted().observe(e -> {
            completed.add(e);
            return Unit.INSTANCE;
        });

        // Advancing the main looper by 301 s, one second past the 300 s duration, lets the video
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        // The video must complete exactly once, with no second event from the extra second.
        assertEquals(1, completed.size());
        // At the end the screen records the section as watched and goes on to the next one.
        waitFor("the next section", () -> study.getSectionBean().getSectionId() == 102 && playing(player));
        CourseGetCourseChapterListBean.RecentPlay recent = RetrofitClient.getApi().courseGetCourseChapterList(FREE).blockingFirst().getData().getRecentPlay();
        assertEquals(101, recent.getPlayChapterid());
        // The server records section 101 with a study value of 300, matching the full 300 s
        // watched.
        assertEquals(300, recent.getPlayStudy());
    }

    @Test
    public void speedSeekAndCompletion() {
        ActivityController<CourseDetailsStudyActivity> controller = studyScreen("13900100002");
        View layout = controller.get().binding.videoLayout;
        PLVMediaPlayer player = controller.get().binding.videoLayout.getGetPLVMediaPlayer();

        // Speed: the speed label opens the options; the clock runs that much faster, and the screen keeps it for the course.
        tap(shown(layout, "1.0x"));
        tap(shown(layout, "1.5x"));
        // After the choice the label reads 1.5x, and the options list, which contains 2.0x, is
        // gone.
        assertTrue(texts(layout).contains("1.5x") && !texts(layout).contains("2.0x"));
        assertEquals(1.5f, player.getStateListenerRegistry().getSpeed().getValue(), 0f);
        // (Background loopers may move the clock too, so the time passed is measured.)
        long from = player.getCurrentPosition(), at = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The expected gain is 1.5 times the measured uptime, within 50 ms. For example, 10,000 ms
        // passed should add 15,000 ms to the position.
        assertEquals(1.5 * (SystemClock.uptimeMillis() - at), player.getCurrentPosition() - from, 50);
        // Pausing is what makes the screen save the speed. It is kept as the string "1.5" under a
        // key ending in the course id, which resume does not change.
        controller.pause();
        assertEquals("1.5", MMKVStorageUtils.getString("VideoPlayFloatingWindowService_speed_" + FREE));
        controller.resume();

        // Seek: the seek bar moves playback to where it is let go.
        SeekBar bar = (SeekBar) find(layout, v -> v instanceof SeekBar);
        // The bar counts in seconds: 300 matches the 300,000 ms duration.
        assertEquals(300, bar.getMax());
        List<Long> seeks = new ArrayList<>();
        player.getEventListenerRegistry().getOnSeekComplete().observe(p -> {
            seeks.add(p);
            return Unit.INSTANCE;
        });
        bar.setProgress(120);
        // No real touch happens, so the listener's release callback is called directly; the seek
        // happens on release, not on setProgress.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Worked number: progress 120 × 1000 gives the 120,000 ms position.
        assertEquals(120_000L, player.getCurrentPosition());
        // The time label updates only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(layout).contains("02:00/05:00"));

        // Completion: a seek to the end completes the video at once.
        List<Object> completed = new ArrayList<>();
        player.getEventListenerRegistry().getOnCompleted().observe(e -> {
            completed.add(e);
            return Unit.INSTANCE;
        });
        bar.setProgress(300);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Both seeks were observed in order, the last one at the full 300,000 ms.
        assertEquals(List.of(120_000L, 300_000L), seeks);
        // This list was registered after the first seek, so it counts only the completion caused
        // by seeking to the end.
        assertEquals(1, completed.size());
        assertEquals(PLVMediaPlayerState.STATE_COMPLETED, player.getStateListenerRegistry().getPlayerState().getValue());

        // A new study screen of the course starts at the kept speed.
        CourseDetailsStudyActivity again = studyScreen(null).get();
        assertEquals(1.5f, again.binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().getValue(), 0f);
    }

    @Test
    public void j47DownloadIsFetchedAndStoredUnderTheAppsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The download uses the same URL the server returns for section 101.
        String url = RetrofitClient.getApi().courseGetVideoUrl(101).blockingFirst().getData().getUrl();
        PLVMediaResource resource = PLVMediaResource.vod(url, null, null);
        PLVMediaDownloader downloader = PLVMediaDownloaderManager.getDownloader(resource);
        PLVMediaDownloaderManager.startDownloader(downloader);
        // Waits until the downloader's status listener reports COMPLETED.
        waitFor("the download", () -> downloader.getListenerRegistry().getStatus().getValue() == PLVMediaDownloadStatus.COMPLETED);
        File dir = downloader.getDownloadDirectory();
        assertTrue(dir.getPath(), dir.getPath().startsWith(app.getFilesDir().getPath()));
        // Sums the sizes of every regular file under the download directory, at any depth.
        long bytes = Files.walk(dir.toPath()).filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        // The stored bytes must equal the full body fetched directly from the URL.
        assertEquals(new URL(url).openStream().readAllBytes().length, bytes);

        // The manager starts as BaseApplication starts it, without error, and finds the download again.
        List<Throwable> failures = new ArrayList<>();
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] finished = {false};
        PLVMediaDownloaderManager.init(PLVMediaDownloadSetting.defaultSetting(app), () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        }, t -> {
            failures.add(t);
            return Unit.INSTANCE;
        });
        // Either callback ends the wait, so a failed start fails fast on the assertion below.
        waitFor("the manager's start", () -> finished[0] || !failures.isEmpty());
        assertEquals(List.of(), failures);
        // A lookup with the first downloader's bit rate must give a new instance that still
        // carries the COMPLETED status and no error.
        PLVMediaDownloader restored = PLVMediaDownloaderManager.getDownloader(resource, downloader.getListenerRegistry().getDownloadBitRate().getValue());
        assertNotSame(downloader, restored);
        assertEquals(PLVMediaDownloadStatus.COMPLETED, restored.getListenerRegistry().getStatus().getValue());
        assertNull(restored.getListenerRegistry().getError().getValue());
    }

    // ---- steps ---------------------------------------------------------------------------------

    /**
     * The free course's study screen, logged in as the app's SMS login leaves it (token and cached user info; a null
     * phone keeps the current session), with the player's service bound as Android binds it; once the video plays.
     */
    private static ActivityController<CourseDetailsStudyActivity> studyScreen(String phone) {
        // With a phone, the app's SMS login result is rebuilt. The login token comes from login,
        // and the user info is cached as AES-encrypted JSON under "userGetUserinfo".
        if (phone != null) {
            login(phone);
            MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(RetrofitClient.getApi().userGetUserinfo().blockingFirst().getData())));
        }
        Application app = RuntimeEnvironment.getApplication();
        VideoPlayFloatingWindowService service = Robolectric.buildService(VideoPlayFloatingWindowService.class).create().get();
        // Registering the binder for this component lets the activity's bindService reach the
        // service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoPlayFloatingWindowService.class), service.onBind(null));
        ActivityController<CourseDetailsStudyActivity> controller = Robolectric.buildActivity(CourseDetailsStudyActivity.class,
                new Intent(app, CourseDetailsStudyActivity.class).putExtra("courseId", FREE)).setup();
        PLVMediaPlayer player = controller.get().binding.videoLayout.getGetPLVMediaPlayer();
        waitFor("the video", () -> playing(player));
        return controller;
    }

    private static boolean playing(PLVMediaPlayer player) {
        return player.getStateListenerRegistry().getPlayerState().getValue() == PLVMediaPlayerState.STATE_PLAYING;
    }

    /** The shown TextView with that text. */
    private static View shown(View root, String text) {
        // Only a shown TextView whose text matches exactly is taken. Hidden copies, such as closed
        // options, are skipped.
        View found = find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    private static View find(View root, Predicate<View> test) {
        // The search is preorder, so the root is tested before its children. The first match in
        // child order wins, and null means no match.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
