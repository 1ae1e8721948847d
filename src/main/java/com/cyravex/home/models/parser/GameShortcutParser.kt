/*
 * Converts a game shortcut API model into a GameShortcut after checking id, type, status and url
 * in that order. The first failing field goes to reportError, and its result is returned.
 * Subscriptions are passed through unchecked.
 */
package com.cyravex.home.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType
import com.cyravex.home.models.api.response.ApiModelGameShortcut
import com.cyravex.home.models.local.GameShortcut

/**
 * Game shortcut parser
 */
object GameShortcutParser :
    ParentApiModelParser<ApiModelGameShortcut, GameShortcut>("GameShortcutParser") {

    override fun fromApiModel(apiModel: ApiModelGameShortcut): Result<GameShortcut> = with(apiModel) {
        if (id.isNullOrBlank()) {
            reportError(apiModel, "id", id)
        } else {
            // A null or blank type is an error, but a non-blank value that GameType.with does not
            // recognise falls back to GENERIC, so an unknown type string still parses.
            val parsedType = type.takeUnless { it.isNullOrBlank() }?.let {
                GameType.with(it) ?: GameType.GENERIC
            } ?: run {
                return@with reportError(apiModel, "type", type)
            }
            // Unlike type, an unrecognised or null status has no fallback and fails the parse.
            val parsedStatus = GameStatus.with(status) ?: run {
                return@with reportError(apiModel, "status", status)
            }
            // A url of only spaces counts as missing, just like null.
            if (url.isNullOrBlank()) {
                reportError(apiModel, "url", url)
            } else {
                Result.success(
                    GameShortcut(
                        id,
                        parsedType,
                        parsedStatus,
                        url,
                        subscriptions
                    )
                )
            }
        }
    }
}
