/*
 * Robolectric tests drive the password recovery screens against the StubBackend rule's server,
 * starting from BootstrapActivity and checking both what the screens show and what the stub
 * server's state records. A reset is asked for from the lost password form, the code the server
 * stored under "passwordResets" is read back and opened as a browsable link, so the link's routing
 * to ResetPasswordActivity is exercised too. The new password form is checked in order for a
 * mismatch, a weak password and an accepted one, whose value is then read from the server. A code
 * the server never issued shows the expired message and leads back to the lost password screen.
 */
package com.cyravex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.onboarding.ui.login.LostPasswordFragment;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lost and reset password jobs: the reset mail is asked for, then its link sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Typed into the forms and also used at the end to look up the player in the stub server's
     * state.
     */
    private static final String EMAIL = "claire.martin@example.com";

    /**
     * The server behind this rule is the state that resets() and the changed password check read.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void lostPasswordSendsTheResetMail() {
        Screen screen = lostPasswordScreen();
        screen.type(R.id.lost_password_email_field, "claire.martin").click("Send");
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid email address"));
        // The invalid address is refused on the screen, so the server stores no reset code.
        assertEquals(0, resets().size());

        screen.type(R.id.lost_password_email_field, EMAIL).click("Send");
        assertTrue(screen.describe(), Steps.showsText(screen, "Check your inbox"));
        screen.assertReadable();
        // Exactly one code after the valid send; the link test takes the first key and relies on
        // there being one.
        assertEquals(1, resets().size());
    }

    @Test
    public void theMailLinkSetsANewPassword() {
        Screen screen = lostPasswordScreen();
        screen.type(R.id.lost_password_email_field, EMAIL).click("Send");
        // Not asserted here; the call only waits for the confirmation before the stored codes are
        // read.
        Steps.showsText(screen, "Check your inbox");
        openResetLink(screen, resets().keySet().iterator().next());
        screen.assertReadable();

        screen.type(R.id.reset_password_field, "Hiking2026!").type(R.id.reset_password_confirmation_field, "Hiking2025!")
                .click("Validate");
        assertTrue(screen.describe(), Steps.showsText(screen, "The passwords do not match"));
        // "hiking" matches its confirmation but has 6 characters, no capital and no digit, so only
        // the strength rule refuses it.
        screen.type(R.id.reset_password_field, "hiking").type(R.id.reset_password_confirmation_field, "hiking");
        Steps.idle(600); // past the screen's 500 ms double-tap guard
        screen.click("Validate");
        assertTrue(screen.describe(), Steps.showsText(screen,
                "Use at least 8 characters with a capital letter, a small letter and a digit"));
        screen.type(R.id.reset_password_field, "Hiking2026!").type(R.id.reset_password_confirmation_field, "Hiking2026!");
        Steps.idle(600); // past the screen's 500 ms double-tap guard
        screen.click("Validate");
        assertTrue(screen.describe(), Steps.showsText(screen, "Your password was changed"));
        screen.assertReadable();
        // Confirms the new password reached the stub server's player record, not just the success
        // message.
        assertEquals("Hiking2026!", backend.server().state().playerByEmail(EMAIL).get("password").getAsString());

        screen.click("Go to login");
        screen.waitForActivity(UnauthenticatedActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, LoginFragment.class));
    }

    @Test
    public void anExpiredLinkOffersANewOne() {
        Steps.online();
        Screen screen = Screen.launch(BootstrapActivity.class);
        Steps.shows(screen, UnauthenticatedHomeFragment.class);
        // The stub never issued this code, so the screen learns the link is dead only when
        // Validate is sent.
        openResetLink(screen, "used-or-expired-code");

        screen.type(R.id.reset_password_field, "Hiking2026!").type(R.id.reset_password_confirmation_field, "Hiking2026!")
                .click("Validate");
        assertTrue(screen.describe(), Steps.showsText(screen, "This reset link has expired. Ask for a new one."));
        Steps.clickInDialog(screen, "Ask for a new link");
        screen.waitForActivity(UnauthenticatedActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, LostPasswordFragment.class));
        assertTrue(screen.describe(), screen.texts().contains("Close"));
    }

    /** Welcome → Log in → the seed email typed → Lost password. */
    private Screen lostPasswordScreen() {
        Steps.online();
        Screen screen = Screen.launch(BootstrapActivity.class);
        Steps.shows(screen, UnauthenticatedHomeFragment.class);
        screen.click("Log in");
        Steps.shows(screen, LoginFragment.class);
        screen.assertReadable();
        screen.type(R.id.login_email_field, EMAIL).click("Lost password?");
        assertTrue(screen.describe(), Steps.shows(screen, LostPasswordFragment.class));
        screen.assertReadable();
        return screen;
    }

    /** The reset codes the stub server mailed. */
    private JsonObject resets() {
        // Keys are the mailed codes, which openResetLink puts at the end of the link's path.
        return backend.server().state().object("passwordResets");
    }

    /** Opens the mail's link as the browser would: the manifest routes it to the reset screen. */
    private static void openResetLink(Screen screen, String code) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://connect.vendor.example/reset-password/" + code));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // A null result means no activity of the app declares a filter matching this browsable
        // link.
        ComponentName target = link.resolveActivity(screen.activity().getPackageManager());
        assertTrue("the link opens no screen of the app", target != null);
        // Setting the resolved component starts that exact activity instead of leaving the choice
        // to intent resolution again.
        screen.activity().startActivity(link.setComponent(target));
        screen.waitForActivity(ResetPasswordActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof ResetPasswordActivity);
    }
}
