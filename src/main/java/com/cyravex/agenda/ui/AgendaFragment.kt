package com.cyravex.agenda.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.agenda.databinding.AgendaMainBinding
import com.cyravex.agenda.databinding.PrescriptionWaitingValidationBinding
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.navigation.NavigationEvent
import com.cyravex.core_network.config.NetworkConfig
import com.cyravex.core_ui.components.MainTabLayout
import com.cyravex.core_ui.databinding.ItemEmptyStateBinding

class AgendaFragment : AgendaFragmentBase<AgendaMainBinding>() {
    lateinit var navigator: NavigationEvent
    lateinit var networkConfig: NetworkConfig

    val viewModel: AgendaViewModel by activityViewModels()

    var sessionId = ""

    /**
     * This is evaluated once per fragment instance and passed as isCompressed when the tabs are
     * set up.
     */
    val isAndroid12OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @Suppress("LongMethod")
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_agenda, container, false)
        // Id of the first required view that could not be found
        var missingViewId = R.id.agenda_navigation_title
        // Each step sets missingViewId before its check. A null at any check then exits here and
        // the exception below names that view, so keep each assignment ahead of its lookup.
        run lookup@{
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.agenda_navigation_title) == null) return@lookup
            missingViewId = R.id.agenda_no_program_container
            val noProgramContainer =
                androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.agenda_no_program_container)
                    ?: return@lookup
            missingViewId = R.id.agenda_no_program_item_empty
            val noProgramItemEmptyView =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.agenda_no_program_item_empty) ?: return@lookup
            val noProgramItemEmpty = ItemEmptyStateBinding.bind(noProgramItemEmptyView)
            missingViewId = R.id.agenda_open_prescription_upload_dialog_button
            val openPrescriptionUploadDialogButton =
                androidx.viewbinding.ViewBindings.findChildViewById<MaterialButton>(view, R.id.agenda_open_prescription_upload_dialog_button)
                    ?: return@lookup
            missingViewId = R.id.agenda_prescription
            val prescription =
                androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.agenda_prescription) ?: return@lookup
            missingViewId = R.id.agenda_prescription_message
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.agenda_prescription_message) == null) return@lookup
            missingViewId = R.id.agenda_prescription_pilot
            if (androidx.viewbinding.ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.agenda_prescription_pilot) == null) {
                return@lookup
            }
            missingViewId = R.id.agenda_prescription_title
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.agenda_prescription_title) == null) return@lookup
            missingViewId = R.id.agenda_prescription_waiting_validation
            val waitingValidationView =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.agenda_prescription_waiting_validation)
                    ?: return@lookup
            var missingNestedViewId = R.id.prescription_waiting_validation_description
            // Views inside the waiting-validation include are tracked separately, because the
            // failing id is resolved against that child view's resources.
            run nestedLookup@{
                val description = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(
                    waitingValidationView,
                    R.id.prescription_waiting_validation_description,
                ) ?: return@nestedLookup
                missingNestedViewId = R.id.prescription_waiting_validation_image
                val image = androidx.viewbinding.ViewBindings.findChildViewById<LottieAnimationView>(
                    waitingValidationView,
                    R.id.prescription_waiting_validation_image,
                ) ?: return@nestedLookup
                missingNestedViewId = R.id.prescription_waiting_validation_recyclerView
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(
                    waitingValidationView,
                    R.id.prescription_waiting_validation_recyclerView,
                ) ?: return@nestedLookup
                missingNestedViewId = R.id.prescription_waiting_validation_title
                val title = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(
                    waitingValidationView,
                    R.id.prescription_waiting_validation_title,
                ) ?: return@nestedLookup
                val waitingValidation = PrescriptionWaitingValidationBinding(
                    waitingValidationView as ScrollView,
                    description,
                    image,
                    recyclerView,
                    title,
                    0,
                )
                val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById<MainTabLayout>(view, R.id.agenda_tab_layout)
                if (tabLayout != null) {
                    // This is the only return. Every other path through the lookup throws, so
                    // callers never get a partial binding.
                    return AgendaMainBinding(
                        view as ConstraintLayout,
                        noProgramContainer,
                        noProgramItemEmpty,
                        openPrescriptionUploadDialogButton,
                        prescription,
                        waitingValidation,
                        tabLayout,
                    )
                }
                // This assignment comes only after the nested views were all found. return@lookup
                // then leaves both runs and skips the nested exception at the end, so the error
                // names agenda_tab_layout.
                missingViewId = R.id.agenda_tab_layout
                return@lookup
            }
            // Reached only when a nested lookup returned null. Failures in the outer run jump past
            // this line.
            val resourceName = waitingValidationView.resources.getResourceName(missingNestedViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun handleError(throwable: Throwable) {
        // Network availability is read at the moment the error is handled, not when the request
        // started.
        val error: UserError = coil.request.n.E(
            throwable,
            resources,
            viewModel.isNetworkAvailable(),
            requireContext(),
        )
        com.bumptech.glide.d.M(binding.rootView, this, error)
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is read only after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        val args = arguments
        if (args != null) {
            try {
                // If arguments are absent or reading them throws, sessionId keeps its initial
                // value and the view is still built.
                sessionId = com.google.android.gms.stats.b.q(args).a
            } catch (e: Exception) {
                com.google.firebase.components.d.G()
            }
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onCreateView.
        viewModel.navigationEventsView.observe(viewLifecycleOwner, ::handleNavigationEvent)
        // mapOf keeps insertion order, so the calendar tab sits at position 0 to match
        // CALENDAR_TAB_INDEX. Reordering these entries changes which analytics screen each tab
        // logs.
        binding.tabLayout.setupTabs(
            owner = this,
            tabsConfig =
                mapOf<Fragment, Int>(
                    AgendaTabFragment().apply {
                        // Each tab gets its own fresh instance with its type in the arguments.
                        arguments = Bundle().apply { putString("agenda_tab_type", "calendar") }
                    } to R.string.agenda_tab_calendar_label,
                    AgendaTabFragment().apply {
                        arguments = Bundle().apply { putString("agenda_tab_type", "mysession") }
                    } to R.string.agenda_tab_sessions_label,
                ),
            isCompressed = isAndroid12OrLater,
            onTabSelected = { position -> trackTabSelected(position) },
        )
        val noProgramItemEmpty = binding.includedBar
        val illustration = noProgramItemEmpty.image
        illustration.setImageDrawable(ContextCompat.getDrawable(illustration.context, R.drawable.img_pilot_sad))
        noProgramItemEmpty.title.setText(R.string.agenda_no_program_title)
        noProgramItemEmpty.description.setText(R.string.agenda_no_program_description)
        noProgramItemEmpty.sublabel.setText(R.string.agenda_no_program_description_sublabel)

        viewModel.errorEventsView.observe(viewLifecycleOwner, ::showErrorPopUp)

        viewModel.loadingEvents.observe(viewLifecycleOwner, ::toggleLoading)

        viewModel.state.observe(viewLifecycleOwner, ::showContent)

        binding.actionButton.setOnClickListener {
            navigator.navigateTo(AgendaFragmentDirections.toPrescriptionUpload())
        }

        viewModel.programsLiveData.observe(viewLifecycleOwner, ::showNoProgramDialog)

        viewModel.refreshEventsView.observe(viewLifecycleOwner) {
            // Every refresh event re-reads the session details before showing them.
            showSessionDetails(getSessionDetails())
        }

        viewModel.snackbarEventsView.observe(viewLifecycleOwner) { snackbarState ->
            showSnackbar(snackbarType = snackbarState)
        }

        viewModel.toastEventsView.observe(viewLifecycleOwner) { toastState ->
            requireContext().showLongToastMessage(message = toastState.message)
        }

        // The result bundle is ignored. Any result under this key leads to the same prescription
        // upload screen as the action button.
        childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "prescriptionUploadSelectorDialogFragment",
            /* lifecycleOwner = */ viewLifecycleOwner,
            /* listener = */ { _: String, _: Bundle ->
                navigator.navigateTo(AgendaFragmentDirections.toPrescriptionUpload())
            },
        )

        val adapter = PrescriptionPreviewAdapter(AgendaFragmentHolder(this))
        (binding.includedList.recyclerView as RecyclerView).adapter = adapter
        // The adapter's loading row follows the view model's progress state.
        viewModel.progressStateView
            .observe(viewLifecycleOwner, adapter::toggleLoadingState)

        return binding.rootView
    }

    override fun onResume() {
        super.onResume()

        // The agenda reloads on every resume, including a return from prescription upload or
        // session details.
        viewModel.loadAgenda(requireContext(), true)
    }

    fun trackTabSelected(position: Int) {
        when (position) {
            CALENDAR_TAB_INDEX -> {
                getAnalytics().logScreen(R.string.analytics_agenda_calendar)
                getAnalytics().logEvent(R.string.analytics_agenda_go_to_session_details_calendar)
            }
            else -> {
                getAnalytics().logScreen(R.string.analytics_agenda_my_sessions)
                getAnalytics().logEvent(R.string.analytics_agenda_go_to_session_details_my_sessions)
            }
        }
    }

    companion object {
        const val CALENDAR_TAB_INDEX = 0
    }
}
