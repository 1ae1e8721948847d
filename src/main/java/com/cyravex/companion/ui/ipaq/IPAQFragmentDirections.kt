/*
 * Builds the navigation actions that leave the IPAQ screen: help with no arguments, results
 * carrying IPAQResults, a test id and a standalone flag, and the shared home action. The results
 * action packs its values into a Bundle under "results", "idTest" and "standalone", and the
 * destination must read the same keys.
 */
package com.cyravex.companion.ui.ipaq

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.IPAQResults
import java.io.Serializable

class IPAQFragmentDirections private constructor() {
    /**
     * This is private, so callers obtain it only as NavDirections through actionResults.
     */
    private data class ActionResults(
        val results: IPAQResults? = null,
        val idTest: String? = null,
        val standalone: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_results

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(IPAQResults::class.java)) {
                result.putParcelable("results", this.results as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(IPAQResults::class.java)) {
                result.putSerializable("results", this.results as Serializable?)
            }
            result.putString("idTest", this.idTest)
            result.putBoolean("standalone", this.standalone)
            return result
        }
    }

    companion object {
        fun actionHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_help)

        /**
         * With every default, the destination receives null results, a null idTest and standalone
         * false.
         */
        fun actionResults(
            results: IPAQResults? = null,
            idTest: String? = null,
            standalone: Boolean = false
        ): NavDirections = ActionResults(results, idTest, standalone)

        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
