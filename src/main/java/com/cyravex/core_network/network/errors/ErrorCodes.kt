/*
 * Holds string error codes grouped by feature area in nested objects, so call sites read as
 * ErrorCodes.Agenda.REGISTER_PROGRAM_GAMES_CODE. The values are opaque and only meaningful as
 * whole strings. Most are UUID-shaped, while the Tracker and Activity codes use an ERROR_ prefix
 * followed by a number.
 */
package com.cyravex.core_network.network.errors

object ErrorCodes {
    object Player {
        const val PLAYER_ALREADY_USED_EMAIL = "0a90dd2e-e122-41b7-a7f6-93a0f270dce8"
        const val PLAYER_INVALID_PASSWORD_ERROR = "76083e1b-45c9-4d90-96fe-4671c9907fa3"
    }

    object Agenda {
        const val REGISTER_PROGRAM_GAMES_CODE = "c5810d8b-775b-401d-bf77-c2360c51b3a8"
        const val REGISTER_ASSESSMENT_WITH_ANOTHER_ONE_ALREADY_BOOKED_CODE =
            "66310b7e-8ae9-423d-80e6-107b332e6f55"
    }

    object Games {
        const val REGISTER_GAMES_PROGRAM_CODE = "731f03e8-1cc9-47cf-bfad-30033c286346"
    }

    object Questionnaire {
        const val ALREADY_ANSWERED_QUESTIONNAIRE_CODE = "f6cb1ad2-3fdb-11ed-b878-0242ac120002"
        const val INVALID_ANSWER_QUESTIONNAIRE_CODE = "cfaf9af8-3fdc-11ed-b878-0242ac120002"
    }

    object ResetPassword {
        const val RESET_PASSWORD_LINK_EXPIRED = "0783e738-7d8e-4821-a35a-e4f1251d3c8d"
    }

    object Tracker {
        const val NO_TRACKER_FOUND = "ERROR_3000"
    }

    object Activity {
        const val MOBILETRACKER_UNKNOWN = "ERROR_5100"
        const val MOBILETRACKER_DISABLED = "ERROR_5101"
        const val MOBILETRACKER_DEVICEIDENTIFIER_MISMATCH = "ERROR_5103"
    }
}
