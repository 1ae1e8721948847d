package com.cyravex.messaging.models.local

data class ConversationsList(
    val current: List<ConversationHeader>,
    val history: List<ConversationHeader>,
) {
    /**
     * Left empty so mapping helpers can be added elsewhere as extensions, called as
     * ConversationsList.name(...).
     */
    companion object
}
