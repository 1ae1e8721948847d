/*
 * Handles a tap on one of the external-tracker choices. The choiceKind value picks the action:
 * kinds 0 and 1 each log an analytics event and launch GoogleFitTrackerActivity through the host
 * fragment's resultLauncher. Any other kind navigates to the indirect tracker list and passes
 * automaticRegistration along.
 */
package com.cyravex.tracker.ui.pairing.external

import android.content.Intent
import android.view.View
import com.cyravex.app.R
import com.cyravex.core_ui.ViewBindingFragment
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerActivity

class ExternalTrackerChoiceClickListener(
  val choiceKind: Int,
  val fragment: ViewBindingFragment<*>,
  private val automaticRegistration: Boolean
) : View.OnClickListener {

  override fun onClick(v: View) {
    // Each branch casts fragment to a different type, so choiceKind must match its runtime class
    // or the cast throws ClassCastException.
    when (choiceKind) {
      0 -> {
        with(fragment as ExternalTrackerIncompatibleFragment) {
          analytics.c(R.string.analytics_tracker_watch_choice_phone_incompatible)

          val intent = Intent(context, GoogleFitTrackerActivity::class.java).apply {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing GoogleFitTrackerActivity in the task is
            // reused and the activities above it are cleared, instead of stacking a second copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (automaticRegistration)
              putExtra("google_fit_bundle_automatic_registration", true)
          }
          resultLauncher.launch(intent)
        }
      }
      1 -> {
        with(fragment as ExternalTrackerIndirectExplanationFragment) {
          analytics.c(R.string.analytics_tracker_watch_choice_watch_google_fit)

          val intent = Intent(context, GoogleFitTrackerActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Only kind 1 adds this extra. In both branches the automatic-registration extra is
            // put only when true and is never written as false.
            putExtra("google_fit_bundle_googlefit_required", true)
            if (automaticRegistration)
              putExtra("google_fit_bundle_automatic_registration", true)
          }
          resultLauncher.launch(intent)
        }
      }
      else -> {
          val fragment: ExternalTrackerIndirectHomeFragment =
              fragment as ExternalTrackerIndirectHomeFragment
          fragment.navigate(ActionGoToExternalTrackerIndirectListDest(automaticRegistration))
      }
    }
  }
}
