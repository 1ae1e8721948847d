/*
 * Mirrors ApiModelGame's fields, but with non-null values and enums for type and status; only url
 * and registrationEndDate stay nullable.
 */
package com.cyravex.games.models.local

data class Game(
    val id: String,
    val title: String,
    val startDate: String,
    val endDate: String,
    val type: GameType,
    val illustration: String,
    val description: String,
    val registered: Boolean,
    val allowUnregister: Boolean,
    val url: String?,
    val status: GameStatus,
    val registrationEndDate: String?
) {
    /**
     * The empty companion gives Game a Game.Companion receiver, so extension functions can be
     * declared on it.
     */
    companion object
}
