/*
 * Dispatches single-argument callbacks from the home screen to HomeFragment actions, with viewId
 * choosing both the action and the argument type it expects. Selector 0 handles shortcut taps: it
 * logs analytics, then opens a game, an assessment or the agenda. Other selectors open program
 * flows, a health-contact URL or a game, refresh goals, or hand errors and success messages to the
 * fragment. A wrong argument type throws ClassCastException. Any selector above 10 falls into the
 * final branch, which expects a Game, and selector 11, created after game registration, relies on
 * this.
 */
package com.cyravex.home.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cyravex.add_code.models.local.RegistrationType
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.AppNavigation
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.checkup.ui.utils.navigation.CheckupRouteContractImpl
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType
import com.cyravex.goal.ui.GoalEntryPoint
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.models.local.ShortcutType
import com.cyravex.player.models.local.Player
import com.cyravex.tracker.models.local.Tracker
import com.cyravex.tracker.ui.TrackerUiState
import com.cyravex.up.models.local.ProgramEligibility
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class HomeFragmentCallback(
    private val fragment: HomeFragment,
    private val viewId: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (viewId) {
            0 -> {
                val shortcut = it as Shortcut
                fragment.run {
                    if (viewModel.isNetworkAvailable()) {
                        // The event always carries the shortcut type. A GAME adds game status and
                        // type, an ASSESSMENT adds assessment type, and a missing game or
                        // assessment adds nothing more.
                        analytics.logEventWithProperties(
                            R.string.analytics_home_shortcut,
                            JSONObject().put(
                                getString(R.string.analytics_home_shortcut_type_property_key),
                                ShortcutType.with(shortcut.type),
                            ).also { json ->
                                when (shortcut.type) {
                                    ShortcutType.GAME -> shortcut.game?.run {
                                        json.put(
                                            getString(R.string.analytics_home_shortcut_game_status_property_key),
                                            GameStatus.with(this.status),
                                        ).put(
                                            getString(R.string.analytics_home_shortcut_game_type_property_key),
                                            GameType.with(this.type),
                                        )
                                    }
                                    ShortcutType.ASSESSMENT -> shortcut.assessment?.run {
                                        json.put(
                                            getString(R.string.analytics_home_shortcut_assessment_type_property_key),
                                            AssessmentType.with(this.type),
                                        )
                                    }
                                    else -> {}
                                }
                            },
                        )

                        // Other shortcut types are logged but open nothing.
                        when (shortcut.type) {
                            ShortcutType.GAME -> {
                                shortcut.game?.run {
                                    // Games that still need registration are registered first; any
                                    // other status opens the game straight away.
                                    when (status) {
                                        GameStatus.REGISTER, GameStatus.HURRY_REGISTER -> {
                                            val model = viewModel
                                            val gameId = shortcut.game!!.id
                                            // Selector 11 lands in the final branch, so the game
                                            // returned by the repository after registering is
                                            // opened with navigateToGame.
                                            val onRegistered = HomeFragmentCallback(fragment, 11)
                                            // The network is checked again here. When offline, a
                                            // plain Exception is reported through model.error.k
                                            // and loading is never turned on.
                                            if (!model.isNetworkAvailable()) {
                                                model.error.k(Exception())
                                            } else {
                                                // Registers to the game in the background, then opens it
                                                model.setLoading(true)
                                                // The subscription is held in the view model's
                                                // disposables. Both success and failure clear the
                                                // loading flag before they continue.
                                                model.disposables.add(
                                                    model.gameRepository.register(gameId)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                            { game ->
                                                                model.setLoading(false)
                                                                onRegistered(game)
                                                            },
                                                            { throwable ->
                                                                model.setLoading(false)
                                                                model.error.k(throwable)
                                                            },
                                                        ),
                                                )
                                            }
                                        }
                                        else -> {
                                            navigateToGame(
                                                shortcut.game!!.url,
                                                shortcut.game!!.id,
                                                shortcut.game!!.status,
                                                shortcut.game!!.type,
                                            )
                                        }
                                    }
                                }
                            }
                            ShortcutType.ASSESSMENT -> {
                                // A shortcut without an assessment does nothing after logging.
                                shortcut.assessment?.let { assessment ->
                                    val contract = featureCheckupRouteContract
                                    val context = requireContext()
                                    val assessmentId = assessment.id
                                    // Both casts assume the concrete CheckupRouteContractImpl and
                                    // AppNavigation; any other implementation throws
                                    // ClassCastException here.
                                    val builder = ((contract as CheckupRouteContractImpl).appNavigation as AppNavigation)
                                        .createMainNavigation(context)
                                    builder.a(R.id.checkup_dest, null)
                                    // The assessment id goes in a Bundle under the key "id".
                                    builder.a(R.id.assessments_navigation, Bundle().apply { putString("id", assessmentId) })
                                    builder.q(requireActivity().javaClass)
                                    builder.g().send()
                                }
                            }
                            // MEDICAL_PRESCRIPTION shortcuts open the agenda through the
                            // bottom-navigation route contract.
                            ShortcutType.MEDICAL_PRESCRIPTION -> {
                                featureBottomNavRouteContract.navigateToAgenda(requireActivity())
                            }
                            else -> {}
                        }
                    } else {
                        // An offline tap logs nothing and opens nothing; a no-connection UserError
                        // is passed with the root view and the fragment to d.M.
                        val error = UserError.createNoConnectionError(requireContext())
                        com.bumptech.glide.d.M(binding.root, fragment, error)
                    }
                }
            }
            1 -> {
                // Selector 1: the pair's element types are not checked, and the pair is passed
                // with the root view to d0.A.
                val pair = it as Pair<*, *>
                androidx.work.d0.A(fragment.binding.root, pair)
            }
            2, 3, 6, 7 -> {
                // Selectors 2 and 3 open the spotted-user and onboarding flows with true; 6 and 7
                // open the onboarding and spotted-user flows with false.
                val eligibility = (it as ProgramEligibility?)
                fragment.run {
                    when (viewId) {
                        2 -> {
                            // A null eligibility throws here, uncaught, before any navigation.
                            Timber.d(eligibility!!.toString())
                            openSpottedUserNavigation(eligibility, true)
                        }
                        3 -> {
                            Timber.d(eligibility!!.toString())
                            openOnboardingNavigation(eligibility, true)
                        }
                        // Failures here, including a null eligibility, are logged with Timber and
                        // swallowed, so the screen stays where it is.
                        6 -> try {
                            openOnboardingNavigation(eligibility!!, false)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        else -> try {
                            openSpottedUserNavigation(eligibility!!, false)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            }
            4 -> {
                // Selector 4 opens the health-contact URL after logging the event; a non-String
                // argument throws before anything is logged.
                val url = (it as String)
                fragment.run {
                    analytics.logEvent(R.string.analytics_home_health_contact)
                    val context = requireContext()
                    try {
                        androidx.browser.customtabs.b().a().n(Uri.parse(url), context)
                    } catch (exception: ActivityNotFoundException) {
                        Timber.e(exception)
                        val error = UserError.createError(getString(R.string.common_error_no_browser))
                        com.bumptech.glide.d.M(binding.root, fragment, error)
                    }
                }
            }
            5 -> {
                val type = (it as RegistrationType?)
                // Does nothing if the fragment is detached, or if the type is null or neither
                // PROGRAM nor GAME.
                fragment.activity?.let { activity ->
                    if (type == RegistrationType.PROGRAM) {
                        fragment.featureBottomNavRouteContract.navigateToAgenda(activity)
                    } else if (type == RegistrationType.GAME) {
                        // The game route runs in the fragment's lifecycle scope, so it is
                        // cancelled along with that lifecycle, including during its two-second
                        // wait.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            NavigateToGameCoroutine(fragment, activity).run()
                        }
                    }
                }
            }
            8 -> {
                // Selector 8: the argument is only type-checked. The goal refresh uses the player
                // and tracker state the view model currently holds, and either may be null.
                it as Player?
                val model = fragment.viewModel
                val player = model.player.value as Player?
                val trackerState = model.trackerState.value as TrackerUiState?
                val tracker: Tracker? = trackerState?.tracker
                model.goalRefresher.refresh(player, tracker, GoalEntryPoint.HOME)
            }
            9 -> {
                val throwable = (it as Throwable?)
                // Selector 9: a null throwable fails here instead of reaching handleError.
                fragment.handleError(throwable!!)
            }
            10 -> {
                // Selector 10 turns a string resource id into its text for handleSuccess; a null
                // id throws.
                val messageId = (it as Int?)
                fragment.handleSuccess(fragment.getString(messageId!!))
            }
            else -> {
                // Reached for every selector above 10; a null url becomes an empty string before
                // navigateToGame.
                val game = (it as Game)
                fragment.navigateToGame(game.url ?: "", game.id, game.status, game.type)
            }
        }
    }
}
