/*
 * Exercises the spotted-user offer with Robolectric against a StubBackend. spotted puts a
 * program-eligibility object on one seeded player in the server's home data, stores whether the
 * offer already opened by itself, signs in and launches the start. An eligibility of chaining-type
 * up with an offered code takes the registration path, which is checked in the server's programs
 * list, where gentleGym finds the entry it creates. Other eligibilities lead to a video
 * presentation, an external link that carries a webview token, or the server's error. The push
 * tests feed a data message to the messaging service and launch the last intent of the
 * notification's content intent.
 */
package com.cyravex.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyravex.account.AccountSteps;
import com.cyravex.agenda.ui.AgendaFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.services.MyFirebaseMessagingService;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment;
import com.cyravex.up.ui.SpottedUserFragment;
import com.cyravex.up.ui.UpPresentationDialogFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** The spotted user: the program offered from home's banner or a push, interest in it, its presentation and link. */
@RunWith(RobolectricTestRunner.class)
public class SpottedUserTest {

    /**
     * A new rule for each test instance. spotted, gentleGym and the program counts all read this
     * rule's server state.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * The player-uid of the seeded home player. spotted adds the eligibility to that player's
     * entry, and gentleGym matches programs by it.
     */
    private static final String UID = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    /**
     * The external link used in the eligibilities that are not of type up. The view intent that
     * opens must start with this link followed by a query.
     */
    private static final String LINK = "https://club.vendor.example/join";

    @Test
    public void theSpottedBannerOffersTheUpProgramWhoseInterestRegistersIt() {
        // shownOnce is true, so home shows the banner and does not open the offer by itself.
        Screen screen = spotted(up("GYMDOUCE"), true);
        AccountSteps.click(screen, "A program was picked for you");
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "You have been spotted"));

        AccountSteps.click(screen, "I am interested");
        // The registration reaches the server asynchronously. The test polls until the player's
        // gentle-gym program exists and then checks its state.
        screen.waitUntil(() -> gentleGym() != null);
        assertEquals("waiting-for-prescription", gentleGym().get("state").getAsString());
        // After registering, the offer closes back to home.
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }

    @Test
    public void theSpottedBannerDismissedStaysHiddenForTheRestOfTheDay() {
        Screen screen = spotted(up("GYMDOUCE"), true);
        AccountSteps.click(screen, "Not today");
        // The banner's removal is waited for, so that home's list has updated before the
        // assertion.
        screen.waitUntil(() -> !AccountSteps.texts(screen).contains("A program was picked for you"));
        assertFalse(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).contains("A program was picked for you"));

        // The agenda tab, then home again: the program does not open by itself.
        screen.activity().findViewById(R.id.agenda_navigation).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, AgendaFragment.class));
        screen.activity().findViewById(R.id.home_navigation).performClick();
        // Home's content is visible again before the idle, so any automatic opening of the offer
        // would have its chance.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Active walking"));
        // Idles for a second so that an offer opening after a delay would already have appeared
        // when the next assertions run.
        Steps.idle(1000);
        assertFalse(screen.describe(), screen.fragments().contains(SpottedUserFragment.class.getName()));
        assertFalse(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).contains("A program was picked for you"));

        // The app starts again.
        screen.activity().finish();
        // A new start within the same test, with the same server state and stored flag. The banner
        // must stay hidden here too, not only within the first screen.
        Screen again = Screen.launch(BootstrapActivity.class);
        assertTrue(again.describe(), Steps.shows(again, HomeFragment.class));
        assertTrue(AccountSteps.texts(again).toString(), AccountSteps.shows(again, "Active walking"));
        Steps.idle(1000);
        assertFalse(AccountSteps.texts(again).toString(), AccountSteps.texts(again).contains("A program was picked for you"));
    }

    @Test
    public void anotherProgramOpensByItselfWithItsPresentationAndItsLinkSignedIn() {
        // An eligibility that is not of type up, with a name and an external link. The offer's
        // text is built from the name, and interest opens the link.
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("chaining-type", "sport-sante");
        eligibility.addProperty("name", "Sport and health club");
        eligibility.addProperty("external-link", LINK);
        // shownOnce is false, so the offer opens by itself after home loads.
        Screen screen = spotted(eligibility, false);
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Keep moving with a sport and health club"));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).contains("A club near you"));

        AccountSteps.click(screen, "I am interested");
        // Interest leaves the app through a view intent for the link, instead of an in-app web
        // view.
        Intent link = Steps.nextStarted(screen.activity());
        assertNotNull(link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        Uri uri = link.getData();
        // The link gains a query with a webview token. The token must exist in the server's
        // webviewTokens with the link as its target-url, and that is how the link is signed in.
        assertTrue(uri.toString(), uri.toString().startsWith(LINK + "?"));
        JsonObject grant = backend.server().state().object("webviewTokens").getAsJsonObject(uri.getQueryParameter("webview-token"));
        assertEquals(LINK, grant.get("target-url").getAsString());
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }

    @Test
    public void aSpottedUserPushOpensTheOfferOfItsProgram() {
        // Connectivity and a signed-in player are set up before the push is handled, so the tap
        // leads straight to the offer.
        Steps.online();
        new SignedIn();
        Screen screen = tapSpottedUserPush();
        // The push first shows a dialog, and its button opens the program's offer.
        Steps.clickInDialog(screen, "See the program");
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserFragment.class));
        AccountSteps.click(screen, "I am interested");
        screen.waitUntil(() -> gentleGym() != null);
        assertNotNull(gentleGym());
    }

    /** Signed out, the push's offer leads to the sign-in first. */
    @Test
    public void aSpottedUserPushSignedOutLeadsToTheSignIn() {
        // Only connectivity is set up and no SignedIn is created, so the notification's intent
        // lands in UnauthenticatedActivity.
        Steps.online();
        Screen screen = tapSpottedUserPush();
        assertTrue(screen.describe(), screen.activity() instanceof UnauthenticatedActivity);
        Steps.clickInDialog(screen, "See the program");
        assertTrue(screen.describe(), Steps.shows(screen, LoginFragment.class));
    }

    /** Firebase hands the app's service a spotted-user push; the user taps its notification. */
    private static Screen tapSpottedUserPush() {
        // The data bundle is what the service reads. The spotted_user category marks the push, and
        // offeredProgramCode names the program the offer shows.
        Bundle data = new Bundle();
        data.putString("title", "A program for you");
        data.putString("body", "Your results open a new program");
        data.putString("category", "spotted_user");
        data.putString("offeredProgramCode", "GYMDOUCE");
        // setupService creates the service, and onMessageReceived is then called on it directly
        // with the bundle wrapped in a RemoteMessage.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Takes the first posted notification, so the message above must have posted at least one.
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The content intent may hold a stack of intents. The last one is the activity the tap
        // brings up, so only that one is launched.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Screen screen = Screen.launch(intents[intents.length - 1]);
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserDialogFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "See the program"));
        return screen;
    }

    @Test
    public void theUpPresentationsPlayButtonPlaysItsVideo() {
        // An eligibility of chaining-type up with should-introduce set and no offered code, so the
        // presentation dialog opens.
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("chaining-type", "up");
        eligibility.addProperty("should-introduce", true);
        Screen screen = spotted(eligibility, false);
        // The dialog fragment may sit under another fragment. The test polls until it is found and
        // its dialog exists before reading the player.
        screen.waitUntil(() -> presentation(screen) != null && presentation(screen).getDialog() != null);
        UpPresentationDialogFragment presentation = presentation(screen);
        // The video URL is the stub's base URL plus a fixed path, so it follows whichever server
        // the test runs against.
        assertEquals(backend.server().baseUrl() + "/videos/up/presentation.mp4",
                presentation.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // In this dialog the back_button view starts playback. After the click the player is set
        // to play when ready, and the logo is GONE.
        presentation.getDialog().findViewById(R.id.back_button).performClick();
        assertTrue(presentation.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE, presentation.getDialog().findViewById(R.id.logo_image).getVisibility());
    }

    private static UpPresentationDialogFragment presentation(Screen screen) {
        // The search starts from the activity's fragment manager and returns null until the dialog
        // is attached.
        return find(((FragmentActivity) screen.activity()).getSupportFragmentManager());
    }

    /**
     * Depth-first over each fragment and then its child fragments. It returns the first
     * UpPresentationDialogFragment found, or null.
     */
    private static UpPresentationDialogFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            UpPresentationDialogFragment found = fragment instanceof UpPresentationDialogFragment
                    ? (UpPresentationDialogFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aProgramWithoutPresentationShowsTheServersErrorThenLeaves() {
        // A chaining-type with no presentation. The server answers with an error that is shown in
        // a dialog.
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("chaining-type", "yoga");
        eligibility.addProperty("name", "Yoga club");
        eligibility.addProperty("external-link", LINK);
        Screen screen = spotted(eligibility, false);
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Unknown program"));
        // Dismissing the error leaves the offer and returns to home.
        Steps.clickInDialog(screen, "OK");
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }

    /** Already following the offered program counts as registered. */
    @Test
    public void interestInAProgramAlreadyFollowedEndsAsRegistered() {
        // Counts the programs first, so the test can show that interest adds none.
        int programs = backend.server().state().list("programs").size();
        // An up offer for a program the seeded player already follows.
        Screen screen = spotted(up("MARCHE24"), false);
        assertTrue(screen.describe(), Steps.shows(screen, SpottedUserFragment.class));
        AccountSteps.click(screen, "I am interested");
        // Ends on home as a registration does, with the programs list unchanged.
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        assertEquals(programs, backend.server().state().list("programs").size());
    }

    /** An offer the server refuses, or interest while offline, stays on screen with its error. */
    @Test
    public void aRefusedOrOfflineInterestShowsItsError() {
        int programs = backend.server().state().list("programs").size();
        // An up offer whose code the stub server refuses.
        Screen refused = spotted(up("NOPE00"), false);
        assertTrue(refused.describe(), Steps.shows(refused, SpottedUserFragment.class));
        AccountSteps.click(refused, "I am interested");
        assertTrue(refused.describe(), Steps.showsText(refused, "Your interest could not be recorded. Please try again later."));
        // The offer fragment stays after the error, so the same screen can be tapped again below.
        assertTrue(refused.describe(), refused.fragments().contains(SpottedUserFragment.class.getName()));
        assertEquals(programs, backend.server().state().list("programs").size());

        // Same screen, now offline. The second tap shows the network error instead and still adds
        // no program.
        Steps.online(false);
        AccountSteps.click(refused, "I am interested");
        assertTrue(refused.describe(), Steps.showsText(refused, "No internet connection. Check your network and try again."));
        assertEquals(programs, backend.server().state().list("programs").size());
    }

    /** Home from the start, the seed's player offered the program; shownOnce: the offer was opened by itself already. */
    private Screen spotted(JsonObject eligibility, boolean shownOnce) {
        // Finds the seeded player's entry in the home data by player-uid and sets its eligibility.
        // This happens before the sign-in and the launch, so home loads it.
        State.find(backend.server().state().object("home").getAsJsonArray("players"), "player-uid", UID, false)
                .add("program-eligibility", eligibility);
        Steps.online();
        new SignedIn();
        // commit writes the flag synchronously, so it is stored before the launch reads it. True
        // means the offer already opened by itself once.
        new StatesStore(RuntimeEnvironment.getApplication()).getSharedPreferences().edit()
                .putBoolean("has_shown_spotted_user_modal_on_home_once", shownOnce).commit();
        Screen screen = Screen.launch(BootstrapActivity.class);
        // With the flag set, home must show the banner instead of the offer before the screen is
        // handed back.
        if (shownOnce) {
            assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
            assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "A program was picked for you"));
        }
        return screen;
    }

    /**
     * An up eligibility: the chaining-type plus the offered program code that interest registers.
     */
    private static JsonObject up(String offeredProgramCode) {
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("chaining-type", "up");
        eligibility.addProperty("offered-program-code", offeredProgramCode);
        return eligibility;
    }

    /**
     * Returns the program that has the seeded player's uid and catalog-id gentle-gym, or null.
     * Tests poll it until the registration has created that program.
     */
    private JsonObject gentleGym() {
        JsonArray programs = backend.server().state().list("programs");
        for (JsonElement e : programs) {
            JsonObject program = e.getAsJsonObject();
            if (program.get("player-uid").getAsString().equals(UID) && program.get("catalog-id").getAsString().equals("gentle-gym")) {
                return program;
            }
        }
        return null;
    }
}
