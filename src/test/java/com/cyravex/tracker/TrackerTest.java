/*
 * Runs the tracker choice that ends a new registration, the pairing of this phone through Google
 * Fit, and the phone tracker's details in the account hub, all through Robolectric against a
 * StubBackend. setUp builds a TrackerRepository over a Room database and the signed-in player's
 * API client and stores, and some tests prepare or read tracker state through it or through the
 * player API. pairThisPhone scripts the permission and consent steps, and it saves a Google
 * sign-in account into play-services' Storage to play the part of the consent screen. tearDown
 * undoes that account and the Fitness setup. phoneTrackerDetails seeds a phone tracker into the
 * server state before it opens the hub.
 */
package com.cyravex.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.player.models.local.Tracker;
import com.cyravex.player.models.local.TrackerModel;
import com.cyravex.player.network.extensions.ApiPlayerKt;
import com.cyravex.player.repositories.TrackerRepository;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.app.ui.tracker.TrackerHomeFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker choice that the start offers at the end of a new registration, and this phone's tracker. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    /**
     * A new rule for each test instance. The player API calls in the assertions read this rule's
     * server.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Created in setUp. Its context, apiManager, configStore and persistenceStore feed the
     * repository, and the assertions use them to read the player and this device's UUID.
     */
    private SignedIn signedIn;
    private TrackerRepository repository;

    @Before
    public void setUp() {
        signedIn = new SignedIn();
        // The database comes from the app's own RoomModule on the signed-in context, so the
        // repository uses the same Room setup as the app.
        CyravexDatabase database = new RoomModule().provideDb(signedIn.context);
        repository = new TrackerRepository(signedIn.apiManager, database.trackerDao(), signedIn.configStore,
                signedIn.persistenceStore);
        // Resets Fitness before each test as well as after it, so each test starts with no failure
        // from setTestFailure in place.
        Fitness.reset();
    }

    /** Google's sign-in store and the Fit stand-in are process-wide: the next test starts without this one's. */
    @After
    public void tearDown() {
        // Removes the default account that pairThisPhone saved, so a later test does not find a
        // Google account that already holds the Fit scopes.
        Storage.getInstance(RuntimeEnvironment.getApplication()).clear();
        Fitness.reset();
    }

    /** The start as the end of a new registration makes it: BootstrapActivity with the automatic-registration flag. */
    private static Screen startAfterRegistration() {
        // The same end-of-registration extra is used in ExternalTrackerTest's directTrackers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BootstrapActivity.class)
                .putExtra("intent_extra_end_of_new_registration", true);
        return Screen.launch(intent);
    }

    @Test
    public void aNewPlayerWithoutTrackerChoosesOneOrSkipsToHome() {
        Screen screen = startAfterRegistration();
        // The start goes through TrackerActivity. The test waits for the choice fragment itself,
        // not just for the activity.
        screen.waitUntil(() -> screen.fragments().contains(TrackerHomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof TrackerActivity);
        // At this entry the skip option is VISIBLE and the back button is GONE, so the choice can
        // only be made or skipped.
        assertEquals(View.VISIBLE, screen.activity().findViewById(R.id.tracker_home_option_skip).getVisibility());
        assertEquals(View.GONE, screen.activity().findViewById(R.id.tracker_home_back_button).getVisibility());
        // Each choice says what it is: this phone, or a watch.
        assertTrue(screen.describe(), screen.assertReadable().texts().containsAll(List.of(
                screen.activity().getString(R.string.tracker_home_option_phone),
                screen.activity().getString(R.string.tracker_home_option_watch))));

        // Skipping creates no tracker and lands on home inside BottomNavigationActivity.
        screen.activity().findViewById(R.id.tracker_home_option_skip).performClick();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
    }

    @Test
    public void aPlayerWhosePhoneIsAlreadyItsTrackerIsNotAskedAgain() {
        // Creates this device's activity tracker through the repository before the launch. The
        // same end-of-registration start then skips the choice and goes straight to home.
        SignedIn.value(repository.createActivityTracker());

        Screen screen = startAfterRegistration();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
    }

    /**
     * From the tracker choice, "this phone": the device has Google Fit, the user allows activity recognition, then
     * taps the Fit permissions button and accepts on Google's consent screen.
     */
    private static Screen pairThisPhone() {
        Screen screen = startAfterRegistration();
        screen.waitUntil(() -> screen.fragments().contains(TrackerHomeFragment.class.getName()));
        // A package with Google Fit's package name is installed in the shadow package manager, so
        // the app sees Fit as installed. Without it, the Fit setup shows its installation step, as
        // in anotherBrandIsIncompatibleAndOffersThePhoneInstead.
        PackageInfo fit = new PackageInfo();
        fit.packageName = "com.google.android.apps.fitness";
        shadowOf(screen.activity().getPackageManager()).installPackage(fit);
        screen.activity().findViewById(R.id.tracker_home_option_phone).performClick();
        screen.waitForActivity(GoogleFitTrackerActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(
                R.id.google_fit_subview_permissions_activity_recognition_button).isShown());
        screen.assertReadable();

        // The permission is granted in the shadow before the button is clicked. The check the
        // button makes then passes, and the flow moves on to the Fit permissions step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        screen.activity().findViewById(R.id.google_fit_subview_permissions_activity_recognition_button).performClick();
        screen.waitUntil(() -> screen.activity().findViewById(
                R.id.tracker_google_fit_subview_permissions_request_button).isShown());
        screen.assertReadable();
        screen.activity().findViewById(R.id.tracker_google_fit_subview_permissions_request_button).performClick();
        // Idling the main looper lets the request button's work start the consent activity. Only
        // after that does getNextStartedActivity return its intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent consent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Google's consent screen, accepted: Google keeps the account with the Fit scopes granted.
        List<Scope> scopes = GoogleFitnessManager.Companion.getFitnessOptions$cyravex_app().getImpliedScopes();
        // (Storage is play-services-base's sign-in store, which Google's sign-in screen updates on success.)
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccountAndScopes(new Account(SignedIn.EMAIL, "com.google"), scopes.get(0),
                        scopes.toArray(new Scope[0])), GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The consent intent is answered with RESULT_OK only after the account with its scopes is
        // saved. When the activity handles the result, it then finds the scopes granted.
        shadowOf(screen.activity()).receiveResult(consent, Activity.RESULT_OK, null);
        return screen;
    }

    @Test
    public void thePhonePairedThroughGoogleFitBecomesThePlayersTracker() throws ReflectiveOperationException {
        // A WorkManager and 7250 Fit steps for today are prepared before pairing, so the sync
        // queued by pairing has a worker to run on and data to send.
        com.cyravex.fitness.ActivityTest.newWorkManager();
        com.cyravex.fitness.ActivityTest.fitSteps(7250);
        Screen screen = pairThisPhone();
        // The end screen is shown for a while before home. The test waits for its title, checks
        // readability, and then waits for home.
        screen.waitUntil(() -> screen.activity().findViewById(R.id.tracker_google_fit_end_title) != null
                && screen.activity().findViewById(R.id.tracker_google_fit_end_title).isShown());
        screen.assertReadable();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));

        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        // Home's tracker card names the phone's tracker, as the account hub does.
        assertTrue(com.cyravex.account.AccountSteps.texts(screen).toString(),
                com.cyravex.account.AccountSteps.shows(screen, "Google Fit"));
        // The tracker is read back through the player API, not from the screen. There must be
        // exactly one tracker, and it must carry this device's UUID as its device identifier.
        List<com.cyravex.player.models.api.response.ApiModelTracker> trackers = SignedIn.value(
                ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager).getPlayer()).getTrackers();
        assertEquals(1, trackers.size());
        assertEquals(signedIn.configStore.getDeviceUUID(), trackers.get(0).getDeviceIdentifier());
        // Its sync is queued and posts the steps that Google Fit holds for today.
        screen.waitUntil(() -> com.cyravex.fitness.ActivityTest.serverStepsToday(backend) == 7250);
        assertEquals(7250, com.cyravex.fitness.ActivityTest.serverStepsToday(backend));
    }

    @Test
    public void aFailedFitSubscriptionShowsTheCreationErrorAndCreatesNoTracker() {
        // Set before pairing, so the Fit subscription fails during tracker creation after the
        // consent succeeds.
        Fitness.setTestFailure(new IllegalStateException("Fit refused the subscription"));
        Screen screen = pairThisPhone();
        screen.waitUntil(() -> screen.activity().findViewById(R.id.tracker_google_fit_error_button).isShown());
        screen.assertReadable();
        assertTrue(screen.describe(), screen.texts().contains(
                screen.activity().getString(R.string.tracker_creation_error)));

        // The error button leaves the setup for home instead of retrying.
        screen.activity().findViewById(R.id.tracker_google_fit_error_button).performClick();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        // The player API lists no trackers, so the failed subscription leaves no tracker on the
        // server.
        assertTrue(SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager)
                .getPlayer()).getTrackers().isEmpty());
    }

    @Test
    public void theDirectTrackersAreTheServersModelsWithTheirLinks() {
        // Each model is turned into its title and link URL with a space between them. The expected
        // list holds the two seeded models in server order, so an added model or a change of order
        // fails this test.
        List<String> titles = new ArrayList<>();
        for (TrackerModel model : SignedIn.value(repository.getAllDirectExternalTrackers())) {
            titles.add(model.getTitle() + " " + model.getLinkUrl());
        }

        assertEquals(List.of("Garmin https://connect.vendor.example/tracker/link/garmin",
                "Withings https://connect.vendor.example/tracker/link/withings"), titles);
    }
    /** The hub's tracker card opens the details of the player's phone tracker (Google Fit) on this device or another. */
    private Screen phoneTrackerDetails(String deviceIdentifier) {
        // The tracker uses provider app_cyravex and type activity and is marked as paired. The
        // device identifier passed in decides whether it belongs to this phone.
        com.google.gson.JsonObject phone = new com.google.gson.JsonObject();
        phone.addProperty("uid", "tracker-phone-claire");
        phone.addProperty("device-identifier", deviceIdentifier);
        phone.addProperty("provider", "app_cyravex");
        phone.addProperty("type", "activity");
        phone.addProperty("paired-to-provider", true);
        // Appended to the player's trackers in the server state before the hub is opened, so the
        // hub loads it and shows the Google Fit card.
        backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers").add(phone);
        Screen screen = com.cyravex.account.AccountSteps.accountHub();
        assertTrue(com.cyravex.account.AccountSteps.shows(screen, "Google Fit"));
        com.cyravex.account.AccountSteps.click(screen, "Google Fit");
        assertTrue(screen.describe(), com.cyravex.onboarding.Steps.shows(screen, com.cyravex.profile.ui.ProfileTrackerFragment.class));
        // Waits for the details to show the tracker's name before the readability check.
        screen.waitUntil(() -> screen.texts().contains("Google Fit"));
        screen.assertReadable();
        return screen;
    }

    @Test
    public void thisPhonesTrackerIsRepairedThroughTheGoogleFitSetup() {
        // Seeded with this device's UUID, so the warning card stays GONE and Reconnect is offered.
        Screen screen = phoneTrackerDetails(signedIn.configStore.getDeviceUUID());
        assertEquals(View.GONE, screen.activity().findViewById(R.id.profile_tracker_warning_card).getVisibility());
        screen.click("Reconnect");
        screen.waitForActivity(GoogleFitTrackerActivity.class);
        // Reconnect opens the Fit setup with google_fit_bundle_ensure_permissions set to true. The
        // false default makes a missing extra fail the test.
        assertTrue(screen.activity().getIntent().getBooleanExtra("google_fit_bundle_ensure_permissions", false));
    }

    @Test
    public void aPhoneTrackerOfAnotherDeviceCanOnlyBeUnlinkedThenHomeAsksForATracker() {
        // Any identifier other than this device's UUID makes the tracker belong to another phone.
        // The screen then shows a warning text and no repair button, leaving Unlink as the only
        // action.
        Screen screen = phoneTrackerDetails("another-phone");
        assertTrue(screen.describe(), com.cyravex.onboarding.Steps.showsText(screen, "This tracker is linked to another device."));
        assertEquals(View.GONE, screen.activity().findViewById(R.id.profile_tracker_repair_button).getVisibility());

        // The first Unlink tap only asks for confirmation. The dialog's Unlink is the tap that
        // removes the tracker.
        screen.click("Unlink");
        assertTrue(screen.describe(), com.cyravex.onboarding.Steps.showsText(screen, "Unlink the tracker?"));
        com.cyravex.onboarding.Steps.clickInDialog(screen, "Unlink");
        // After unlinking, the app returns to the account hub. Pressing back from there lands on
        // home, whose tracker card now asks for a tracker.
        assertTrue(screen.describe(), com.cyravex.onboarding.Steps.shows(screen, com.cyravex.account.ui.AccountFragment.class));
        ((androidx.fragment.app.FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.describe(), com.cyravex.onboarding.Steps.shows(screen, HomeFragment.class));
        assertTrue(com.cyravex.account.AccountSteps.texts(screen).toString(),
                com.cyravex.account.AccountSteps.shows(screen, "No tracker connected yet. Tap to connect one."));
    }
}
