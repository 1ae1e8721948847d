/*
 * Turns network game models into local `Game` objects and drops any game that lacks a required
 * field. `fromApiModel` checks one `ApiModelGame` field by field. At the first missing value it
 * returns a failed `Result` built by `reportError`. `fromApiModelGamesList` runs that check over
 * both the current and history lists and keeps only the games that pass. The two companion
 * extensions at the end of the file just forward to this object.
 */
package com.cyravex.games.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.games.models.api.response.ApiModelGame
import com.cyravex.games.models.api.response.ApiModelGamesList
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType
import com.cyravex.games.models.local.GamesList

object GamesParser : ParentApiModelParser<ApiModelGame, Game>("GamesParser") {

    /**
     * Games that fail to parse are skipped without notice, so each output list can be shorter than
     * its input, though the remaining games keep their order.
     */
    fun fromApiModelGamesList(apiModelGamesList: ApiModelGamesList): GamesList {
        val current = mutableListOf<Game>()
        val history = mutableListOf<Game>()

        apiModelGamesList.current.forEach { apiModelGame ->
            fromApiModel(apiModelGame).getOrNull()?.let { game ->
                current.add(game)
            }
        }

        apiModelGamesList.history.forEach { apiModelGame ->
            fromApiModel(apiModelGame).getOrNull()?.let { game ->
                history.add(game)
            }
        }

        // A null `hasProgram` from the server counts as false.
        val hasProgram = apiModelGamesList.hasProgram ?: false

        return GamesList(current, history, hasProgram)
    }

    override fun fromApiModel(apiModel: ApiModelGame): Result<Game> {
        with (apiModel) {
            // The checks run in this order, so the error names only the first failing field; for
            // example, a game missing both id and title reports only "id".
            if (id.isNullOrEmpty()) return reportError(apiModel, "id", id)
            if (title.isNullOrEmpty()) return reportError(apiModel, "title", title)
            if (startDate.isNullOrEmpty()) return reportError(apiModel, "startDate", startDate)
            if (endDate.isNullOrEmpty()) return reportError(apiModel, "endDate", endDate)
            // A null or blank type is rejected, but a non-blank value that `GameType.with` does
            // not recognize falls back to `GENERIC` instead of failing.
            val type = type?.takeIf { it.isNotBlank() }
                ?.let { GameType.with(it) ?: GameType.GENERIC }
                ?: return reportError(apiModel, "type", type)
            // Unlike type, a status that `GameStatus.with` maps to null rejects the whole game;
            // there is no fallback.
            val status = GameStatus.with(status)
                ?: return reportError(apiModel, "status", status)
            val registered = registered ?: return reportError(apiModel, "registered", null)
            val allowUnregister = allowUnregister ?: return reportError(apiModel, "allowUnregister", null)

            // `registrationEndDate` and `url` are passed through as they are and may be null,
            // while a null illustration or description becomes an empty string.
            return Result.success(Game(
                id = id,
                title = title,
                startDate = startDate,
                endDate = endDate,
                registrationEndDate = registrationEndDate,
                type = type,
                illustration = illustration.orEmpty(),
                description = description.orEmpty(),
                registered = registered,
                allowUnregister = allowUnregister,
                url = url,
                status = status
            ))
        }
    }
}

fun Game.Companion.fromApiModelGame(apiModelGame: ApiModelGame): Result<Game> =
    GamesParser.fromApiModel(apiModelGame)

fun GamesList.Companion.fromApiModelGamesList(apiModelGamesList: ApiModelGamesList): GamesList =
    GamesParser.fromApiModelGamesList(apiModelGamesList)
