/*
 * Pairs each snackbar severity with its icon drawable and main color resource. The enum is
 * Parcelable, so the chosen type can be passed through bundles or arguments.
 */
package com.cyravex.core_ui.utils

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cyravex.core_ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SnackbarType(
    @DrawableRes val iconResId: Int,
    @ColorRes val mainColorId: Int,
) : Parcelable {
    SUCCESS(R.drawable.bg_dialog_success_icon, R.color.greenSuccess),
    ERROR(R.drawable.bg_dialog_error_icon, R.color.redAlert),
    INFO(R.drawable.bg_dialog_info_icon, R.color.infoBlue),
    WARN(R.drawable.bg_dialog_warn_icon, R.color.orangeWarning)
}
