/*
 * Builds the navigation actions that leave the sit-to-stand screen: ending the test with its data,
 * retrying, showing results, or going home. Each action is a private data class that pairs a fixed
 * action id with an arguments Bundle built fresh on every read. Callers reach them only as
 * NavDirections through the companion factories. Every action except the global home action passes
 * "comingFrom" along, so the next screen receives the same origin value.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.SitToStandTestData

import java.io.Serializable

/**
 * The private constructor means no instance is ever created; the companion factories are the only
 * entry point.
 */
class SitToStandFragmentDirections private constructor() {
    private data class ActionEnd(
        val testData: SitToStandTestData,
        val comingFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_end

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Picks the storage form at runtime from the declared type. Parcelable is checked
            // first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                result.putParcelable("testData", this.testData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                result.putSerializable("testData", this.testData as Serializable)
            } else {
                // This throws only when the arguments are read, not when actionEnd creates the
                // action.
                throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("comingFrom", this.comingFrom)
            return result
        }
    }

    private data class ActionRetry(
        val comingFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_retry

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("comingFrom", this.comingFrom)
            return result
        }
    }

    /**
     * Only comingFrom is required; with the defaults, results and idTest are null and standalone
     * is false.
     */
    private data class ActionResults(
        val comingFrom: String,
        val results: SitToStandResults? = null,
        val idTest: String? = null,
        val standalone: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_results

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike ActionEnd, there is no else branch, so if SitToStandResults is neither
            // Parcelable nor Serializable, the "results" key is simply left out.
            if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
                // The cast is nullable, so a null results value is stored as null under the key.
                result.putParcelable("results", this.results as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
                result.putSerializable("results", this.results as Serializable?)
            }
            result.putString("idTest", this.idTest)
            // Standalone is always written, so the destination sees false rather than a missing
            // key when it was not set.
            result.putBoolean("standalone", this.standalone)
            result.putString("comingFrom", this.comingFrom)
            return result
        }
    }

    companion object {
        fun actionEnd(testData: SitToStandTestData, comingFrom: String): NavDirections = ActionEnd(testData, comingFrom)

        fun actionRetry(comingFrom: String): NavDirections = ActionRetry(comingFrom)

        fun actionResults(
            comingFrom: String,
            results: SitToStandResults? = null,
            idTest: String? = null,
            standalone: Boolean = false
        ): NavDirections = ActionResults(comingFrom, results, idTest, standalone)

        /**
         * Delegates to the shared global action rather than defining a local one, so no arguments
         * are carried.
         */
        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
