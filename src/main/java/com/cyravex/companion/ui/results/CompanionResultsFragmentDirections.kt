/*
 * Builds the navigation actions that leave the results screen. Each of four private NavDirections
 * classes pairs a fixed action id with an arguments Bundle. The companion factories are the only
 * way to create those classes, and each returns a plain NavDirections. The TM6 and sit-to-stand
 * actions also carry "comingFrom", while the IPAQ and Garnier actions do not. actionGlobalHome
 * hands off to the graph-wide directions.
 */
package com.cyravex.companion.ui.results

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results

import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class CompanionResultsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal fields compare equal and hash alike.
   */
  private data class ActionResultsTm6(
    val comingFrom: String,
    val results: TM6Results? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_results_tm6

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared results class, not the value, so the branch is the same for
        // every call. Parcelable wins if the class implements both interfaces. If it implements
        // neither, no "results" key is written.
        if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java)) {
          // When results is null, the key is still written with a null value rather than left out.
          result.putParcelable("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
          result.putSerializable("results", this.results as Serializable?)
        }
        result.putString("idTest", this.idTest)
        // "standalone" is always written, so a receiver reading it gets false when the caller
        // passed nothing.
        result.putBoolean("standalone", this.standalone)
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionResultsSitToStand(
    val comingFrom: String,
    val results: SitToStandResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_results_sitToStand

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
          result.putParcelable("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
          result.putSerializable("results", this.results as Serializable?)
        }
        result.putString("idTest", this.idTest)
        result.putBoolean("standalone", this.standalone)
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionResultsIpaq(
    val results: IPAQResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_results_ipaq

    /**
     * Unlike the TM6 and sit-to-stand actions, this Bundle has no "comingFrom" key.
     */
    override val arguments: Bundle
      get() {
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

  private data class ActionResultsGarnier(
    val results: GarnierResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_results_garnier

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java)) {
          result.putParcelable("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
          result.putSerializable("results", this.results as Serializable?)
        }
        result.putString("idTest", this.idTest)
        result.putBoolean("standalone", this.standalone)
        return result
      }
  }

  companion object {
    /**
     * With the defaults, actionResultsTm6("x") yields a Bundle with results null, idTest null,
     * standalone false and comingFrom "x".
     */
    public fun actionResultsTm6(
      comingFrom: String,
      results: TM6Results? = null,
      idTest: String? = null,
      standalone: Boolean = false
    ): NavDirections = ActionResultsTm6(comingFrom, results, idTest, standalone)

    public fun actionResultsSitToStand(
      comingFrom: String,
      results: SitToStandResults? = null,
      idTest: String? = null,
      standalone: Boolean = false
    ): NavDirections = ActionResultsSitToStand(comingFrom, results, idTest, standalone)

    /**
     * The IPAQ and Garnier factories take no comingFrom, so every one of their parameters is
     * optional.
     */
    public fun actionResultsIpaq(
      results: IPAQResults? = null,
      idTest: String? = null,
      standalone: Boolean = false
    ): NavDirections = ActionResultsIpaq(results, idTest, standalone)

    public fun actionResultsGarnier(
      results: GarnierResults? = null,
      idTest: String? = null,
      standalone: Boolean = false
    ): NavDirections = ActionResultsGarnier(results, idTest, standalone)

    /**
     * The global home action needs no arguments and takes its id from
     * CompanionNavigationDirections.
     */
    public fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
