/*
 * Robolectric tests of the account hub: sign-out, the tracker card, the hidden debug report,
 * privacy and deletion, and the language choice. Each test opens a screen through the AccountSteps
 * or Steps helpers and drives it with clicks and dialog answers. It then checks the resulting
 * activity or fragment, the stored OAuth token, or what the StubBackend rule's server state has
 * received. No test depends on another, since the rule sets up the backend again for each test.
 */
package com.cyravex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyravex.account.ui.AccountFragment;
import com.cyravex.account.ui.language.EditLanguageFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.onboarding.Steps;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account hub, reached from the home tab: sign-out, privacy and language. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The stub backend that every test talks to; its server state is read directly to check what
     * the app sent.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void signingOutAsksFirstThenReturnsToTheWelcomeScreenWithTheTokensCleared() {
        Screen screen = AccountSteps.accountHub();
        // The hub's visible texts serve as the failure message, so a missing version line prints
        // what was shown instead.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Version 2.4.1"));
        screen.assertReadable();

        // Cancelling keeps the user signed in on the hub.
        AccountSteps.click(screen, "Sign out");
        assertTrue(screen.describe(), Steps.showsText(screen, "Do you really want to sign out?"));
        Steps.clickInDialog(screen, "Cancel");
        // Half a second of idling lets the dismissed dialog settle before the fragment list is
        // read.
        Steps.idle(500);
        assertTrue(screen.describe(), screen.fragments().contains(AccountFragment.class.getName()));
        // A fresh OAuthStore reads the stored token, so a non-empty value proves cancelling left
        // the session in place.
        assertFalse(new OAuthStore(RuntimeEnvironment.getApplication()).getAccessToken().isEmpty());

        AccountSteps.click(screen, "Sign out");
        Steps.showsText(screen, "Do you really want to sign out?");
        AccountSteps.confirmDialog(screen);
        screen.waitForActivity(UnauthenticatedActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof UnauthenticatedActivity);
        // After confirming, the same store read returns an empty access token, showing sign-out
        // cleared it.
        assertTrue(new OAuthStore(RuntimeEnvironment.getApplication()).getAccessToken().isEmpty());
    }

    @Test
    public void withoutATrackerTheHubsTrackerCardAsksToConnectOneAndOpensTheTrackerSetup() {
        Screen screen = AccountSteps.accountHub();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "No tracker connected yet. Tap to connect one."));
        AccountSteps.click(screen, "No tracker connected yet. Tap to connect one.");
        screen.waitForActivity(TrackerActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof TrackerActivity);
    }

    @Test
    public void aLongPressOnHelpSendsTheDebugReportOnceConfirmed() {
        Screen screen = AccountSteps.accountHub();

        AccountSteps.longClick(screen, "Help");
        assertTrue(screen.describe(), Steps.showsText(screen, "Send a technical report about your app to our support team?"));
        Steps.clickInDialog(screen, "Cancel");
        Steps.idle(500);
        // Cancelling must not post anything, so the backend's debugReports list is still empty.
        assertEquals(0, backend.server().state().list("debugReports").size());

        AccountSteps.longClick(screen, "Help");
        Steps.showsText(screen, "Send a technical report about your app to our support team?");
        Steps.clickInDialog(screen, "Send");
        // The report arrives asynchronously, so the test polls the server state until at least one
        // entry exists.
        screen.waitUntil(() -> backend.server().state().list("debugReports").size() > 0);
        com.google.gson.JsonObject report = backend.server().state().list("debugReports").get(0).getAsJsonObject();
        // The report is tied to the signed-in player by this uid.
        assertEquals("5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01", report.get("player").getAsString());
    }

    @Test
    public void theTermsOpenInTheWebPageAndDeletionIsAskedByMailWithTheUserId() {
        Screen screen = AccountSteps.accountHub();
        AccountSteps.click(screen, "Privacy and terms of use");
        assertTrue(screen.describe(), Steps.shows(screen, PrivacyConditionsFragment.class));
        screen.assertReadable();

        screen.activity().findViewById(R.id.privacy_conditions_cgu_read_button).performClick();
        // Each read button must start DefaultWebViewActivity, and its extras must carry the
        // matching legal page path.
        Intent page = Steps.nextStarted(screen.activity());
        assertEquals(DefaultWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("/legal?type=cgu"));
        screen.activity().findViewById(R.id.privacy_conditions_policy_read_button).performClick();
        page = Steps.nextStarted(screen.activity());
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("/legal?type=privacy-policy"));

        // Keeping the account sends nothing; deleting it mails the request with the user id.
        screen.click("Delete my account");
        assertTrue(screen.describe(), Steps.showsText(screen, "To delete your account, send us a request by email."));
        Steps.clickInDialog(screen, "Keep my account");
        Steps.idle(500);
        // Choosing to keep the account starts no activity at all.
        assertNull(org.robolectric.Shadows.shadowOf(screen.activity()).peekNextStartedActivity());
        screen.click("Delete my account");
        Steps.showsText(screen, "To delete your account, send us a request by email.");
        Steps.clickInDialog(screen, "Delete");
        Intent chooser = Steps.nextStarted(screen.activity());
        // Deletion starts a chooser, and the actual mail intent sits in the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT)
                .contains("5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01"));

        // Back from the mail app an hour later, home stores the player fetched again; the mail is not asked again.
        StatesStore statesStore = new StatesStore(RuntimeEnvironment.getApplication());
        // Zeroing the stored fetch time makes the next resume count as long after the last fetch,
        // so the player is fetched again.
        statesStore.setTimestampPlayerOnResumeFetch(0);
        // A pause followed by a resume stands in for coming back from the mail app.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen.activity());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen.activity());
        // A timestamp above zero shows that the resume fetch ran and stored its time.
        screen.waitUntil(() -> statesStore.getTimestampPlayerOnResumeFetch() > 0);
        // Idling in 100 ms steps for two seconds of wall time gives any delayed activity start a
        // chance to appear before the final check.
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; ) {
            Steps.idle(100);
        }
        assertNull(org.robolectric.Shadows.shadowOf(screen.activity()).peekNextStartedActivity());
    }

    @Test
    public void aChosenLanguageBecomesTheAppsLocaleAndOtherFollowsThePhone() {
        Screen screen = AccountSteps.accountHub();
        AccountSteps.click(screen, "Language");
        assertTrue(screen.describe(), Steps.shows(screen, EditLanguageFragment.class));
        screen.assertReadable();

        AccountSteps.click(screen, "Deutsch");
        // Picking a language sets the app-wide AppCompat locales, here the single tag "de".
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(screen.describe(), Steps.shows(screen, AccountFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Deutsch"));

        AccountSteps.click(screen, "Language");
        assertTrue(screen.describe(), Steps.shows(screen, EditLanguageFragment.class));
        AccountSteps.click(screen, "Other (phone language)");
        // An empty locale list means the app follows the phone's language.
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
    }

    @Test
    public void theWelcomeScreensLanguageButtonOpensTheSameChoice() {
        // Launching without a signed-in user ends on the welcome screen, the unauthenticated home.
        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, UnauthenticatedHomeFragment.class));
        // On the welcome screen the language button is reached by its id.
        screen.activity().findViewById(R.id.item_game_unregister_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, EditLanguageFragment.class));

        AccountSteps.click(screen, "English");
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(screen.describe(), Steps.shows(screen, UnauthenticatedHomeFragment.class));
    }
}
