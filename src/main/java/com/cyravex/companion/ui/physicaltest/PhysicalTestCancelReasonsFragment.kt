/*
 * Asks in a dialog why a physical test was stopped, building one radio button per answer, and
 * keeps the dialog from being dismissed by default. newInstance stores a Parcelable
 * ResultsListener and two flags as arguments; onCreateView reads them, with withFeeling choosing
 * three answers under the main title or two under the retry title. Button clicks, the dialog's
 * back press and radio checks go to PhysicalTestCancelReasonsClickListener and
 * PhysicalTestRadioGroupListener, which receive the fragment itself and so reach its public
 * fields.
 */
package com.cyravex.companion.ui.physicaltest

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Parcelable
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestCancelreasonsBinding
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhysicalTestCancelReasonsFragment :
    Hilt_PhysicalTestCancelReasonsFragment<FragmentCompanionPhysicaltestCancelreasonsBinding>() {

    @JvmField
    var listener: ResultsListener? = null

    @JvmField
    var selectedReason = DEFAULT_REASON

    var withFeeling = false
    @JvmField
    var withBackButton = false

    @JvmField
    val reasonViews = ArrayList<RadioButton>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionPhysicaltestCancelreasonsBinding =
        FragmentCompanionPhysicaltestCancelreasonsBinding.inflate(inflater, container, false)

    /**
     * Back acts as the back button: it leaves the sub-list, or closes the dialog when a back
     * button is shown; otherwise it is ignored.
     */
    override fun createDialog(): Dialog = object : Dialog(requireActivity(), theme) {
        override fun onBackPressed() {
            PhysicalTestCancelReasonsClickListener(this@PhysicalTestCancelReasonsFragment, 1).onClick(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off the default dismissal; back presses still reach the onBackPressed override in
        // createDialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            listener = it.getParcelableFull("listener", ResultsListener::class.java)

            withFeeling = it.getBoolean("withFeeling")
            withBackButton = it.getBoolean("withBackButton")
        }

        if (withFeeling) {
            populateReasons()
        } else {
            setBottomButtonVisible(false)
            binding.title.text = getString(R.string.companion_physicaltest_cancel_reasons_title_retry)
            binding.reasonsRadiogroup.removeAllViews()

            reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question1)))
            reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question2)))
        }

        setBackButtonVisible(withBackButton)


        // Option 0 goes to the bottom button and option 1 to the back button, the same option the
        // dialog's back press uses.
        binding.bottomButton.setOnClickListener(PhysicalTestCancelReasonsClickListener(this, 0))
        binding.reasonsRadiogroup.setOnCheckedChangeListener(PhysicalTestRadioGroupListener(this))
        binding.backButton.setOnClickListener(PhysicalTestCancelReasonsClickListener(this, 1))

        return binding.root
    }

    fun populateReasons() {
        selectedReason = DEFAULT_REASON
        setBottomButtonVisible(false)
        binding.title.text = getString(R.string.companion_physicaltest_cancel_reasons_title)
        binding.reasonsRadiogroup.removeAllViews()

        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question1)))
        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question2)))
        reasonViews.add(createReasonButton(getString(R.string.companion_physicaltest_cancel_reasons_question3)))
    }

    fun createReasonButton(label: CharSequence): RadioButton {
        // Inflating against the radio group with attachToRoot false gives the button the group's
        // layout params; it is then added by hand, so buttons appear in call order.
        val radioButton = LayoutInflater.from(context).inflate(
            R.layout.view_companion_physicaltest_cancel_reason_item,
            binding.reasonsRadiogroup,
            false
        ) as RadioButton

        radioButton.text = label

        binding.reasonsRadiogroup.addView(radioButton)

        return radioButton
    }

    fun setBottomButtonVisible(visible: Boolean) {
        binding.bottomButton.visible(visible)
    }

    fun setBackButtonVisible(visible: Boolean) {
        binding.backButton.visible(visible)
    }

    companion object {
        const val DEFAULT_REASON = 0

        /**
         * Extends Parcelable because newInstance stores it in the arguments Bundle, from which
         * onCreateView reads it back.
         */
        interface ResultsListener : Parcelable {
            fun onHealthIssue()
            fun onDiscomfort()
            fun onRetryNow()
            fun onRetryLater()
        }

        fun newInstance(withFeeling: Boolean, withBackButton: Boolean, listener: ResultsListener) =
            PhysicalTestCancelReasonsFragment().apply {
                arguments = bundleOf(
                    "listener" to listener,
                    "withFeeling" to withFeeling,
                    "withBackButton" to withBackButton
                )
            }
    }
}
