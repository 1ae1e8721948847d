/*
 * Shows the Qaap introduction layout and moves the user on from it. inflateViewBinding inflates
 * the layout, checks that each required child exists, and keeps only the continue and quit buttons
 * in a ScrollButtonsBinding. onCreateView wires both buttons to IntroductionClickListener and
 * registers a back-press callback, so continue, quit and system back each lead away from this
 * screen. navigateForward serves quit and back: it goes to the action destination when a
 * physicalTestType argument is present and takes the abort action otherwise.
 */
package com.cyravex.companion.ui.qaap.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.ScrollButtonsBinding
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.navigate

class QaapIntroductionFragment : Hilt_QaapIntroductionFragment<ScrollButtonsBinding>() {

    /**
     * Public so IntroductionClickListener can read physicalTestType when the start button is
     * pressed.
     */
    val navArgs: QaapIntroductionFragmentArgs by navArgs()

    /**
     * Created enabled, so once registered it consumes every back press and handles it like the
     * quit button instead of popping the back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateForward()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollButtonsBinding {
        val view = inflater.inflate(R.layout.fragment_companion_qaap_introduction, container, false)
        // Every required child is checked in order; the first missing one is reported.
        var missingId = R.id.button_continue
        // The continue and quit buttons are kept in locals because they go into the binding; every
        // other lookup only proves the child is present, and its result is dropped.
        val continueButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.button_continue) as Button?
        if (continueButton != null) {
            missingId = R.id.card
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.card) as ConstraintLayout? != null) {
                missingId = R.id.content
                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.content) as ConstraintLayout? != null) {
                    missingId = R.id.goal_body
                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.goal_body) as TextView? != null) {
                        missingId = R.id.goal_title
                        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.goal_title) as TextView? != null) {
                            missingId = R.id.introduction_card
                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.introduction_card) as ConstraintLayout? != null) {
                                missingId = R.id.introduction_text
                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.introduction_text) as TextView? != null) {
                                    missingId = R.id.introduction_warning_icon
                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.introduction_warning_icon) as ImageView? != null) {
                                        missingId = R.id.left_margin
                                        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.left_margin) as Guideline? != null) {
                                            missingId = R.id.main_title
                                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.main_title) as TextView? != null) {
                                                missingId = R.id.quit_button
                                                val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.quit_button) as Button?
                                                if (quitButton != null) {
                                                    missingId = R.id.right_margin
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.right_margin) as Guideline? != null) {
                                                        missingId = R.id.subtitle
                                                        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subtitle) as TextView? != null) {
                                                            // Reached only when all thirteen children were
                                                            // found; the root itself must be a ScrollView, or
                                                            // this cast throws ClassCastException.
                                                            return ScrollButtonsBinding(view as ScrollView, continueButton, quitButton)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id set just before the failed lookup: for example,
        // R.id.goal_body when that TextView is absent but continue, card and content were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The returned view is discarded, binding is read only after this call, and binding.root
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not fire on later screens; if activity is null, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // IntroductionClickListener only tests for 0, so the start button takes its direct branch
        // and the skip button takes its navigateForward branch.
        binding.firstButton.setOnClickListener(IntroductionClickListener(this, START_QAAP_BUTTON))
        (requireActivity() as ParentActivity).setNavigationBottomBarVisibility(false)
        binding.secondButton.setOnClickListener(IntroductionClickListener(this, SKIP_QAAP_BUTTON))

        return binding.root
    }

    fun navigateForward() {
        // With physicalTestType set, the user continues to the action destination with it; with
        // null, the abort action is taken instead.
        if (navArgs.physicalTestType != null) {
            navigate(
                QaapIntroductionFragmentDirections.toAction(navArgs.physicalTestType),
            )
        } else {
            navigate(ActionOnlyNavDirections(R.id.action_qaap_abort))
        }
    }

    /**
     * START_QAAP_BUTTON must stay 0 to match the listener's when branch; any other value for
     * SKIP_QAAP_BUTTON still reaches its else branch.
     */
    companion object {
        private const val START_QAAP_BUTTON = 0
        private const val SKIP_QAAP_BUTTON = 1
    }
}
