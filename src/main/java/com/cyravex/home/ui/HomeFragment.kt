/*
 * Hosts the home screen. A hand-built view binding holds a ComposeView whose HomeComposeContent
 * receives every user-action callback, while LiveData events from the activity-scoped
 * HomeViewModel drive errors, banner navigation and messages. Shortcut taps dispatch by
 * ShortcutType to game navigation, an assessment deep link or the agenda tab, and add-code results
 * come back through a fragment result listener. Each resume refreshes the view model, registers
 * any installation code saved in preferences and copies the Intercom unread count into the debug
 * report state. The spotted-user and UP presentation banners share one companion pattern: persist
 * a shown flag, log analytics, then navigate.
 */
package com.cyravex.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyravex.add_code.models.local.RegistrationType
import com.cyravex.add_code.ui.AddCodeFragment
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.app.ui.tracker.TrackerActivity
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType
import com.cyravex.home.databinding.HomeBinding
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.models.local.ShortcutType
import com.cyravex.up.models.local.ProgramEligibility
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject
import timber.log.Timber

/**
 * Home fragment
 */
@AndroidEntryPoint
class HomeFragment : HomeFragmentBase<HomeBinding>() {

    /**
     * Supplies the main navigation deep-link builder that onShortcutClicked uses to open an
     * assessment beneath the check-up tab.
     */
    @Inject
    lateinit var featureMainRouteContract: FeatureMainRouteContract

    /**
     * View model, to give the state of the fragment
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Builds HomeBinding by hand. The layout is inflated without attaching it to container, and
     * the compose_view child is looked up by id; a missing child throws a NullPointerException
     * naming the resource. The root cast to ConstraintLayout throws ClassCastException if the
     * layout root is any other type.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        val composeView = ViewBindings.findChildViewById<View>(view, R.id.compose_view) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        return HomeBinding(view as ConstraintLayout, composeView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view this call returns is ignored; this method returns binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Set on every view creation, so home always shows the bottom navigation bar.
        setNavigationBottomBarVisibility(true)

        with(binding.composeView) {
            // Every interaction in the Compose tree comes back through these lambdas, which keeps
            // navigation, analytics and view model calls in the fragment.
            setComposeContent(this, content = {
                HomeComposeContent(
                    viewModel = viewModel,
                    onClickShortcut = ::onShortcutClicked,
                    onClickOpenHelp = {
                        navigate(ActionOnlyNavDirections(R.id.action_home_to_help_dest))
                    },
                    onClickAddCode = {
                        // The tag lookup stops repeated taps from stacking a second sheet. The
                        // analytics event is logged only when a sheet is actually shown.
                        if (childFragmentManager.findFragmentByTag(AddCodeFragment.TAG) == null) {
                            analytics.trackEvent(R.string.analytics_home_cyravex_code)
                            // Shown on childFragmentManager under TAG, which is also the request
                            // key the result listener below waits on.
                            AddCodeFragment().show(childFragmentManager, AddCodeFragment.TAG)
                        }
                    },

                    onClickSpottedProgramBanner = { eligibility ->
                        onSpottedBannerClicked(this@HomeFragment, eligibility, true)
                    },
                    onDismissSpottedProgramBanner = { programEligibilities ->
                        viewModel.markSpotAsSeenUntilTheEndOfDay(
                            programEligibilities.entries.firstOrNull()?.value?.chainingType,
                            programEligibilities.entries.first().key
                        )
                    },

                    onCallbackShowReplaySpottedBanner = {
                        viewModel.tmpAccessSpottedEligibilities?.let { programEligibilities ->
                            if (programEligibilities.isNotEmpty()) {
                                // The view model's copy is replaced only when the pending map
                                // differs, which avoids a redundant update.
                                if (viewModel.accessSpottedEligibilities != programEligibilities) {
                                    viewModel.updateAccessSpottedEligibilities(programEligibilities)
                                }
                                // Replays the first entry with isCta false, so analytics records
                                // it as not clicked; the pending map is cleared afterwards, so the
                                // replay fires once.
                                onSpottedBannerClicked(
                                    this@HomeFragment,
                                    programEligibilities.entries.first().value,
                                    false
                                )
                            }
                        }
                        viewModel.tmpAccessSpottedEligibilities = null
                    },

                    onClickUpPresentationProgramBanner = { eligibility ->
                        onUpPresentationBannerClicked(this@HomeFragment, eligibility, true)
                    },
                    onClickDismissUpPresentationProgramBanner = {
                        viewModel.markUpPresentationAsSeenUntilTheEndOfDay()
                    },
                    onCallbackShowReplayUpPresentationBanner = {
                        if (viewModel.accessUpPresentationModalVisibility) {
                            // The flag works as a one-shot trigger: when set, it pushes a visible
                            // state, and it is reset to false right after in either case.
                            viewModel.updateAccessUpPresentationModalVisibility(true)
                        }
                        viewModel.accessUpPresentationModalVisibility = false
                    },

                    onUserInteraction = { viewModel.didInteractWithUI() },
                    onClickAccount = {
                        analytics.trackEvent(R.string.analytics_home_cyravex_and_me)
                        navigate(androidx.navigation.ActionOnlyNavDirections(R.id.action_home_to_account_dest))
                    },
                    onClickGoal = HomeGoalProgramCallback(this@HomeFragment, 0),
                    onClickProgram = HomeGoalProgramCallback(this@HomeFragment, 1),
                    onClickActivity = {
                        analytics.trackEvent(R.string.analytics_home_activity)
                        navigate(androidx.navigation.ActionOnlyNavDirections(R.id.action_home_to_activity_dest))
                    },
                    onClickTrackerSetup = {
                        // CLEAR_TOP reuses a TrackerActivity already in the task.
                        startActivity(Intent(requireContext(), TrackerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    },
                    onClickTrackerRepair = {
                        navigate(ActionOnlyNavDirections(R.id.action_home_to_tracker_details_dest))
                    },
                    onClickPartner = {
                        analytics.trackEvent(R.string.analytics_home_partner)
                        navigate(androidx.navigation.ActionOnlyNavDirections(R.id.action_home_to_partner_presentation_dest))
                    }
                )
            })
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the activity-scoped view model.
        viewModel.errorEvent.observe(viewLifecycleOwner, ::handleApiError)
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.refreshEvent.observe(viewLifecycleOwner, ::handleRefreshEvent)
        viewModel.helpState.observe(viewLifecycleOwner, ::handleHelpState)
        viewModel.toastEvent.observe(viewLifecycleOwner, ::handleToastEvent)
        viewModel.dialogEvent.observe(viewLifecycleOwner, ::handleDialogEvent)
        // Receives AddCodeFragment's result on its TAG request key. An absent registration type
        // reaches onCodeRegistered as null, which then does nothing.
        childFragmentManager.setFragmentResultListener(AddCodeFragment.TAG, viewLifecycleOwner) { _, result ->
            onCodeRegistered(result.getSerializable(AddCodeFragment.KEY_REGISTRATION_TYPE) as RegistrationType?)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, before the installation code check.
        viewModel.refresh(false)

        // Register the stored installation code, if any
        var storedCode = ""
        // A failing preferences read is only logged and leaves storedCode empty, which skips
        // registration; a null or blank stored value is skipped the same way.
        try {
            viewModel.appPreferences.sharedPreferences.getString("installation_register_code", "")?.let {
                storedCode = it
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        val installationCode = storedCode.takeIf { it.isNotBlank() }
        if (installationCode != null) {
            with(viewModel) {
                // Registration starts only when canStartRequest allows it, the same gate that
                // onShortcutClicked treats as having no connection.
                if (canStartRequest()) {
                    setLoading(true)
                    // The request runs on the io scheduler and delivers on the main thread. Its
                    // disposable joins the view model's compositeDisposable, and both outcomes
                    // receive the code that was sent.
                    compositeDisposable.add(
                        homeRepository.addCodeRepository.registerCode(installationCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> onInstallationCodeRegistered(installationCode, result) },
                                { error -> onInstallationCodeRegistrationError(installationCode, error) }
                            )
                    )
                }
            }
        }

        // Copies the Intercom unread conversation count into the debug report state on every
        // resume.
        viewModel.mutableDebugReportState.value = Intercom.client().unreadConversationCount
    }

    /**
     * Offline, only the no-connection error shows. A game still open for registration is
     * registered first, then opened; an assessment opens its details over the check-up tab; the
     * medical prescription opens the agenda tab.
     */
    private fun onShortcutClicked(shortcut: Shortcut) {
        // Checked before any branch, so no shortcut type navigates while this gate is closed.
        if (!viewModel.canStartRequest()) {
            displayErrorMessage(UserError.createNoConnectionError(requireContext()), binding.root)
            return
        }
        val game = shortcut.game
        val assessment = shortcut.assessment
        when (shortcut.type) {
            ShortcutType.GAME -> if (game != null) {
                // Games still open for registration go through registerToGame first. Its callback
                // navigates with the returned game and substitutes an empty url when that game has
                // none.
                if (game.status == GameStatus.REGISTER || game.status == GameStatus.HURRY_REGISTER) {
                    viewModel.registerToGame(game.id) { navigateToGame(it.id, it.url ?: "", it.status, it.type) }
                } else {
                    navigateToGame(game.id, game.url, game.status, game.type)
                }
            }
            ShortcutType.ASSESSMENT -> if (assessment != null) {
                // Builds a synthetic back stack of check-up, then the assessment graph with the
                // assessment id, and fires it as a pending intent instead of navigating directly.
                featureMainRouteContract.buildMainNavDeepLinkBuilder(findNavController())
                    .addDestination(R.id.checkup_dest)
                    .addDestination(R.id.assessments_navigation, bundleOf("id" to assessment.id))
                    .createPendingIntent()
                    .send()
            }
            // Works only when hosted by BottomNavigationActivity; with any other host this branch
            // does nothing.
            ShortcutType.MEDICAL_PRESCRIPTION -> (activity as? BottomNavigationActivity)?.selectTab(R.id.agenda_navigation)
        }
    }

    private fun navigateToGame(
        id: String,
        url: String,
        status: GameStatus,
        type: GameType
    ) {
        // The status and type enums go into the bundle as Serializable values, next to the url and
        // game id.
        findNavController().navigate(
            R.id.action_home_to_game_dest,
            bundleOf("url" to url, "gameId" to id, "status" to status, "type" to type)
        )
    }

    /**
     * A program code opens the agenda tab; a game code opens the games tab after 2 s. A null type
     * does nothing, nor does anything happen once the fragment is detached.
     */
    private fun onCodeRegistered(type: RegistrationType?) {
        // Returns here when the fragment is detached or its host is not a
        // BottomNavigationActivity.
        val activity = activity as? BottomNavigationActivity ?: return
        if (type == RegistrationType.PROGRAM) {
            activity.selectTab(R.id.agenda_navigation)
        } else if (type == RegistrationType.GAME) {
            // The delayed switch runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed within the 2000 ms. The activity captured above is the one that receives
            // selectTab.
            lifecycleScope.launch {
                delay(2000L)
                activity.selectTab(R.id.game_navigation)
            }
        }
    }

    /**
     * Routes view model API errors to the base class handleError.
     */
    private fun handleApiError(error: Throwable) {
        handleError(error)
    }

    /**
     * A spotted-user eligibility whose modal was never shown opens it, as a replay rather than a
     * tap. Failures are only logged, so the user stays on home.
     */
    private fun handleNavigation(eligibility: ProgramEligibility) {
        try {
            onSpottedBannerClicked(this, eligibility, false)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same as handleNavigation, for the UP presentation.
     */
    private fun handleRefreshEvent(eligibility: ProgramEligibility) {
        try {
            onUpPresentationBannerClicked(this, eligibility, false)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The help state is only logged at debug level; nothing in this fragment reacts to it
     * otherwise.
     */
    private fun handleHelpState(player: Any?) {
        Timber.d("player: $player")
    }

    /**
     * Toast events carry a Throwable and share the same handleError path as API errors.
     */
    private fun handleToastEvent(error: Throwable) {
        handleError(error)
    }

    /**
     * The event value is a string resource id, resolved here before it is passed to handleSuccess.
     */
    private fun handleDialogEvent(messageId: Int) {
        handleSuccess(getString(messageId))
    }

    /**
     * The banner helpers take the fragment as a parameter, so Compose callbacks and LiveData
     * handlers share one code path for each banner.
     */
    companion object {
        /**
         * When spot program home banner is clicked
         */
        private fun onSpottedBannerClicked(fragment: HomeFragment, eligibility: ProgramEligibility, isCta: Boolean) {
            with(fragment) {
                // The shown flag is written first. A preferences failure is only logged, so
                // analytics and navigation still happen.
                try {
                    viewModel.homePreferences.sharedPreferences.edit {
                        putBoolean("has_shown_spotted_user_modal_on_home_once", true)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Analytics records whether the user tapped the banner (isCta true) or it was
                // replayed, plus the eligibility's chaining type. The property keys come from
                // string resources.
                analytics.trackEvent(
                    R.string.analytics_home_spotted_banner,
                    JSONObject()
                        .put(
                            getString(R.string.analytics_home_spotted_banner_user_has_clicked_property_key),
                            isCta
                        )
                        .put(
                            getString(R.string.analytics_chaining_type_property_key),
                            eligibility.chainingType
                        )
                )
                // Navigation comes last: if it throws, the flag and the analytics event are
                // already recorded, and the catch in handleNavigation only logs the error.
                navigate(ActionHomeToSpottedUserNavigation(eligibility))
            }
        }

        /**
         * When UP presentation home banner is clicked
         */
        private fun onUpPresentationBannerClicked(fragment: HomeFragment, eligibility: ProgramEligibility, isCta: Boolean) {
            // Mirrors onSpottedBannerClicked, using the UP presentation preference flag, analytics
            // event and destination.
            with(fragment) {
                try {
                    viewModel.homePreferences.sharedPreferences.edit {
                        putBoolean("has_shown_up_presentation_modal_on_home_once", true)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                analytics.trackEvent(
                    R.string.analytics_home_up_presentation_banner,
                    JSONObject()
                        .put(
                            getString(R.string.analytics_home_up_presentation_banner_has_clicked_property_key),
                            isCta
                        )
                        .put(
                            getString(R.string.analytics_chaining_type_property_key),
                            eligibility.chainingType
                        )
                )
                navigate(ActionHomeToUpPresentationNavigation(eligibility))
            }
        }
    }
}
