package com.cyravex.companion.ui.physicaltest

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.PhysicalTestCancelReasonsBinding

/**
 * Reasons dialog that shows radio buttons; it is made non-cancelable in onCreate, so it can only
 * be left through its own buttons.
 */
class PhysicalTestCancelReasonsFragment :
    PhysicalTestHiltBaseB<PhysicalTestCancelReasonsBinding>() {

    var listener: ResultsListener? = null

    var selectedReason = DEFAULT_REASON

    var withFeeling = false
    var withBackButton = false

    val reasonViews = ArrayList<RadioButton>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_physicaltest_cancelreasons, container, false)
        // Id of the view reported when a required child is missing
        var missingId = R.id.back_button
        val backButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.back_button) as Button?
        if (backButton != null) {
            // missingId is moved to the next ID before each lookup, so the exception below names
            // the first required child that is absent.
            missingId = R.id.bottomButton
            val bottomButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomButton) as Button?
            if (bottomButton != null) {
                missingId = R.id.bottom_view
                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom_view) as ConstraintLayout? != null) {
                    // The inflated view itself is the binding root, so the layout's top-level
                    // element must be a ConstraintLayout or this cast throws.
                    val root = view as ConstraintLayout
                    missingId = R.id.reasons_radiogroup
                    val reasonsRadioGroup = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.reasons_radiogroup) as RadioGroup?
                    if (reasonsRadioGroup != null) {
                        missingId = R.id.title
                        val title = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView?
                        if (title != null) {
                            return PhysicalTestCancelReasonsBinding(root, backButton, bottomButton, reasonsRadioGroup, title)
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/name" form, so a missing title is reported as
        // "…:id/title".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun m(): Dialog =
        NavigationBackDialog(this, requireActivity(), theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here, before the dialog is shown, so the usual cancel paths such as the back key or
        // an outside tap do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // With no arguments, listener stays null and both flags stay false, so the two-reason
        // retry layout is shown without a back button.
        arguments?.let {
            listener = com.bumptech.glide.load.h.n0(it, "listener", ResultsListener::class.java) as ResultsListener?

            withFeeling = it.getBoolean("withFeeling")
            withBackButton = it.getBoolean("withBackButton")
        }

        // true shows three reasons under the main title; false shows only the first two under the
        // retry title.
        if (withFeeling) {
            populateReasons()
        } else {
            setBottomButtonVisible(false)
            binding.title.text = getString(R.string.companion_physicaltest_cancel_reasons_title_retry)
            binding.reasonsRadioGroup.removeAllViews()

            reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question1)))
            reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question2)))
        }

        setBackButtonVisible(withBackButton)


        // The same listener class serves both buttons, told apart only by its second argument: 0
        // for the bottom button and 1 for the back button.
        binding.bottomButton.setOnClickListener(PhysicalTestCancelReasonsClickListener(this, 0))
        binding.reasonsRadioGroup.setOnCheckedChangeListener(PhysicalTestRadioGroupListener(this))
        binding.backButton.setOnClickListener(PhysicalTestCancelReasonsClickListener(this, 1))

        return binding.root
    }

    fun populateReasons() {
        // Resets the choice so a rebuilt list starts from DEFAULT_REASON, with the bottom button
        // hidden.
        selectedReason = DEFAULT_REASON
        setBottomButtonVisible(false)
        binding.title.text = getString(R.string.companion_physicaltest_cancel_reasons_title)
        binding.reasonsRadioGroup.removeAllViews()

        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question1)))
        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question2)))
        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question3)))
    }

    fun createReasonButton(label: CharSequence): RadioButton {
        // Inflated with the group as parent so its layout params apply, but not attached; addView
        // below attaches it, and the order of calls sets the order on screen.
        val radioButton = LayoutInflater.from(context).inflate(
            R.layout.view_companion_physicaltest_cancel_reason_item,
            binding.reasonsRadioGroup,
            false
        ) as RadioButton

        radioButton.text = label

        binding.reasonsRadioGroup.addView(radioButton)

        return radioButton
    }

    fun setBottomButtonVisible(visible: Boolean) {
        com.google.firebase.crashlytics.internal.common.g.G(binding.bottomButton, visible)
    }

    fun setBackButtonVisible(visible: Boolean) {
        com.bumptech.glide.load.h.G1(binding.backButton, visible)
    }

    companion object {
        /**
         * Value that selectedReason holds before any reason is picked.
         */
        const val DEFAULT_REASON = 0
    }
}
