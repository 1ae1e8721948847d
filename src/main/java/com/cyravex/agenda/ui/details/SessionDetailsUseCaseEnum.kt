/*
 * Names the registration and capacity states a session's details can be in.
 */
package com.cyravex.agenda.ui.details

enum class SessionDetailsUseCaseEnum {
    REGISTERED_FULL,
    REGISTERED_NOT_FULL,
    NOT_REGISTERED_FULL,
    NOT_REGISTERED_LAST_MINUTE,
    NOT_REGISTERED;
}
