package com.cyravex.partner.ui.presentation

import androidx.annotation.DrawableRes
import com.cyravex.app.R

/**
 * The pages of the partner presentation, in the order the pager shows them.
 */
enum class PartnerStep(@DrawableRes val drawableRes: Int) {
    FIRST(R.drawable.img_partner_presentation_step1),
    SECOND(R.drawable.img_partner_presentation_step2),
    THIRD(R.drawable.img_partner_presentation_step3),
}
