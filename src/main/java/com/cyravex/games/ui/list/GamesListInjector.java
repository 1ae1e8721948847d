/*
 * Empty marker interface with no members.
 */
package com.cyravex.games.ui.list;

public interface GamesListInjector {
}
