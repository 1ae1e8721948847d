/*
 * Combines type, name and optional illustration, game and assessment details.
 */
package com.cyravex.home.models.local

data class Shortcut(
    val type: ShortcutType,
    val name: String,
    val illustration: String?,
    val game: GameShortcut?,
    val assessment: AssessmentShortcut?
)
