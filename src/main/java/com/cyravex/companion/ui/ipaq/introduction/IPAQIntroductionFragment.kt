/*
 * Shows the IPAQ introduction screen and routes from it. The view binding is built by hand, after
 * checking that every required view in the layout is present. The bottom navigation bar is hidden,
 * and the two buttons either pop back or start the test through action_start_ipaq. When the screen
 * is opened with needToPop set, the fragment pops itself straight away.
 */
package com.cyravex.companion.ui.ipaq.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.ScrollActionsBinding
import com.cyravex.core_ui.ParentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IPAQIntroductionFragment : Hilt_IPAQIntroductionFragment<ScrollActionsBinding>() {

    private val navArgs: IPAQIntroductionFragmentArgs by navArgs()

    // Binds the layout's views, failing with the id of the first missing one.
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollActionsBinding {
        // The layout is inflated without being attached to the container, so the returned root is
        // a detached view that the binding wraps.
        val view = inflater.inflate(R.layout.fragment_companion_ipaq_introduction, container, false)
        // missingId is advanced just before each lookup, so a failed check reports the view that
        // was being looked for. For example, if body exists but button_continue does not, the
        // exception names button_continue. Only the root and the two buttons go into the binding;
        // the other views are only checked for presence.
        var missingId = R.id.body
        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.body) as TextView?) != null) {
            missingId = R.id.button_continue
            val buttonContinue = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.button_continue) as Button?
            if (buttonContinue != null) {
                missingId = R.id.card
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.card) as ConstraintLayout?) != null) {
                    missingId = R.id.completing_time
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.completing_time) as TextView?) != null) {
                        missingId = R.id.content
                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.content) as ConstraintLayout?) != null) {
                            missingId = R.id.goal_title
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.goal_title) as TextView?) != null) {
                                missingId = R.id.left_margin
                                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.left_margin) as Guideline?) != null) {
                                    missingId = R.id.main_title
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.main_title) as TextView?) != null) {
                                        missingId = R.id.quit_button
                                        val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.quit_button) as Button?
                                        if (quitButton != null) {
                                            missingId = R.id.right_margin
                                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.right_margin) as Guideline?) != null) {
                                                // The cast assumes the layout's root is a
                                                // ScrollView; any other root type throws
                                                // ClassCastException here instead of the
                                                // missing-view error.
                                                return ScrollActionsBinding(view as ScrollView, buttonContinue, quitButton)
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the bottom bar is hidden and before binding is read. Its returned view
        // is not used; this method returns binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        (requireActivity() as ParentActivity).setNavigationBottomBarVisibility(false)

        // With needToPop, the fragment leaves at once, but the listeners below are still set on
        // the view that is returned.
        if (navArgs.needToPop) popBackStack()

        // The listeners are set on every view creation, so a recreated view gets fresh ones.
        binding.apply {
            secondaryButton.setOnClickListener { popBackStack() }
            primaryButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_start_ipaq))
            }
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
