/*
 * Builds the Garnier introduction screen and wires its two buttons. inflateViewBinding inflates
 * the layout, checks that every required child view exists, and wraps the root scroll view and
 * both buttons in a ScrollButtonsBinding. onCreateView may then pop the screen right away. It
 * attaches IntroductionClickListener with kind 0 to the second button and kind 1 to the first.
 */
package com.cyravex.companion.ui.garnier.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.cyravex.app.R
import com.cyravex.companion.databinding.ScrollButtonsBinding

class GarnierIntroductionFragment : Hilt_GarnierIntroductionFragment<ScrollButtonsBinding>() {
    private val args: GarnierIntroductionFragmentArgs by navArgs()

    /**
     * Each nested check first sets missingId to the id it is about to look up, so when a lookup
     * returns null, control falls through to the throw that names that view. For example, if body
     * and button_continue exist but card does not, missingId is R.id.card and the message names
     * the card resource.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollButtonsBinding {
        val view = inflater.inflate(R.layout.fragment_companion_garnier_introduction, container, false)
        var missingId = R.id.body
        if (ViewBindings.findChildViewById<TextView>(view, R.id.body) != null) {
            missingId = R.id.button_continue
            val continueButton = ViewBindings.findChildViewById<Button>(view, R.id.button_continue)
            if (continueButton != null) {
                missingId = R.id.card
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.card) != null) {
                    missingId = R.id.completing_time
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.completing_time) != null) {
                        missingId = R.id.content
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content) != null) {
                            missingId = R.id.goal_title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.goal_title) != null) {
                                missingId = R.id.left_margin
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.left_margin) != null) {
                                    missingId = R.id.main_title
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.main_title) != null) {
                                        missingId = R.id.quit_button
                                        val quitButton = ViewBindings.findChildViewById<Button>(view, R.id.quit_button)
                                        if (quitButton != null) {
                                            missingId = R.id.right_margin
                                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.right_margin) != null) {
                                                missingId = R.id.subtitle
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.subtitle) != null) {
                                                    // Only the root and the continue and quit buttons
                                                    // are kept; the other views are checked for presence
                                                    // only. The root must be a ScrollView, or the cast
                                                    // throws.
                                                    return ScrollButtonsBinding(
                                                        view as ScrollView,
                                                        continueButton,
                                                        quitButton
                                                    )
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
        // This is reached only after a lookup failed, so missingId holds the first absent view in
        // check order.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // When the needToPop argument is set, the screen pops itself but still wires its listeners
        // and returns its view.
        if (args.needToPop)
            popBackStack()

        binding.secondButton.setOnClickListener(
            IntroductionClickListener(this, 0)
        )

        binding.firstButton.setOnClickListener(
            IntroductionClickListener(this, 1)
        )

        return binding.root
    }
}
