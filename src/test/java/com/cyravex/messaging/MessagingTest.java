/*
 * Robolectric tests of the Messages tab from a signed-in start. Each opens the tab through
 * `openMessagesTab` and steers the app by editing the stub server's `messaging` state: its
 * conversations, the gazette and their `last-read` maps. The assertions look both at the screen
 * and at that server JSON, where sends, reactions, deletions and read marks show up, so most
 * checks first poll with `screen.waitUntil`. Helpers walk the view tree to find rows by text,
 * climb to a clickable or list-child ancestor, and reach the long-press action menu through
 * `WindowManagerGlobal`'s root views, since that menu lives in a window of its own. Message dates
 * are in microseconds, matching the `System.currentTimeMillis() * 1000` value one test posts.
 */
package com.cyravex.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.messaging.models.local.Message;
import com.cyravex.messaging.ui.details.ConversationFragment;
import com.cyravex.messaging.ui.details.MessagesAdapter;
import com.cyravex.onboarding.Steps;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The Messages tab's jobs from a signed-in start: the conversations list and its badge, a conversation and the gazette. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * One stub server per test. `conversations()` and `walkingGroup()` return its live JSON, so an
     * edit there reaches the app's next request.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    private Screen openMessagesTab() {
        new SignedIn().onlineNetworkManager();
        // The bootstrap activity must hand over to `BottomNavigationActivity` before the Messages
        // tab item exists to be clicked.
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        screen.activity().findViewById(R.id.messaging_navigation).performClick();
        // The walking group's title shows only once the conversations list has loaded. `waitUntil`
        // returns the screen itself, which is then returned.
        return screen.waitUntil(() -> screen.texts().contains("Tuesday walking group"));
    }

    /** Taps the row showing the text: the clickable view around it. */
    private static void tap(Screen screen, String text) {
        // The text must be on screen: `find` returns null on no match, and `isClickable` would
        // then throw. The loop climbs from the matching text view to its first clickable ancestor,
        // which is the row.
        View view = find(screen.activity().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Searches depth first, and the first match in child order wins. `contentEquals` compares
        // against any `CharSequence`, spanned text included.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMessagesTabListsTheConversationsAndBadgesTheUnreadCount() {
        Screen screen = openMessagesTab();
        screen.assertReadable();

        // The gazette first, then the open conversations, each with its unread count.
        assertTrue(screen.describe(), screen.texts().containsAll(List.of("The gazette", "Tuesday walking group", "Your coach")));
        // The badge counts the unread messages of the open conversations: 3 in the walking group, 1 from the coach.
        BottomNavigationView bar = screen.activity().findViewById(R.id.cyravexBottomNavigationView);
        screen.waitUntil(() -> bar.getBadge(R.id.messaging_navigation) != null);
        assertEquals(4, bar.getBadge(R.id.messaging_navigation).getNumber());
        assertTrue(bar.getBadge(R.id.messaging_navigation).isVisible());
    }

    @Test
    public void aSentMessageJoinsTheConversationAndAFailedOneIsMarkedInError() {
        Screen screen = openMessagesTab();
        tap(screen, "Tuesday walking group");
        // Waits for both the conversation fragment and one of its message texts, so the rows are
        // bound before being read.
        screen.waitUntil(() -> screen.fragments().contains(ConversationFragment.class.getName())
                && screen.texts().contains("Please bring water and good shoes."));
        // `loaded()` runs before the readability check, so the check sees a screen that has
        // finished loading.
        assertTrue(screen.describe(), screen.loaded().assertReadable().texts().contains("3 unread messages"));
        View send = screen.activity().findViewById(R.id.conversation_send_message_button);

        // A blank text can't be sent.
        screen.type(R.id.conversation_message_content_edittext, "   ");
        assertFalse(send.isEnabled());
        // Typing stops at 1000 characters.
        screen.type(R.id.conversation_message_content_edittext, "x".repeat(1001));
        assertEquals(1000, ((android.widget.EditText) screen.activity().findViewById(R.id.conversation_message_content_edittext)).length());

        screen.type(R.id.conversation_message_content_edittext, "On my way to the gate");
        // The text typed just before is what gets sent; the field is set through the message edit
        // text's id.
        screen.click("Send");
        // The message shows at once as pending: the wait is for the server's copy too.
        screen.waitUntil(() -> screen.texts().contains("On my way to the gate") && "On my way to the gate".equals(newestMessage()));
        assertTrue(screen.describe(), screen.texts().contains("On my way to the gate"));
        // `newestMessage` reads the last entry of the server's array, so this proves the server
        // stored the message and stored it last.
        assertEquals("On my way to the gate", newestMessage());

        // A second message sent before the first one's row is drawn: both reach the server and the conversation.
        screen.type(R.id.conversation_message_content_edittext, "Saddle height fixed, see you Thursday");
        screen.click("Send");
        screen.type(R.id.conversation_message_content_edittext, "Does anyone have a spare inner tube?");
        screen.click("Send");
        List<String> both = List.of("Saddle height fixed, see you Thursday", "Does anyone have a spare inner tube?");
        // `listed` reads the adapter's current list rather than the drawn rows, so messages
        // scrolled out of view still count.
        screen.waitUntil(() -> sentMessages().containsAll(both) && listed(screen).containsAll(both));
        assertTrue(sentMessages().containsAll(both));
        assertTrue(screen.describe(), listed(screen).containsAll(both));

        // Closed by the staff meanwhile, the conversation refuses the next one: it stays on screen, marked in
        // error with a resend button.
        walkingGroup().addProperty("closed", true);
        screen.type(R.id.conversation_message_content_edittext, "Running late");
        // Sent with `closed` set on the server, the message is refused there, and the row must
        // turn into the error state.
        screen.click("Send");
        screen.waitUntil(() -> screen.texts().contains("Send again"));
        assertTrue(screen.describe(), screen.loaded().assertReadable().texts().containsAll(List.of("Running late", "Not sent", "Send again")));

        // Reopened, it takes the message sent again.
        walkingGroup().addProperty("closed", false);
        // Resends the failed message. The wait needs both the server's newest text and the
        // disappearance of "Not sent", so the row has left its error state.
        screen.click("Send again");
        screen.waitUntil(() -> "Running late".equals(newestMessage()) && !screen.texts().contains("Not sent"));
        assertEquals("Running late", newestMessage());
        assertFalse(screen.describe(), screen.texts().contains("Not sent"));
    }

    @Test
    public void aConversationThatCannotBeLoadedOffersARetryThatLoadsIt() {
        Screen screen = openMessagesTab();
        // Takes the second conversation out of the server's array so that opening it fails to
        // load. The element is kept so it can be put back.
        JsonElement coach = conversations().remove(1);
        tap(screen, "Your coach");
        screen.waitUntil(() -> screen.texts().contains("Retry"));
        assertTrue(screen.describe(), screen.loaded().assertReadable().texts().contains("This conversation could not be loaded."));

        // Puts it back at the end of the array rather than at its old index before the retry.
        conversations().add(coach);
        screen.click("Retry");
        screen.waitUntil(() -> screen.texts().contains("I am away until Monday. I will answer you then."));
        assertFalse(screen.describe(), screen.loaded().assertReadable().texts().contains("Retry"));
    }

    @Test
    public void theHistoryTabListsClosedConversationsAndAPullFetchesNewOnes() {
        Screen screen = openMessagesTab();
        // Switches to the history tab, where the seeded closed conversation is listed.
        tap(screen, "History");
        screen.waitUntil(() -> screen.texts().contains("Autumn program"));
        assertTrue(screen.describe(), screen.texts().contains("Autumn program"));

        // Copies every field of the third conversation, then changes only the id and title, so the
        // new entry matches that one in all else.
        JsonObject spring = conversations().get(2).deepCopy().getAsJsonObject();
        spring.addProperty("id", "conv-spring-program");
        spring.addProperty("title", "Spring program");
        conversations().add(spring);
        // `shown` picks the swipe container on the visible page. The refresh listener is then read
        // by reflection from the private `mListener` field and called directly, which runs a pull
        // without a touch gesture.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) shown(screen.activity().getWindow().getDecorView(), R.id.conversations_list_swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        screen.waitUntil(() -> screen.texts().contains("Spring program"));
        assertTrue(screen.describe(), screen.texts().contains("Spring program"));
    }

    @Test
    public void aConversationLoadsOlderPagesRefreshesItselfAndIsMarkedRead() {
        // 25 older messages: the conversation opens on the newest 20, the rest come with the older page.
        for (int i = 1; i <= 25; i++) {
            // Dates start at the base and step by `1_000_000_000` µs (1000 s): `old-1` gets base +
            // 1e9 and `old-25` gets base + 25e9. So `Older message 1` is the oldest of them.
            walkingGroup().getAsJsonArray("messages").add(message("old-" + i, "Older message " + i, 1795000000000000L + i * 1_000_000_000L, "pilot-sophie"));
        }
        Screen screen = openMessagesTab();
        tap(screen, "Tuesday walking group");
        // The first page holds at least 20 rows before scrolling starts.
        screen.waitUntil(() -> screen.fragments().contains(ConversationFragment.class.getName()) && messages(screen).size() >= 20);
        RecyclerView list = screen.activity().findViewById(R.id.conversation_messages_list_recycler_view);
        // Scrolling to the last loaded row, the oldest one shown, is what asks for the older page.
        list.scrollToPosition(messages(screen).size() - 1);
        // 29 rows means the 4 seeded messages plus the 25 added.
        screen.waitUntil(() -> messages(screen).size() == 29);
        assertEquals(29, messages(screen).size());
        // Index 28 is the list's end, and it holds the oldest message. The adapter therefore
        // orders newest first, and later checks read index 0 as the newest.
        assertEquals("Older message 1", messages(screen).get(28).getMessage());

        // Read up to the newest message: the badge keeps the coach's one unread message.
        screen.waitUntil(() -> walkingGroup().getAsJsonObject("last-read").get(CLAIRE).getAsLong() == 1796976600000000L);
        // The `last-read` map is keyed by the player's id, `CLAIRE`.
        assertEquals(1796976600000000L, walkingGroup().getAsJsonObject("last-read").get(CLAIRE).getAsLong());
        BottomNavigationView bar = screen.activity().findViewById(R.id.cyravexBottomNavigationView);
        // The badge falls from 4 to 1 once the walking group's 3 unread messages are marked read.
        screen.waitUntil(() -> bar.getBadge(R.id.messaging_navigation) != null && bar.getBadge(R.id.messaging_navigation).getNumber() == 1);
        assertEquals(1, bar.getBadge(R.id.messaging_navigation).getNumber());

        // A message posted meanwhile shows at the next periodic refresh (10 s in the remote configuration).
        walkingGroup().getAsJsonArray("messages").add(message("msg-new", "The gate is open.", System.currentTimeMillis() * 1000, "insider-marc"));
        // Waits 10.5 s, past the 10 s refresh interval.
        Steps.idle(10_500);
        screen.waitUntil(() -> "The gate is open.".equals(messages(screen).get(0).getMessage()));
        assertEquals("The gate is open.", messages(screen).get(0).getMessage());
    }

    @Test
    public void aPlayerPickedAfterAtAndTwoLettersIsSentAsAMention() {
        Screen screen = openConversation();
        android.widget.EditText field = screen.activity().findViewById(R.id.conversation_message_content_edittext);
        View suggestions = screen.activity().findViewById(R.id.conversation_suggestions_container);

        // One letter searches nothing.
        typeAtEnd(field, "Hello @S");
        // Gives any search time to show. After half a second the suggestions must still be hidden.
        Steps.idle(500);
        assertFalse(suggestions.isShown());

        // Makes the text after `@` two letters long, which is when suggestions may appear.
        typeAtEnd(field, "o");
        RecyclerView found = screen.activity().findViewById(R.id.conversation_suggestions_list_view);
        // Exactly one suggestion row must match the two letters.
        screen.waitUntil(() -> suggestions.isShown() && found.getChildCount() == 1);
        screen.loaded().assertReadable();
        assertEquals("Sophie", ((TextView) found.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        found.getChildAt(0).performClick();
        // `trim` drops surrounding whitespace, so any space added by the pick does not matter.
        assertEquals("Hello @Sophie", field.getText().toString().trim());

        screen.click("Send");
        screen.waitUntil(() -> newestMessage().startsWith("Hello @"));
        // The text sent replaces the shown name with the player's id. The server message's
        // `players` array lists that same id.
        assertEquals("Hello @pilot-sophie", newestMessage());
        JsonArray messages = walkingGroup().getAsJsonArray("messages");
        assertEquals("pilot-sophie", messages.get(messages.size() - 1).getAsJsonObject().getAsJsonArray("players").get(0).getAsString());
    }

    @Test
    public void anothersMessageIsLikedAndCopiedAndOnlyOwnRecentMessagesCanBeDeleted() {
        Screen screen = openConversation();

        // Another player's message offers only Like and Copy, in that order, and no Delete.
        List<String> menu = longPress(screen, "See you there.");
        assertEquals(List.of("Like", "Copy"), menu);
        clickMenu("Like");
        // Index 3 is the last seeded message, "See you there.", as the final assertion of this
        // test shows it to be the newest before any sending.
        screen.waitUntil(() -> walkingGroup().getAsJsonArray("messages").get(3).getAsJsonObject().getAsJsonArray("reactions").size() == 1);
        assertEquals(CLAIRE, walkingGroup().getAsJsonArray("messages").get(3).getAsJsonObject().getAsJsonArray("reactions")
                .get(0).getAsJsonObject().get("user-id").getAsString());

        longPress(screen, "See you there.");
        clickMenu("Copy");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copy puts the text as the first item of the primary clip.
        assertEquals("See you there.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.type(R.id.conversation_message_content_edittext, "Oops, wrong group");
        screen.click("Send");
        // A non-empty id and a hidden progress indicator mean the row is now the server's copy, so
        // the delete request can name it.
        screen.waitUntil(() -> "Oops, wrong group".equals(messages(screen).get(0).getMessage()) && messages(screen).get(0).getId().length() > 0
                && !screen.activity().findViewById(R.id.conversation_send_message_button_progressindicator).isShown());
        // Past its minute meanwhile, the server refuses to delete it: it stays.
        JsonObject oops = walkingGroup().getAsJsonArray("messages").get(4).getAsJsonObject();
        // The server's date is kept so it can be restored after the refused attempt.
        long sent = oops.get("date").getAsLong();
        // The menu is opened while the message is recent, so it offers Delete.
        assertTrue(longPress(screen, "Oops, wrong group").contains("Delete"));
        // The date is moved back 120,000,000 µs, which is 120 s, past the one-minute limit. That
        // happens after the menu opened, so only the server can refuse.
        oops.addProperty("date", sent - 120_000_000L);
        clickMenu("Delete");
        screen.waitUntil(() -> screen.texts().contains("This message can no longer be deleted."));
        assertTrue(screen.describe(), screen.texts().contains("This message can no longer be deleted."));
        // The refused message is still the server's newest.
        assertEquals("Oops, wrong group", newestMessage());
        assertTrue(screen.describe(), screen.texts().contains("Oops, wrong group"));

        // With the original date restored, the same deletion is accepted.
        oops.addProperty("date", sent);
        assertTrue(longPress(screen, "Oops, wrong group").contains("Delete"));
        clickMenu("Delete");
        screen.waitUntil(() -> !screen.texts().contains("Oops, wrong group"));
        assertFalse(screen.describe(), screen.texts().contains("Oops, wrong group"));
        // After the deletion, the seeded last message is the newest again.
        assertEquals("See you there.", newestMessage());
    }

    @Test
    public void theGazetteExplainsItselfOnceIsReadOnlyAndOpensItsLinks() {
        Screen screen = openMessagesTab();
        // The gazette row shows 2 unread once the list has loaded; null means the row is not shown
        // yet.
        screen.waitUntil(() -> "2".equals(gazetteUnreadCount(screen.activity().getWindow().getDecorView())));
        assertEquals("2", gazetteUnreadCount(screen.activity().getWindow().getDecorView()));
        tap(screen, "The gazette");
        // The first opening of the gazette shows its explanation dialog.
        assertTrue(screen.describe(), Steps.showsText(screen, "Got it"));
        Steps.clickInDialog(screen, "Got it");
        screen.waitUntil(() -> messages(screen).size() == 2);
        // A hidden edit bar makes the gazette read-only.
        assertFalse(screen.activity().findViewById(R.id.conversation_edit_bar).isShown());

        TextView link = (TextView) find(screen.activity().getWindow().getDecorView(), "New walking routes are online: https://www.vendor.example/routes");
        // Searching the spans over the whole text must find exactly one `URLSpan`, the link.
        URLSpan[] urls = ((Spanned) link.getText()).getSpans(0, link.getText().length(), URLSpan.class);
        assertEquals(1, urls.length);
        // Clicking the span must start an `ACTION_VIEW` intent for the link.
        urls[0].onClick(link);
        Intent browser = Steps.nextStarted(screen.activity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.vendor.example/routes"), browser.getData());

        // Read, it has no unread count in the list, which reloads from the server on return.
        ((androidx.fragment.app.FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        // An empty string means the row is shown but without a count.
        screen.waitUntil(() -> "".equals(gazetteUnreadCount(screen.activity().getWindow().getDecorView())));
        assertEquals("", gazetteUnreadCount(screen.activity().getWindow().getDecorView()));
        // The server's `last-read` for the gazette now holds the date of its newest message.
        assertEquals(1796716800000000L, backend.server().state().object("messaging").getAsJsonObject("gazette").getAsJsonObject("last-read").get(CLAIRE).getAsLong());

        // Opened again, it shows no explanation.
        tap(screen, "The gazette");
        screen.waitUntil(() -> messages(screen).size() == 2);
        Steps.idle(500);
        // The primary navigation fragment of the container's child manager is the conversation
        // being shown. No fragment under the explanation dialog's tag means no explanation this
        // time.
        ConversationFragment gazette = (ConversationFragment) ((androidx.fragment.app.FragmentActivity) screen.activity())
                .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(null, gazette.getChildFragmentManager().findFragmentByTag("gazetteExplanationDialog"));
    }

    @Test
    public void aLinkShowsItsPagesPreviewThatOpensThePageUnlessThePageHasNoOpenGraphData() {
        // Newer than the seeded link to the routes, so asked first: a link to a page without OpenGraph data.
        backend.server().state().object("messaging").getAsJsonObject("gazette").getAsJsonArray("messages")
                .add(message("gaz-3", "Join us: https://www.vendor.example/walking-club", 1796803200000000L, "pilot-sophie"));
        Screen screen = openMessagesTab();
        tap(screen, "The gazette");
        assertTrue(screen.describe(), Steps.showsText(screen, "Got it"));
        Steps.clickInDialog(screen, "Got it");
        screen.waitUntil(() -> screen.texts().contains("New walking routes"));
        // Title and description come from the routes page's preview.
        assertTrue(screen.describe(), screen.texts().containsAll(List.of("New walking routes", "Six routes around the park, from 2 to 8 km.")));

        // Climbs from the text to the child directly under the `RecyclerView`, so `club` is the
        // whole row, preview included.
        View club = find(screen.activity().getWindow().getDecorView(), "Join us: https://www.vendor.example/walking-club");
        while (!(club.getParent() instanceof RecyclerView)) {
            club = (View) club.getParent();
        }
        // That row's preview is hidden.
        assertFalse(club.findViewById(R.id.link_preview).isShown());

        // Tapping the routes preview's title opens its page in the browser.
        tap(screen, "New walking routes");
        Intent browser = Steps.nextStarted(screen.activity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.vendor.example/routes"), browser.getData());
    }

    /**
     * The signed-in player's id, used as the key of the `last-read` maps and in reactions'
     * `user-id`.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    private Screen openConversation() {
        Screen screen = openMessagesTab();
        tap(screen, "Tuesday walking group");
        screen.waitUntil(() -> screen.fragments().contains(ConversationFragment.class.getName())
                && screen.texts().contains("See you there."));
        return screen;
    }

    private static List<Message> messages(Screen screen) {
        RecyclerView list = screen.activity().findViewById(R.id.conversation_messages_list_recycler_view);
        // Returns an empty list while no conversation screen shows the list, so waits can poll
        // this before the screen opens.
        return list == null ? List.of() : ((MessagesAdapter) list.getAdapter()).getCurrentList();
    }

    /** The texts of the conversation's rows, scrolled into view or not. */
    private static List<String> listed(Screen screen) {
        // Drops null entries from the adapter's list before reading their texts.
        return messages(screen).stream().filter(java.util.Objects::nonNull).map(Message::getMessage).collect(java.util.stream.Collectors.toList());
    }

    /** Types at the end of the field, as the keyboard does. */
    private static void typeAtEnd(android.widget.EditText field, String text) {
        // Moves the cursor to the end and inserts there, so text watchers see an insertion rather
        // than a replacement.
        field.setSelection(field.length());
        field.getText().insert(field.length(), text);
        // Runs the main looper's posted work, such as text-change handling, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the message with the text; the titles of the action menu that opens. */
    private static List<String> longPress(Screen screen, String text) {
        find(screen.activity().getWindow().getDecorView(), text).performLongClick();
        // Idling lets the popup window show before its list is read. Each adapter entry is a
        // `MenuItem`.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = menuList().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(String.valueOf(((android.view.MenuItem) adapter.getItem(i)).getTitle()));
        }
        return titles;
    }

    private static void clickMenu(String title) {
        ListView list = menuList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                // `performItemClick` with a null view still fires the item click listener with the
                // position and id. Idling afterwards lets the action start.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing title fails the test, naming the title that was looked for.
        throw new AssertionError("no menu item " + title);
    }

    /** The list of the newest popup window: the message's action menu. */
    private static ListView menuList() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Scans the root views from the last name backwards, so the newest window's list, the
        // popup, is found before any list in the activity window.
        for (int i = names.length - 1; i >= 0; i--) {
            View list = findType(windows.getRootView(names[i]), ListView.class);
            if (list != null) {
                return (ListView) list;
            }
        }
        throw new AssertionError("no action menu");
    }

    private static View findType(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The unread count on the gazette's row of the list, "" when it shows none, null while no such row shows. */
    private static String gazetteUnreadCount(View view) {
        // Matches the shown title view of the gazette row. Any other view falls through to the
        // child search below.
        if (view.getId() == R.id.item_conversation_title && view.isShown() && "The gazette".contentEquals(((TextView) view).getText())) {
            // Climbs until an ancestor holds the unread count view, that is, up to the row.
            while (view.findViewById(R.id.item_conversation_unreadcount) == null) {
                view = (View) view.getParent();
            }
            TextView count = view.findViewById(R.id.item_conversation_unreadcount);
            // A hidden count reads as "", and the text only when it is shown.
            return count.isShown() ? count.getText().toString() : "";
        }
        // The `instanceof` check in the condition makes non-groups skip the loop and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String count = gazetteUnreadCount(((ViewGroup) view).getChildAt(i));
            if (count != null) {
                return count;
            }
        }
        return null;
    }

    /** The shown view with the id (the tabs' pages hold one each). */
    private static View shown(View view, int id) {
        // A hidden view stops the search, with its whole subtree skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a server message with empty `players` and `reactions` arrays, the fields the tests
     * read back for mentions and likes.
     */
    private static JsonObject message(String id, String text, long date, String author) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("message", text);
        message.addProperty("date", date);
        message.addProperty("author", author);
        message.add("players", new JsonArray());
        message.add("reactions", new JsonArray());
        return message;
    }

    private JsonArray conversations() {
        return backend.server().state().object("messaging").getAsJsonArray("conversations");
    }

    private com.google.gson.JsonObject walkingGroup() {
        // The walking group is the first conversation, index 0. Removing index 1 elsewhere leaves
        // it in place.
        return backend.server().state().object("messaging").getAsJsonArray("conversations").get(0).getAsJsonObject();
    }

    private List<String> sentMessages() {
        List<String> texts = new ArrayList<>();
        // The stub writes its state on its own thread, under the state's lock.
        synchronized (backend.server().state()) {
            walkingGroup().getAsJsonArray("messages").forEach(m -> texts.add(m.getAsJsonObject().get("message").getAsString()));
        }
        return texts;
    }

    private String newestMessage() {
        com.google.gson.JsonArray messages = walkingGroup().getAsJsonArray("messages");
        // Reads the last message of the server's array, the one stored most recently.
        return messages.get(messages.size() - 1).getAsJsonObject().get("message").getAsString();
    }
}
