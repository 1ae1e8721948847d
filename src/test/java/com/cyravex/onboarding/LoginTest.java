package com.cyravex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.cyravex.account.AccountSteps;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The login job: from the welcome screen, the seed player logs in and the app starts over signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theSeedPlayerLogsInFromTheWelcomeScreen() {
        Screen screen = loginScreen();
        screen.type(R.id.login_email_field, "claire.martin@example.com")
                .type(R.id.login_password_field, "Walking2024!")
                .click("Connect");

        // Google's save prompt for the password that logged in, accepted; then the app starts over.
        android.app.Activity login = screen.activity();
        Intent save = Steps.nextStarted(login);
        assertEquals("com.google.android.gms.auth.api.identity.SAVE_PASSWORD", save.getAction());
        assertEquals("claire.martin@example.com", save.getStringExtra("id"));
        assertEquals("Walking2024!", save.getStringExtra("password"));
        Steps.continueInGooglePrompt(login, save);
        assertFalse(screen.describe(), new OAuthStore(login).getRefreshToken().isEmpty());
        assertStartsOver(login);
    }

    /** Google's save prompt dismissed: the app starts over signed in, and Google keeps nothing for One Tap to offer. */
    @Test
    public void aDismissedSavePromptLeavesNothingOfferedAtTheNextLogin() {
        Screen screen = loginScreen();
        screen.type(R.id.login_email_field, "claire.martin@example.com")
                .type(R.id.login_password_field, "Walking2024!")
                .click("Connect");
        android.app.Activity login = screen.activity();
        assertEquals("com.google.android.gms.auth.api.identity.SAVE_PASSWORD", Steps.nextStarted(login).getAction());
        Steps.answerPrompt(login, android.app.Activity.RESULT_CANCELED, null);
        assertStartsOver(login);

        new OAuthStore(login).clearTokens();
        Screen next = loginScreen();
        Steps.idle(500);
        assertNull(shadowOf(next.activity()).peekNextStartedActivity());
        assertEquals("", text(next, R.id.login_email_field));
    }

    /** From the start, a signed-out user opens the login screen from the welcome screen. */
    private static Screen loginScreen() {
        onlineDevice();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(UnauthenticatedHomeFragment.class.getName()));
        screen.click("Log in");
        screen.waitUntil(() -> screen.fragments().contains(LoginFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(LoginFragment.class.getName()));
        return screen;
    }

    /**
     * Google keeps this app's password: signed out from the account hub, the next login's One Tap offers it, the pick
     * fills the form, no save prompt follows, and the app starts over signed in on home.
     */
    @Test
    public void theSavedPasswordFillsTheFormThroughOneTap() {
        CredentialSavingClient.acceptSavePrompt(RuntimeEnvironment.getApplication(), new Intent()
                .putExtra("id", "claire.martin@example.com").putExtra("password", "Walking2024!"));
        Screen screen = AccountSteps.accountHub();
        AccountSteps.click(screen, "Sign out");
        assertTrue(screen.describe(), Steps.showsText(screen, "Do you really want to sign out?"));
        AccountSteps.confirmDialog(screen);
        assertTrue(screen.describe(), Steps.shows(screen, UnauthenticatedHomeFragment.class));
        screen.click("Log in");

        Intent pick = Steps.nextStarted(screen.activity());
        assertTrue(screen.describe(), screen.fragments().contains(LoginFragment.class.getName()));
        assertEquals("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN", pick.getAction());
        Steps.continueInGooglePrompt(screen.activity(), pick);
        assertEquals("claire.martin@example.com", text(screen, R.id.login_email_field));
        assertEquals("Walking2024!", text(screen, R.id.login_password_field));

        screen.click("Connect");
        Screen home = Screen.launch(assertStartsOver(screen.activity()));
        assertTrue(home.describe(), Steps.shows(home, HomeFragment.class));
        assertTrue(home.describe(), home.activity() instanceof BottomNavigationActivity);
        assertFalse(home.describe(), new OAuthStore(home.activity()).getRefreshToken().isEmpty());
    }

    /** Checks that the app starts over at BootstrapActivity, and gives its intent to a test that follows it to home. */
    private static Intent assertStartsOver(android.app.Activity login) {
        Intent started = Steps.nextStarted(login);
        assertTrue(started != null);
        assertEquals(BootstrapActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String text(Screen screen, int fieldId) {
        return ((TextInputLayout) screen.activity().findViewById(fieldId)).getEditText().getText().toString();
    }

    @Test
    public void aBadEmailAWrongPasswordOrAClockOutOfSyncIsRefused() {
        onlineDevice();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(UnauthenticatedHomeFragment.class.getName()));
        screen.click("Log in");
        screen.waitUntil(() -> screen.fragments().contains(LoginFragment.class.getName()));
        // Nothing saved with Google: One Tap offers nothing and the form stays empty.
        Steps.idle(500);
        assertNull(shadowOf(screen.activity()).peekNextStartedActivity());
        assertEquals("", text(screen, R.id.login_email_field));

        screen.type(R.id.login_email_field, "claire.martin").type(R.id.login_password_field, "Walking2024!").click("Connect");
        assertTrue(screen.describe(), Steps.showsText(screen, "Enter a valid email address"));

        screen.type(R.id.login_email_field, "claire.martin@example.com").type(R.id.login_password_field, "Walking2023!")
                .click("Connect");
        assertTrue(screen.describe(), Steps.showsText(screen, "The email or the password is incorrect."));
        assertTrue(new OAuthStore(screen.activity()).getRefreshToken().isEmpty());
        assertTrue(screen.describe(), screen.fragments().contains(LoginFragment.class.getName()));

        // The server's tokens expired a day ago by the device's clock: the clock is out of sync.
        backend.server().state().object("auth").addProperty("accessTokenSeconds", -86_400);
        screen.type(R.id.login_password_field, "Walking2024!").click("Connect");
        assertTrue(screen.describe(), Steps.showsText(screen,
                "Your device clock is out of sync. Set the date and time automatically, then try again."));
    }

    /** Gives the device's active network internet capability, which the login view model checks first. */
    private static void onlineDevice() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
