/*
 * A marker interface with no members; GamesListHiltBaseFragment casts its generated component to
 * it.
 */
package com.cyravex.games.ui.list;

public interface GamesListEntryPoint {

}
