package com.syvavik.oblevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callanex.uikit.livekit.dialog.LiveShopListDialog;
import com.callanex.uikit.livekit.livestream.VideoLiveAudienceActivity;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.ClickNotificationActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.fragment.HomeFragment;
import com.syvavik.oblevia.fragment.MessageFragment;
import com.syvavik.oblevia.fragment.MineFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.push.Pushes;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages, notifications, customer service and live streams (J37, J38, J07): the Message tab, IM notifications
 * and their clicks, the online service chat, and the home live strip and live room, against the server stand-in.
 */
public class MessagesTest extends Harness {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void newSession() {
        consent();
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        // The IM stand-in is one per JVM: each test logs in its own user.
        V2TIMManager.getInstance().logout(null);
    }


    @Test
    public void j37MessagesAndNotifications() {
        login("13800180037");
        MainActivity main = launch();
        until("the IM login", TUILogin::isUserLogined);

        // Customer service writes while the Home tab shows: a notification and the tab's unread badge.
        Pushes.message("service_1", "Customer service", "Your parcel has shipped");
        until("the notification", () -> notifications().size() == 1);
        Notification notification = notifications().get(0);
        assertEquals("Customer service", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your parcel has shipped", notification.extras.getString(Notification.EXTRA_TEXT));
        until("the badge", () -> main.binding.flMessageCount.isShown());
        assertEquals("1", main.binding.tvMessageCount.getText().toString());

        // The Message tab lists the conversation with its unread count.
        tap(main.binding.tvMessage);
        until("the conversation", () -> find(messages(main), "service_1 (1)") != null);

        // The notification opens the chat and goes away.
        ClickNotificationActivity click = open(ClickNotificationActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(click.isFinishing());
        TUIC2CChatActivity chat = follow(click, TUIC2CChatActivity.class);
        assertEquals("service_1", chat.getIntent().getStringExtra("chatId"));
        assertTrue(notifications().isEmpty());
        assertTrue(shows(chat, "Your parcel has shipped"));
        reply(chat, "Thank you!");

        // Back on the list: read, with the reply as the last message.
        chat.finish();
        controllers.get(0).pause().resume();
        tap(main.binding.tvHome);
        tap(main.binding.tvMessage);
        until("the read conversation", () -> find(messages(main), "Thank you!") != null);
        assertNull(find(messages(main), "(1)"));
        tap(find(messages(main), "service_1"));
        assertEquals("service_1", follow(main, TUIC2CChatActivity.class).getIntent().getStringExtra("chatId"));
        assertFalse(main.binding.flMessageCount.isShown());
    }

    @Test
    public void j38ContactCustomerService() {
        login("13800180038");
        MainActivity main = launch();
        until("the IM login", TUILogin::isUserLogined);
        tap(main.binding.tvMine);
        until("the Mine tab", () -> fragment(main, MineFragment.class) != null && fragment(main, MineFragment.class).isResumed());
        tap(fragment(main, MineFragment.class).binding.tvOnlineService);

        TUIC2CChatActivity chat = follow(main, TUIC2CChatActivity.class);
        String service = String.valueOf(RetrofitClient.getApi().commonGetCustomerServerImid().blockingFirst().getData());
        assertTrue(service.startsWith("service_"));
        assertEquals(service, chat.getIntent().getStringExtra("chatId"));
        reply(chat, "Where is my order?");
        assertTrue(shows(chat, "Where is my order?"));
    }

    @Test
    public void j07ReserveOrWatchALiveStream() {
        login("13800180007");
        MainActivity main = launch();
        HomeFragment home = home(main);
        until("the live strip", () -> find(home.binding.rvLive, "Evening talk") != null && find(home.binding.rvLive, "Live now") != null);

        // Reserve the upcoming stream.
        View reserve = item(home.binding.rvLive, "Evening talk", R.id.tvJoin);
        assertEquals(main.getString(R.string.makeAppointment2), text(reserve));
        int reservations = reservations(item(home.binding.rvLive, "Evening talk", R.id.tvLiveCount));
        tap(reserve);
        until("the reservation", () -> main.getString(R.string.haveAlreadyReserved).equals(text(item(home.binding.rvLive, "Evening talk", R.id.tvJoin))));
        assertEquals(main.getString(R.string.reservationSuccessful2), toast());
        assertEquals(reservations + 1, reservations(item(home.binding.rvLive, "Evening talk", R.id.tvLiveCount)));

        // Enter the running stream: the live room shows it and its goods.
        tap(item(home.binding.rvLive, "Live now", R.id.tvJoin));
        VideoLiveAudienceActivity room = follow(main, VideoLiveAudienceActivity.class);
        assertEquals("room_72", room.getIntent().getStringExtra(VideoLiveAudienceActivity.EXTRA_ROOM_ID));
        assertTrue(shows(room, "Live now: calm at work"));
        tap(room.findViewById(com.callanex.uikit.livekit.R.id.llShopBtn));
        View shop = dialog(room, LiveShopListDialog.class);
        until("the goods", () -> find(shop, "Reflection Notebook") != null);
        tap(find(shop, "Reflection Notebook"));
        assertEquals(51, opened(room, MallShopDetailsActivity.class).getIntExtra("goodsId", 0));

        // The room's customer service button opens the service chat.
        tap(shop.findViewById(com.callanex.uikit.livekit.R.id.tvCustomerService));
        assertTrue(follow(room, TUIC2CChatActivity.class).getIntent().getStringExtra("chatId").startsWith("service_"));
    }

    /**
     * Rule: a reserved stream shows as reserved, also after opening it from a banner (which reserves it) and on the
     * next start; the server takes a reservation once; a private stream offers none.
     */
    @Test
    public void reservedStreamShowsAsReserved() {
        login("13800180071");
        MainActivity main = launch();
        HomeFragment home = home(main);
        until("the live strip", () -> find(home.binding.rvLive, "Evening talk") != null);
        assertEquals(main.getString(R.string.makeAppointment2), text(item(home.binding.rvLive, "Evening talk", R.id.tvJoin)));
        home.binding.rvLive.scrollToPosition(2);
        until("the private stream", () -> find(home.binding.rvLive, "Members' session") != null);
        assertEquals(View.INVISIBLE, item(home.binding.rvLive, "Members' session", R.id.tvJoin).getVisibility());
        home.binding.rvLive.scrollToPosition(0);

        // The live banner opens the upcoming room and reserves it.
        until("the banners", () -> home.binding.banner.getRealCount() == 3);
        home.binding.banner.setCurrentItem(3, false);
        later(0);
        tap(page(home.binding.banner.getViewPager2()));
        VideoLiveAudienceActivity room = follow(main, VideoLiveAudienceActivity.class);
        assertEquals("room_71", room.getIntent().getStringExtra(VideoLiveAudienceActivity.EXTRA_ROOM_ID));
        assertTrue(shows(room, "Not started yet"));
        until("the strip refreshed", () -> main.getString(R.string.haveAlreadyReserved).equals(text(item(home.binding.rvLive, "Evening talk", R.id.tvJoin))));
        assertEquals(400, RetrofitClient.getApi().liveStreamReserveLiveStream(71).blockingFirst().getCode());
        assertEquals(400, RetrofitClient.getApi().liveStreamReserveLiveStream(73).blockingFirst().getCode());

        // The next start still shows it reserved.
        MainActivity again = launch();
        HomeFragment home2 = home(again);
        until("the live strip", () -> find(home2.binding.rvLive, "Evening talk") != null);
        assertEquals(again.getString(R.string.haveAlreadyReserved), text(item(home2.binding.rvLive, "Evening talk", R.id.tvJoin)));
    }

    /**
     * Rule: a notification click opens the right screen: a chat push opens its chat (through MainActivity when the
     * app is not running), any other or unreadable push the Message tab, an "open the app" push only the app.
     */
    @Test
    public void notificationClickOpensTheRightScreen() {
        login("13800180072");
        Application app = RuntimeEnvironment.getApplication();
        // The app is not running: MainActivity starts and opens the chat.
        Pushes.click(Pushes.chatExt("counselor_9", 1));
        Intent start = opened(app, MainActivity.class);
        assertEquals("counselor_9", start.getStringExtra("openTUIC2CChatActivity"));
        MainActivity main = open(MainActivity.class, start);
        assertEquals("counselor_9", opened(main, TUIC2CChatActivity.class).getStringExtra("chatId"));

        Pushes.click("{\"entity\":{\"action\":2}}");
        assertNotNull(opened(app, MainActivity.class));

        // The app runs: the chat opens at once.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Pushes.click(Pushes.chatExt("counselor_9", 1));
        assertEquals("counselor_9", opened(app, TUIC2CChatActivity.class).getStringExtra("chatId"));
        Pushes.click("{\"entity\":{\"action\":2}}");
        assertNull(shadowOf(app).getNextStartedActivity());

        // A group chat push, a push without entity and an unreadable one open the Message tab.
        for (String ext : new String[]{Pushes.chatExt("group_1", 2), "{}", "not json"}) {
            Pushes.click(ext);
            Intent tab = opened(app, MainActivity.class);
            assertEquals("MessageFragment", tab.getStringExtra("onClick"));
        }
        // So does an in-app notification without a chat partner.
        ClickNotificationActivity click = open(ClickNotificationActivity.class, new Intent());
        Intent tab = opened(click, MainActivity.class);
        assertEquals("MessageFragment", tab.getStringExtra("onClick"));
        controllers.get(0).newIntent(tab);
        until("the Message tab", () -> main.binding.viewPager2.getCurrentItem() == 3);
    }

    /** Rule: no notification comes for the chat that is open, nor while the Message tab shows; an opened chat clears its own. */
    @Test
    public void notificationsSkipWhatShowsAndClearWhenRead() {
        login("13800180073");
        MainActivity main = launch();
        until("the IM login", TUILogin::isUserLogined);
        tap(main.binding.tvMessage);
        until("the Message tab", () -> main.binding.viewPager2.getCurrentItem() == 3);
        Pushes.message("service_2", "Customer service", "First");
        until("the badge", () -> main.binding.flMessageCount.isShown());
        assertTrue(notifications().isEmpty());

        Intent intent = new Intent(main, TUIC2CChatActivity.class).putExtra("chatId", "service_2");
        TUIC2CChatActivity chat = open(TUIC2CChatActivity.class, intent);
        assertTrue(shows(chat, "First"));
        Pushes.message("service_2", "Customer service", "Second");
        // Another partner still notifies.
        Pushes.message("counselor_3", "Lin Qiao", "See you tomorrow");
        until("the notification", () -> notifications().size() == 1);
        later(300);
        assertEquals(1, notifications().size());
        assertEquals("Lin Qiao", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // Opening that chat another way than the notification clears it too.
        open(TUIC2CChatActivity.class, new Intent(main, TUIC2CChatActivity.class).putExtra("chatId", "counselor_3"));
        assertTrue(notifications().isEmpty());
    }

    private MainActivity launch() {
        MainActivity main = open(MainActivity.class, new Intent());
        later(1600);
        return main;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(track(controller));
        later(0);
        return controller.get();
    }

    /** Waits for the screen the last action started, which must be of that class, and starts it. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        until(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(type, opened(from, type));
    }

    private static Intent opened(Context from, Class<? extends Activity> type) {
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf((Application) from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void reply(TUIC2CChatActivity chat, String text) {
        EditText input = child(chat.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        tap(find(chat.getWindow().getDecorView(), "Send"));
        until("the reply", () -> shows(chat, text) && input.getText().length() == 0);
    }

    private static <T extends View> T child(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T t = child(((android.view.ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static View messages(MainActivity main) {
        MessageFragment fragment = fragment(main, MessageFragment.class);
        return fragment == null ? null : fragment.getView();
    }

    private static HomeFragment home(MainActivity main) {
        until("the Home tab", () -> fragment(main, HomeFragment.class) != null && fragment(main, HomeFragment.class).binding != null);
        return fragment(main, HomeFragment.class);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The view of that id in the list row that shows the text. */
    private static View item(View list, String text, int id) {
        View v = find(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The count of "35 reserved". */
    private static int reservations(View count) {
        return Integer.parseInt(text(count).replaceAll("\\D", ""));
    }

    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }
}
