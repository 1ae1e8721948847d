/*
 * Represents a parcelable eligibility result: either the "up" program, identified by an offered
 * code, or another program with a name, external link and its own chaining type.
 */
package com.cyravex.up.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProgramEligibility (
    open val shouldIntroduce: Boolean,
    open val chainingType: String
): Parcelable {
    abstract fun hasRequirementsToDisplaySpottedCard (): Boolean

    companion object

    @Parcelize
    data class UpProgramEligibility (
        val offeredProgramCode: String,
        override val shouldIntroduce: Boolean = false
    ): ProgramEligibility(shouldIntroduce, "up") {
        override fun hasRequirementsToDisplaySpottedCard(): Boolean {
            // A blank code, which ProgramEligibilityParser allows when shouldIntroduce is true,
            // hides the spotted card.
            return offeredProgramCode.isNotBlank()
        }
    }

    @Parcelize
    data class OtherProgramEligibility (
        val name: String,
        val externalLink: String,
        override val chainingType: String,
        override val shouldIntroduce: Boolean = false
    ): ProgramEligibility(shouldIntroduce, chainingType) {
        override fun hasRequirementsToDisplaySpottedCard(): Boolean {
            return name.isNotBlank() && externalLink.isNotBlank()
        }
    }
}
