/*
 * Bundles, for each pilot popup variant, its raw animation resource, a width fraction and a
 * ConstraintLayout-style dimension ratio string. The enum is Parcelable so it can travel in
 * bundles.
 */
package com.cyravex.core_ui.utils

import android.os.Parcelable
import androidx.annotation.RawRes
import com.cyravex.core_ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MainDialogPilotType(
    @RawRes val rawResId: Int,
    val ratioWidth: Float,
    val dimensionRatio: String
) : Parcelable {
    VALIDATE(R.raw.pilot_popup_validate, 0.6f, "1.56"),
    INFO(R.raw.pilot_popup_info, 0.5f, "1.56"),
    ALERT(R.raw.pilot_popup_alert, 0.5f, "1.16")
}
