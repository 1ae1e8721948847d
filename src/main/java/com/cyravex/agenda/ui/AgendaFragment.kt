/*
 * Builds the agenda screen: two tabs of session lists, a field to register a program by code, a
 * dashboard shortcut and a list of prescriptions awaiting validation. All of it is driven by an
 * AgendaViewModel shared with the hosting activity. onCreateView reads the navigation arguments,
 * sets up the tabs, observes the view model's LiveData streams for the view's lifetime, and wires
 * clicks that call the view model or navigate. A prescription upload goes through a child selector
 * dialog, whose result is joined with the view model's waiting program to open the validation
 * screen. onResume reloads the agenda each time the screen comes back to the foreground.
 */
package com.cyravex.agenda.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.cyravex.agenda.databinding.FragmentAgendaBinding
import com.cyravex.agenda.ui.prescription.PrescriptionUploadFileTypeSelection
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogFragment
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AgendaFragment : Hilt_AgendaFragment<FragmentAgendaBinding>() {
    @Inject
    lateinit var featureGamesRouteContract: FeatureGamesRouteContract

    @Inject
    lateinit var featureQuestionnaireRouteContract: FeatureQuestionnaireRouteContract

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    /**
     * Scoped to the activity, so the same instance and its state are shared with other fragments
     * of that activity and outlive this fragment's view.
     */
    val viewModel: AgendaViewModel by activityViewModels()

    /**
     * Takes the tabRedirect navigation argument, and stays empty when there are no arguments or
     * they fail to parse.
     */
    var sessionId = ""

    /**
     * Computed once per fragment instance and handed to initTab below.
     */
    val isAndroid12OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAgendaBinding = FragmentAgendaBinding.inflate(inflater, container, false)

    /**
     * Maps the throwable to a user-facing error, taking into account whether the network is
     * currently available, then shows it over the root view.
     */
    override fun handleError(throwable: Throwable) {
        val error: UserError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
            throwable,
            resources,
            viewModel.isNetworkAvailable(),
        )
        displayErrorMessage(error, binding.root)
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A parse failure is only logged, and sessionId and programCode keep their empty defaults,
        // so the screen still builds without a deep-link code.
        val args = arguments
        var programCode = ""
        if (args != null) {
            try {
                val agendaArgs = AgendaFragmentArgs.fromBundle(args)
                sessionId = agendaArgs.tabRedirect
                programCode = agendaArgs.programCode
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // mapOf keeps insertion order, so calendar is page 0 and my sessions is page 1.
        // selectMySessionsTab and trackTabSelected both rely on that order.
        binding.agendaTabLayout.initTab(
            this,
            mapOf<Fragment, Int>(
                SessionsListTabFragment().apply {
                    // Both tabs use the same fragment class and differ only in the agenda_tab_type
                    // argument.
                    arguments = Bundle().apply { putString("agenda_tab_type", "calendar") }
                } to R.string.agenda_tab_calendar_label,
                SessionsListTabFragment().apply {
                    arguments = Bundle().apply { putString("agenda_tab_type", "mysession") }
                } to R.string.agenda_tab_sessions_label,
            ),
            isAndroid12OrLater,
            object : TabLayout.OnTabSelectedListener {
                // Only a change of tab is tracked, so tapping the tab that is already selected
                // sends no analytics.
                override fun onTabSelected(tab: TabLayout.Tab) = trackTabSelected(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )

        viewModel.loader.observe(viewLifecycleOwner) { state ->
            Loader.showOrHide(binding.root, state)
        }

        // Each observer is an AgendaCallback whose kind picks the handling for one stream.
        viewModel.shouldShowInitialAssessmentExplanation.observe(viewLifecycleOwner, AgendaCallback(this, 0))
        viewModel.shouldShowFinalAssessmentExplanation.observe(viewLifecycleOwner, AgendaCallback(this, 1))
        viewModel.shouldShowRejectedPrescriptionDialog.observe(viewLifecycleOwner, AgendaCallback(this, 2))
        viewModel.playerTriggerQuestionnaireDialog.observe(viewLifecycleOwner, AgendaCallback(this, 3))
        viewModel.showError.observe(viewLifecycleOwner, AgendaCallback(this, 4))
        viewModel.showSuccess.observe(viewLifecycleOwner, AgendaCallback(this, 5))
        viewModel.newProgramRegistered.observe(viewLifecycleOwner, AgendaCallback(this, 6))
        viewModel.agendaDisplayMode.observe(viewLifecycleOwner, AgendaCallback(this, 7))

        // The second element of the pair is ignored. The error title is set on the input field and
        // the full message is also shown, so the failed code stays visibly marked.
        viewModel.newProgramErrorRegistration.observe(viewLifecycleOwner) { (throwable, _) ->
            val error = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                throwable,
                resources,
                viewModel.isNetworkAvailable()
            )
            binding.agendaAddProgramCodeField.error = error.title
            displayErrorMessage(error, binding.root)
        }

        // The entered code is handed on to the games feature, which does the navigation itself.
        viewModel.errorGoToGamesRegister.observe(viewLifecycleOwner) { code ->
            featureGamesRouteContract.addGameFromCode(code, findNavController())
        }

        binding.agendaAddProgramValidateButton.setOnClickListener {
            // Clears the error from the previous attempt before the new request, so an old failure
            // does not stay on the field.
            binding.agendaAddProgramCodeField.error = null
            viewModel.registerProgramByProgramCode(binding.agendaAddProgramCodeField.editText?.text.toString())
        }

        binding.agendaDashboard.setOnClickListener {
            findNavController().navigate(AgendaFragmentDirections.actionAgendaToDashboardDest())
        }

        binding.agendaOpenPrescriptionUploadDialogButton.setOnClickListener {
            openPrescriptionUploadSelector()
        }

        // The selector sends back the picked file and how it was picked; an UNKNOWN scenario or a
        // missing Uri opens nothing.
        childFragmentManager.setFragmentResultListener(
            /* requestKey = */ PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_REQUEST_KEY,
            /* lifecycleOwner = */ viewLifecycleOwner,
            /* listener = */ { _: String, result: Bundle ->
                val scenario = BundleCompat.getParcelable(
                    result,
                    PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY,
                    PrescriptionUploadFileTypeSelection::class.java,
                )
                val uri = BundleCompat.getParcelable(
                    result,
                    PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_RESULT_BUNDLE_KEY,
                    Uri::class.java,
                )
                // The program comes from the view model and not from the dialog result. Without it
                // there is no id to attach the upload to, so nothing happens.
                val program = viewModel.waitingForPrescriptionProgram
                // All four checks must pass. For example, a program whose prescription holds 2
                // documents navigates with count 2, and a null prescription or document list
                // navigates with count 0.
                if (uri != null && scenario != null && scenario != PrescriptionUploadFileTypeSelection.UNKNOWN && program != null) {
                    findNavController().navigate(
                        AgendaFragmentDirections.actionAgendaDestToPrescriptionUploadValidationDest(
                            uri,
                            scenario,
                            program.id,
                            program.prescription?.documents?.size ?: 0,
                        )
                    )
                }
            },
        )

        // Only a ContextualBottomListItem reacts to a click, by reopening the upload selector.
        // Other rows ignore clicks.
        val adapter = AgendaPrescriptionWaitingValidationAdapter(
            object : AgendaPrescriptionWaitingValidationAdapter.AgendaPrescriptionWaitingValidationClickListener {
                override fun onItemClicked(dataListItem: DataListItemPrescriptionWaitingValidation) {
                    if (dataListItem is DataListItemPrescriptionWaitingValidation.ContextualBottomListItem) {
                        openPrescriptionUploadSelector()
                    }
                }
            }
        )
        // The adapter exists only inside this view, and the observer below feeds it every new list
        // from the view model.
        binding.agendaPrescriptionWaitingValidation.prescriptionWaitingValidationRecyclerView.adapter = adapter
        viewModel.prescriptionWaitingList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }

        // A code from the deep link is registered as soon as the agenda opens.
        if (programCode.isNotEmpty()) {
            viewModel.registerProgramByProgramCode(programCode, true)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the prescription validation screen, so the
        // agenda is always refetched.
        viewModel.fetchAgenda(true)
    }

    /**
     * The dialog is shown in the child manager, which is where the result listener set in
     * onCreateView is registered.
     */
    fun openPrescriptionUploadSelector() {
        PrescriptionUploadSelectorDialogFragment()
            .show(childFragmentManager, PrescriptionUploadSelectorDialogFragment::class.java.simpleName)
    }

    /**
     * Stores through the view model that the initial assessment explanation has been opened.
     */
    fun flagInitialAssessmentSeen() {
        viewModel.storeInitialAssessmentExplanationAlreadyOpened()
    }

    /**
     * Stores through the view model that the final assessment explanation has been opened.
     */
    fun flagFinalAssessmentSeen() {
        viewModel.storeFinalAssessmentExplanationAlreadyOpened()
    }

    fun selectMySessionsTab() {
        // Page 1 is the my sessions tab, following the order of the tab map.
        binding.agendaTabLayout.goToPage(1)
    }

    fun selectCalendarTab(index: Int) {
        // Passes the index through unchanged, so any page can be selected. 0 is the calendar.
        binding.agendaTabLayout.goToPage(index)
    }

    fun trackTabSelected(position: Int) {
        // Each tab sends two events. Any position other than 0 counts as my sessions, so position
        // 1 sends the my sessions pair.
        when (position) {
            CALENDAR_TAB_INDEX -> {
                analytics.trackEvent(R.string.analytics_agenda_calendar)
                analytics.trackEvent(R.string.analytics_agenda_go_to_session_details_calendar)
            }
            else -> {
                analytics.trackEvent(R.string.analytics_agenda_my_sessions)
                analytics.trackEvent(R.string.analytics_agenda_go_to_session_details_my_sessions)
            }
        }
    }

    companion object {
        /**
         * Has to match the calendar's place as the first entry of the tab map.
         */
        const val CALENDAR_TAB_INDEX = 0
    }
}
