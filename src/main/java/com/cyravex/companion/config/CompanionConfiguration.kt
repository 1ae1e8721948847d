/*
 * Groups fixed constants for the sit-to-stand and TM6 tests, plus value arrays for IPAQ, as nested
 * singleton objects. Timing values are Long and thresholds are Int, all const except the IPAQ
 * arrays.
 */
package com.cyravex.companion.config

object CompanionConfiguration {

    object SitToStand {
        const val TEST_DURATION = 30_000L
        const val TEST_ANALYSIS_STARTING_SECOND = 2

        const val TEST_COUNTDOWN_TIMER = 15_000L

        const val TEST_WAIT_READY_SIGNAL_TIMEOUT = 60_000L
        const val TEST_INCENTIVE_DAYS_LIMIT = 5L
        const val TEST_MAX_OCCLUSION_TIME_ALLOWED = 5_000L

        const val TEST_CLOSING_TIMEOUT = 5_000L
        const val TEST_CLOSING_WAITING_NEXT = 1_000L

        const val PHOTOMATON_COUNTDOWN_TIMER = 10_000L
        const val PHOTOMATON_FILE_NAME = "photomaton.jpg"

        const val MINIMUM_BATTERY_LEVEL = 20
    }

    object TM6 {
        const val TEST_DURATION = 360_000L

        const val INITIALIZATION_MAXIMUM_TIME = 60_000L
        const val INITIALIZATION_MINIMUM_ACCURACY = 15
        const val LOCATION_FASTEST_UPDATE_INTERVAL = 2_500L
        const val LOCATION_UPDATE_INTERVAL = 5_000L

        const val TEST_INTERRUPTION_MODAL_DISMISS_TIMEOUT = 8_000L
        const val TEST_NOTIFICATION_DISMISS_TIMEOUT = 5_000L

        const val MINIMUM_BATTERY_LEVEL = 20
    }

    object IPAQ {
        /**
         * Each array holds every integer of an inclusive range; here 0..7 gives eight entries.
         */
        val DAY_VALUES: Array<Int> = (0..7).toList().toTypedArray()
        val HOUR_PER_DAY_VALUES: Array<Int> = (0..16).toList().toTypedArray()
        /**
         * 0..70 gives 71 entries, a far wider span than the 0..16 per-day hours above.
         */
        val HOUR_VALUES: Array<Int> = (0..70).toList().toTypedArray()
        /**
         * Stepping by 5 yields 0, 5, up to 55, twelve entries in all.
         */
        val MINUTE_VALUES: Array<Int> = (0..55).step(5).toList().toTypedArray()
        /**
         * Arrays cannot be const, so these are built once when the IPAQ object initializes.
         */
        val EPISODE_VALUES: Array<Int> = (0..210).toList().toTypedArray()
    }
}
