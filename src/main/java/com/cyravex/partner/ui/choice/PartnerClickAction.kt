/*
 * Binds one partner to a click handler as a no-argument function that passes that partner on.
 */
package com.cyravex.partner.ui.choice

import com.cyravex.partner.models.local.Partner

class PartnerClickAction(
    private val onClick: (Partner) -> Unit,
    private val partner: Partner
) : () -> Unit {
    override fun invoke() {
        onClick(partner)
    }
}
