/*
 * Holds the GamesListFragment2 that GamesListAdapter keeps as its host.
 */
package com.cyravex.games.ui.list;

public final class GamesListHost {

    public final GamesListFragment2 fragment;

    public GamesListHost(GamesListFragment2 fragment) {
        this.fragment = fragment;
    }

}
