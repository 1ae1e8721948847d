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
import com.cyravex.agenda.databinding.FragmentAgendaBinding
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.NavigationEvent
import com.cyravex.core_network.config.NetworkConfig
import com.cyravex.core_ui.components.MainTabLayout
import com.cyravex.core_ui.databinding.ItemEmptyStateBinding
import com.cyravex.core_ui.utils.displayErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AgendaFragment : Hilt_AgendaFragment<FragmentAgendaBinding>() {
    lateinit var navigator: NavigationEvent
    lateinit var networkConfig: NetworkConfig

    val viewModel: AgendaViewModel by activityViewModels()

    var sessionId = ""

    /**
     * This is evaluated once per fragment instance and passed as isCompressed when the tabs are
     * set up.
     */
    val isAndroid12OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAgendaBinding = FragmentAgendaBinding.inflate(inflater, container, false)

    override fun handleError(throwable: Throwable) {
        // Network availability is read at the moment the error is handled, not when the request
        // started.
        val error: UserError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
            throwable,
            resources,
            viewModel.isNetworkAvailable(),
        )
        displayErrorMessage(error, binding.root)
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
                sessionId = AgendaFragmentArgs.fromBundle(args).tabRedirect ?: ""
            } catch (e: Exception) {
                Timber.e(e)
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
                    SessionsListTabFragment().apply {
                        // Each tab gets its own fresh instance with its type in the arguments.
                        arguments = Bundle().apply { putString("agenda_tab_type", "calendar") }
                    } to R.string.agenda_tab_calendar_label,
                    SessionsListTabFragment().apply {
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
