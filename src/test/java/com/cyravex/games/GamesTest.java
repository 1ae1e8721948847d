package com.cyravex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.games.models.local.Game;
import com.cyravex.games.repositories.GamesRepository;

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

    private GamesRepository repository;

    @Before
    public void setUp() {
        repository = new GamesRepository(new SignedIn().apiManager);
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
}
