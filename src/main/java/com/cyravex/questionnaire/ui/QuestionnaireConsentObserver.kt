/*
 * Callback for the consent screen whose behaviour is chosen by kind. Kind 0 passes the received
 * value, together with the root view, to a helper call. Any other kind treats the value as
 * QuestionnaireDetails and shows its consents in the recycler.
 */
package com.cyravex.questionnaire.ui

import com.google.android.gms.internal.measurement.v1
import com.cyravex.questionnaire.models.local.QuestionnaireDetails

class QuestionnaireConsentObserver(
    val fragment: QuestionnaireConsentFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(object1: Any?) {
        val fragment0 = fragment
        when (kind) {
            0 -> {
                val pair = object1 as kotlin.i
                val root = fragment0.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }

            else -> {
                val questionnaireDetails = object1 as QuestionnaireDetails
                // A new adapter is built on each delivery and stored on the fragment before it is
                // attached to the recycler.
                val consentAdapter = ConsentAdapter(QuestionnaireConsentFragmentHolder(fragment0))
                fragment0.consentAdapter = consentAdapter
                consentAdapter.submitList(questionnaireDetails.consents)

                fragment0.binding.recycler.adapter = fragment0.consentAdapter
                // Removing before adding keeps layoutListener registered once, even when details
                // are delivered again.
                fragment0.binding.animation.removeOnLayoutChangeListener(fragment0.layoutListener)
                fragment0.binding.animation.addOnLayoutChangeListener(fragment0.layoutListener)
            }
        }
    }
}
