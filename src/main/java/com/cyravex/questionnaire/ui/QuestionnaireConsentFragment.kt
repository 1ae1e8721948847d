/*
 * Shows the consent step of the questionnaire. The validate button starts disabled and is switched
 * on or off by the adapter's all-approved reports. Validating posts the response; on success it
 * goes to the outro when the result has one and otherwise dismisses the parent dialog. The close
 * button posts an empty response and dismisses the parent. The total timer runs only while the
 * fragment is resumed.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.questionnaire.R
import com.cyravex.questionnaire.databinding.FragmentQuestionnaireConsentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Fragment used to display the consent questionnaire
 *
 * @see [QuestionnaireFragment]
 */
@AndroidEntryPoint
internal class QuestionnaireConsentFragment :
    Hilt_ConsentFragment<FragmentQuestionnaireConsentBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQuestionnaireConsentBinding {
        return FragmentQuestionnaireConsentBinding.inflate(inflater, container, false)
    }

    private lateinit var consentAdapter: ConsentsAdapter

    private fun postResponse() {
        // The string is passed as given to the base postResponse, and the lambda runs after the
        // post, which it logs as successful.
        postResponse("questionnaireConsentNoConnectionDialog") {
            Timber.d("post response successful")
            if (viewModel.result.value?.outroduction != null) {
                Timber.d("go to outro")
                navigate(
                    QuestionnaireConsentFragmentDirections.actionQuestionnaireQuestionGoToOutro()
                )
            } else {
                dismissParentDialog()
            }
        }
    }

    /**
     * Called only from the adapter listener, so the button follows the latest toggle.
     */
    fun manageEnableStateValidateButton(allApproved: Boolean) {
        binding.questionnaireConsentValidateButton.enableOrDisable(allApproved)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is read only after the super call.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.questionnaireConsentValidateButton.apply {
            // Nothing here enables the button at bind time; it changes only after a switch is
            // toggled.
            disable()
            setText(R.string.questionnaire_consent_validate_button)
            setOnClickListener {
                postResponse()
            }
        }

        binding.questionnaireConsentCloseButton.setOnClickListener {
            postResponseEmptyAndDismissParent()
        }

        viewModel.loader.observe(viewLifecycleOwner) { pair -> Loader.showOrHide(binding.root, pair) }

        // Each new result builds a fresh adapter and listener and submits that result's consents.
        viewModel.result.observe(viewLifecycleOwner) { questionnaire ->
            consentAdapter = ConsentsAdapter(object : ConsentsAdapter.ConsentListener {
                override fun onConsentCheckedChange(allApproved: Boolean) {
                    manageEnableStateValidateButton(allApproved)
                }
            }).also { consentsAdapter ->
                consentsAdapter.submitList(questionnaire.consents)
                binding.questionnaireConsentListRecyclerView.adapter = consentsAdapter
                binding.questionnaireConsentPilot.let {
                    // Removing before adding keeps repeated result emissions from stacking
                    // duplicate listeners.
                    it.removeOnLayoutChangeListener(pilotLayoutChangeListener)
                    it.addOnLayoutChangeListener(pilotLayoutChangeListener)
                }
            }
        }

        return binding.root
    }

    /**
     * The pilot view is hidden whenever its top lies above its parent's top edge. It is shown
     * again once top is zero or more.
     */
    private val pilotLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        v.visibility = if (v.top >= 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()

        // Paused here so that time spent away from the screen is not counted.
        viewModel.totalTimer.pause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.totalTimer.start()
    }
}
