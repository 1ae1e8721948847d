package com.cyravex.messaging.models.local

data class UnreadCount(val count: Int) {
    /**
     * Left empty so mapping helpers can be added elsewhere as extensions, called as
     * UnreadCount.name(...).
     */
    companion object
}
