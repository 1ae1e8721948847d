/*
 * Drives the help screens end to end under Robolectric against a stub backend, each test starting
 * from a signed-in launch of the bootstrap activity. openHelp walks from home to the help
 * fragment, and openTicket goes one step further into ticket creation after emptying the shared
 * helpdesk store. Each outcome is read where it lands: the next started intent for the FAQ, the
 * stub server's debugReports list for reports, the helpdesk store's requests for tickets, and the
 * messenger client's registration, attributes and presented space for the messenger. pickPicture
 * plays the photo picker by serving content under a content URI and returning that URI as an
 * activity result.
 */
package com.cyravex.help;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;


import com.cyravex.account.AccountSteps;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;
import com.cyravex.help.ui.HelpFragment;
import com.cyravex.help.ui.HelpTicketCreationFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

import java.io.ByteArrayInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import zendesk.support.HelpdeskStore;
import zendesk.support.Request;
import zendesk.support.guide.HelpCenterActivity;

/** The help jobs from a signed-in start: home's help (FAQ, ticket, debug report) and the account hub's helpdesk messenger. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * The value the app must send as the player id on debug reports, in a ticket's custom fields
     * and in the messenger registration; every such check compares against it with equals.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    /**
     * JUnit builds a new test instance per method, so each test gets its own backend, and its
     * server state is what the report tests read back.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** A signed-in start, then home's help. */
    private Screen openHelp() {
        Steps.online();
        // The object is not kept, so it is created only for what its constructor does.
        new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        // Each step asserts the screen it expects before the next click, so a failure reports the
        // screen description or visible texts at the step that went wrong.
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Help"));
        AccountSteps.click(screen, "Help");
        assertTrue(screen.describe(), Steps.shows(screen, HelpFragment.class));
        return screen;
    }

    // --- 3. Help home: FAQ and debug report.

    @Test
    public void theFaqOpensTheHelpCenterOnTheAndroidArticlesWithoutContactButton() {
        Screen screen = openHelp();
        screen.assertReadable();
        screen.click("FAQ");

        // The FAQ leaves the app for the help center activity, so the check is on the next started
        // intent rather than on a fragment.
        Intent faq = Steps.nextStarted(screen.activity());
        assertEquals(HelpCenterActivity.class.getName(), faq.getComponent().getClassName());
        // Exactly one label, android; any extra label fails assertArrayEquals.
        assertArrayEquals(new String[] {"android"}, faq.getStringArrayExtra(HelpCenterActivity.EXTRA_LABELS));
        // The default of true makes a missing extra fail too, so the contact-us flag must be
        // present and false.
        assertFalse(faq.getBooleanExtra(HelpCenterActivity.EXTRA_CONTACT_US, true));
    }

    @Test
    public void theDebugReportReachesTheServerWithTheDeviceDataAndThePlayer() {
        Screen screen = openHelp();

        screen.click("Send a debug report");
        // The dialog is clicked only after this pause, so it has to be showing by then.
        Steps.idle(500);
        Steps.clickInDialog(screen, "Send");

        assertTrue(screen.describe(), Steps.showsText(screen, "The report was sent."));
        JsonArray reports = backend.server().state().list("debugReports");
        // Exactly one report: a doubled send would make the count two and fail.
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        // Compared with the Robolectric device's manufacturer, so the expected brand follows the
        // build values rather than a fixed string.
        assertEquals(android.os.Build.MANUFACTURER, report.get("brand").getAsString());
        assertEquals(CLAIRE, report.get("player").getAsString());
    }

    @Test
    public void offlineTheReportIsNotSentAndAnErrorShows() {
        Screen screen = openHelp();
        ConnectivityManager connectivity = screen.activity().getSystemService(ConnectivityManager.class);
        // Gives the active network an empty capabilities set, so code that checks capabilities
        // sees no internet while the network itself is still registered.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        screen.click("Send a debug report");
        Steps.idle(500);
        Steps.clickInDialog(screen, "Send");

        assertTrue(screen.describe(), Steps.showsText(screen, "Something went wrong while reaching the server. Please try again."));
        // Zero stored reports shows the failure came before anything reached the server.
        assertEquals(0, backend.server().state().list("debugReports").size());
    }

    // --- 4. Helpdesk ticket: subject and body required, pictures attached, filed under the player.

    private Screen openTicket() {
        // INSTANCE is static and shared by every test in the JVM, so it is emptied first;
        // otherwise an earlier test's ticket would satisfy the isEmpty checks and the get(0) reads
        // below.
        HelpdeskStore.INSTANCE.clear();
        Screen screen = openHelp();
        screen.click("Contact us");
        assertTrue(screen.describe(), Steps.shows(screen, HelpTicketCreationFragment.class));
        return screen;
    }

    @Test
    public void aTicketWithSubjectBodyAndAPictureIsFiledUnderThePlayer() {
        Screen screen = openTicket();
        ((MaterialSpinnerAutocomplete) screen.activity().findViewById(R.id.subject_spinner)).setText("My program", false);
        screen.type(R.id.body_edittext_field, "The agenda shows no session.");
        pickPicture(screen, "screenshot.jpg");
        // One child per picked picture, so one pick must give one thumbnail.
        assertEquals(1, ((ViewGroup) screen.activity().findViewById(R.id.images_container)).getChildCount());
        screen.assertReadable();

        screen.activity().findViewById(R.id.help_ticket_send_button).performClick();
        // Sending is not done when the click returns, so the test polls until the store holds a
        // request before checking the screen the app goes back to.
        screen.waitUntil(() -> !HelpdeskStore.INSTANCE.getRequests().isEmpty());
        assertTrue(screen.describe(), Steps.shows(screen, HelpFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "We will answer you by email."));

        Request ticket = HelpdeskStore.INSTANCE.getRequests().get(0);
        assertEquals("My program", ticket.getSubject());
        assertEquals("The agenda shows no session.", ticket.getDescription());
        assertEquals(SignedIn.EMAIL, ticket.getRequesterEmail());
        assertEquals(1, ticket.getAttachments().size());
        // The player id may sit in any custom field; only its value is matched, not the field id.
        assertTrue(ticket.getCustomFields().stream().anyMatch(f -> CLAIRE.equals(f.getValue())));
    }

    @Test
    public void withoutBodyNothingCanBeSentAndAFifthPictureCannotBeAdded() {
        Screen screen = openTicket();
        ((MaterialSpinnerAutocomplete) screen.activity().findViewById(R.id.subject_spinner)).setText("My program", false);
        // Spaces only: a blank body must count as empty and keep send disabled.
        screen.type(R.id.body_edittext_field, "   ");
        assertFalse(screen.activity().findViewById(R.id.help_ticket_send_button).isEnabled());

        // Four picks, after which the add button must be disabled, so a fifth picture cannot be
        // started.
        for (int i = 1; i <= 4; i++) {
            pickPicture(screen, "picture" + i + ".jpg");
        }
        assertFalse(screen.activity().findViewById(R.id.help_ticket_add_attachment_button).isEnabled());
        // The click is tried anyway and, after the pause, the store must still be empty, so
        // nothing was filed.
        screen.activity().findViewById(R.id.help_ticket_send_button).performClick();
        Steps.idle(500);
        assertTrue(HelpdeskStore.INSTANCE.getRequests().isEmpty());
    }

    @Test
    public void aPictureThatCanNoLongerBeReadFailsTheTicketWhichStaysToBeSentAgain() {
        Screen screen = openTicket();
        ((MaterialSpinnerAutocomplete) screen.activity().findViewById(R.id.subject_spinner)).setText("My program", false);
        screen.type(R.id.body_edittext_field, "The agenda shows no session.");
        // Deleted from the gallery once picked: reading it fails.
        pickPicture(screen, "deleted.jpg", new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                // Every read fails, so attaching the picture fails when the ticket is sent.
                throw new java.io.FileNotFoundException("deleted.jpg");
            }
        });

        screen.activity().findViewById(R.id.help_ticket_send_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Your message could not be sent. Please try again."));
        // The creation fragment must still be in the screen's fragments, so the ticket can be sent
        // again.
        assertTrue(screen.describe(), screen.fragments().contains(HelpTicketCreationFragment.class.getName()));
        assertTrue(HelpdeskStore.INSTANCE.getRequests().isEmpty());
    }

    private static void pickPicture(Screen screen, String name) {
        // A few bytes naming the file, enough for the attachment to be read; the content is not a
        // decodable image.
        pickPicture(screen, name, new ByteArrayInputStream(("jpeg " + name).getBytes()));
    }

    /** Adds a picture as the photo picker returns it, once the pictures permission is granted. */
    private static void pickPicture(Screen screen, String name, java.io.InputStream content) {
        Uri picture = Uri.parse("content://media.test/" + name);
        // Robolectric's content resolver returns this stream for the URI, so the app reads the
        // given content when it opens the picked picture.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, content);
        // Granted before the click, so the permission check behind the add button passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.activity().findViewById(R.id.help_ticket_add_attachment_button).performClick();
        // Runs queued main-thread work so the picker launch is recorded before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The next activity started for result is taken as the picker request, and that same
        // intent is answered with RESULT_OK and the picture URI in its data.
        Intent request = shadowOf(screen.activity()).getNextStartedActivityForResult().intent;
        shadowOf(screen.activity()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        // Idles again so the result is handled and the thumbnail added before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- 5. The helpdesk messenger: the player's session, its unread count on the hub's help row, which opens it.

    @Test
    public void theMessengerSessionIsThePlayersAndTheHubsHelpRowBadgesItsUnreadCountAndOpensIt() {
        Intercom client = Intercom.Companion.client();
        // Set before the hub opens, so the count is already there when the hub reads it.
        client.setUnreadConversationCount(2);
        Screen screen = AccountSteps.accountHub();

        // Polls until attributes exist, after which registration and attributes are read together.
        screen.waitUntil(() -> client.getUserAttributes() != null);
        assertEquals(SignedIn.EMAIL, client.getRegistration().getEmail());
        assertEquals(CLAIRE, client.getRegistration().getUserId());
        assertEquals(CLAIRE, client.getUserAttributes().getUserId());
        assertEquals("Android", client.getUserAttributes().getCustomAttributes().get("OS"));
        // The badge is found as the visible text 2, the seeded unread count.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "2"));

        AccountSteps.click(screen, "Help");
        Steps.idle(500);
        // Clicking the hub's help row must present the messenger's Home space.
        assertEquals(IntercomSpace.Home, client.getPresentedSpace());
    }
}
