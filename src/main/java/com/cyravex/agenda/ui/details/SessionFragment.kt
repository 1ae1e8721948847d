/*
 * Shows the details of one session and wires its action buttons. The view binding is built by hand
 * from the inflated layout. onCreateView registers six view model streams, each handled by a
 * SessionCallback that is told which stream it serves by an integer. onResume asks the view model
 * for the session named in the navigation arguments, and the results come back through those
 * observers. bindSession and bindRegisterButton set the main button and the calendar button
 * through SessionActionClickListener or RegisterClickListener. Neither method is called within
 * this class.
 */
package com.cyravex.agenda.ui.details

import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.cyravex.agenda.databinding.SessionDetailsBinding
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.DialogRoute
import com.cyravex.core_common.utils.navigation.TransitionRoute
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.utils.displayErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionFragment : Hilt_SessionFragment<SessionDetailsBinding>() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Inflates fragment_session without attaching it to the parent, then looks up each required
     * child by ID. The first child that is missing throws an error carrying its resource name.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): SessionDetailsBinding {
        val view = inflater.inflate(R.layout.fragment_session, group, false)

        // Fails with the resource name of the first child view that is missing from the layout
        fun <T : View> findRequiredView(id: Int): T {
            val found: T? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val itemSessionFullText = findRequiredView<AppCompatTextView>(R.id.item_session_full_text)
        val itemSessionLastMinuteText = findRequiredView<AppCompatTextView>(R.id.item_session_last_minute_text)
        val itemSessionRegisteredText = findRequiredView<AppCompatTextView>(R.id.item_session_registered_text)
        val itemSessionRemainingPlacesText =
            findRequiredView<AppCompatTextView>(R.id.item_session_remaining_places_text)
        val sessionActionButton = findRequiredView<MaterialButton>(R.id.session_action_button)
        val sessionActionButtonAddToCalendar =
            findRequiredView<MaterialButton>(R.id.session_action_button_add_to_calendar)
        // The button container is only checked for presence. The binding has no field for it.
        findRequiredView<ConstraintLayout>(R.id.session_action_button_container)
        val sessionAttachmentRecycler = findRequiredView<RecyclerView>(R.id.session_attachment_recycler)
        val sessionAttendeesListButton = findRequiredView<MaterialButton>(R.id.session_attendees_list_button)
        val sessionBackButton = findRequiredView<MaterialButton>(R.id.session_back_button)
        val sessionDay = findRequiredView<AppCompatTextView>(R.id.session_day)
        val sessionDescription = findRequiredView<AppCompatTextView>(R.id.session_description)
        val sessionHour = findRequiredView<AppCompatTextView>(R.id.session_hour)
        val sessionIllustration = findRequiredView<ImageView>(R.id.session_illustration)
        val sessionTagsRecyclerview = findRequiredView<RecyclerView>(R.id.session_tags_recyclerview)
        val sessionTitle = findRequiredView<AppCompatTextView>(R.id.session_title)

        // Arguments are positional, so they must follow the binding constructor's order. The root
        // is cast to ConstraintLayout, so a layout with a different root type throws here.
        return SessionDetailsBinding(
            view as ConstraintLayout,
            itemSessionFullText,
            itemSessionLastMinuteText,
            itemSessionRegisteredText,
            itemSessionRemainingPlacesText,
            sessionActionButton,
            sessionActionButtonAddToCalendar,
            sessionAttachmentRecycler,
            sessionAttendeesListButton,
            sessionBackButton,
            sessionDay,
            sessionDescription,
            sessionHour,
            sessionIllustration,
            sessionTagsRecyclerview,
            sessionTitle
        )
    }

    /**
     * The view model is scoped to this fragment. It survives configuration changes but goes away
     * once the fragment is finished.
     */
    val viewModel: SessionViewModel by viewModels()
    val fragmentHelper = SessionTagAdapter()

    private var navigator: TransitionRoute? = null
    private var dialogNavigator: DialogRoute? = null

    /**
     * These arguments supply the session id that onResume fetches.
     */
    val navArgs: SessionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored, and binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Each observer is a SessionCallback whose integer picks the handling for one stream: 1
        // loader, 2 details, 3 errors, 4 registered, 5 unregistered, 6 limits. Keep the numbers
        // distinct.
        viewModel.loader.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                1
            )
        )

        (requireActivity() as ParentActivity).setNavigationBottomBarVisibility(true)

        // When a dialog posts a result under this key, the fragment leaves the details screen. The
        // result bundle is not read.
        setFragmentResultListener(
            "EDIT_CONTACT_DIALOG_REQUEST"
        ) { _,
            _ -> findNavController().navigateUp() }


        viewModel.sessionDetails.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                2
            )
        )
        viewModel.showError.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                3
            )
        )

        binding.sessionBackButton.setOnClickListener { findNavController().navigateUp() }
        viewModel.sessionRegistrationStatus.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                4
            )
        )
        viewModel.sessionUnregisterStatus.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                5
            )
        )
        viewModel.errorRegisterToAnAssessmentWithAnOtherAlreadyBooked.observe(
            viewLifecycleOwner,
            SessionCallback(
                this,
                6
            )
        )

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Details are fetched on every resume, not only on creation. Coming back from the browser,
        // the calendar or the attendees list therefore reloads the data into the observers set up
        // in onCreateView.
        viewModel.fetchSessionDetails(navArgs.id)
    }

    override fun handleError(t: Throwable) {
        // The message shown depends on whether the view model reports the network as available at
        // the moment the error is handled.
        val error = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(t, resources, viewModel.isNetworkAvailable())
        displayErrorMessage(error, binding.root)
    }

    /**
     * Opens the link in a Custom Tab. If no activity can handle it, a no-browser error is shown on
     * the root view instead.
     */
    fun openUrl(url: String?) {
        try {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            val error = UserError.fromMessage(getString(R.string.common_error_no_browser))
            displayErrorMessage(error, binding.root)
        }
    }

    /**
     * Sets up the main button for registering. canRegister picks the label: true gives the
     * last-minute text and false gives the plain register text. Registration counts as open only
     * when neither the weekly limit nor the program limit is reached, so programLimitReached set
     * to true makes it closed. Both flags go to RegisterClickListener, which decides what a tap
     * does.
     */
    fun bindRegisterButton(
        details: SessionDetails,
        canRegister: Boolean
    ) {

        val originalButtonLabel = if (canRegister) {
            R.string.agenda_sessions_details_main_button_last_minute
        } else {
            R.string.agenda_sessions_details_main_button_register
        }

        val registrationsOpen = details.run { !weeklyLimitReached && !programLimitReached }

        // The register event is tracked when the button is bound. This happens only when
        // registration is open and no emergency information is required.
        if (registrationsOpen && !details.requiresEmergencyInformation) {
            analytics.trackEvent(R.string.analytics_agenda_session_details_register)
        }

        val buttonLabel = originalButtonLabel

        // Colours are set on every call because bindSession can leave this same button white with
        // primary-coloured text for unregistering.
        binding.sessionActionButton.run {
            setText(buttonLabel)
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.appPrimary))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setOnClickListener(RegisterClickListener(this@SessionFragment, details, registrationsOpen, canRegister))
            isVisible = true
        }
    }

    /**
     * Sets up the buttons for a session. A non-empty sessionUrl turns the main button into an
     * access button. Otherwise, when unregistrations are open, the same button becomes a white
     * unregister button, and when they are not, it is hidden. A null or empty sessionUrl counts as
     * having no URL. The add-to-calendar button is shown and wired in every case.
     */
    fun bindSession(details: SessionDetails) {

        val noUrls = details.sessionUrl.isNullOrEmpty()

        binding.sessionActionButton.run {
            if (!noUrls) {
                setText(R.string.agenda_sessions_details_main_button_access)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.appPrimary))
                setOnClickListener(SessionActionClickListener(this@SessionFragment, details, 0))
                isVisible = true
            } else {
                if (details.unregistrationsOpen) {
                    // This event is tracked when the unregister button is bound, not when it is
                    // tapped.
                    analytics.trackEvent(R.string.analytics_agenda_session_details_unsubscribe)
                    setTextColor(ContextCompat.getColor(context, R.color.appPrimary))
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))

                    setText(R.string.agenda_sessions_details_main_button_unregister)
                    isVisible = true

                    setOnClickListener(SessionActionClickListener(this@SessionFragment, details, 1))
                } else {
                    // isGone removes the button from the layout rather than leaving an empty
                    // space.
                    isGone = true
                }
            }
        }

        // The calendar listener gets the same details object, so the event uses this session's
        // date, duration, title and id.
        binding.sessionActionButtonAddToCalendar.run {
            setOnClickListener(
                SessionActionClickListener(
                    this@SessionFragment,
                    details,
                    2
                )
            )
            isVisible = true
        }
    }
}
