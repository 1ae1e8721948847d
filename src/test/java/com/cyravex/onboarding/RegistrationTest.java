/*
 * Drives a complete sign-up against the stub backend, starting from the unauthenticated home with
 * an installation code already stored. At each step the test first submits one invalid value and
 * waits for its error text, then submits a valid one and waits for the next fragment. After the
 * legal step it accepts the password-save prompt and reads the created player back from the stub
 * server's state. It then checks the stored fields, the refresh token and the emptied installation
 * code, and finally the intent the end screen starts, which is captured but not followed.
 */
package com.cyravex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterEndFragment;
import com.cyravex.onboarding.ui.register.RegisterHomeFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The registration job: each step from the welcome screen, its rejected input once, the player created
 * with what the steps carried, signed in, and the end screen going on to the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * As a JUnit rule the backend is set up around each test, and the test later reads what it
     * recorded through server().state().
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void aNewUserRegistersWithTheInstallationCode() {
        // The network capability is set before launch, so every screen started afterwards already
        // sees an active network with internet.
        Steps.online();
        // The code is written to the store before the activity starts because the code step is
        // expected to show it prefilled; the end of the test checks that this same store no longer
        // holds it.
        new PersistenceStore(RuntimeEnvironment.getApplication()).setInstallationRegisterCode("CYRA2026");
        Screen screen = Screen.launch(BootstrapActivity.class);
        // The result is ignored here: only the wait matters before the readability check.
        Steps.shows(screen, UnauthenticatedHomeFragment.class);
        screen.assertReadable();
        screen.click("Sign up");
        // Each step passes screen.describe() as the assertion message, so a failure prints what
        // was on screen.
        assertTrue(screen.describe(), Steps.shows(screen, RegisterHomeFragment.class));
        screen.assertReadable();
        screen.click("Let's go");

        // Access code: the stored installation code is prefilled; an unknown code is refused.
        assertTrue(screen.describe(), Steps.shows(screen, RegisterCodeFragment.class));
        screen.assertReadable();
        // The ids name TextInputLayouts, so text() reads their inner EditText.
        assertEquals("CYRA2026", text(screen, R.id.register_code_code_field));
        screen.click("Which code?");
        assertTrue(screen.describe(), Steps.shows(screen, RegisterWhichCodeFragment.class));
        screen.assertReadable();
        screen.click("Back");
        Steps.shows(screen, RegisterCodeFragment.class);
        // type returns the screen, which lets the click chain onto it.
        screen.type(R.id.register_code_code_field, "NOPE").click("Validate");
        assertTrue(screen.describe(), Steps.showsText(screen, "This registration code is not valid."));
        // The later steps' messages wait in the snackbar queue until this one times out.
        Steps.idle(10_000);
        // The lower-case form of the stored code is accepted, yet the player's stored code checked
        // at the end is the upper-case one.
        screen.type(R.id.register_code_code_field, "cyra2026").click("Validate");

        // Start, then email: a known email opens the dialog, a new one goes on.
        assertTrue(screen.describe(), Steps.shows(screen, RegisterEmailFragment.class));
        screen.assertReadable();
        // This address already exists in the stub server's state, so the email step answers with
        // the already-used dialog rather than moving on.
        screen.type(R.id.register_email_field, "claire.martin@example.com").click("Next");
        assertTrue(screen.describe(), Steps.showsText(screen, "Email already used"));
        // The dialog's buttons live in the DialogFragment's own window, not the activity's view
        // tree, which is why clickInDialog is used.
        Steps.clickInDialog(screen, "Use another email");
        screen.type(R.id.register_email_field, "jeanne.dupont@example.com").click("Next");

        assertTrue(screen.describe(), Steps.shows(screen, RegisterPasswordFragment.class));
        screen.assertReadable();

        // The confirmation differs only by its last character, so the mismatch is the single error
        // raised.
        screen.type(R.id.register_password_field, "Sunny2026!").type(R.id.register_password_confirmation_field, "Sunny2026")
                .click("Next");
        assertTrue(screen.describe(), Steps.showsText(screen, "The passwords do not match"));
        // The next step's message waits in the snackbar queue until this one times out.
        Steps.idle(10_000);
        // Only the confirmation is retyped; the password field keeps its earlier value.
        screen.type(R.id.register_password_confirmation_field, "Sunny2026!").click("Next");

        assertTrue(screen.describe(), Steps.shows(screen, RegisterIdentityFragment.class));
        screen.assertReadable();

        // A two-character nickname is below the stated minimum of 3; the seven-character one typed
        // next passes.
        screen.type(R.id.register_identity_lastname_field, "Dupont").type(R.id.register_identity_firstname_field, "Jeanne")
                .type(R.id.register_identity_pseudo_field, "jd").click("Next");
        assertTrue(screen.describe(), Steps.showsText(screen, "Your nickname needs at least 3 characters"));
        screen.type(R.id.register_identity_pseudo_field, "jdupont").click("Next");

        assertTrue(screen.describe(), Steps.shows(screen, RegisterIdentityDetailsFragment.class));
        screen.assertReadable();

        // The optional details are skipped, and none of them is checked on the player.
        screen.click("Skip");

        // The seed code asks for the phone.
        assertTrue(screen.describe(), Steps.shows(screen, RegisterPhoneFragment.class));
        screen.assertReadable();
        // Too short to be a number; the retry in international format is stored exactly as typed.
        screen.type(R.id.register_phone_field, "12").click("Next");
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid phone number"));
        screen.type(R.id.register_phone_field, "+33611223344").click("Next");

        // Legal: the terms link opens the code's page; both switches on, the player is created and signed in.
        assertTrue(screen.describe(), Steps.shows(screen, RegisterLegalFragment.class));
        screen.assertReadable();
        TextView terms = screen.activity().findViewById(R.id.register_legal_cgu_text);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        // nextStarted only takes the intent off the queue, so the legal screen stays current for
        // the switches below.
        Intent page = Steps.nextStarted(screen.activity());
        assertEquals(DefaultWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The address is matched in the extras' string form, so the check does not depend on the
        // extra's key.
        assertTrue(page.getExtras().toString().contains("https://www.cyravex.vendor.example/legal/tcu"));
        screen.activity().findViewById(R.id.register_legal_cgu_field).performClick();
        screen.activity().findViewById(R.id.register_legal_privacy_field).performClick();
        screen.click("Validate");

        // Google's save prompt for the new account's password, accepted.
        Intent save = Steps.nextStarted(screen.activity());
        assertEquals("com.google.android.gms.auth.api.identity.SAVE_PASSWORD", save.getAction());
        assertEquals("jeanne.dupont@example.com", save.getStringExtra("id"));
        assertEquals("Sunny2026!", save.getStringExtra("password"));
        Steps.continueInGooglePrompt(screen.activity(), save);
        assertTrue(screen.describe(), Steps.shows(screen, RegisterEndFragment.class));
        screen.assertReadable();
        // The player is looked up by email in the stub server's state, which the registration call
        // filled.
        JsonObject player = backend.server().state().playerByEmail("jeanne.dupont@example.com");
        assertEquals("Sunny2026!", player.get("password").getAsString());
        assertEquals("Jeanne", player.get("firstname").getAsString());
        assertEquals("jdupont", player.get("pseudo").getAsString());
        assertEquals("+33611223344", player.get("phone-number").getAsString());
        assertEquals("CYRA2026", player.get("inscription-code").getAsString());
        // A non-empty refresh token shows the session was opened for the new account.
        assertFalse(new OAuthStore(screen.activity()).getRefreshToken().isEmpty());
        assertEquals("", new PersistenceStore(screen.activity()).getInstallationRegisterCode());

        // Checks the started intent rather than following it: the start that ends a new registration.
        screen.click("Continue");
        Intent started = Steps.nextStarted(screen.activity());
        // nextStarted returns null after 20 seconds with nothing started, so this check comes
        // before any read.
        assertTrue(screen.describe(), started != null);
        assertEquals(BootstrapActivity.class.getName(), started.getComponent().getClassName());
        // The extra defaults to false here, so an intent without it fails the test.
        assertTrue(started.getBooleanExtra("intent_extra_end_of_new_registration", false));
    }

    /**
     * Throws ClassCastException if the id is not a TextInputLayout, and a NullPointerException if
     * no view has it.
     */
    private static String text(Screen screen, int fieldId) {
        EditText editText = ((TextInputLayout) screen.activity().findViewById(fieldId)).getEditText();
        return editText.getText().toString();
    }
}
