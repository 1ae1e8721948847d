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

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile, reached from the account hub's initials: its view, profile edit and password change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private Screen profile() {
        Screen screen = AccountSteps.accountHub();
        AccountSteps.click(screen, "CM");
        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Claire Martin"));
        return screen;
    }

    private static ApiModelPlayer storedPlayer() {
        return SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(new SignedIn().apiManager).getPlayer());
    }

    @Test
    public void anEditedProfileIsStoredOnTheServerOnceThePseudoIsLongEnough() {
        Screen screen = profile();
        AccountSteps.click(screen, "Edit my profile");
        assertTrue(screen.describe(), Steps.shows(screen, EditProfileFragment.class));

        screen.type(R.id.edit_profile_lastname_field, "Martin-Dubois").type(R.id.edit_profile_pseudo_field, "cd");
        screen.activity().findViewById(R.id.edit_profile_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Your nickname needs at least 3 characters"));
        assertNotNull(((TextInputLayout) screen.activity().findViewById(R.id.edit_profile_pseudo_field)).getError());
        assertEquals("clairem", storedPlayer().getPseudo());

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
        AuthRepository auth = new AuthRepository(new SignedIn().apiManager);
        AccountSteps.click(screen, "Change my password");
        assertTrue(screen.describe(), Steps.shows(screen, ChangePasswordFragment.class));

        screen.type(R.id.change_password_old_field, SignedIn.PASSWORD)
                .type(R.id.change_password_new_field, "Stairs2026!")
                .type(R.id.change_password_new_confirmation_field, "Stairs2027!");
        screen.activity().findViewById(R.id.change_password_validate_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "The passwords do not match"));

        screen.type(R.id.change_password_new_confirmation_field, "Stairs2026!");
        screen.activity().findViewById(R.id.change_password_validate_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, ProfileFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Your password was changed."));
        assertNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, "Stairs2026!")));
        assertNotNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, SignedIn.PASSWORD)));
    }

    @Test
    public void theAddressSearchCompletesTheLastWord() {
        List<Address> addresses = SignedIn.value(new AddressRepository(new SignedIn().apiManager).searchAddresses("12 rue des li"));

        assertEquals(List.of(new Address("12 Rue des Lilas", "69003", "Lyon", "France")), addresses);
    }
}
