package com.cyravex.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.messaging.models.local.Conversation;
import com.cyravex.messaging.models.local.ConversationHeader;
import com.cyravex.messaging.models.local.ConversationsList;
import com.cyravex.messaging.models.local.Message;
import com.cyravex.messaging.repositories.MessagingRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversations list and a conversation's messages through MessagingRepository against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private MessagingRepository repository;

    @Before
    public void setUp() {
        repository = new MessagingRepository(new SignedIn().apiManager);
    }

    private static List<String> ids(List<ConversationHeader> headers) {
        List<String> ids = new ArrayList<>();
        for (ConversationHeader header : headers) {
            ids.add(header.getId());
        }
        return ids;
    }

    @Test
    public void theListSplitsOpenConversationsWithTheGazetteFromClosedOnes() {
        ConversationsList list = SignedIn.value(repository.getConversationsList());

        assertTrue(list.getCurrent().get(0).isGazette());
        assertEquals(List.of("conv-walking-group", "conv-coach"), ids(list.getCurrent()).subList(1, 3));
        assertEquals(List.of("conv-autumn-program"), ids(list.getHistory()));
    }

    @Test
    public void theOlderPageHoldsTheMessagesBeforeTheFirstOneShown() {
        List<Message> newest = SignedIn.value(repository.getConversation("conv-walking-group", 2)).getMessages();
        long firstShown = Math.min(newest.get(0).getDate(), newest.get(1).getDate());

        List<Message> older = SignedIn.value(repository.getConversationMessages("conv-walking-group", firstShown, 20));

        assertEquals(2, newest.size());
        assertEquals(2, older.size());
        for (Message message : older) {
            assertTrue(message.getDate() < firstShown);
        }
    }

    @Test
    public void aSentMessageIsTheConversationsNewestAndLeavesNothingUnread() {
        SignedIn.complete(repository.sendMessage("conv-walking-group", "On my way to the gate"));

        Conversation conversation = SignedIn.value(repository.getConversation("conv-walking-group", 20));
                assertEquals("On my way to the gate", conversation.getMessages().get(0).getMessage());
        assertEquals(0, conversation.getUnreadCount());
    }
}
