package com.cyravex.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.messaging.ui.details.ConversationFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab's jobs from the start: the conversations list with its unread badge, and a sent message. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private Screen openMessagesTab() {
        new SignedIn().onlineNetworkManager();
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        screen.activity().findViewById(R.id.messaging_navigation).performClick();
        return screen.waitUntil(() -> screen.texts().contains("Tuesday walking group"));
    }

    /** Taps the row showing the text: the clickable view around it. */
    private static void tap(Screen screen, String text) {
        View view = find(screen.activity().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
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
        screen.waitUntil(() -> screen.fragments().contains(ConversationFragment.class.getName())
                && screen.texts().contains("Please bring water and good shoes."));
        View send = screen.activity().findViewById(R.id.conversation_send_message_button);

        // A blank text can't be sent.
        screen.type(R.id.conversation_message_content_edittext, "   ");
        assertFalse(send.isEnabled());

        screen.type(R.id.conversation_message_content_edittext, "On my way to the gate");
        screen.click("Send");
        screen.waitUntil(() -> screen.texts().contains("On my way to the gate"));
        assertTrue(screen.describe(), screen.texts().contains("On my way to the gate"));
        assertEquals("On my way to the gate", newestMessage());

        // Closed by the staff meanwhile, the conversation refuses the next one: it stays on screen, marked in
        // error with a resend button.
        walkingGroup().addProperty("closed", true);
        screen.type(R.id.conversation_message_content_edittext, "Running late");
        screen.click("Send");
        screen.waitUntil(() -> screen.texts().contains("Send again"));
        assertTrue(screen.describe(), screen.texts().containsAll(List.of("Running late", "Not sent", "Send again")));
    }

    private com.google.gson.JsonObject walkingGroup() {
        return backend.server().state().object("messaging").getAsJsonArray("conversations").get(0).getAsJsonObject();
    }

    private String newestMessage() {
        com.google.gson.JsonArray messages = walkingGroup().getAsJsonArray("messages");
        return messages.get(messages.size() - 1).getAsJsonObject().get("message").getAsString();
    }
}
