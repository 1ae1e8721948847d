/*
 * Shows the checkup tab as a two-column grid of assessment cards followed by a companion section,
 * with pull-to-refresh and companion update prompts. onCreateView connects the shared view model's
 * LiveData to the views. Assessments go to the adapter, loading state drives the refresh spinner,
 * navigation and errors are forwarded, and version events open an update dialog. Confirming an
 * update asks the view model to start it, and its companionUpdate event then opens this app's
 * store page. Assessments are refreshed when the view is created and on every resume.
 */
package com.cyravex.checkup.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.cyravex.app.R
import com.cyravex.checkup.databinding.FragmentCheckupBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_common.utils.PlayStoreUtils
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MainDialogFragment.Companion.BackButtonDialogListener
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener

class CheckupFragment : HiltViewBindingFragment<FragmentCheckupBinding>() {

    companion object {
        /** Hides the bottom bar and navigates to the physical test of the given type. */
        fun CheckupFragment.navigateToCheckup(type: PhysicalTestType) {
            setNavigationBottomBarVisibility(false)
            // The localized origin string is sent as comingFrom, so the next screen knows it was
            // opened from this tab.
            val origin = getString(R.string.analytics_companion_origin_property_checkup)
            navigate(ActionCheckupToPhysicaltest(physicalTestType = type, comingFrom = origin))
        }
    }

    /**
     * Scoped to the host activity, so the same view model instance and its data outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: CheckupViewModel by activityViewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckupBinding =
        FragmentCheckupBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(visible = true)
        viewModel.refreshAssessments(false)

        val localBinding: FragmentCheckupBinding = binding
        localBinding.checkupTabRefreshLayout.setOnRefreshListener {
            viewModel.refreshAssessments(true)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigate(it) }
        // The spinner follows the view model's loading state, so it also stops for refreshes that
        // the swipe did not start.
        viewModel.loadingState.observe(viewLifecycleOwner) { binding.checkupTabRefreshLayout.isRefreshing = it }

        val assessmentAdapter = AssessmentAdapter(listener = createAssessmentAdapterListener())
        val assessmentHeaderContainerAdapter = CompanionAdapter(CheckupFragmentHolder(this))
        // Order matters: the assessment cards come first and the companion section comes after
        // them in the same list.
        localBinding.checkupTabAssessmentRecyclerView.adapter = ConcatAdapter(assessmentAdapter, assessmentHeaderContainerAdapter)
        // Two columns; the span lookup decides which positions take one column and which take
        // both.
        localBinding.checkupTabAssessmentRecyclerView.layoutManager =
            createAssessmentGridLayoutManager(localBinding.checkupTabAssessmentRecyclerView.context, assessmentAdapter)

        viewModel.assessments.observe(viewLifecycleOwner) { assessmentAdapter.submitList(it) }
        // A required update (true) opens the mandatory dialog; an available one (false) opens the
        // dismissible dialog.
        viewModel.version.observe(viewLifecycleOwner) { required -> updateAvailable("updateAvailable", required) }
        viewModel.companionUpdate.observe(viewLifecycleOwner) {
            startActivity(PlayStoreUtils.buildIntentToOpenAppOnStore(requireContext().packageName))
        }
        viewModel.update.observe(viewLifecycleOwner) {
            // Position 0 is local to the companion adapter, and ConcatAdapter maps it to the right
            // place after the cards, so only that row is rebound with the new access value.
            assessmentHeaderContainerAdapter.physicalTestsAccess = it
            assessmentHeaderContainerAdapter.notifyItemChanged(0)
        }
        // The event also carries whether the list holds assessments (a Boolean, on a manual
        // refresh), which this screen does not show; errors are shown.
        viewModel.errorEvent.observe(viewLifecycleOwner) { if (it is Throwable) handleError(it) }

        return localBinding.root
    }

    private fun createAssessmentAdapterListener(): CheckupItemListener =
        object : CheckupItemListener {
            override fun onAssessmentClicked(assessmentItem: AssessmentItem) {
                // Only the item's id is passed to the assessment screen.
                navigate(ActionCheckupToAssessment(assessmentItem.id))
            }
        }

    private fun createAssessmentGridLayoutManager(context: Context, assessmentAdapter: AssessmentAdapter): GridLayoutManager =
        GridLayoutManager(context, 2).apply {
            // The lookup reads the assessment adapter to give each position one or two columns,
            // which matches the wide or square card layout used in binding.
            spanSizeLookup = AssessmentSpanSizeLookup(assessmentAdapter)
        }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onCreateView, so first display triggers
        // both refreshAssessments(false) and refreshAssessments(true).
        viewModel.refreshAssessments(true)
    }

    private fun updateAvailable(tag: String, mandatory: Boolean) {
        // Returns early when a dialog with this tag is already attached, so repeated version
        // events do not stack dialogs.
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        // Both dialog variants share this confirm action.
        val onConfirm = { viewModel.startCompanionUpdate() }

        // Assigned once the dialog is built so that its listeners can dismiss it.
        var updateDialog: MainDialogFragment? = null

        // The required variant is a one-button alert. requireArguments throws if dialogAlert set
        // no arguments, so the isDismissible flag can only be set on a dialog that already has
        // them.
        val dialog = if (mandatory) {
            MainDialogFragment.dialogAlert(
                R.string.companion_update_required_dialog_title,
                R.string.companion_update_required_dialog_message,
                R.string.companion_update_valid_button,
                { onConfirm() }
            ).apply { requireArguments().putBoolean("isDismissible", false) }
        } else {
            // The available variant offers confirm and cancel; cancel and back both close it
            // through updateDialog.
            MainDialogFragment.newInstance(
                titleResId = R.string.companion_update_available_dialog_title,
                contentResId = R.string.companion_update_available_dialog_message,
                confirmTitleResId = R.string.companion_update_valid_button,
                cancelTitleResId = R.string.companion_update_cancel_button,
                listener = object : ConfirmOrCancelDialogListener {
                    override fun onConfirm() {
                        onConfirm.invoke()
                    }

                    override fun onCancel() {
                        updateDialog?.dismiss()
                    }

                    // Needed because the listener types are Parcelable; nothing is written to the
                    // parcel.
                    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

                    override fun describeContents(): Int = 0
                },
                backListener = object : BackButtonDialogListener {
                    override fun onBackPressed() {
                        updateDialog?.dismiss()
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

                    override fun describeContents(): Int = 0
                }
            )
        }
        // Assigned before show so the cancel and back callbacks can find the dialog to dismiss.
        updateDialog = dialog
        dialog.show(childFragmentManager, tag)
    }

}
