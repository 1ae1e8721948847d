/*
 * Builds the navigation action from this screen to its results destination, and also offers a
 * shortcut to the shared home action. The data class is private, so callers get it only as a
 * NavDirections from actionResults, whose defaults match the constructor's. Navigation then reads
 * actionId and the arguments bundle.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.TM6Results

import java.io.Serializable

class TM6FragmentDirections private constructor() {
    private data class ActionResults(
        val comingFrom: String,
        val results: TM6Results? = null,
        val idTest: String? = null,
        val standalone: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_results

        /**
         * A new Bundle is built on every read. TM6Results is checked at run time: Parcelable is
         * tried first, then Serializable, and if it implements neither, the results key is left
         * out. A null results is still written under the key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java)) {
                result.putParcelable("results", this.results as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
                result.putSerializable("results", this.results as Serializable?)
            }
            result.putString("idTest", this.idTest)
            result.putBoolean("standalone", this.standalone)
            result.putString("comingFrom", this.comingFrom)
            return result
        }
    }

    companion object {
        fun actionResults(
            comingFrom: String,
            results: TM6Results? = null,
            idTest: String? = null,
            standalone: Boolean = false
        ): NavDirections = ActionResults(comingFrom, results, idTest, standalone)

        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
