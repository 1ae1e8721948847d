package com.cyravex.core_common.utils

/**
 * Chronometer accumulates duration while the chronometer is running.
 */
class Chronometer {
    private var time: Long = 0
    private var startTime: Long = 0

    /**
     * Starts the chronometer, does nothing if it is already running.
     */
    fun start() {
        // A startTime of 0 means stopped, so a second start() keeps the original start.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * Stop the chronometer
     */
    fun stop() {
        if (startTime != 0L) {
            val endTime = System.currentTimeMillis()
            time += endTime - startTime
            startTime = 0
        }
    }

    /**
     * Places chronometer to its initial state
     */
    fun reset() {
        time = 0
        startTime = 0
    }

    /**
     * Get accumulated time in milliseconds
     */
    fun time() : Long {
        if (startTime != 0L) {
            val now = System.currentTimeMillis()
            time += now - startTime
            // Moves the start to now so a later stop() does not count this span twice.
            startTime = now
        }
        return time
    }

}
