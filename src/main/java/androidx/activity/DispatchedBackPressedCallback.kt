/*
 * Gives one back-press callback class many behaviours. kind, set by the constructor, picks the
 * branch in handleOnBackPressed, and owner is the object that branch casts and acts on. The
 * navigation-controller and fragment-manager constructors fix kinds 2 and 1 and pass false to the
 * superclass. The dialog constructor fixes kind 0 and passes its own flag. The fragment
 * constructor passes true and takes kind from the caller. Kinds 3 through 22 each drive one
 * screen, mostly by showing a quit dialog, stepping back or popping the back stack; any other kind
 * is treated as the web view screen.
 */
package androidx.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment
import com.cyravex.app.R
import com.cyravex.companion.ui.garnier.GarnierFragment
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment
import com.cyravex.companion.ui.ipaq.IPAQFragment
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestTutorialBaseFragment
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragment
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.`SitToStandPhotomatonFragment$onBackPressedCallback$1$handleOnBackPressed$1`
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6SummaryFragment
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment
import com.cyravex.companion.ui.qaap.QaapFragment
import com.cyravex.companion.ui.qaap.introduction.QaapIntroductionFragment
import com.cyravex.companion.ui.qaap.results.QaapEndFragment
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragment
import com.cyravex.core_ui.ViewBindingFragment
import com.cyravex.core_ui.navigate
import com.cyravex.onboarding.ui.login.LoginFragment
import com.cyravex.onboarding.ui.login.TutorialDefaults
import com.cyravex.onboarding.ui.register.RegisterEmailFragment
import com.cyravex.tracker.ui.pairing.TrackerHomeFragment
import com.cyravex.webview.WebViewFragment

/**
 * Back-press callback whose handling is selected by [kind] and applied to [owner].
 */
class DispatchedBackPressedCallback : q {
    /**
     * Branch selector. Kinds 0 to 2 come from the typed constructors; every other value comes from
     * the fragment constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Object the branch acts on. handleOnBackPressed casts it to the type its kind needs, so kind
     * and owner must match.
     */
    @JvmField
    val owner: Any?

    constructor(dialog: androidx.compose.ui.window.a?, enabled: Boolean) : super(enabled) {
        kind = 0
        owner = dialog
    }

    constructor(navController: androidx.navigation.t?) : super(false) {
        kind = 2
        owner = navController
    }

    /**
     * Used for kinds 3 and up. The fragment must be the class the chosen kind casts to; for
     * example, kind 4 needs a GarnierFragment.
     */
    constructor(fragment: ViewBindingFragment?, kind: Int) : super(true) {
        this.kind = kind
        owner = fragment
    }

    constructor(fragmentManager: t0?) : super(false) {
        kind = 1
        owner = fragmentManager
    }

    override fun handleOnBackPressed() {
        val owner = this.owner
        when (kind) {
            // Kind 0 casts the dialog to a function taking this callback and invokes it, so the
            // object passed in must also be such a function.
            0 -> (owner as (q) -> Unit).invoke(this)
            1 -> {
                val fragmentManager = owner as t0
                // Kind 1 calls x(true) on the manager first. It then calls P() when the manager's
                // h callback is enabled, and otherwise calls c() on g.
                fragmentManager.x(true)
                if (fragmentManager.h.isEnabled) {
                    fragmentManager.P()
                } else {
                    fragmentManager.g.c()
                }
            }
            // Kind 2 calls s() on the navigation controller.
            2 -> (owner as androidx.navigation.t).s()
            3 -> (owner as PrescriptionUploadValidationFragment).showBackConfirmationDialog()
            4 -> {
                val garnierFragment = owner as GarnierFragment
                // On the first question, back means leaving the test, so the quit dialog appears.
                // On any later question, goBack steps back.
                if (garnierFragment.currentQuestion == 1) {
                    garnierFragment.showQuitDialog()
                } else {
                    garnierFragment.goBack()
                }
            }
            5 -> {
                val garnierResultsFragment = owner as GarnierResultsFragment
                // Once the results are done, back is ignored; before that it pops the back stack.
                // Kinds 7, 12 and 15 follow the same pattern with their own flags.
                if (!garnierResultsFragment.isDone) {
                    garnierResultsFragment.popBackStack()
                }
            }
            6 -> (owner as IPAQFragment).goToPreviousPage()
            7 -> {
                val ipaqResultsFragment = owner as IPAQResultsFragment
                if (!ipaqResultsFragment.showDoneButton) {
                    ipaqResultsFragment.popBackStack()
                }
            }
            8 -> (owner as PhysicalTestTutorialBaseFragment).showQuitDialog()
            9 -> (owner as SitToStandFragment).handleBackPressed()
            10 -> {
                val sitToStandPhotomatonFragment = owner as SitToStandPhotomatonFragment
                // Show the quit confirmation only once
                if (sitToStandPhotomatonFragment.childFragmentManager.D("quitDialog") == null) {
                    // Arguments are the title, message, confirm and cancel strings, the action
                    // built around the fragment, null and 96. The dialog is shown in the child
                    // fragment manager under the tag that the check above looks for.
                    coil.request.v.Y(
                        R.string.companion_cancel_test_dialog_title,
                        R.string.companion_cancel_test_dialog_message,
                        R.string.companion_cancel_confirm_button_test,
                        R.string.companion_cancel_cancel_button_test,
                        `SitToStandPhotomatonFragment$onBackPressedCallback$1$handleOnBackPressed$1`(sitToStandPhotomatonFragment),
                        null,
                        96,
                    ).q(sitToStandPhotomatonFragment.childFragmentManager, "quitDialog")
                }
            }
            11 -> {
                val sitToStandSummaryFragment = owner as SitToStandSummaryFragment
                sitToStandSummaryFragment.analytics.logEvent(R.string.analytics_companion_sts_instructions_exit)
                // Logs the instructions-exit event before popping, so the event is recorded even
                // though the screen closes.
                sitToStandSummaryFragment.popBackStack()
            }
            12 -> {
                val sitToStandResultsFragment = owner as SitToStandResultsFragment
                if (!sitToStandResultsFragment.isCompleted) {
                    sitToStandResultsFragment.popBackStack()
                }
            }
            13 -> {
                val tm6Fragment = owner as TM6Fragment
                // Back is ignored unless isLooseForegroundPending is set; in that case the
                // interrupt dialog appears.
                if (tm6Fragment.isLooseForegroundPending) {
                    tm6Fragment.showInterruptDialog()
                }
            }
            14 -> {
                val tm6SummaryFragment = owner as TM6SummaryFragment
                tm6SummaryFragment.analytics.logEvent(R.string.analytics_companion_tm6_instructions_exit)
                tm6SummaryFragment.popBackStack()
            }
            15 -> {
                val tm6ResultsFragment = owner as TM6ResultsFragment
                // Pops only when needToPop is false; when it is true, back does nothing here.
                if (!tm6ResultsFragment.needToPop) {
                    tm6ResultsFragment.popBackStack()
                }
            }
            16 -> {
                val qaapFragment = owner as QaapFragment
                // An index of 1, or any index below 1, shows the quit dialog. A higher index steps
                // back one (for example, 3 becomes 2), and updateQuestion redraws the question.
                var questionIndex = qaapFragment.questionIndex
                if (questionIndex == 1) {
                    qaapFragment.showQuitDialog()
                } else if (questionIndex > 1) {
                    questionIndex--
                    qaapFragment.questionIndex = questionIndex
                    qaapFragment.updateQuestion()
                } else {
                    qaapFragment.showQuitDialog()
                }
            }
            // On the introduction screen, back calls navigateForward instead of leaving.
            17 -> (owner as QaapIntroductionFragment).navigateForward()
            18 -> (owner as QaapEndFragment).showQuitDialog()
            19 -> (owner as QaapPreventionFragment).showQuitDialog()
            20 -> {
                val loginFragment = owner as LoginFragment
                // Back from login navigates with TutorialDefaults.actionBack() instead of popping.
                loginFragment.navigate(TutorialDefaults.actionBack())
            }
            21 -> {
                val registerEmailFragment = owner as RegisterEmailFragment
                // Back from the email step navigates to the register-code destination through its
                // fixed action id.
                registerEmailFragment.navigate(androidx.navigation.a(R.id.action_go_back_to_register_code_dest))
            }
            22 -> {
                val fragment: Fragment = owner as TrackerHomeFragment
                // Finishes the host activity with result 0 (Activity.RESULT_CANCELED). If the
                // fragment is not attached, activity is null and back does nothing.
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    activity.setResult(0)
                    activity.finish()
                }
            }
            else -> {
                // Any other kind is the web view. When pendingFlag is false, the callback disables
                // itself and hands the press to the activity's onBackPressed. When pendingFlag is
                // set, the page goes back only if kotlin.text.i.Z0 of the current URL and getUrl()
                // with false returns false and the view has history; otherwise it also disables
                // itself and hands off to the activity. Disabling first keeps this callback from
                // taking that same press again.
                val webViewFragment = owner as WebViewFragment
                if (!webViewFragment.pendingFlag) {
                    isEnabled = false
                    webViewFragment.requireActivity().onBackPressed()
                } else if (!kotlin.text.i.Z0(webViewFragment.webView.url, webViewFragment.getUrl(), false) &&
                    webViewFragment.webView.canGoBack()
                ) {
                    webViewFragment.webView.goBack()
                } else {
                    isEnabled = false
                    webViewFragment.requireActivity().onBackPressed()
                }
            }
        }
    }
}
