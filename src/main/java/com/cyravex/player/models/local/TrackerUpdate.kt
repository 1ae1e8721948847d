/*
 * Keeps only a tracker's type and userRepair, which fromTracker copies from a Tracker.
 */
package com.cyravex.player.models.local

data class TrackerUpdate(val type: String,
                         val userRepair: String?){

    companion object {
        fun fromTracker(tracker: Tracker): TrackerUpdate {
            return TrackerUpdate(tracker.type, tracker.userRepair)
        }
    }
}
