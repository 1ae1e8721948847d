/*
 * Local form of a games response, with non-null Game lists and a required hasProgram flag.
 */
package com.cyravex.games.models.local

data class GamesList(
    val current: List<Game>,
    val history: List<Game>,
    val hasProgram: Boolean
) {
    companion object
}
