/*
 * Update urgency states, each tied to a numeric code.
 */
package com.cyravex.app.models.local

enum class AppVersionState(val code: Int) {

    UP_TO_DATE(0),
    NEED_TO_BE_UPDATED(1),
    MUST_BE_UPDATED(2);

    companion object {
        /**
         * first throws NoSuchElementException for an unknown code.
         */
        fun fromCode(mode: Int) = AppVersionState.values().first {
            it.code == mode
        }
    }
}
