package com.cyravex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.games.models.local.Game;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.games.ui.list.GamesListViewModel_Factory;
import com.cyravex.player.repositories.PlayerRepository;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The games list, and registration by code, through GamesRepository against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private SignedIn signedIn;
    private GamesRepository repository;
    private PlayerRepository playerRepository;

    @Before
    public void setUp() {
        signedIn = new SignedIn();
        repository = new GamesRepository(signedIn.apiManager);
        playerRepository = signedIn.playerRepository();
    }

    private GamesListViewModel viewModel() {
        return new GamesListViewModel_Factory(() -> repository, () -> playerRepository, () -> signedIn.persistenceStore,
                RemoteConfiguration::new, signedIn::onlineNetworkManager).get();
    }

    private Game currentGame(String id) {
        for (Game game : SignedIn.value(repository.getGamesList()).getCurrent()) {
            if (game.getId().equals(id)) {
                return game;
            }
        }
        throw new AssertionError(id + " is not in the current games");
    }

    @Test
    public void theListShowsTheCurrentGamesWithThePlayersRegistration() {
        Game walk = currentGame("game-walk-challenge");

        assertEquals("Walking challenge", walk.getTitle());
        assertTrue(walk.getRegistered());
        assertFalse(currentGame("game-autumn-mission").getRegistered());
    }

    @Test
    public void aGameAddedByCodeOpensItsPageAndLeavingItIsSeenInTheList() {
        Game game = SignedIn.value(repository.registerGame("MISSION26", null));

        assertEquals("game-autumn-mission", game.getId());
        assertEquals("https://app.vendor.example/games/game-autumn-mission", game.getUrl());
        assertTrue(currentGame("game-autumn-mission").getRegistered());

        SignedIn.complete(repository.unregisterGame("game-autumn-mission"));
        assertFalse(currentGame("game-autumn-mission").getRegistered());
    }

    @Test
    public void aProgramCodeEnteredAsAGameCodeLeadsToTheProgramRegistration() {
        GamesListViewModel viewModel = viewModel();

        viewModel.registerGameByGameCode("MARCHE24", false, false);

        assertEquals("MARCHE24", SignedIn.idleUntil(viewModel.getErrorGoToProgramRegister()::getValue));
        assertNull(viewModel.getNewGameErrorRegistration().getValue());
    }

    @Test
    public void theGamesListPromptsTheQuestionnaireAssignedToGames() {
        SignedIn.value(playerRepository.getRemoteFullPlayer());

        GamesListViewModel viewModel = viewModel();

        assertEquals("qa-claire-wellbeing", SignedIn.idleUntil(viewModel.getPlayerTriggerQuestionnaireDialog()::getValue));
    }
}
