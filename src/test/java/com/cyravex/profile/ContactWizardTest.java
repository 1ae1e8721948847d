/*
 * Signs a stub player in, removes its emergency contact from the stub server, and registers in the
 * agenda to a session, which opens the multi-step contact dialog. Each step is found as a resumed
 * fragment anywhere in the fragment tree, filled through its TextInputLayouts and submitted with a
 * button that must be enabled. The phone and emergency-contact steps first reject an invalid
 * number, and the emergency save first fails offline. After that the player JSON must hold the
 * phone, the picked address and the contact. Reopening the session must then register without the
 * wizard.
 */
package com.cyravex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyravex.agenda.ui.details.SessionFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.onboarding.Steps;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogAddressStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogEmergencyContactStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogIntroFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogOutroFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogPhoneStepFragment;
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact wizard, opened by registering in the agenda to a session that needs emergency information. */
@RunWith(RobolectricTestRunner.class)
public class ContactWizardTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Set by registerToTheSessionNeedingEmergencyInformation; every other helper reads it, so that
     * helper runs first.
     */
    private Screen screen;

    /** Lets the shown snackbar time out, as Material's snackbar queue outlives the test and would hold the next one back. */
    @After
    public void letTheSnackbarGo() {
        // Ten seconds of main-looper time pass before the next test starts.
        Steps.idle(10_000);
    }

    @Test
    public void theWizardRejectsInvalidPhonesRetriesOfflineAndStoresThePhoneAPickedAddressAndTheEmergencyContact() {
        JsonObject player = backend.server().state().playerByEmail("claire.martin@example.com");
        // The same object is read after each save, so it must be the server's live state. Removing
        // the contact is what makes this session's registration open the wizard.
        player.remove("emergency-contact");
        registerToTheSessionNeedingEmergencyInformation();

        click(step(EditContactDialogIntroFragment.class), R.id.intro_confirm_button);
        Fragment phone = step(EditContactDialogPhoneStepFragment.class);
        type(phone, R.id.phone_step_phone_field, "12");
        click(phone, R.id.phone_step_submit_button);
        // The search starts at the step's root view, so the message is found wherever it shows in
        // that window.
        screen.waitUntil(() -> findText(phone.requireView().getRootView(), string(R.string.register_phone_invalid_format)) != null);
        assertNotNull(findText(phone.requireView().getRootView(), string(R.string.register_phone_invalid_format)));
        // The field's own error must be set as well as the message, and the step must stay
        // current.
        assertNotNull(((TextInputLayout) phone.requireView().findViewById(R.id.phone_step_phone_field)).getError());
        assertTrue(screen.describe(), screen.fragments().contains(EditContactDialogPhoneStepFragment.class.getName()));

        type(phone, R.id.phone_step_phone_field, "+33611223344");
        click(phone, R.id.phone_step_submit_button);
        Fragment address = step(EditContactDialogAddressStepFragment.class);
        // The custom autocomplete view is the street field's inner edit text.
        AddressSuggestionsMaterialAutoCompleteTextView street = address.requireView().findViewById(R.id.address_step_street_field_edittext);
        street.setText("8 avenue jean ja");
        street.append("u");
        // The wait ends once the suggestions adapter holds at least one row.
        screen.waitUntil(() -> street.getAdapter().getCount() > 0);
        // The keyboard commits the first completion shown.
        street.showDropDown();
        Steps.idle(300);
        // AutoCompleteTextView acts on a committed completion only while its drop-down is showing,
        // hence showDropDown and the idle first. Position 0 picks the first suggestion.
        street.onCommitCompletion(new CompletionInfo(0, 0, null));
        click(address, R.id.address_step_submit_button);
        Fragment emergency = step(EditContactDialogEmergencyContactStepFragment.class);
        type(emergency, R.id.emergency_contact_step_lastname_field, "Martin");
        type(emergency, R.id.emergency_contact_step_firstname_field, "Louis");
        type(emergency, R.id.emergency_contact_step_phone_field, "0000");
        click(emergency, R.id.emergency_contact_step_submit_button);
        assertNotNull(((TextInputLayout) emergency.requireView().findViewById(R.id.emergency_contact_step_phone_field)).getError());
        // The rejected emergency phone must not reach the server.
        assertFalse(player.has("emergency-contact"));
        type(emergency, R.id.emergency_contact_step_phone_field, "+33655667788");
        // Offline, the save waits for a retry once the network is back.
        Steps.online(false);
        click(emergency, R.id.emergency_contact_step_submit_button);
        // Offline, the submit shows a MainDialogFragment instead of saving; its confirm button
        // retries once the network is back.
        Fragment retry = step(MainDialogFragment.class);
        assertFalse(player.has("emergency-contact"));
        Steps.online(true);
        retry.requireView().findViewById(R.id.confirm_button).performClick();

        click(step(EditContactDialogOutroFragment.class), R.id.outro_finish_button);
        screen.waitUntil(() -> !screen.fragments().contains(EditContactDialogFragment.class.getName()));
        assertFalse(screen.describe(), screen.fragments().contains(EditContactDialogFragment.class.getName()));
        assertEquals("+33611223344", player.get("phone-number").getAsString());
        JsonObject stored = player.getAsJsonObject("address");
        // The picked suggestion supplies the full street, zipcode, city and country from the
        // partial "8 avenue jean jau". Joining the parts with "|" shows every part in one failure
        // message.
        assertEquals("8 Avenue Jean Jaurès|69007|Lyon|France", stored.get("street").getAsString() + "|" + stored.get("zipcode").getAsString()
                + "|" + stored.get("city").getAsString() + "|" + stored.get("country").getAsString());
        JsonObject contact = player.getAsJsonObject("emergency-contact");
        // "name" holds the last name, joined the same way with the first name and phone.
        assertEquals("Martin|Louis|+33655667788", contact.get("name").getAsString() + "|" + contact.get("firstname").getAsString()
                + "|" + contact.get("phone-number").getAsString());

        // Finish closed the session screen too: opened again, the session registers in one tap.
        screen.waitUntil(() -> !screen.fragments().contains(SessionFragment.class.getName()));
        assertFalse(screen.describe(), screen.fragments().contains(SessionFragment.class.getName()));
        openTheSessionAndRegister();
        String unregister = string(R.string.agenda_sessions_details_main_button_unregister);
        screen.waitUntil(() -> findText(screen.activity().getWindow().getDecorView(), unregister) != null);
        // The unregister label showing means the second register tap succeeded directly, and the
        // next line confirms the wizard did not reopen.
        assertNotNull(screen.describe(), findText(screen.activity().getWindow().getDecorView(), unregister));
        assertFalse(screen.describe(), screen.fragments().contains(EditContactDialogFragment.class.getName()));
    }

    // --- Helpers.

    /** A signed-in start, the agenda tab, the session that needs emergency information, and its register button. */
    private void registerToTheSessionNeedingEmergencyInformation() {
        Steps.online();
        new SignedIn();
        // When signed in, the bootstrap activity hands over to the bottom navigation activity, and
        // that is the one the screen then drives.
        screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        // The agenda item is looked up inside the bottom navigation view and clicked there.
        screen.activity().findViewById(R.id.cyravexBottomNavigationView).findViewById(R.id.agenda_navigation).performClick();
        openTheSessionAndRegister();
    }

    private void openTheSessionAndRegister() {
        tap("Brisk walk in the park");
        // The register tap waits for the session's action button to be shown, so the label is
        // looked up on the session screen.
        screen.waitUntil(() -> screen.fragments().contains(SessionFragment.class.getName())
                && screen.activity().findViewById(R.id.session_action_button).isShown());
        tap(string(R.string.agenda_sessions_details_main_button_register));
    }

    /** Waits until the wizard shows the step, and returns it. */
    private Fragment step(Class<? extends Fragment> type) {
        screen.waitUntil(() -> find(((FragmentActivity) screen.activity()).getSupportFragmentManager(), type) != null);
        Fragment step = find(((FragmentActivity) screen.activity()).getSupportFragmentManager(), type);
        assertNotNull(screen.describe(), step);
        return step;
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A match must also be resumed, which skips a step still being replaced. Otherwise the
            // search descends into child managers depth-first, which reaches steps hosted inside
            // the dialog fragment.
            Fragment found = type.isInstance(fragment) && fragment.isResumed() ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sets the text directly on the inner EditText, with no focus or key events.
     */
    private static void type(Fragment step, int field, String text) {
        ((TextInputLayout) step.requireView().findViewById(field)).getEditText().setText(text);
    }

    /** Clicks the step's button, which the step must have enabled. */
    private static void click(Fragment step, int id) {
        View button = step.requireView().findViewById(id);
        // performClick runs the listener even on a disabled view, so this assertion stops the test
        // from pressing a button a user could not.
        assertTrue(String.valueOf(button), button.isEnabled());
        button.performClick();
    }

    /** Waits for the text in the activity, then taps it (or its clickable parent, as a list row). */
    private void tap(String text) {
        // The one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        View[] found = {null};
        screen.waitUntil(() -> (found[0] = findText(screen.activity().getWindow().getDecorView(), text)) != null);
        assertNotNull("no " + text + "\n" + screen.describe(), found[0]);
        View view = found[0];
        // Climbs to the first clickable ancestor; if there is none, the topmost parent reached is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        // A view that is not shown prunes its whole subtree, so hidden screens behind the current
        // one are never matched.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares against the CharSequence, so styled text still matches its plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String string(int id) {
        // Resolves the string through the application's resources, so the lookup uses the test's
        // configuration.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
