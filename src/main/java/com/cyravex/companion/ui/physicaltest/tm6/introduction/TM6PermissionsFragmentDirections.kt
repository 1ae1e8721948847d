/*
 * Builds the navigation actions that leave the TM6 permissions screen. The checklist action packs
 * comingFrom and a test type into a Bundle under fixed string keys. The home action hands off to
 * the shared global directions.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

public class TM6PermissionsFragmentDirections private constructor() {
  /**
   * The default of TM6 means callers that pass only comingFrom navigate with physicalTestType TM6.
   * Being a data class gives equality over both fields.
   */
  private data class ActionChecklist(
    public val comingFrom: String,
    public val physicalTestType: PhysicalTestType = PhysicalTestType.TM6
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checklist

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime check tries Parcelable first, then Serializable. If the type implements
        // neither, the bundle gets no physicalTestType key at all.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        }
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  public companion object {
    public fun actionChecklist(comingFrom: String, physicalTestType: PhysicalTestType =
        PhysicalTestType.TM6): NavDirections = ActionChecklist(comingFrom, physicalTestType)

    /**
     * Returns whatever CompanionNavigationDirections.actionGlobalHome builds, so this screen goes
     * home by the global route.
     */
    public fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
