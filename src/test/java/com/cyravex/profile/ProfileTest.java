package com.cyravex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.player.models.api.response.ApiModelPlayer;
import com.cyravex.player.models.local.Address;
import com.cyravex.player.network.extensions.ApiPlayerKt;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.profile.repositories.AddressRepository;
import com.cyravex.profile.ui.ChangePasswordViewModel;
import com.cyravex.profile.ui.ChangePasswordViewModel_Factory;
import com.cyravex.profile.ui.EditProfileViewModel;
import com.cyravex.profile.ui.EditProfileViewModel_Factory;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile edit, address search and password change through the profile's view models and repositories. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private SignedIn signedIn;
    private PlayerRepository playerRepository;

    @Before
    public void setUp() {
        signedIn = new SignedIn();
        playerRepository = signedIn.playerRepository();
    }

    private ChangePasswordViewModel changePasswordViewModel() {
        return new ChangePasswordViewModel_Factory(() -> playerRepository, signedIn::onlineNetworkManager).get();
    }

    @Test
    public void anEditedProfileIsStoredOnTheServer() {
        EditProfileViewModel viewModel =
                new EditProfileViewModel_Factory(() -> playerRepository, signedIn::onlineNetworkManager).get();

        viewModel.save("Martin-Dubois", "Claire", "claired", "1969", "+33611111111", 2);

        assertEquals("claired", SignedIn.idleUntil(viewModel.getPlayerUpdated()::getValue).getPseudo());
        ApiModelPlayer stored = SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager).getPlayer());
        assertEquals("Martin-Dubois", stored.getLastName());
        assertEquals(1969, stored.getBirthYear().intValue());
        assertEquals("+33611111111", stored.getPhoneNumber());
    }

    @Test
    public void theAddressSearchCompletesTheLastWord() {
        List<Address> addresses = SignedIn.value(new AddressRepository(signedIn.apiManager).searchAddresses("12 rue des li"));

        assertEquals(List.of(new Address("12 Rue des Lilas", "69003", "Lyon", "France")), addresses);
    }

    @Test
    public void aChangedPasswordSignsInInsteadOfTheOldOne() {
        ChangePasswordViewModel viewModel = changePasswordViewModel();

        viewModel.changePassword(SignedIn.PASSWORD, "Stairs2026!");

        assertTrue(SignedIn.idleUntil(viewModel.getSuccess()::getValue));
        AuthRepository auth = new AuthRepository(signedIn.apiManager);
        assertNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, "Stairs2026!")));
        assertNotNull(SignedIn.error(auth.signIn(SignedIn.EMAIL, SignedIn.PASSWORD)));
    }

    @Test
    public void aWrongOldPasswordIsReportedOnTheOldPasswordField() {
        ChangePasswordViewModel viewModel = changePasswordViewModel();

        viewModel.changePassword("not-my-password", "Stairs2026!");

        SignedIn.idleUntil(viewModel.getErrorOldPassword()::getValue);
        assertNull(viewModel.getError().getValue());
    }
}
