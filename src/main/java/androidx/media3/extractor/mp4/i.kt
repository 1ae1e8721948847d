/*
 * A single callback class whose X value picks both the owner type stored in Y and the behaviour of
 * each method: a typed pass-through in apply, activity-result handling in d, a failure handler in
 * H and a refresh handler in a. Every branch casts Y to one fixed type, so an instance only works
 * when X and Y are created to match; a mismatch throws ClassCastException. d and a route any X
 * they do not list to their else case, so the else branch of d expects an IntercomSheetActivity
 * and that of a expects a ConversationListFragment.
 */
package androidx.media3.extractor.mp4

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.internal.measurement.l4
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsFragment
import com.cyravex.core_ui.components.MarkerInterface
import com.cyravex.core_ui.navigate
import com.cyravex.games.ui.list.GameListFragment
import com.cyravex.home.databinding.FragmentHomeBinding
import com.cyravex.home.ui.HomeFragment
import com.cyravex.messaging.ui.details.MixedActionLambda
import com.cyravex.messaging.ui.list.ConversationListFragment
import com.cyravex.onboarding.ui.register.RegisterLegalFragment
import com.cyravex.program.models.local.ProgramState
import com.cyravex.program.ui.detail.ProgramFragment
import com.cyravex.program.ui.detail.ProgramStatusHandler
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerDirectActivity
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIncompatibleFragment
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectExplanationFragment
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.util.Objects
import org.json.JSONObject

/**
 * Callback shared by several screens; [X] selects the behaviour and [Y] holds its owner.
 */
class i(@JvmField val X: Int, @JvmField val Y: Any?) :
    com.google.common.base.f<Any?, Any?>,
    androidx.activity.result.a<Any?>,
    MarkerInterface,
    androidx.swiperefreshlayout.widget.j,
    com.google.android.gms.tasks.e {

    /**
     * The cast of Y only checks the owner type. The input is returned unchanged, cast to s when X
     * is 0 and to the exoplayer2 n type otherwise.
     */
    override fun apply(o: Any?): Any? {
        if (X == 0) {
            Y as l
            return o as s?
        } else {
            Y as com.google.android.exoplayer2.extractor.mp4.h
            return o as com.google.android.exoplayer2.extractor.mp4.n?
        }
    }

    /**
     * Each branch reads the resultCode of the ActivityResult passed in o. Results other than
     * RESULT_OK are ignored unless a branch handles them.
     */
    override fun d(o: Any?) {
        when (X) {
            0 -> {
                val fragment = Y as TM6PermissionsFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.locationPermissionsRequester.a()
                }
            }
            3 -> {
                val fragment = Y as HomeFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // binding!! throws a NullPointerException if the binding is null when the
                    // result arrives.
                    val root = (fragment.binding!! as FragmentHomeBinding).root
                    val snackbar = l4.l0(fragment, root)
                    // When l4.l0 returns an object, its k_2 is set to 0 and i is called on it
                    // before homeData.d() runs.
                    if (snackbar != null) {
                        snackbar.k_2 = 0
                        snackbar.i()
                    }
                    fragment.viewModel.homeData.d()
                }
            }
            6 -> {
                val fragment = Y as RegisterLegalFragment
                val result = o as ActivityResult
                // Both branches run the same two steps, so the user reaches the register end
                // destination whatever the result code.
                if (result.resultCode == Activity.RESULT_OK) {
                    com.google.firebase.components.d.d(*emptyArray<Any?>())
                    fragment.navigate(androidx.navigation.a(R.id.action_go_to_register_end_dest))
                } else {
                    com.google.firebase.components.d.d(*emptyArray<Any?>())
                    fragment.navigate(androidx.navigation.a(R.id.action_go_to_register_end_dest))
                }
            }
            9 -> {
                val fragment = Y as ProgramFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or URI throws on !! and is caught below, as is any failure
                    // while starting the download. In that case the user sees the cancel message.
                    try {
                        val uri = result.data!!.data!!
                        uri.toString()
                        com.google.firebase.components.d.d(*emptyArray<Any?>())
                        // The event carries the program state under the key string. If
                        // programDetails has no value or no state, null is put, and JSONObject
                        // drops that key.
                        fragment.analytics.trackEvent(
                            R.string.analytics_home_program_details_summary_download,
                            JSONObject().put(
                                fragment.getString(R.string.analytics_home_program_details_program_state_property_key),
                                fragment.viewModel.programDetails.d()?.X?.state?.let { ProgramState.with(it) }
                            )
                        )
                        // Both callbacks are built around the fragment, and the first also holds
                        // the returned uri that the download works on.
                        fragment.viewModel.downloadSummary(
                            fragment.requireContext(),
                            fragment.navArgs.value.programId,
                            uri,
                            MixedActionLambda(fragment, 2, uri),
                            ProgramStatusHandler(fragment, 4)
                        )
                    } catch (e: Exception) {
                        com.google.firebase.components.d.G()
                        fragment.handleInfo(R.string.program_details_export_cancel_download)
                    }
                } else {
                    // Any result other than RESULT_OK shows the same message as a failure inside
                    // the try block.
                    fragment.handleInfo(R.string.program_details_export_cancel_download)
                }
            }
            10 -> {
                val activity = Y as ExternalTrackerDirectActivity
                val result = o as ActivityResult
                Objects.toString(result)
                com.google.firebase.components.d.y(*emptyArray<Any?>())
                val resultCode = result.resultCode
                val data = result.data
                // There are three outcomes. OK finishes the activity with RESULT_OK. A cancel
                // whose data carries the boolean extra set to true finishes it with
                // RESULT_CANCELED and hands that data back. Anything else leaves the activity
                // open.
                if (resultCode == Activity.RESULT_OK) {
                    com.google.firebase.components.d.d()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (resultCode == Activity.RESULT_CANCELED && data != null && data.getBooleanExtra("google_fit_bundle_tracker_error", false)) {
                    result.toString()
                    com.google.firebase.components.d.g()
                    activity.setResult(Activity.RESULT_CANCELED, data)
                    activity.finish()
                } else {
                    result.toString()
                    com.google.firebase.components.d.g()
                }
            }
            11 -> {
                val fragment = Y as ExternalTrackerIncompatibleFragment
                val result = o as ActivityResult
                // activity is null once the fragment is detached, and the safe calls then skip
                // both steps.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                } else if (com.google.android.gms.common.wrappers.a.c1(result)) {
                    fragment.activity?.setResult(Activity.RESULT_CANCELED, result.data)
                    fragment.activity?.finish()
                }
            }
            12 -> {
                val fragment = Y as ExternalTrackerIndirectExplanationFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                } else if (com.google.android.gms.common.wrappers.a.c1(result)) {
                    fragment.activity?.setResult(Activity.RESULT_CANCELED, result.data)
                    fragment.activity?.finish()
                }
            }
            else -> {
                IntercomSheetActivity.g(
                    Y as IntercomSheetActivity,
                    o as ActivityResult
                )
            }
        }
    }

    /**
     * X is not checked here, so any instance used for failures must hold a no-argument function in
     * Y. That function is invoked once per failure, after d.G().
     */
    override fun H(e1: Exception) {
        val failureCallback = Y as () -> Any?
        com.google.firebase.components.d.G()
        failureCallback.invoke()
    }

    /**
     * X of 2 refreshes the game list; every other X refreshes conversations, setting
     * refreshRequested to true before fetchConversations runs. Both fetches are called with false.
     */
    override fun a() {
        when (X) {
            2 -> {
                val fragment = Y as GameListFragment
                val tab = fragment.gameTypeTab
                "fetch games on tab:" + tab
                com.google.firebase.components.d.d(*emptyArray<Any?>())
                fragment.viewModel.fetchGames(false)
            }
            else -> {
                val fragment = Y as ConversationListFragment
                val tab = fragment.conversationTypeTab
                "Fetch conversations on tab:" + tab
                com.google.firebase.components.d.d(*emptyArray<Any?>())
                fragment.viewModel.refreshRequested = true
                fragment.viewModel.fetchConversations(false)
            }
        }
    }
}
