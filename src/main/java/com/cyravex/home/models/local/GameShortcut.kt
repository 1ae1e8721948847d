/*
 * Holds a game's id, type, status and url, with a nullable subscription count.
 */
package com.cyravex.home.models.local

import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType

data class GameShortcut(
    val id: String,
    val type: GameType,
    val status: GameStatus,
    val url: String,
    val subscriptions: Int?
)
