/*
 * Converts a shortcut API model into a Shortcut, handing the nested payload to
 * AssessmentShortcutParser or GameShortcutParser according to the parsed ShortcutType. Type is
 * checked before name, so a shortcut that is bad in both reports only type. The illustration is
 * passed through unchecked, and types other than assessment and game carry neither nested payload.
 */
package com.cyravex.home.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.home.models.api.response.ApiModelShortcut
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.models.local.ShortcutType

/**
 * Shortcut parser
 */
object ShortcutParser :
    ParentApiModelParser<ApiModelShortcut, Shortcut>("ShortcutParser") {

    override fun fromApiModel(apiModel: ApiModelShortcut): Result<Shortcut> = with(apiModel) {
        val parsedType = ShortcutType.with(type) ?: run {
            return@with reportError(apiModel, "type", type)
        }
        if (name.isNullOrBlank()) {
            reportError(apiModel, "name", name)
        } else {
            when(parsedType) {
                ShortcutType.ASSESSMENT -> {
                    // getOrNull drops the nested failure, so a missing or invalid assessment is
                    // reported again here under the field assessment, using the raw model's
                    // toString.
                    with(assessment?.let { AssessmentShortcutParser.fromApiModel(it).getOrNull() }) {
                        if (this == null) {
                            reportError(apiModel, "assessment", assessment?.toString())
                        } else {
                            // The game slot is set to null, so an assessment shortcut never
                            // carries a game even if the API sent one.
                            Result.success(Shortcut(parsedType, name, illustration, game = null, this))
                        }
                    }
                }
                ShortcutType.GAME -> {
                    // Same as the assessment branch: the nested parser's error is collapsed and
                    // reported again as game.
                    with(game?.let { GameShortcutParser.fromApiModel(it).getOrNull() }) {
                        if (this == null) {
                            reportError(apiModel, "game", game?.toString())
                        } else {
                            Result.success(Shortcut(parsedType, name, illustration, this, assessment = null))
                        }
                    }
                }
                else -> Result.success(Shortcut(parsedType, name, illustration, game = null, assessment = null))
            }
        }
    }
}
