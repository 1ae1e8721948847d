package com.cyravex.messaging.models.local

data class Reaction(
    val userId: String,
    val type: ReactionType,
) {
    /**
     * Left empty so mapping helpers can be added elsewhere as extensions, called as
     * Reaction.name(...).
     */
    companion object
}
