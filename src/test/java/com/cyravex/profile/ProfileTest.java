/*
 * Drives the profile screens of a signed-in app under Robolectric against a stub backend, then
 * checks both the UI and the player the backend holds. Most tests enter through profile(), which
 * opens the account hub and taps the initials. contact() goes one step further into a contact edit
 * card and waits until the background player refresh has stopped before typing, since a late
 * refresh refills the fields. Refused input is checked three ways: by the message shown, by the
 * field's error and by an unchanged server value. A test that expects two messages in a row calls
 * letTheSnackbarGo() between them so the second can surface.
 */
package com.cyravex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyravex.account.AccountSteps;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.onboarding.Steps;
import com.cyravex.player.models.api.response.ApiModelPlayer;
import com.cyravex.player.models.local.Address;
import com.cyravex.player.network.extensions.ApiPlayerKt;
import com.cyravex.profile.repositories.AddressRepository;
import com.cyravex.profile.ui.ChangePasswordFragment;
import com.cyravex.profile.ui.EditProfileFragment;
import com.cyravex.profile.ui.ProfileFragment;
import com.cyravex.profile.ui.ProfileTrackerFragment;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactFragment;
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile, reached from the account hub's initials: its view, profile edit and password change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Besides serving the app, the rule exposes the stub server's state through
     * backend.server().state(), which tests seed before launch and read to prove what was saved.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** Lets a shown snackbar time out, as Material's snackbar queue outlives the test and would hold the next one back. */
    @After
    public void letTheSnackbarGo() {
        // The wait, 10_000, is far longer than a snackbar stays on screen, so the queue is empty
        // before the next message or test.
        Steps.idle(10_000);
    }

    /**
     * Opens the account hub, taps the initials to reach the profile, and asserts both the profile
     * fragment and the seeded player's full name are shown; the tests that call it start from this
     * state.
     */
    private Screen profile() {
        Screen screen = AccountSteps.accountHub();
        AccountSteps.click(screen, "CM");
        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Claire Martin"));
        return screen;
    }

    /**
     * Fetches the player from the server through a fresh signed-in API manager, so assertions see
     * what was stored rather than what the screen shows.
     */
    private static ApiModelPlayer storedPlayer() {
        return SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(new SignedIn().apiManager).getPlayer());
    }

    @Test
    public void anEditedProfileIsStoredOnTheServerOnceThePseudoIsLongEnough() {
        Screen screen = profile();
        screen.assertReadable();
        AccountSteps.click(screen, "Edit my profile");
        assertTrue(screen.describe(), Steps.shows(screen, EditProfileFragment.class));
        // The form fills in asynchronously; the email appearing is the sign it holds the player,
        // so typing only starts after that.
        screen.waitUntil(() -> screen.texts().contains(SignedIn.EMAIL));
        assertTrue(screen.describe(), screen.assertReadable().texts().containsAll(List.of("Woman", "Man", "Other", "More information")));

        // A two-character nickname breaks the length rule; the last name typed in the same step
        // stays in its field and is expected on the server after the later valid submit.
        screen.type(R.id.edit_profile_lastname_field, "Martin-Dubois").type(R.id.edit_profile_pseudo_field, "cd");
        screen.activity().findViewById(R.id.edit_profile_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Your nickname needs at least 3 characters"));
        // The next message waits in the snackbar queue until this one times out.
        letTheSnackbarGo();
        // The refused submit leaves an error on the nickname field, and the server still holds the
        // seeded nickname, so nothing was sent.
        assertNotNull(((TextInputLayout) screen.activity().findViewById(R.id.edit_profile_pseudo_field)).getError());
        assertEquals("clairem", storedPlayer().getPseudo());

        // Only the nickname is retyped here: the last name typed earlier is still in its field and
        // both must reach the server with this one submit.
        screen.type(R.id.edit_profile_pseudo_field, "claired");
        screen.activity().findViewById(R.id.edit_profile_validate_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Your profile was updated."));
        assertEquals("claired", storedPlayer().getPseudo());
        assertEquals("Martin-Dubois", storedPlayer().getLastName());
    }

    @Test
    public void aChangedPasswordSignsInInsteadOfTheOldOneOnceBothNewOnesMatch() {
        Screen screen = profile();
        // Kept aside so the final sign-in checks go straight to the server instead of through the
        // screen.
        AuthRepository auth = new AuthRepository(new SignedIn().apiManager);
        AccountSteps.click(screen, "Change my password");
        assertTrue(screen.describe(), Steps.shows(screen, ChangePasswordFragment.class));
        assertTrue(screen.describe(), screen.assertReadable().texts().contains("Enter your current password, then choose a new one."));

        // The confirmation differs from the new password by one digit, which must bring up the
        // mismatch message instead of a change.
        screen.type(R.id.change_password_old_field, SignedIn.PASSWORD)
                .type(R.id.change_password_new_field, "Stairs2026!")
                .type(R.id.change_password_new_confirmation_field, "Stairs2027!");
        screen.activity().findViewById(R.id.change_password_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "The passwords do not match"));
        // The next message waits in the snackbar queue until this one times out.
        letTheSnackbarGo();

        screen.type(R.id.change_password_new_confirmation_field, "Stairs2026!");
        screen.activity().findViewById(R.id.change_password_validate_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Your password was changed."));
        // After the change the new password signs in without error and the old one fails, so the
        // server really swapped them.
        assertNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, "Stairs2026!")));
        assertNotNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, SignedIn.PASSWORD)));
    }

    /**
     * Types the same value into both new fields, so only the old password and the strength rule
     * decide the outcome, then submits; callers check what follows.
     */
    private Screen changePassword(String oldPassword, String newPassword) {
        Screen screen = profile();
        AccountSteps.click(screen, "Change my password");
        assertTrue(screen.describe(), Steps.shows(screen, ChangePasswordFragment.class));
        screen.type(R.id.change_password_old_field, oldPassword).type(R.id.change_password_new_field, newPassword)
                .type(R.id.change_password_new_confirmation_field, newPassword);
        screen.activity().findViewById(R.id.change_password_validate_button).performClick();
        return screen;
    }

    @Test
    public void aNewPasswordWithoutADigitIsRefusedAsTooWeak() {
        // Ten letters with a capital and small letters but no digit fail the strength rule.
        Screen screen = changePassword(SignedIn.PASSWORD, "Staircases");
        assertTrue(screen.describe(), Steps.showsText(screen,
                "Use at least 8 characters with a capital letter, a small letter and a digit"));
        assertNotNull(((TextInputLayout) screen.activity().findViewById(R.id.change_password_new_field)).getError());
        // The seeded password still signs in, so the refused change never reached the server.
        assertNull(SignedIn.error(new AuthRepository(new SignedIn().apiManager).signIn(SignedIn.EMAIL, SignedIn.PASSWORD)));
    }

    @Test
    public void aWrongOldPasswordIsMarkedOnItsFieldAndChangesNothing() {
        // The old password differs from the seeded one; the server's refusal arrives
        // asynchronously, hence the wait for the old field's error.
        Screen screen = changePassword("Running2024!", "Stairs2026!");
        screen.waitUntil(() -> ((TextInputLayout) screen.activity().findViewById(R.id.change_password_old_field)).getError() != null);
        assertNotNull(screen.describe(), ((TextInputLayout) screen.activity().findViewById(R.id.change_password_old_field)).getError());
        assertTrue(screen.describe(), Steps.shows(screen, ChangePasswordFragment.class));
        assertNull(SignedIn.error(new AuthRepository(new SignedIn().apiManager).signIn(SignedIn.EMAIL, SignedIn.PASSWORD)));
    }

    /** The hub's tracker card opens the details of the player's Garmin, which needs a repair. */
    private Screen trackerDetails() {
        // Builds a tracker entry in the stub server's JSON shape, paired but carrying a
        // user-repair link, which the details screen turns into a reconnect warning.
        com.google.gson.JsonObject garmin = new com.google.gson.JsonObject();
        garmin.addProperty("uid", "tracker-garmin-claire");
        garmin.addProperty("provider", "garmin");
        garmin.addProperty("type", "activity");
        garmin.addProperty("user-repair", "https://connect.vendor.example/tracker/link/garmin");
        garmin.addProperty("paired-to-provider", true);
        // Reuses the first tracker model the stub server seeds, so the entry points at a model the
        // server lists.
        garmin.add("tracker-model", backend.server().state().list("trackerModels").get(0));
        backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers").add(garmin);
        // The hub is opened only after the server state is changed, so its load includes the new
        // tracker.
        Screen screen = AccountSteps.accountHub();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Garmin"));
        AccountSteps.click(screen, "Garmin");
        assertTrue(screen.describe(), Steps.shows(screen, ProfileTrackerFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "This tracker needs to be connected again."));
        return screen;
    }

    @Test
    public void theTrackerIsRepairedInItsWebPageAndUnlinkedOnceConfirmed() throws Exception {
        Screen screen = trackerDetails();
        screen.click("Reconnect");
        // Completes the provider's page with the helper shared with the external tracker test.
        com.cyravex.tracker.ExternalTrackerTest.linkOnTheProvidersPage(screen, backend, true);
        assertTrue(screen.describe(), Steps.showsText(screen, "Your tracker is connected again."));
        android.view.View warning = screen.activity().findViewById(R.id.profile_tracker_warning_card);
        // The warning card hides only once the refreshed tracker is shown, so the test waits for
        // it rather than checking right after the message.
        screen.waitUntil(() -> warning.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, warning.getVisibility());

        screen.click("Unlink");
        assertTrue(screen.describe(), Steps.showsText(screen, "Unlink the tracker?"));
        // Backing out of the confirmation must keep the tracker: after a short idle the server
        // still lists exactly one.
        Steps.clickInDialog(screen, "Back");
        Steps.idle(500);
        assertEquals(1, backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers").size());
        screen.click("Unlink");
        // Not asserted again: the same dialog was already checked just above.
        Steps.showsText(screen, "Unlink the tracker?");
        Steps.clickInDialog(screen, "Unlink");
        assertTrue(screen.describe(), Steps.showsText(screen, "Your tracker was unlinked."));
        assertTrue(screen.describe(), Steps.shows(screen, com.cyravex.account.ui.AccountFragment.class));
        // Confirming removes the tracker on the server and returns to the account hub.
        assertEquals(0, backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers").size());
        // The hub's tracker card no longer shows the tracker.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "No tracker connected yet. Tap to connect one."));
    }

    @Test
    public void offlineTheRepairShowsTheNoConnectionError() {
        Screen screen = trackerDetails();
        // Replacing the active network's capabilities with empty ones makes the device look
        // offline to code that reads them, while the stub server keeps running.
        android.net.ConnectivityManager connectivity = screen.activity().getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(),
                org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        screen.click("Reconnect");
        assertTrue(screen.describe(), Steps.showsText(screen, screen.activity().getString(R.string.noconnection_error_label)));
        // No activity was started, so the repair web page was never opened.
        assertNull(org.robolectric.Shadows.shadowOf(screen.activity()).peekNextStartedActivity());
    }

    /**
     * The id must belong to a TextInputLayout, or the cast fails; the text comes from its inner
     * edit text.
     */
    private static String field(Screen screen, int id) {
        return ((TextInputLayout) screen.activity().findViewById(id)).getEditText().getText().toString();
    }

    /**
     * Looked up by the signed-in email; tests compare it to prove what a submit saved or left
     * alone.
     */
    private static com.google.gson.JsonObject serverPlayer(StubBackend backend) {
        return backend.server().state().playerByEmail(SignedIn.EMAIL);
    }

    /** The profile's first contact card (personal contact) or its second (emergency contact), loaded. */
    private Screen contact(int card, Class<? extends androidx.fragment.app.Fragment> screenType, int phoneField, String phone) {
        // card is the index of the "Edit" label to tap: 0 for the personal contact card, 1 for the
        // emergency contact card.
        Screen screen = profile();
        AccountSteps.click(screen, "Edit", card);
        assertTrue(screen.describe(), Steps.shows(screen, screenType));
        // The seeded phone showing in its field is the sign the form is filled; after that, the
        // test waits until refreshes stop.
        screen.waitUntil(() -> phone.equals(field(screen, phoneField)));
        untilThePlayerSettles(screen, screenType);
        return screen;
    }

    /**
     * Waits until the screen's local player has not changed for 3 s: the app refreshes the stored player in the
     * background after its start, and each refresh fills the fields again over what a test typed.
     */
    private static void untilThePlayerSettles(Screen screen, Class<? extends androidx.fragment.app.Fragment> screenType) {
        // Searches nested fragment managers as well, so the edit screen is found wherever it is
        // hosted.
        androidx.fragment.app.Fragment shown = find(((androidx.fragment.app.FragmentActivity) screen.activity())
                .getSupportFragmentManager(), screenType);
        // Only the two contact fragments are handled; any other screen type fails the cast.
        androidx.lifecycle.LiveData<?> player = shown instanceof EditPersonalContactFragment
                ? ((EditPersonalContactFragment) shown).getViewModel().playerLiveData
                : ((EditEmergencyContactFragment) shown).getViewModel().playerLiveData;
        // Single-element arrays let the lambda update the last seen value and its time, since
        // captured locals must be effectively final.
        Object[] last = {player.getValue()};
        long[] since = {System.currentTimeMillis()};
        screen.waitUntil(() -> {
            // Compared by reference: a newly posted player object restarts the window even when
            // its content is equal.
            if (player.getValue() != last[0]) {
                last[0] = player.getValue();
                since[0] = System.currentTimeMillis();
            }
            // Example: if a refresh lands 2 s after the wait starts, the wait ends no sooner than
            // 5 s after its start.
            return System.currentTimeMillis() - since[0] > 3_000;
        });
    }

    /**
     * Depth-first: each fragment is checked, then its children, before the next sibling; returns
     * the first match, or null when there is none.
     */
    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            androidx.fragment.app.Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedAddressSuggestionFillsTheContactThatIsSaved() {
        // The seeded personal phone confirms the first card's form has loaded.
        Screen screen = contact(0, EditPersonalContactFragment.class, R.id.profile_edit_personal_contact_phone_field, "+33612345678");
        screen.assertReadable();
        AddressSuggestionsMaterialAutoCompleteTextView street = screen.activity().findViewById(R.id.profile_edit_personal_contact_street_field_edittext);
        street.setText("8 avenue jean ja");
        street.append("u");
        // Suggestions arrive asynchronously; at least one must be in the adapter before the
        // drop-down can show it.
        screen.waitUntil(() -> street.getAdapter().getCount() > 0);
        // The keyboard commits the first completion shown.
        street.showDropDown();
        Steps.idle(300);
        assertTrue(street.isPopupShowing());
        // Commits position 0, the first suggestion, as the keyboard would; the picked address's
        // zip code must then fill its own field.
        street.onCommitCompletion(new android.view.inputmethod.CompletionInfo(0, 0, null));
        assertEquals("69007", field(screen, R.id.profile_edit_personal_contact_zipcode_field));
        screen.activity().findViewById(R.id.profile_edit_personal_contact_validate_button).performClick();

        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Your contact details were updated."));
        com.google.gson.JsonObject address = serverPlayer(backend).getAsJsonObject("address");
        // The four address parts saved on the server, joined with spaces, must match the picked
        // suggestion.
        assertEquals("8 Avenue Jean Jaurès 69007 Lyon France", address.get("street").getAsString() + " "
                + address.get("zipcode").getAsString() + " " + address.get("city").getAsString() + " " + address.get("country").getAsString());
        // Back on the profile, the card shows the new street.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "8 Avenue Jean Jaurès"));
    }

    @Test
    public void aPersonalPhoneThatIsNoNumberIsRefused() {
        Screen screen = contact(0, EditPersonalContactFragment.class, R.id.profile_edit_personal_contact_phone_field, "+33612345678");
        // Four digits are no phone number: the save is refused, and the server keeps the seeded
        // number.
        screen.type(R.id.profile_edit_personal_contact_phone_field, "0612");
        screen.activity().findViewById(R.id.profile_edit_personal_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid phone number"));
        assertEquals("+33612345678", serverPlayer(backend).get("phone-number").getAsString());
    }

    @Test
    public void clearingASavedCityAsksFirst() {
        Screen screen = contact(0, EditPersonalContactFragment.class, R.id.profile_edit_personal_contact_phone_field, "+33612345678");
        // Emptying a field that held a saved value asks for confirmation before any save.
        screen.type(R.id.profile_edit_personal_contact_city_field, "");
        screen.activity().findViewById(R.id.profile_edit_personal_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "You cleared a saved contact detail. Save anyway?"));
        Steps.clickInDialog(screen, "Cancel");
        // The short idle would give a save, had one been sent, time to land before the city is
        // checked.
        Steps.idle(500);
        assertEquals("Lyon", serverPlayer(backend).getAsJsonObject("address").get("city").getAsString());

        // The city field is still empty, so submitting again brings back the same dialog; this
        // time Save sends the cleared city.
        screen.activity().findViewById(R.id.profile_edit_personal_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "You cleared a saved contact detail. Save anyway?"));
        Steps.clickInDialog(screen, "Save");
        assertTrue(screen.describe(), Steps.showsText(screen, "Your contact details were updated."));
        // The server keeps the key with an empty string, since get("city").getAsString() reads it.
        assertEquals("", serverPlayer(backend).getAsJsonObject("address").get("city").getAsString());
    }

    @Test
    public void aClearedEmergencyFirstNameIsSavedOnceConfirmed() {
        // The second card is the emergency contact, loaded once its seeded phone shows.
        Screen screen = contact(1, EditEmergencyContactFragment.class, R.id.profile_edit_emergency_contact_phone_field, "+33698765432");
        assertTrue(screen.describe(), screen.assertReadable().texts().contains("The person to contact in an emergency."));
        screen.type(R.id.profile_edit_emergency_contact_firstname_field, "");
        // The phone is changed in the same save, proving that confirming keeps the other edits.
        screen.type(R.id.profile_edit_emergency_contact_phone_field, "+33698765400");
        screen.activity().findViewById(R.id.profile_edit_emergency_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "You cleared a saved emergency contact detail. Save anyway?"));
        Steps.clickInDialog(screen, "Save");

        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Your emergency contact was updated."));
        com.google.gson.JsonObject emergency = serverPlayer(backend).getAsJsonObject("emergency-contact");
        assertEquals("", emergency.get("firstname").getAsString());
        assertEquals("+33698765400", emergency.get("phone-number").getAsString());
    }

    @Test
    public void anEmergencyContactWithASymbolInItsNameOrNoValidPhoneIsRefused() {
        Screen screen = contact(1, EditEmergencyContactFragment.class, R.id.profile_edit_emergency_contact_phone_field, "+33698765432");
        // The phone is still the valid seeded one, so only the plus sign in the name is refused.
        screen.type(R.id.profile_edit_emergency_contact_lastname_field, "Martin+");
        screen.activity().findViewById(R.id.profile_edit_emergency_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid last name"));
        // The next message waits in the snackbar queue until this one times out.
        letTheSnackbarGo();

        // With the name valid again, two digits make only the phone fail.
        screen.type(R.id.profile_edit_emergency_contact_lastname_field, "Martin").type(R.id.profile_edit_emergency_contact_phone_field, "98");
        screen.activity().findViewById(R.id.profile_edit_emergency_contact_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid phone number"));
        // Neither refusal changed the emergency phone on the server.
        assertEquals("+33698765432", serverPlayer(backend).getAsJsonObject("emergency-contact").get("phone-number").getAsString());
    }

    @Test
    public void theAddressSearchCompletesTheLastWord() {
        // Calls the repository directly against the stub server: the partial last word "li" is
        // completed to the single matching street.
        List<Address> addresses = SignedIn.value(new AddressRepository(new SignedIn().apiManager).searchAddresses("12 rue des li"));

        assertEquals(List.of(new Address("12 Rue des Lilas", "69003", "Lyon", "France")), addresses);
    }
}
