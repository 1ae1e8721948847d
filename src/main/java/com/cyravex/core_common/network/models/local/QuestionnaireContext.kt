package com.cyravex.core_common.network.models.local

/**
 * Where an assigned questionnaire is shown, by its API key.
 */
enum class QuestionnaireContext(val key: String) {
    GAMES("games"),
    MESSAGING("messaging"),
    COMPANION("companion"),
    PROGRAM("program"),
    AGENDA("agenda"),
    SPOTTED_USER("spotted_user");

    companion object {
        /**
         * Keys are matched exactly, case included.
         */
        val byKey: Map<String, QuestionnaireContext> = values().associateBy { it.key }
    }
}
