/*
 * Robolectric tests that drive home's partner entry against the stub server that the `StubBackend`
 * rule serves. Each test first reaches the presentation's last page through
 * `lastPresentationPage`, then opens the choice dialog and reads its texts through `choiceDialog`,
 * which waits until the dialog fragment and its view both exist. The first test changes the
 * player's pseudo on the server after the dialog has loaded and before confirming, so
 * `localPlayer`, read from the Room database, can only hold the new value if the choice refetched
 * the profile. The second test switches connectivity with `Steps.online` and sets a server flag to
 * check both refusals.
 */
package com.cyravex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyravex.account.AccountSteps;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.onboarding.Steps;
import com.cyravex.partner.ui.choice.PartnerChoiceDialogFragment;
import com.cyravex.partner.ui.presentation.PartnerPresentationFragment;
import com.cyravex.player.models.local.Player;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's partner entry: the presentation pages, then the choice of a partner listed by the server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    /**
     * Serves one stub server for each test. The tests edit its state, and that state is what the
     * app's later requests read, so each edit has to come before the action that fetches.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void thePresentationLeadsToTheServersPartnersAndPickingOneRefreshesTheProfile() {
        Screen screen = lastPresentationPage();
        screen.assertReadable();
        AccountSteps.click(screen, "Choose my partner");
        // Blocks until the dialog's view exists. Texts read before that point would come from no
        // view at all.
        View dialog = choiceDialog(screen);
        // English texts where the partner has them, the default language's otherwise; the icon-less web partner too.
        screen.waitUntil(() -> HomeSteps.texts(dialog).contains("Horizon health insurance"));
        assertTrue(HomeSteps.texts(dialog).toString(), HomeSteps.texts(dialog).containsAll(Arrays.asList(
                "Horizon health insurance", "Horizon Mutual", "Mobile app", "CityWell, votre ville en forme", "Website")));

        // Tapping a partner turns the dialog to that partner's details. The wait on the confirm
        // button's text makes sure the details are bound before their texts are asserted.
        HomeSteps.click(dialog, "Horizon health insurance");
        screen.waitUntil(() -> HomeSteps.texts(dialog).contains("Choose this partner"));
        assertTrue(HomeSteps.texts(dialog).toString(), HomeSteps.texts(dialog).containsAll(Arrays.asList(
                "Members get the program through the Horizon app.", "Program fully covered", "Coach follow-up")));

        // The pseudo is changed on the server only now, after the list and details have loaded.
        // Any later local copy of it therefore has to come from a fetch made after the choice.
        backend.server().state().playerByEmail("claire.martin@example.com").addProperty("pseudo", "Claire via Horizon");
        HomeSteps.click(dialog, "Choose this partner");
        // On success the dialog closes. Waiting until its fragment is gone means the choice's
        // request and the refresh that follows have run.
        screen.waitUntil(() -> HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class) == null);
        assertNull(HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class));
        // Once the dialog is closed, the presentation is still what shows underneath it.
        assertTrue(screen.describe(), Steps.shows(screen, PartnerPresentationFragment.class));
        assertEquals("Claire via Horizon", localPlayer().getPseudo());
    }

    @Test
    public void offlineTheChoiceIsRefusedAndAPlayerNoLongerOfferedPartnersGetsTheServersRefusal() {
        Screen screen = lastPresentationPage();
        // The check runs offline before any dialog opens. The tap must give the network error and
        // must not add the dialog fragment.
        Steps.online(false);
        AccountSteps.click(screen, "Choose my partner");
        assertTrue(screen.describe(), Steps.showsText(screen, "No internet connection. Check your network and try again."));
        assertNull(HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class));

        Steps.online(true);
        // Turns off partners for the first player of the server's `home` object. With connectivity
        // back, the dialog opens but carries the server's refusal.
        backend.server().state().object("home").getAsJsonArray("players").get(0).getAsJsonObject()
                .addProperty("should-show-partners", false);
        AccountSteps.click(screen, "Choose my partner");
        View dialog = choiceDialog(screen);
        assertTrue(screen.describe(), Steps.showsText(screen, "No partner offers the program to your account."));
        // Absence of this partner shows that the list the first test sees is not offered here.
        assertTrue(HomeSteps.texts(dialog).toString(), !HomeSteps.texts(dialog).contains("Horizon Mutual"));
    }

    /** A signed-in start, home's partner entry, then the presentation's pages to the last one. */
    private static Screen lastPresentationPage() {
        // Goes from a signed-in home to the partner entry. The presentation fragment must be
        // showing before the pager is stepped through.
        Screen screen = HomeSteps.home();
        AccountSteps.click(screen, "Our partners");
        assertTrue(screen.describe(), Steps.shows(screen, PartnerPresentationFragment.class));
        // The pager settles on one page at a time: the second has Previous and Next, the last Previous and Choose.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Next"));
        AccountSteps.click(screen, "Next");
        // Exactly one "Next" together with "Previous" means the second page has settled. Two
        // "Next" texts would still mean both pages are in view.
        screen.waitUntil(() -> Collections.frequency(AccountSteps.texts(screen), "Next") == 1
                && AccountSteps.texts(screen).contains("Previous"));
        AccountSteps.click(screen, "Next");
        // No "Next" at all means the pager has reached its last page, which carries "Choose my
        // partner".
        screen.waitUntil(() -> !AccountSteps.texts(screen).contains("Next"));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Choose my partner"));
        return screen;
    }

    private static View choiceDialog(Screen screen) {
        screen.waitUntil(() -> HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class) != null
                && HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class).getView() != null);
        return HomeSteps.fragment(screen, PartnerChoiceDialogFragment.class).requireView();
    }

    private static Player localPlayer() {
        // Opens the database through `RoomModule` on the application context and blocks on the
        // player query. `subscribeOn` puts the query on the io scheduler, because Room by default
        // refuses queries on the main thread.
        return new RoomModule().provideDb(RuntimeEnvironment.getApplication()).playerDao().selectPlayer()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }
}
