/*
 * Runs the AI chat flows through the real screens: opening the chat from the floating button,
 * asking, liking an answer, starting a new conversation, and browsing, searching and deleting in
 * the history. It borrows the static helpers and the service setup from ConsultationsTest.
 * Outcomes are also checked on the server through aiListConv and aiGetConvDetail, not only on
 * screen. The last test moves StubServer's clock to spread conversations over separate days.
 */
package com.syvavik.oblevia;

import static com.syvavik.oblevia.ConsultationsTest.follow;
import static com.syvavik.oblevia.ConsultationsTest.main;
import static com.syvavik.oblevia.ConsultationsTest.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblevia.common.bean.AiListConvBean;
import com.oblevia.common.utils.RetrofitClient;
import com.syvavik.oblevia.activity.AIChatActivity;
import com.syvavik.oblevia.activity.AIDialogueRecordActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.dialog.PublicDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import server.Hold;
import server.StubServer;

/** J29: the AI chat from the floating button, and its history. */
public class AiChatTest extends Harness {
    /** As in ConsultationsTest: services bind as on Android. */
    @Before
    public void realServices() {
        // Runs the setup of a fresh ConsultationsTest so the same service binding applies here.
        // The @After method undoes it.
        new ConsultationsTest().realServices();
    }

    @After
    public void noRealServices() {
        new ConsultationsTest().noRealServices();
    }

    @Test
    public void j29AskTheAiAndReviewTheHistory() {
        login("13800150029");
        MainActivity main = main();
        waitFor("the AI button", () -> main.findViewById(R.id.aiSemmiView).getVisibility() == View.VISIBLE);
        // Touching the floating view's content area is what opens the chat.
        touch(main.findViewById(com.oblevia.common.R.id.flContent));
        AIChatActivity chat = follow(AIChatActivity.class);
        waitFor("the suggested questions", () -> shows(chat, "How can I sleep better?"));

        ask(chat, "Poor sleep again");
        waitFor("the answer", () -> shows(chat, "You mentioned sleep"));
        // Row 1 is the AI answer; row 0 is the question. The like must reach the server as isLike
        // 1 on message index 1.
        tap(row(chat, 1).findViewById(R.id.llAgree));
        // There is only one conversation at this point, so index 0 is it.
        String convId = convs().get(0).getConvId();
        waitFor("the like", () -> RetrofitClient.getApi().aiGetConvDetail(convId).blockingFirst().getData().get(1).getIsLike() == 1);

        tap(chat.findViewById(R.id.llNewConversation));
        AIChatActivity fresh = follow(AIChatActivity.class);
        // A new conversation finishes the old chat and shows the first-display panel of a fresh
        // one.
        assertTrue(chat.isFinishing());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.llFirstDisplay).getVisibility());
        tap(fresh.findViewById(R.id.ivMenu));
        AIDialogueRecordActivity history = follow(AIDialogueRecordActivity.class);
        waitFor("the conversation in the history", () -> shows(history, "Poor sleep again"));
        tap(history.findViewById(R.id.clTitleParent));
        AIChatActivity old = follow(AIChatActivity.class);
        // The reopened conversation must hold exactly its question and answer, 2 items.
        waitFor("the old conversation", () -> ((RecyclerView) old.findViewById(R.id.rvMessageList)).getAdapter().getItemCount() == 2 && shows(old, "You mentioned sleep"));
    }

    @Test
    public void emptyQuestionIsNotSent() {
        login("13800150101");
        MainActivity main = main();
        AIChatActivity chat = start(AIChatActivity.class, new Intent(main, AIChatActivity.class));
        // A question of only spaces counts as empty: a toast, no message row, and no conversation
        // on the server.
        ask(chat, "   ");
        assertEquals(chat.getString(R.string.contentCannotEmpty), ConsultationsTest.toast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rvMessageList)).getAdapter().getItemCount());
        assertTrue(convs().isEmpty());
    }

    @Test
    public void historyDeletesAndFindsConversations() {
        login("13800150102");
        // Two conversations are created directly through the API before the history opens.
        RetrofitClient.getApi().aiMessage("Worry keeps me up", null).blockingFirst();
        RetrofitClient.getApi().aiMessage("My teenager is quiet", null).blockingFirst();
        MainActivity main = main();
        AIDialogueRecordActivity history = start(AIDialogueRecordActivity.class, new Intent(main, AIDialogueRecordActivity.class));
        waitFor("both conversations", () -> shows(history, "Worry keeps me up") && shows(history, "My teenager is quiet"));

        // The list and the search results are two fragments of the same activity, found by tag.
        // Tapping the search box switches to the results.
        View list = history.getSupportFragmentManager().findFragmentByTag("AIDialogueRecordListFragment").getView();
        View search = history.getSupportFragmentManager().findFragmentByTag("AIDialogueRecordResultFragment").getView();
        tap(list.findViewById(R.id.clInputSearch));
        ((EditText) search.findViewById(R.id.vInputSearch)).setText("teenager");
        waitFor("the search result", () -> search.findViewById(R.id.tvSemmiContent) != null && shows(history, "My teenager is quiet"));
        tap(search.findViewById(R.id.clRecordParent));
        Intent open = ConsultationsTest.next(AIChatActivity.class);
        String teen = convs().stream().filter(c -> c.getTitle().contains("teenager")).findFirst().get().getConvId();
        // The tapped search result must open the chat with the matching conversation's id as
        // convId.
        assertEquals(teen, open.getStringExtra("convId"));
        tap(search.findViewById(R.id.tvCancel));
        waitFor("the list again", () -> ConsultationsTest.row(list, "Worry keeps me up") != null);

        // The delete icon enters selection mode. A row is tapped to select it, then tvDelete, then
        // the dialog's OK.
        tap(history.findViewById(R.id.ivDelete));
        View worryRow = ConsultationsTest.row(list, "Worry keeps me up").findViewById(R.id.clTitleParent);
        String worry = convs().stream().filter(c -> c.getTitle().contains("Worry")).findFirst().get().getConvId();
        tap(worryRow);
        tap(list.findViewById(R.id.tvDelete));
        PublicDialog confirm = showingDialog(history, PublicDialog.class);
        tap(confirm.getDialog().findViewById(R.id.tvOK));
        waitFor("the list without it", () -> !shows(history, "Worry keeps me up") && shows(history, "My teenager is quiet"));
        assertFalse(convs().stream().anyMatch(c -> c.getConvId().equals(worry)));
    }

    /** Rule: a day's group shows that day's conversations, also when the list moved while it reloaded. */
    @Test
    public void reloadedHistoryShowsEachDaysOwnConversations() throws InterruptedException {
        login("13800150103");
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
        long day = 24 * 3600 * 1000L;
        try {
            for (int i = 1; i <= 12; i++) {
                // Steps the clock back a day before each message, so Question i is dated i days
                // ago. The finally block adds the 12 days back even if a call fails.
                StubServer.advanceClock(-day);
                RetrofitClient.getApi().aiMessage("Question " + i, null).blockingFirst();
            }
        } finally {
            StubServer.advanceClock(12 * day);
        }
        AIDialogueRecordActivity history = start(AIDialogueRecordActivity.class, new Intent(main(), AIDialogueRecordActivity.class));
        waitFor("the newest day", () -> shows(history, "Question 1"));
        View list = history.getSupportFragmentManager().findFragmentByTag("AIDialogueRecordListFragment").getView();
        RecyclerView days = list.findViewById(R.id.list);
        tap(history.findViewById(R.id.ivDelete));
        // Scrolls to the bottom, where the oldest days are, to reach Question 11.
        days.scrollBy(0, 100000);
        tap(ConsultationsTest.row(list, "Question 11").findViewById(R.id.clTitleParent));
        tap(list.findViewById(R.id.tvDelete));
        // The list is asked for again only once the deletion's answer is handled, which waits here.
        showingDialog(history, PublicDialog.class).getDialog().findViewById(R.id.tvOK).performClick();
        while (convs().size() == 12) Thread.sleep(10);
        // The user scrolls up and down again before the new list arrives.
        Hold.answers(() -> {
            // The success toast marks the deletion's answer as handled, so the scrolling below
            // happens while the reload is pending.
            waitFor("the deletion", () -> history.getString(R.string.successfullyDeleted).equals(ConsultationsTest.toast()));
            days.scrollBy(0, -100000);
            days.scrollBy(0, 100000);
        });
        // Question 11 must be gone, and Question 12, in the oldest day's group, must still be
        // shown.
        waitFor("the list without it", () -> !shows(history, "Question 11") && shows(history, "Question 12"));
    }

    private static List<AiListConvBean.Datum> convs() {
        return RetrofitClient.getApi().aiListConv().blockingFirst().getData();
    }

    private static void ask(AIChatActivity chat, String question) {
        ((EditText) chat.findViewById(R.id.etInput)).setText(question);
        tap(chat.findViewById(R.id.llSend));
    }

    private static View row(AIChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rvMessageList);
        // Waits until the row at that adapter position is laid out, so itemView exists.
        waitFor("message row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
